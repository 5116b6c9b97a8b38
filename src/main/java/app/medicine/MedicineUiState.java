/*
 * Immutable screen state for a medicine list and detail view, exposing errorModalState as its
 * UiEvent. copy rebuilds the state from an existing one and a bitmask: each set bit keeps the old
 * field, and each cleared bit takes the given argument. showMynaPage is always derived in the
 * constructor from isParent rather than stored from outside. equals compares the nine constructor
 * fields.
 */
package app.medicine;

import app.callbacks.ArgChecker;
import app.health.Prescription;
import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;
import kotlin.jvm.internal.Intrinsics;
import n.ErrorFactory;

import java.util.ArrayList;
import java.util.List;

public final class MedicineUiState implements EventSource {
    public final boolean isLoading;
    public final Prescription prescription;
    public final boolean isMe;
    public final List medicineList;
    public final String userName;
    public final UiEvent errorModalState;
    public final List mynaItemList;
    public final boolean isParent;
    public final boolean showMynaPage;
    public final boolean showDetailSection;

    public MedicineUiState(boolean isLoading, String userName, Prescription prescription, boolean showDetailSection, List medicineList, List mynaItemList, boolean isMe, boolean isParent, UiEvent errorModalState) {
        Intrinsics.checkNotNullParameter(medicineList, "medicineList");
        Intrinsics.checkNotNullParameter(mynaItemList, "mynaItemList");
        this.isLoading = isLoading;
        this.userName = userName;
        this.prescription = prescription;
        this.showDetailSection = showDetailSection;
        this.medicineList = medicineList;
        this.mynaItemList = mynaItemList;
        this.isMe = isMe;
        this.isParent = isParent;
        this.errorModalState = errorModalState;
        // Derived, not passed in: the value is true exactly when isParent is false, so every copy
        // recomputes it from the kept isParent.
        this.showMynaPage = !isParent;
    }

    // Copies the state; a cleared mask bit takes the given argument, isLoading then becomes false
    public static MedicineUiState copy(MedicineUiState state, Prescription prescription, boolean showDetailSection, List medicineList, ArrayList mynaItemList, UiEvent errorModalState, int mask) {
        // Bit 1 clear does not take an argument; it forces isLoading to false. A copy with mask
        // 0x3C therefore ends loading, while 0x3D keeps it.
        boolean isLoading = (mask & 1) != 0 ? state.isLoading : false;
        // userName, isMe and isParent are always carried over, so copy cannot change them.
        String userName = state.userName;
        Prescription newPrescription = (mask & 4) != 0 ? state.prescription : prescription;
        boolean newShowDetailSection = (mask & 8) != 0 ? state.showDetailSection : showDetailSection;
        List newMedicineList = (mask & 0x10) != 0 ? state.medicineList : medicineList;
        List newMynaItemList = (mask & 0x20) != 0 ? state.mynaItemList : mynaItemList;
        boolean isMe = state.isMe;
        boolean isParent = state.isParent;
        // Worked mask: 1 | 4 | 8 | 0x10 | 0x20 = 0x3D keeps every field except errorModalState,
        // which is replaced by the argument.
        UiEvent newErrorModalState = (mask & 0x400) != 0 ? state.errorModalState : errorModalState;
        Intrinsics.checkNotNullParameter(newMedicineList, "medicineList");
        Intrinsics.checkNotNullParameter(newMynaItemList, "mynaItemList");
        // The replacement lists and event must be non-null whichever way the mask picked them; a
        // null errorModalState passed with bit 0x400 clear fails here.
        Intrinsics.checkNotNullParameter(newErrorModalState, "errorModalState");
        return new MedicineUiState(isLoading, userName, newPrescription, newShowDetailSection, newMedicineList, newMynaItemList, isMe, isParent, newErrorModalState);
    }

    @Override
    public final UiEvent getEvent() {
        return this.errorModalState;
    }

    public final int hashCode() {
        int hash = Boolean.hashCode(this.isLoading) * 31;
        String userName = this.userName;
        int hash2 = (hash + (userName == null ? 0 : userName.hashCode())) * 31;
        Prescription prescription = this.prescription;
        // The hash folds fields in the same order as equals, multiplying by 31 between steps. The
        // constant false and the 961 (31 * 31) step take the place of showMynaPage and one further
        // slot.
        int hash3 = ErrorFactory.combineHash(ErrorFactory.combineHash(ErrorFactory.combineHash(ArgChecker.combineHash(ArgChecker.combineHash(ErrorFactory.combineHash((hash2 + (prescription == null ? 0 : prescription.hashCode())) * 31, this.showDetailSection, 31), 31, this.medicineList), 31, this.mynaItemList), false, 961), this.isMe, 31), this.isParent, 31);
        UiEvent errorModalState = this.errorModalState;
        // errorModalState is not null-checked here; the constructor accepts it unchecked, but copy
        // always rejects a null one.
        return errorModalState.hashCode() + hash3;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MedicineUiState)) return false;
        MedicineUiState that = (MedicineUiState) other;
        // showMynaPage is not compared on its own, since it follows from isParent.
        return this.isLoading == that.isLoading && Intrinsics.areEqual(this.userName, that.userName) && Intrinsics.areEqual(this.prescription, that.prescription) && this.showDetailSection == that.showDetailSection && Intrinsics.areEqual(this.medicineList, that.medicineList) && Intrinsics.areEqual(this.mynaItemList, that.mynaItemList) && this.isMe == that.isMe && this.isParent == that.isParent && Intrinsics.areEqual(this.errorModalState, that.errorModalState);
    }

    public final String toString() {
        StringBuilder e = new StringBuilder("UiState(isLoading=");
        e.append(this.isLoading);
        e.append(", userName=");
        e.append(this.userName);
        e.append(", prescription=");
        e.append(this.prescription);
        e.append(", showDetailSection=");
        e.append(this.showDetailSection);
        e.append(", medicineList=");
        e.append(this.medicineList);
        e.append(", mynaItemList=");
        e.append(this.mynaItemList);
        e.append(", showMynaPage=");
        e.append(false);
        e.append(", url=");
        e.append((String) null);
        e.append(", isMe=");
        // The helpers append isMe, isParent and errorModalState with their labels, then close the
        // string with ")".
        ArgChecker.appendFlagPair(e, this.isMe, ", isParent=", this.isParent, ", errorModalState=");
        return ArgChecker.appendAndBuild(e, this.errorModalState, ")");
    }
}
