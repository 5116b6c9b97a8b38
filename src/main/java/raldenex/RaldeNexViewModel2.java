/*
 * Holds the screen state as a single UiState inside a state flow and exposes it through uiState.
 * Each method changes a few fields by rereading the current state and building a copy with
 * UiState.copy$default, whose mask keeps every field whose bit is set. It repeats this until j
 * accepts the copy for the value just read.
 */
package raldenex;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import app.coroutine.MemberRepository;
import app.support.NetworkUtils;
import app.flow.c1_2;
import app.flow.r0_2;

public final class RaldeNexViewModel2 extends ViewModel {
    public final Context context;
    public final c1_2 stateFlow;
    public final MemberRepository scope;
    public final qn.m0_2 uiState;
    public Bundle savedState;

    public RaldeNexViewModel2(Context context, MemberRepository scope) {
        this.context = context;
        this.scope = scope;
        // Initial state: loading, connected and web view visible are true; there is no token and
        // no member, and every error, sheet and reload flag is false.
        c1_2 mutableStateFlowC = r0_2.c(new UiState(true, null, null, false, true, false, true, false, false));
        this.stateFlow = mutableStateFlowC;
        this.uiState = new qn.m0_2(mutableStateFlowC);
    }

    public final boolean updateConnected() {
        boolean zA = NetworkUtils.isConnected(this.context);
        // Mask 495 is all nine bits except 16, so only isConnected takes the new value.
        c1_2 mutableStateFlow = this.stateFlow;
        Object value;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.j(value, UiState.copy$default((UiState) value, false, null, null, false, zA, false, false, false, false, 495)));
        return zA;
    }

    public final void hideRegisterSheet() {
        c1_2 mutableStateFlow = this.stateFlow;
        Object value;
        // Mask 383 leaves only bit 128 clear, which sets shouldShowSelectRegisterActionBottomSheet
        // to false.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.j(value, UiState.copy$default((UiState) value, false, null, null, false, false, false, false, false, false, 383)));
    }

    public final void dismissErrorModal() {
        c1_2 mutableStateFlow = this.stateFlow;
        Object value;
        // Mask 503 leaves only bit 8 clear, so shouldShowErrorModal becomes false.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.j(value, UiState.copy$default((UiState) value, false, null, null, false, false, false, false, false, false, 503)));
    }

    public final void setErrorPageVisible(boolean z10) {
        c1_2 mutableStateFlow = this.stateFlow;
        Object value;
        // Mask 415 leaves bits 32 and 64 clear: with z10 true the error page shows and the web
        // view hides, and with false the reverse happens.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.j(value, UiState.copy$default((UiState) value, false, null, null, false, false, z10, !z10, false, false, 415)));
    }

    public final void showErrorModal() {
        c1_2 mutableStateFlow = this.stateFlow;
        Object value;
        // Mask 502 leaves bits 1 and 8 clear, so loading stops and the error modal shows in the
        // same copy.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.j(value, UiState.copy$default((UiState) value, false, null, null, true, false, false, false, false, false, 502)));
    }
}
