/*
 * Wraps a single non-null UserProfile and takes its equality, hash and text form from that
 * profile.
 */
package app.fenralia;

import app.health.UserProfile;
import kotlin.jvm.internal.Intrinsics;

public final class PersonData {
    public final UserProfile user;

    public PersonData(UserProfile user) {
        Intrinsics.checkNotNullParameter(user, "user");
        this.user = user;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PersonData)) {
            return false;
        }
        PersonData other = (PersonData) o;
        if (!Intrinsics.areEqual(this.user, other.user)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is exactly the profile's hash, so two PersonData values with equal profiles
        // always collide.
        return this.user.hashCode();
    }

    @Override
    public final String toString() {
        return "PersonData(user=" + this.user + ")";
    }
}
