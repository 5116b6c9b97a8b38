/*
 * Describes the medicine detail screen: a loading flag, a user name, the Medicine shown and
 * whether the viewer is a parent, with isNotParent derived as the inverse.
 */
package app.medicine;

import app.health.Medicine;

public final class MedicineDetailUiState {

    public final boolean isLoading;
    public final String userName;
    public final Medicine medicine;
    public final boolean isParent;
    public final boolean isNotParent;

    public MedicineDetailUiState(boolean isLoading, String userName, Medicine medicine, boolean isParent) {
        this.isLoading = isLoading;
        this.userName = userName;
        this.medicine = medicine;
        this.isParent = isParent;
        // Set once here, so it always mirrors isParent. Equals and hashCode leave it out, which
        // stays consistent because it follows from isParent.
        this.isNotParent = !isParent;
    }

    /**
     * Builds the loaded state: loading is forced to false and the medicine is replaced, while
     * userName and isParent carry over from state.
     */
    public static MedicineDetailUiState withMedicine(MedicineDetailUiState state, Medicine medicine) {
        return new MedicineDetailUiState(false, state.userName, medicine, state.isParent);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof MedicineDetailUiState)) {
            return false;
        }
        return this.isLoading == ((MedicineDetailUiState)other).isLoading && cn.k.a(this.userName, ((MedicineDetailUiState)other).userName) && cn.k.a(this.medicine, ((MedicineDetailUiState)other).medicine) && this.isParent == ((MedicineDetailUiState)other).isParent;
    }

    @Override
    public final int hashCode() {
        int loadingHash = Boolean.hashCode(this.isLoading);
        // A null userName or medicine adds 0. Fields are folded with multiplier 31 in the order
        // equals checks them.
        int result = ((loadingHash * 0x1F + (this.userName == null ? 0 : this.userName.hashCode())) * 0x1F + (this.medicine == null ? 0 : this.medicine.hashCode())) * 0x1F;
        return Boolean.hashCode(this.isParent) + result;
    }

    @Override
    public final String toString() {
        return "UiState(isLoading=" + this.isLoading + ", userName=" + this.userName + ", medicine=" + this.medicine + ", isParent=" + this.isParent + ")";
    }
}
