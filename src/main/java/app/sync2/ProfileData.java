/*
 * Immutable pair of a UserProfile and a Country with value equality; both constructor arguments
 * pass through cn.k.e before they are stored.
 */
package app.sync2;

import app.health.Country;
import app.health.UserProfile;

public final class ProfileData {

    public final UserProfile user;
    public final Country country;

    public ProfileData(UserProfile user, Country country) {
        cn.k.e(user, "user");
        cn.k.e(country, "country");
        this.user = user;
        this.country = country;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProfileData)) return false;
        ProfileData other = (ProfileData) o;
        if (!cn.k.a(this.user, other.user)) return false;
        if (!cn.k.a(this.country, other.country)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the user hash plus the country hash, which covers the two fields
        // equals compares; for example, a user hash of 2 and a country hash of 5 give 67.
        return this.country.hashCode() + (this.user.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ProfileData(user=" + this.user + ", country=" + this.country + ")";
    }
}
