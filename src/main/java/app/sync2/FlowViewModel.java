/*
 * Holds the ElleNix screen state in a MutableStateFlow exposed read-only as uiState. It offers two
 * state updates: a return home that also navigates, and a reset. Both write through a
 * compare-and-set retry loop, so concurrent writers do not overwrite each other.
 */
package app.sync2;

import androidx.lifecycle.ViewModel;

import app.coroutine.ProfileSyncRepository;

import app.health.MenuDestination;

import app.ellenix.ElleNixUiState;

import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;
import app.flow.FlowUtils;

import app.analytics.AnalyticsTracker;

import app.data.DataSource;

import app.healthsync.HealthSyncTask;

public final class FlowViewModel extends ViewModel {
    public final AnalyticsTracker tracker;
    public final ProfileSyncRepository navigator;
    public final DataSource state;
    public final HealthSyncTask store;
    public final MutableStateFlow stateFlow;
    public final ReadOnlyStateFlow uiState;

    public FlowViewModel(AnalyticsTracker tracker, ProfileSyncRepository navigator, DataSource state, HealthSyncTask store) {
        this.tracker = tracker;
        this.navigator = navigator;
        this.state = state;
        this.store = store;
        // Only stateFlow is writable; uiState wraps the same instance, so collectors see every
        // update made through stateFlow.
        MutableStateFlow createStateFlow = FlowUtils.createStateFlow(new ElleNixUiState(null, null, 524287));
        this.stateFlow = createStateFlow;
        this.uiState = new ReadOnlyStateFlow(createStateFlow);
    }

    /**
     * Static helper that takes the view model explicitly. Navigation happens before the state
     * update, so the HOME request is issued before any retry of the loop.
     */
    public static final void navigateHome(FlowViewModel flowViewModel) {
        flowViewModel.navigator.navigate(MenuDestination.HOME);
        MutableStateFlow mutableStateFlow = flowViewModel.stateFlow;
        Object value;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, ElleNixUiState.copy$default((ElleNixUiState) value, null, false, null, null, null, null, null, false, false, false, null, null, 262139)));
    }

    public final void resetState() {
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            // stateFlow is re-read on each pass; it is final, so every pass sees the same flow.
            mutableStateFlow = this.stateFlow;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, ElleNixUiState.copy$default((ElleNixUiState) value, null, false, null, null, null, null, null, false, false, false, null, null, 520191)));
    }
}
