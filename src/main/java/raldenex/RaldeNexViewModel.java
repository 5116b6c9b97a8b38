/*
 * Builds the screen state when the ViewModel is created: the navigation route is decoded from the
 * saved state, its url and userName are kept as fields, and its isMe and userId configure a
 * TokenRefresher bound to viewModelScope. uiState exposes that refresher's state, and refresh is
 * started before the constructor returns, so work begins without any call from the UI.
 */
package raldenex;

import android.content.Context;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.callbacks.TokenRefresher;
import app.chat.SavedStateRoutes;
import app.coroutine.MemberRepository;
import app.flow.ReadOnlyStateFlow;
import app.lang.Intrinsics;
import app.lang.Reflection;

/**
 * Reads the RaldeNexEdit route arguments from saved state and builds a TokenRefresher scoped to
 * this ViewModel.
 */
public final class RaldeNexViewModel extends ViewModel {
    public final String url;
    public final String userName;
    public final TokenRefresher tokenRefresher;
    public final ReadOnlyStateFlow uiState;

    public RaldeNexViewModel(Context context, SavedStateHandle savedStateHandle, MemberRepository memberRepository) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        RaldeNexEdit raldeNexEdit = (RaldeNexEdit) SavedStateRoutes.toRoute(savedStateHandle, Reflection.getOrCreateKotlinClass(RaldeNexEdit.class));
        this.url = raldeNexEdit.url;
        this.userName = raldeNexEdit.userName;
        this.tokenRefresher = new TokenRefresher(memberRepository, context, ViewModelKt.getViewModelScope(this), raldeNexEdit.isMe, raldeNexEdit.userId);
        ReadOnlyStateFlow readOnlyStateFlow = (ReadOnlyStateFlow) this.tokenRefresher.state;
        this.uiState = readOnlyStateFlow;
        this.tokenRefresher.refresh();
    }
}
