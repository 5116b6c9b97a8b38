/*
 * Holds the message screen's state. It builds an initial MessageUiState, wraps it with r0_2.c into
 * _uiState, and exposes it as uiState through m0_2. The constant mask expressions evaluate as
 * follows: 0x3f has the bits 2 and 8 set, so the initial state has
 * shouldShowSuggestChangeNotificationSetting false and an empty list. It is also not loading, has
 * no message id, and has both chat flags off.
 */
package app.feature.list;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.callbacks.TokenRefresher;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import app.flow.c1_2;
import app.flow.m0_2;
import app.flow.r0_2;

public final class MessageViewModel extends ViewModel {
    public final c1_2 _uiState;
    public final SavedStateHandle savedStateHandle;
    public final TokenRefresher tokenRefresher;
    public final m0_2 uiState;

    public MessageViewModel(SavedStateHandle savedStateHandle, TokenRefresher tokenRefresher) {
        // Only savedStateHandle is null-checked; tokenRefresher is stored as given.
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.savedStateHandle = savedStateHandle;
        this.tokenRefresher = tokenRefresher;
        this._uiState = r0_2.c(new MessageUiState(false, (0x3f & 2) == 0, null, (0x3f & 8) != 0 ? EmptyList.INSTANCE : null, false, false));
        this.uiState = new m0_2(this._uiState);
    }
}
