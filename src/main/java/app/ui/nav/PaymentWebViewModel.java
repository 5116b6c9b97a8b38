/*
 * Keeps a UiState in state, exposes it through uiState, and starts a CoroutineActions job from the
 * constructor. navigateBack changes state only by copying the current value with some fields
 * replaced.
 */
package app.ui.nav;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.h1_2;

import app.coroutine.MemberRepository;

import io.CoroutineActions;

import nn.b0_2;

import app.flow.c1_2;
import app.flow.m0_2;
import app.flow.r0_2;

public final class PaymentWebViewModel extends h1_2 {
    public final MemberRepository repository;
    public final c1_2 state;
    public final m0_2 uiState;

    public PaymentWebViewModel(MemberRepository memberRepository) {
        super();
        this.repository = memberRepository;
        // The starting state has a null token and an empty message, isLoading and isWebViewVisible
        // set to true, and every other flag false.
        this.state = r0_2.c(new UiState((String) null, "", true, false, false, false, true, false));
        this.uiState = new m0_2(this.state);
        b0_2.x(a1_2.h(this), null, null, new CoroutineActions(this, null, 23), 3);
    }

    /**
     * Mask 95 sets bits 1, 2, 4, 8, 16 and 64, which keeps token, message, isLoading, navBack,
     * isAlertDialog and isWebViewVisible. The clear bits 32 and 128 take the arguments, so
     * shouldNavigationBack becomes true and shouldShowServerError becomes false.
     */
    public final void navigateBack() {
        c1_2 mutableStateFlow;
        Object value;
        // retry until the state is swapped without a concurrent change
        do {
            mutableStateFlow = this.state;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.j(value, UiState.copy$default((UiState) value, (String) null, (String) null, false, false, true, false, false, 95)));
    }
}
