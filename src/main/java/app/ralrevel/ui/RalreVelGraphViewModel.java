/*
 * Keeps the graph screen's RalreVelUiState in a MutableStateFlow and exposes it through the
 * read-only uiState. Each updater pairs its values with a RalreVelUiState.copy mask that keeps
 * every field except the ones it names. checkConnectivity also returns the network result it
 * stored.
 */
package app.ralrevel.ui;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.coroutine.MemberRepository;
import app.flow.ReadOnlyStateFlow;
import app.forecast.ForecastRepository;
import app.health.SyriNor;
import app.support.NetworkUtils;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Life-log graph screen state, updated through compare-and-set copies of RalreVelUiState.
 */
public final class RalreVelGraphViewModel extends ViewModel {

    public final Context context;
    public final MemberRepository memberRepository;

    public final ForecastRepository navigator;

    public final MutableStateFlow mutableUiState;
    public final ReadOnlyStateFlow uiState;

    public RalreVelGraphViewModel(Context context, MemberRepository memberRepository, ForecastRepository navigator) {
        super();
        this.context = context;
        this.memberRepository = memberRepository;
        this.navigator = navigator;

        // Starts loading, connected and with the web view visible. There is no token, member or
        // hospital, and every error, transition and reload flag is off.
        this.mutableUiState = StateFlowKt.MutableStateFlow(new RalreVelUiState(true, null, null, false, true, false, true, false, false, null, false));
        this.uiState = new ReadOnlyStateFlow(this.mutableUiState);
    }

    /**
     * With no reservation id, mask 1406 replaces isLoading, transitionToSyriNor and hospitalId
     * with false, true and history.historyId. With a reservation id, mask 1278 sets
     * transitionToSyriNorReservationInfo true instead. Only one transition flag is written per
     * call.
     */
    public static final void applyResult(RalreVelGraphViewModel viewModel, SyriNor history) {
        MutableStateFlow container;
        Object observed;
        if(history.reservationId == null) {
            do {
                // The flow is read fresh on every attempt, so a write from another thread between
                // the read and compareAndSet just causes another pass.
                container = viewModel.mutableUiState;
                observed = container.getValue();
            }
            while(!container.compareAndSet(observed, RalreVelUiState.copy(((RalreVelUiState)observed), false, null, null, false, false, false, false, true, false, history.historyId, false, 1406)));
        }
        else {
            do {
                container = viewModel.mutableUiState;
                observed = container.getValue();
            }
            while(!container.compareAndSet(observed, RalreVelUiState.copy(((RalreVelUiState)observed), false, null, null, false, false, false, false, false, true, history.historyId, false, 1278)));
        }
    }

    public final boolean checkConnectivity() {
        MutableStateFlow container;
        Object observed;
        // Checked once, outside the loop, so every retry stores the same result.
        boolean connected = NetworkUtils.isNetworkAvailable(this.context);
        // Mask 2031 leaves every field except isConnected.
        do {
            container = this.mutableUiState;
            observed = container.getValue();
        }
        while(!container.compareAndSet(observed, RalreVelUiState.copy(((RalreVelUiState)observed), false, null, null, false, connected, false, false, false, false, null, false, 2031)));

        return connected;
    }

    public final void clearConnection() {
        MutableStateFlow container;
        Object observed;
        // Mask 2039 replaces only shouldShowErrorModal, setting it to false.
        do {
            container = this.mutableUiState;
            observed = container.getValue();
        }
        while(!container.compareAndSet(observed, RalreVelUiState.copy(((RalreVelUiState)observed), false, null, null, false, false, false, false, false, false, null, false, 2039)));

    }

    public final void setLoading(boolean isLoading) {
        MutableStateFlow container;
        Object observed;
        // Mask 1951 replaces shouldShowErrorPage with isLoading and isWebViewVisible with its
        // inverse, so setLoading(true) gives true and false.
        do {
            container = this.mutableUiState;
            observed = container.getValue();
        }
        while(!container.compareAndSet(observed, RalreVelUiState.copy(((RalreVelUiState)observed), false, null, null, false, false, isLoading, !isLoading, false, false, null, false, 1951)));

    }

    public final void markSyriNor() {
        MutableStateFlow container;
        Object observed;
        // Mask 2038 sets isLoading to false and shouldShowErrorModal to true.
        do {
            container = this.mutableUiState;
            observed = container.getValue();
        }
        while(!container.compareAndSet(observed, RalreVelUiState.copy(((RalreVelUiState)observed), false, null, null, true, false, false, false, false, false, null, false, 2038)));

    }
}
