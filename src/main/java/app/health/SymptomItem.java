/*
 * Describes one symptom choice with an id, Japanese and English names and two flags, and can
 * travel in an Android Parcel. writeToParcel writes the fields in a fixed order for the shared
 * CREATOR to rebuild the item, while equals and hashCode cover all five fields.
 */
package app.health;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import parcel.IndexedCreator;

public final class SymptomItem implements Parcelable {
    // Shared creator class; the index selects the SymptomItem branch.
    public static final Parcelable.Creator<SymptomItem> CREATOR = new IndexedCreator(29);
    public final long id;
    public final boolean isFromUser;
    public final boolean isVisible;
    public final String nameInEn;
    public final String nameInJp;

    /**
     * Both names must be non-null; the check throws before any field is set.
     */
    public SymptomItem(long id, String nameInJp, String nameInEn, boolean isFromUser, boolean isVisible) {
        Intrinsics.checkNotNullParameter(nameInJp, "nameInJp");
        Intrinsics.checkNotNullParameter(nameInEn, "nameInEn");
        this.id = id;
        this.nameInJp = nameInJp;
        this.nameInEn = nameInEn;
        this.isFromUser = isFromUser;
        this.isVisible = isVisible;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Returns 0 because the item holds no file descriptors, only a long, two strings and two
        // booleans.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SymptomItem)) {
            return false;
        }
        SymptomItem symptomItem = (SymptomItem) other;
        if (this.id != symptomItem.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nameInJp, symptomItem.nameInJp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nameInEn, symptomItem.nameInEn)) {
            return false;
        }
        if (this.isFromUser != symptomItem.isFromUser) {
            return false;
        }
        return this.isVisible == symptomItem.isVisible;
    }

    @Override
    public final int hashCode() {
        // isVisible is added last with no further multiply; Boolean.hashCode gives 1231 for true
        // and 1237 for false, so two items that differ only in isVisible hash exactly 6 apart.
        return Boolean.hashCode(this.isVisible) + util.ErrorFactory.hashFlag(util.ErrorFactory.hashField(util.ErrorFactory.hashField(Long.hashCode(this.id) * 31, this.nameInJp, 31), this.nameInEn, 31), this.isFromUser, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = util.ErrorFactory.builderOf(this.id, "SymptomItem(id=", ", nameInJp=", this.nameInJp);
        builder.append(", nameInEn=");
        builder.append(this.nameInEn);
        builder.append(", isFromUser=");
        builder.append(this.isFromUser);
        builder.append(", isVisible=");
        builder.append(this.isVisible);
        builder.append(")");
        return builder.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // This order is the wire format: the long, the two strings, then the flags as ints 1 or 0;
        // a reader must consume them in exactly this sequence or values shift into the wrong
        // fields.
        dest.writeLong(this.id);
        dest.writeString(this.nameInJp);
        dest.writeString(this.nameInEn);
        dest.writeInt(this.isFromUser ? 1 : 0);
        dest.writeInt(this.isVisible ? 1 : 0);
    }
}
