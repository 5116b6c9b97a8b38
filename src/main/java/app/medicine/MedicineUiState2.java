/*
 * Holds an immutable snapshot of a medicine screen's state: loading flag, user name, the medicine
 * and whether the user is a parent. isChild is always derived as the opposite of isParent.
 */
package app.medicine;

import app.health.Medicine;

import kotlin.jvm.internal.Intrinsics;

public final class MedicineUiState2 {
    public final String userName;
    public final Medicine medicine;
    public final boolean isChild;
    public final boolean isParent;
    public final boolean isLoading;

    public MedicineUiState2(boolean isLoading, String userName, Medicine medicine, boolean isParent) {
        this.isLoading = isLoading;
        this.userName = userName;
        this.medicine = medicine;
        this.isParent = isParent;
        // isChild is not stored separately, so it cannot disagree with isParent and is left out of
        // equals and hashCode.
        this.isChild = !isParent;
    }

    /**
     * Always returns a state that is no longer loading. Bit 4 of mask keeps the old medicine;
     * otherwise the given one is used. Example: copy(s, m, 0) gives medicine m, while copy(s,
     * null, 4) keeps s.medicine. userName and isParent are always carried over.
     */
    public static MedicineUiState2 copy(MedicineUiState2 state, Medicine medicine, int mask) {
        String userName = state.userName;
        boolean isParent = state.isParent;
        if ((mask & 4) != 0) {
            medicine = state.medicine;
        }
        return new MedicineUiState2(false, userName, medicine, isParent);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MedicineUiState2)) {
            return false;
        }
        MedicineUiState2 other = (MedicineUiState2) obj;
        // Compares the four stored fields; nulls compare equal through Intrinsics.areEqual.
        return this.isLoading == other.isLoading && Intrinsics.areEqual(this.userName, other.userName) && Intrinsics.areEqual(this.medicine, other.medicine) && this.isParent == other.isParent;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the same four fields as equals with multiplier 31, counting a null userName or
        // medicine as 0, so equal states hash alike.
        int hash = Boolean.hashCode(this.isLoading) * 31;
        String userName = this.userName;
        int hash2 = (hash + (userName == null ? 0 : userName.hashCode())) * 31;
        Medicine medicine = this.medicine;
        return Boolean.hashCode(this.isParent) + ((hash2 + (medicine != null ? medicine.hashCode() : 0)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "UiState(isLoading=" + this.isLoading + ", userName=" + this.userName + ", medicine=" + this.medicine + ", isParent=" + this.isParent + ")";
    }
}
