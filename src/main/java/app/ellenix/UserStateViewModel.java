/*
 * Builds the first UiState2 from an ElleNixSettingsReference taken out of the SavedStateHandle and
 * keeps it in uiState, with uiStateFlow built from it. That first state is not loading and has no
 * settings, so hasElleNixSettings starts false, and it carries NoError as its event.
 */
package app.ellenix;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.analytics.AnalyticsTracker;
import app.ui.dialog.NoError;
import app.chat.e6_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.flow.c1_2;
import app.flow.m0_2;
import app.flow.r0_2;

public final class UserStateViewModel extends ViewModel {
    public final AnalyticsTracker repository;
    public final c1_2 uiState;
    public final m0_2 uiStateFlow;

    public UserStateViewModel(SavedStateHandle savedStateHandle, AnalyticsTracker analyticsTracker) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.repository = analyticsTracker;
        // The reference's userId and userName are copied into the state without checks, so either
        // may be null.
        ElleNixSettingsReference elleNixSettingsReference = (ElleNixSettingsReference) e6_2.d(savedStateHandle, Reflection.getOrCreateKotlinClass(ElleNixSettingsReference.class));
        Long userId = elleNixSettingsReference.userId;
        String userName = elleNixSettingsReference.userName;
        // default-argument mask: neither bit is set, so both values pass through
        Long initialUserId = (0x1c & 1) != 0 ? null : userId;
        String initialUserName = (0x1c & 2) != 0 ? null : userName;
        NoError noError = NoError.INSTANCE;
        c1_2 stateFlow = r0_2.c(new UiState2(initialUserId, initialUserName, false, null, noError));
        this.uiState = stateFlow;
        this.uiStateFlow = new m0_2(stateFlow);
    }
}
