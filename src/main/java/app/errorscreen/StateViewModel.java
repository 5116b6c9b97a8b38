/*
 * View model that keeps a ProfileSyncRepository and a screen state starting as ScreenState(null);
 * uiStateFlow is a read-only view built over the same mutable flow, so writes to uiState reach its
 * readers.
 */
package app.errorscreen;

import androidx.lifecycle.ViewModel;

import app.coroutine.ProfileSyncRepository;

import app.flow.FlowUtils;
import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;

public final class StateViewModel extends ViewModel {
    public final ProfileSyncRepository repository;
    public final MutableStateFlow uiState;
    public final ReadOnlyStateFlow uiStateFlow;

    public StateViewModel(ProfileSyncRepository profileSyncRepository) {
        this.repository = profileSyncRepository;
        MutableStateFlow mutableStateFlow = FlowUtils.mutableStateFlowOf(new ScreenState(null));
        this.uiState = mutableStateFlow;
        this.uiStateFlow = new ReadOnlyStateFlow(mutableStateFlow);
    }
}
