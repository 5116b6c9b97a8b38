/*
 * An immutable value holding a user profile, app language and country, with equality, hashing and
 * text built from all three.
 */
package app.profile;

import app.health.AppSupportLocale;
import app.health.Country;
import app.health.UserProfile;

import intrinsics.Intrinsics;

public final class ProfileData2 {
    public final AppSupportLocale appLanguage;
    public final Country country;
    public final UserProfile user;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileData2)) {
            return false;
        }
        ProfileData2 profileData2 = (ProfileData2) other;
        // Fields are compared in the order user, appLanguage, country, and the first mismatch
        // returns false.
        if (!Intrinsics.areEqual(this.user, profileData2.user)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appLanguage, profileData2.appLanguage)) {
            return false;
        }
        return Intrinsics.areEqual(this.country, profileData2.country);
    }

    @Override
    public int hashCode() {
        // Equivalent to (user.hashCode() * 31 + appLanguage.hashCode()) * 31 + country.hashCode().
        // No null checks are needed because the constructor rejects null for all three.
        return this.country.hashCode() + ((this.appLanguage.hashCode() + (this.user.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        return "ProfileData(user=" + this.user + ", appLanguage=" + this.appLanguage + ", country=" + this.country + ")";
    }

    public ProfileData2(UserProfile user, AppSupportLocale appLanguage, Country country) {
        // Each argument is checked before any field is set, so a null stops construction at once.
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(appLanguage, "appLanguage");
        Intrinsics.checkNotNullParameter(country, "country");
        this.user = user;
        this.appLanguage = appLanguage;
        this.country = country;
    }
}
