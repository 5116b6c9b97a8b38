/*
 * Holds an ElleNixUiState seeded from ElleNixArgs taken out of the SavedStateHandle, and exposes
 * it as uiStateFlow, which is built from uiState. syncLoadingState and clearTransientState store
 * copies made by ElleNixUiState.copy, repeating until j returns true.
 */
package app.ellenix;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.analytics.AnalyticsTracker;
import app.healthsync.HealthSyncTask;
import app.chat.e6_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.flow.c1_2;
import app.flow.m0_2;
import app.flow.r0_2;

public final class ElleNixSettingsViewModel extends ViewModel {
    public final AnalyticsTracker repository;
    public final HealthSyncTask tracker;
    public final c1_2 uiState;
    public final m0_2 uiStateFlow;

    public ElleNixSettingsViewModel(SavedStateHandle savedStateHandle, AnalyticsTracker analyticsTracker, HealthSyncTask healthSyncTask) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.repository = analyticsTracker;
        this.tracker = healthSyncTask;
        // The SavedStateHandle must yield an ElleNixArgs; its userId and userName are the only
        // values taken from it into the first state.
        ElleNixArgs elleNixArgs = (ElleNixArgs) e6_2.d(savedStateHandle, Reflection.getOrCreateKotlinClass(ElleNixArgs.class));
        c1_2 stateFlow = r0_2.c(new ElleNixUiState(elleNixArgs.userId, elleNixArgs.userName, 524284));
        this.uiState = stateFlow;
        this.uiStateFlow = new m0_2(stateFlow);
    }

    public final void syncLoadingState() {
        Object value;
        c1_2 state = this.uiState;
        // isEditingChanged decides which copy is stored; the two copies differ only in one boolean
        // argument and the mask value.
        if (((ElleNixUiState) state.getValue()).isEditingChanged) {
            // Each pass rereads the value and rebuilds the copy from it; the loop repeats while j
            // returns false.
            do {
                value = state.getValue();
            } while (!state.j(value, ElleNixUiState.copy((ElleNixUiState) value, null, false, null, null, null, null, null, false, false, true, null, null, 516095)));
        } else {
            do {
                value = state.getValue();
            } while (!state.j(value, ElleNixUiState.copy((ElleNixUiState) value, null, false, null, null, null, null, null, false, false, false, null, null, 524271)));
        }
    }

    public final void clearTransientState() {
        Object value;
        c1_2 state;

        // Uses the same retry pattern with its own mask, and the state is reread from the field on
        // every pass.
        do {
            state = this.uiState;
        } while (!state.j(value = state.getValue(), ElleNixUiState.copy((ElleNixUiState) value, null, false, null, null, null, null, null, false, false, false, null, null, 520191)));
    }
}
