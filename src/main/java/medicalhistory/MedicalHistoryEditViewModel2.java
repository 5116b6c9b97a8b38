/*
 * Creates a view model whose state starts from the navigation arguments in the SavedStateHandle.
 * userId, userName, illnessId and familyType go into an initial FamilyHistoryRegisterUiState held
 * in a mutable state flow, and a read-only wrapper of that flow is kept for observers.
 */
package medicalhistory;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.ui.dialog.AppTextStyle;

import app.flow.FlowUtils;
import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;

import kotlin.jvm.internal.Intrinsics;

import repository.ForecastRepository;

public final class MedicalHistoryEditViewModel2 extends ViewModel {
    public final ForecastRepository repository;
    public final MutableStateFlow uiState;
    public final ReadOnlyStateFlow readonlyUiState;
    public final Long userId;
    public final Long illnessId;

    public MedicalHistoryEditViewModel2(SavedStateHandle savedStateHandle, ForecastRepository repository) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.repository = repository;
        this.uiState = FlowUtils.mutableStateFlowOf(new FamilyHistoryRegisterUiState((Long) savedStateHandle.get("userId"), (String) savedStateHandle.get("userName"),
                (Long) savedStateHandle.get("illnessId"), null, (String) savedStateHandle.get("familyType"), false,
                AppTextStyle.INSTANCE));
        this.readonlyUiState = new ReadOnlyStateFlow(this.uiState);
        // userId and illnessId are read from the handle a second time, so these fields hold the
        // same values passed to the initial state; either is null when its key is absent.
        this.userId = (Long) savedStateHandle.get("userId");
        this.illnessId = (Long) savedStateHandle.get("illnessId");
    }
}
