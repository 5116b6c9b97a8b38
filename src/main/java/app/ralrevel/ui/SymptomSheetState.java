/*
 * Parcelable pair of a SymptomItem and whether it is checked, with value equality over both.
 * writeToParcel writes the symptom first and then the flag as an int, 1 or 0. The ParcelCreator
 * used as CREATOR must read them back in that same order.
 */
package app.ralrevel.ui;

import android.os.Parcel;
import android.os.Parcelable;

import app.health.ParcelCreator;
import app.health.SymptomItem;

import app.lang.Checks;

public final class SymptomSheetState implements Parcelable {
    public static final Parcelable.Creator<SymptomSheetState> CREATOR = new ParcelCreator(21);

    public final SymptomItem symptom;

    public final boolean checked;

    public SymptomSheetState(SymptomItem symptom, boolean checked) {
        // A non-null symptom is required, and hashCode relies on it.
        Checks.checkNotNullParameter(symptom, "symptom");
        this.symptom = symptom;
        this.checked = checked;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SymptomSheetState)) {
            return false;
        }
        SymptomSheetState other = (SymptomSheetState) obj;
        return Checks.areEqual(this.symptom, other.symptom) && this.checked == other.checked;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the hashes as checked plus 31 times the symptom's hash, matching the two fields
        // that equals compares.
        return Boolean.hashCode(this.checked) + (this.symptom.hashCode() * 31);
    }

    public final String toString() {
        return "SymptomSheetState(symptom=" + this.symptom + ", checked=" + this.checked + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Checks.checkNotNullParameter(parcel, "dest");
        parcel.writeParcelable(this.symptom, flags);
        // A boolean is written as 1 for true and 0 for false.
        parcel.writeInt(this.checked ? 1 : 0);
    }
}
