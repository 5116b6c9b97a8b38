/*
 * Parcelable wrapper around a required UserProfile, exposed through UserParcelable.getUser.
 * Writing delegates wholly to the profile, so Me adds no bytes of its own to the parcel. Reading
 * relies on the CREATOR built from IndexedCreator.
 */
package app.health;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.IndexedCreator;
import kotlin.jvm.internal.Intrinsics;

public final class Me extends UserParcelable {
    public static final Parcelable.Creator<Me> CREATOR = new IndexedCreator(26);
    public final UserProfile user;

    public Me(UserProfile user) {
        super();
        Intrinsics.checkNotNullParameter(user, "user");
        this.user = user;
    }

    @Override // app.health.UserParcelable
    public final UserProfile getUser() {
        return this.user;
    }

    @Override
    public final int describeContents() {
        // 0 tells Android the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Me)) {
            return false;
        }
        Me me = (Me) obj;
        return Intrinsics.areEqual(this.user, me.user);
    }

    @Override
    public final int hashCode() {
        return this.user.hashCode();
    }

    @Override
    public final String toString() {
        return "Me(user=" + this.user + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The flags pass through unchanged, so the profile sees the same write flags.
        this.user.writeToParcel(dest, flags);
    }
}
