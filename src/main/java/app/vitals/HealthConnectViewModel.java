/*
 * Owns the Health Connect screen state in a mutable holder seeded with an empty snapshot, and
 * exposes that holder read-only as uiState. dismissErrorModal rewrites the current snapshot inside
 * a compare-and-set retry loop.
 */
package app.vitals;

import androidx.lifecycle.ViewModel;

import analytics.AnalyticsTracker;
import app.flow.FlowUtils;
import app.flow.MutableStateHolder;
import app.flow.ReadOnlyStateFlow;
import app.healthsync.HealthSyncTask;
import app.ui.dialog.AppTextStyle;
import collections.EmptyList2;
import forecast.ForecastRepository;

public final class HealthConnectViewModel extends ViewModel {
    public final AnalyticsTracker permissionsManager;
    public final HealthSyncTask healthConnectClient;
    public final ForecastRepository userRepository;
    /**
     * Starts with nothing loaded and not loading, an empty permission set, and
     * AppTextStyle.INSTANCE as the error modal event.
     */
    public final MutableStateHolder mutableState = FlowUtils.createMutableState(new HealthConnectUiState(null, null, null, false, EmptyList2.INSTANCE, null, false, false, AppTextStyle.INSTANCE));
    public final ReadOnlyStateFlow uiState = new ReadOnlyStateFlow(mutableState);

    public HealthConnectViewModel(ForecastRepository userRepo, AnalyticsTracker permissionsManager, HealthSyncTask healthConnectClient) {
        this.userRepository = userRepo;
        this.permissionsManager = permissionsManager;
        this.healthConnectClient = healthConnectClient;
    }

    // Hides the Health Connect setting dialog.
    public final void dismissErrorModal() {
        MutableStateHolder mutableStateHolder;
        Object value;
        // Rereads the state and retries until compareAndSet succeeds, so a change made between the
        // read and the write is not lost. Mask 383 keeps every field except
        // shouldShowHealthConnectSettingDialog, which takes the passed false.
        do {
            mutableStateHolder = this.mutableState;
            value = mutableStateHolder.getValue();
        } while (!mutableStateHolder.compareAndSet(value, HealthConnectUiState.copy((HealthConnectUiState) value, null, null, null, false, null, null, false, false, null, 383)));
    }
}
