/*
 * Holds a screen's injected dependencies and keeps its UiState2 in a MutableStateFlow, published
 * through a ReadOnlyStateFlow built over that same flow. The state starts with both flags false,
 * no navigate event and AppTextStyle.INSTANCE as the error modal. requestFinish is the only method
 * here that changes the state.
 */
package app.errorscreen;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.callbacks.TokenRefresher;
import app.coroutine.MemberRepository;
import app.coroutine.ProfileSyncRepository;
import app.flow.FlowUtils;
import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;
import app.forecast.ForecastRepository;
import app.healthsync.HealthSyncTask;
import app.ui.dialog.AppTextStyle;

public final class ScreenViewModel extends ViewModel {
    public final Context context;
    public final MemberRepository api;
    public final ProfileSyncRepository session;
    public final ForecastRepository preferences;
    public final TokenRefresher analytics;
    public final HealthSyncTask logger;
    public final TokenRefresher clock;
    public final MutableStateFlow uiState;
    public final ReadOnlyStateFlow uiStateFlow;

    public ScreenViewModel(Context context, MemberRepository api, ProfileSyncRepository session, ForecastRepository preferences, TokenRefresher analytics, HealthSyncTask logger, TokenRefresher clock) {
        super();
        this.context = context;
        this.api = api;
        this.session = session;
        this.preferences = preferences;
        this.analytics = analytics;
        this.logger = logger;
        this.clock = clock;
        this.uiState = FlowUtils.mutableStateFlow(new UiState2(false, false, (NavigateEvent) null, AppTextStyle.INSTANCE));
        this.uiStateFlow = new ReadOnlyStateFlow(this.uiState);
    }

    // Sets shouldFinishApp and resets the error modal, retrying until the update wins.
    public final void requestFinish() {
        Object current;
        MutableStateFlow stateFlow = this.uiState;
        do {
            current = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(current, UiState2.copy((UiState2) current, (NavigateEvent) null, AppTextStyle.INSTANCE, 5)));
    }
}
