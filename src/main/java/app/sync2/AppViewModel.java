/*
 * Holds the two repositories and the state handle it is given, and owns one UI state flow: state
 * is the writable MutableStateFlow, and uiState is a ReadOnlyStateFlow built from that same
 * instance.
 */
package app.sync2;

import androidx.lifecycle.ViewModel;

import app.coroutine.MemberRepository;
import app.coroutine.ProfileSyncRepository;
import app.flow.FlowUtils;
import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;
import app.handles.StateHandle;
import app.ui.dialog.AppTextStyle;

public final class AppViewModel extends ViewModel {
    public final MemberRepository repository;
    public final ProfileSyncRepository preferences;
    public final StateHandle handle;
    public final MutableStateFlow state;
    public final ReadOnlyStateFlow uiState;

    public AppViewModel(MemberRepository repository, ProfileSyncRepository preferences, StateHandle handle) {
        this.repository = repository;
        this.preferences = preferences;
        this.handle = handle;
        // The initial state has no app-behaviour event, is not finishing, is not in maintenance,
        // has isLoading true, and uses AppTextStyle.instance as the modal state, which UiState2
        // requires to be non-null.
        MutableStateFlow stateFlow = FlowUtils.mutableStateFlow(new UiState2(null, false, false, true, AppTextStyle.instance));
        this.state = stateFlow;
        this.uiState = new ReadOnlyStateFlow(stateFlow);
    }
}
