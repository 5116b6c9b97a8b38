/*
 * Holds the residence selection screen state. It builds the first SelectResidenceUiState from
 * navigation arguments in SavedStateHandle, exposes it read-only as state, and starts a ScreenTask
 * in viewModelScope as soon as it is constructed. closeSelectResidence updates the same flow
 * atomically.
 */
package app.profile;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import data.ProfileRepository;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import tasks.ScreenTask;

public final class SelectResidenceViewModel extends ViewModel {
    public final ProfileRepository repository;
    public final MutableStateFlow uiState;
    public final StateFlow state;

    public SelectResidenceViewModel(SavedStateHandle savedStateHandle, ProfileRepository repository) {
        super();
        this.repository = repository;
        Object o = savedStateHandle.get("index");
        // index is required, and a missing one throws IllegalArgumentException; pref, city and
        // userName may be absent and stay null.
        if (o == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Integer index = (Integer) o;
        String pref = (String) savedStateHandle.get("pref");
        String city = (String) savedStateHandle.get("city");
        String userName = (String) savedStateHandle.get("userName");
        // Mask 65520 (0xFFF0) leaves bits 1 to 8 clear, so all four arguments are kept.
        uiState = StateFlowKt.MutableStateFlow(new SelectResidenceUiState(index, pref, city, userName, 65520));
        state = FlowKt.asStateFlow(uiState);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ScreenTask(this, null, 1));
    }

    // Sets closeSelectResidence and clears shouldShowServerError.
    public final void closeSelectResidence() {
        MutableStateFlow flow;
        Object value;
        // compareAndSet retries with a fresh value if another update lands in between. Mask 64383
        // is 0xFB7F: only bits 0x80 and 0x400 are clear, which gives closeSelectResidence true and
        // shouldShowServerError the passed false.
        do {
            flow = this.uiState;
        } while (!flow.compareAndSet(value = flow.getValue(),
                SelectResidenceUiState.copy((SelectResidenceUiState) value, null, null, false, null, false, false,
                        false, null, 64383)));
    }
}
