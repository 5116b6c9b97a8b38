/*
 * Owns the web screen's UiState in a MutableStateFlow, exposed read-only as uiState. It starts
 * CoroutineActions when created and updates the state atomically when navigating back.
 */
package webview;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a1_2;

import app.coroutine.MemberRepository;

import app.flow.FlowUtils;
import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;

import io.CoroutineActions;

import launch.CoroutineLauncher;

public final class UiStateViewModel extends ViewModel {
    public final MemberRepository source;
    public final MutableStateFlow _uiState;
    public final ReadOnlyStateFlow uiState;

    public UiStateViewModel(MemberRepository source) {
        this.source = source;
        // Starts loading, with the web view visible and no token, so hasAccessToken is false.
        this._uiState = FlowUtils.MutableStateFlow(new UiState(null, null, "", true, false, false, false, true, false));
        this.uiState = new ReadOnlyStateFlow(this._uiState);
        CoroutineLauncher.launch(a1_2.h(this), null, null, new CoroutineActions(this, null, 3), 3);
    }

    public final void navigateBack() {
        MutableStateFlow mutableStateFlow;
        Object current;
        // Read, copy and compareAndSet retry until no other update came in between; mask 191 keeps
        // every field but shouldNavigationBack, set true, and shouldShowServerError, set false.
        do {
            mutableStateFlow = this._uiState;
            current = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(current, UiState.copy$default((UiState) current, null, null, null, false, false, true, false, false, 191)));
    }
}
