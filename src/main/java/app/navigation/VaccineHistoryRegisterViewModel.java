/*
 * Seeds a VaccineHistoryUiState from the userId, userName, vaccineHistoryId and familyType entries
 * of the SavedStateHandle. It keeps the repository in a field and exposes the state read-only
 * through uiState, which wraps the same flow.
 */
package app.navigation;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.data.ForecastRepository;
import app.flow.FlowUtils;
import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;

import kotlin.jvm.internal.Intrinsics;

public final class VaccineHistoryRegisterViewModel extends ViewModel {
    public final ForecastRepository repository;
    public final MutableStateFlow mutableUiState;
    public final ReadOnlyStateFlow uiState;

    public VaccineHistoryRegisterViewModel(SavedStateHandle savedStateHandle, ForecastRepository forecastRepository) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.repository = forecastRepository;
        // Keys absent from the handle come back as null and are passed on as null; the fourth
        // argument starts null and the flag starts false.
        this.mutableUiState = FlowUtils.mutableStateFlowOf(new VaccineHistoryUiState((Long) savedStateHandle.get("userId"), (String) savedStateHandle.get("userName"), (Long) savedStateHandle.get("vaccineHistoryId"), null, (String) savedStateHandle.get("familyType"), false));
        this.uiState = new ReadOnlyStateFlow(this.mutableUiState);
    }
}
