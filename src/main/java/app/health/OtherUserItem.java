/*
 * Wraps a UserProfile with a flag marking whether that user is a child, as a Parcelable subtype of
 * UserParcelable. writeToParcel writes the user's own parcel data first and the flag last, as an
 * int, so whatever reads it back must follow that order.
 */
package app.health;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableCreator;
import kotlin.jvm.internal.Intrinsics;

public final class OtherUserItem extends UserParcelable {
    public static final Parcelable.Creator<OtherUserItem> CREATOR = new ParcelableCreator(27);
    public final boolean isChild;
    public final UserProfile user;

    public OtherUserItem(UserProfile user, boolean isChild) {
        super();
        Intrinsics.e(user, "user");
        this.user = user;
        this.isChild = isChild;
    }

    public final UserProfile getUser() {
        return this.user;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtherUserItem)) {
            return false;
        }
        OtherUserItem otherUserItem = (OtherUserItem) obj;
        return Intrinsics.a(this.user, otherUserItem.user) && this.isChild == otherUserItem.isChild;
    }

    public final int hashCode() {
        // Hashes the user, then adds the isChild hash, matching the two fields equals compares.
        return Boolean.hashCode(this.isChild) + (this.user.hashCode() * 31);
    }

    public final String toString() {
        // The text starts with Other( rather than the class name.
        StringBuilder builder = new StringBuilder("Other(user=");
        builder.append(this.user);
        builder.append(", isChild=");
        builder.append(this.isChild);
        builder.append(")");
        return builder.toString();
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.e(parcel, "dest");
        this.user.writeToParcel(parcel, flags);
        // true is written as 1 and false as 0.
        parcel.writeInt(this.isChild ? 1 : 0);
    }
}
