/*
 * Seeds a graph screen's UI state from navigation arguments. The medicine name and type are read
 * from the saved state, filled with defaults when missing, and put into a mutable state flow that
 * a read-only wrapper exposes. The repository is only stored here.
 */
package app.medicine;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import app.coroutine.MemberRepository;
import kotlin.jvm.internal.Intrinsics;
import net.elrivex.mysos.feature.my_karte.medicine.MedicineGraph$MedicineType;

public final class MedicineGraphViewModel extends ViewModel {
    public final qn.m0_2 uiState;
    public final qn.c1_2 mutableState;
    public final MemberRepository repository;

    public MedicineGraphViewModel(SavedStateHandle savedStateHandle,
                                  MemberRepository repository) {
        super();
        Intrinsics.e(savedStateHandle, "savedStateHandle");
        this.repository = repository;
        String medicineName = (String) savedStateHandle.b("medicineName");
        if (medicineName == null) {
            // A missing name becomes "", so the initial state gets an empty string rather than
            // null.
            medicineName = "";
        }
        MedicineGraph$MedicineType medicineType = (MedicineGraph$MedicineType) savedStateHandle.b("medicineType");
        // A missing type falls back to PRESCRIPTION. The state stores the numeric value, not the
        // enum.
        int typeValue = medicineType != null ? medicineType.getValue() : MedicineGraph$MedicineType.PRESCRIPTION.getValue();
        this.mutableState = qn.r0_2.c(new UiState(null, typeValue, medicineName, false, false));
        this.uiState = new qn.m0_2(this.mutableState);
    }
}
