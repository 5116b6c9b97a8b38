/*
 * Builds a medicine screen's view model from navigation arguments in the SavedStateHandle. The
 * view model exposes a mutable state flow together with a read-only wrapper around it, and starts
 * in the loading state with no medicine.
 */
package app.medicine;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import app.coroutine.MedicineRepository;
import kotlin.jvm.internal.Intrinsics;
import app.flow.MutableStateFlow;
import app.flow.ReadonlyStateFlow;
import app.flow.StateFlowKt;

public final class MedicineViewModel2 extends ViewModel {
    public final MutableStateFlow uiState;
    public final ReadonlyStateFlow uiStateHolder;
    public final Long medicineId;
    public final Long userId;
    public final MedicineRepository repository;

    public MedicineViewModel2(SavedStateHandle savedStateHandle, MedicineRepository repository) {
        super();
        // Fails at once on a null handle, before any argument is read.
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.repository = repository;
        // The ids are read as Long, so an argument saved under the same key with another type
        // fails here with ClassCastException.
        this.medicineId = (Long) savedStateHandle.get("medicineId");
        this.userId = (Long) savedStateHandle.get("userId");
        String userName = (String) savedStateHandle.get("userName");
        Boolean isParent = (Boolean) savedStateHandle.get("isParent");
        // A missing isParent argument is treated as false. The initial state is loading with no
        // medicine yet.
        this.uiState = StateFlowKt.MutableStateFlow(new MedicineUiState2(true, userName, null, isParent != null ? isParent.booleanValue() : false));
        // Wraps the same flow instance, so updates to uiState are visible through uiStateHolder.
        this.uiStateHolder = new ReadonlyStateFlow(this.uiState);
    }
}
