/*
 * Holds the chat screen's ChatUiState in _state and exposes it through stateFlow. The state starts
 * with loading and WebView visibility on and no token or URL.
 */
package app.chat3;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.coroutine.MemberRepository;

import app.flow.c1_2;
import app.flow.m0_2;
import app.flow.r0_2;

public final class ChatViewModel extends ViewModel {
    public final Context context;
    public final SavedStateHandle savedStateHandle;
    public final MemberRepository repository;
    public final c1_2 _state;
    public final m0_2 stateFlow;

    public ChatViewModel(Context context, SavedStateHandle savedStateHandle, MemberRepository repository) {
        super();
        this.context = context;
        this.savedStateHandle = savedStateHandle;
        this.repository = repository;
        _state = r0_2.c(new ChatUiState(null, null, true, false, false, false, true, false));
        stateFlow = new m0_2(_state);
    }

    // Clears shouldShowServerError and sets shouldNavigationBack
    public final void showNavigationBack() {
        c1_2 state;
        Object value;
        // Mask 249 is 0xF9, which leaves bits 2 and 4 clear, so only shouldShowServerError takes
        // false and shouldNavigationBack takes true. The loop rereads the value and builds a new
        // copy each time j returns false.
        do {
            state = this._state;
        } while (!state.j(value = state.getValue(),
                ChatUiState.copy((ChatUiState) value, false, false, true, null, false, false, false, null, 249)));
    }
}
