/*
 * Builds a screen's presenter from its navigation arguments. It reads the saved RaldeNexRegister
 * route and keeps its userName as sourceId. It then creates a TokenRefresher scoped to
 * viewModelScope, exposes its uiState and starts it.
 */
package raldenex;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.chat.ArgumentReader;

import app.callbacks.TokenRefresher;

import app.coroutine.MemberRepository;

import app.flow.ReadOnlyStateFlow;

import kotlin.jvm.internal.Reflection;

public final class ScreenViewModel extends ViewModel {
    public final String sourceId;
    public final TokenRefresher presenter;
    public final ReadOnlyStateFlow uiState;

    public ScreenViewModel(Context context, SavedStateHandle savedStateHandle, MemberRepository memberRepository) {
        super();
        // Fails with ClassCastException if the saved route is not a RaldeNexRegister.
        final RaldeNexRegister register = (RaldeNexRegister) ArgumentReader.readRoute(savedStateHandle, Reflection.getOrCreateKotlinClass(RaldeNexRegister.class));
        this.sourceId = register.userName;
        boolean isMe = register.isMe;
        Long userId = register.userId;
        // A null userId reaches String.valueOf(Object) and becomes the string "null".
        this.presenter = new TokenRefresher(memberRepository, context, ViewModelKt.getViewModelScope(this), isMe, String.valueOf(userId));
        // uiState is read before initialize() is called. The cast fails if presenter.uiState is
        // not a ReadOnlyStateFlow.
        this.uiState = (ReadOnlyStateFlow) this.presenter.uiState;
        this.presenter.initialize();
    }
}
