/*
 * Holds the auth screen's UiState in one state object and changes it through small methods. Each
 * method reads the current value, builds a copy with UiState.copy$default that replaces only the
 * fields whose mask bits are cleared, and repeats until state.j returns true. stateFlow wraps the
 * same object created in the constructor, so it reflects every value written through state.
 * updateConnected is the only method here that returns a value: the network result it also stores.
 */
package app.auth.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import app.coroutine.FamilyInfoRepository;
import app.coroutine.MemberRepository;
import app.support.NetworkUtils;

import app.flow.c1_2;

public final class AuthViewModel extends ViewModel {
    public final Context context;
    public final qn.m0_2 stateFlow;
    public final MemberRepository repository;
    public final FamilyInfoRepository navigator;
    public final c1_2 state;
    /**
     * Not set by the constructor; UiStateAction tag 1 resets it to null.
     */
    public Bundle savedState;
    public AuthViewModel(Context context, MemberRepository repository, FamilyInfoRepository navigator) {
        super();
        this.context = context;
        this.repository = repository;
        this.navigator = navigator;
        // Initial state: isLoading, isConnected and isWebViewVisible are true, every other flag is
        // false, and accessToken, member and onetimeKey are null.
        final c1_2 c = qn.r0_2.c(new UiState(true, null, null, false, true, false, true, false, false, null, false));
        this.state = c;
        this.stateFlow = new qn.m0_2(c);
    }
    public final boolean updateConnected() {
        final boolean a = NetworkUtils.isNetworkAvailable(this.context);
        final c1_2 state = this.state;
        Object value;
        // The loop re-reads the value and rebuilds the copy for as long as state.j returns false,
        // so each attempt starts from a freshly read value; every method below repeats this
        // pattern.
        do {
            value = state.getValue();
        } while (!state.j(value, UiState.copy$default((UiState)value, false, null, null, false, a, false, false, false, false, null, false, 2031)));
        return a;
    }
    /**
     * Mask 1919 clears only bit 0x80, so the call sets shouldShowSelectRegisterActionBottomSheet
     * to false and leaves the error flags as they are.
     */
    public final void dismissError() {
        final c1_2 state = this.state;
        Object value;
        do {
            value = state.getValue();
        } while (!state.j(value, UiState.copy$default((UiState)value, false, null, null, false, false, false, false, false, false, null, false, 1919)));
    }
    /**
     * Mask 2039 clears only bit 0x8, so only shouldShowErrorModal changes, to false.
     */
    public final void clearErrorPage() {
        final c1_2 state = this.state;
        Object value;
        do {
            value = state.getValue();
        } while (!state.j(value, UiState.copy$default((UiState)value, false, null, null, false, false, false, false, false, false, null, false, 2039)));
    }
    /**
     * Mask 1951 clears bits 0x20 and 0x40, so shouldShowErrorPage takes b and isWebViewVisible
     * takes !b; passing true shows the error page and hides the web view.
     */
    public final void setWebViewVisible(boolean b) {
        final c1_2 state = this.state;
        Object value;
        do {
            value = state.getValue();
        } while (!state.j(value, UiState.copy$default((UiState)value, false, null, null, false, false, b, !b, false, false, null, false, 1951)));
    }
    /**
     * Mask 2038 clears bits 0x1 and 0x8, so isLoading becomes false and shouldShowErrorModal
     * becomes true in a single update.
     */
    public final void showErrorModal() {
        final c1_2 state = this.state;
        Object value;
        do {
            value = state.getValue();
        } while (!state.j(value, UiState.copy$default((UiState)value, false, null, null, true, false, false, false, false, false, null, false, 2038)));
    }
}
