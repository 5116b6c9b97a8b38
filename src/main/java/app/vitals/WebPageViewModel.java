/*
 * Builds the web page screen's first PageUiState from navigation arguments in a SavedStateHandle,
 * and publishes it through a mutable holder with a read-only view. Each action rewrites the
 * current state with PageUiState.copy inside a compare-and-set retry loop, so a concurrent change
 * between the read and the write is retried, not lost. Every mask keeps all fields except the ones
 * that action changes.
 */
package app.vitals;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.coroutine.MemberRepository;
import app.flow.FlowUtils;
import app.flow.MutableStateHolder;
import app.flow.ReadOnlyStateFlow;
import lang.Checks;

public final class WebPageViewModel extends ViewModel {
    public final Context context;
    public final MemberRepository repository;
    public final ReadOnlyStateFlow state;
    public final MutableStateHolder mutableState;

    public WebPageViewModel(Context context, SavedStateHandle savedStateHandle, MemberRepository repository) {
        Checks.notNullArg(savedStateHandle, "savedStateHandle");
        this.context = context;
        this.repository = repository;
        // Each key is read and cast: a missing key gives null, and a value of another type throws
        // ClassCastException.
        Long userId = (Long) savedStateHandle.get("userId");
        String userName = (String) savedStateHandle.get("userName");
        Boolean isMe = (Boolean) savedStateHandle.get("isMe");
        // A missing isMe counts as true, so the headers then carry only the token.
        boolean isMeValue = isMe != null ? isMe.booleanValue() : true;
        Integer vitalTypeId = (Integer) savedStateHandle.get("vitalTypeId");
        String url = (String) savedStateHandle.get("url");
        // Starts with no token, so hasAccessToken and isReady are false; isLoading and
        // isWebViewVisible start true and the three page texts are empty.
        this.mutableState = FlowUtils.createMutableState(new PageUiState(url, userId, userName, isMeValue, null, vitalTypeId, "", "", "", true, false, true, false, false, false, false, false, false, false, false, false));
        this.state = new ReadOnlyStateFlow(this.mutableState);
    }

    // Sets shouldExecJsLeftMethod.
    public final void dismissModals() {
        MutableStateHolder mutableStateHolder;
        Object value;
        // Mask 2097151 sets bits 0 through 20 and clears only 2097152, so every field is kept
        // except shouldExecJsLeftMethod, which takes the passed true.
        do {
            mutableStateHolder = this.mutableState;
            value = mutableStateHolder.getValue();
        } while (!mutableStateHolder.compareAndSet(value, PageUiState.copy((PageUiState) value, null, null, null, null, false, false, false, false, false, false, false, false, true, 2097151)));
    }

    // Hides the network error modal and requests navigation back.
    public final void onDeleteFinished() {
        MutableStateHolder mutableStateHolder;
        Object value;
        // Mask 4153343 clears only bits 8192 and 32768: shouldNavigationBack becomes true and
        // shouldShowNetworkErrorModal takes false, which can turn isReady true when a token is
        // present.
        do {
            mutableStateHolder = this.mutableState;
            value = mutableStateHolder.getValue();
        } while (!mutableStateHolder.compareAndSet(value, PageUiState.copy((PageUiState) value, null, null, null, null, false, false, false, false, false, false, false, false, false, 4153343)));
    }

    // Hides the server error modal and requests navigation back.
    public final void onUpdateFinished() {
        MutableStateHolder mutableStateHolder;
        Object value;
        // Mask 4169727 clears only bits 8192 and 16384: shouldNavigationBack becomes true and
        // shouldShowServerErrorModal takes false.
        do {
            mutableStateHolder = this.mutableState;
            value = mutableStateHolder.getValue();
        } while (!mutableStateHolder.compareAndSet(value, PageUiState.copy((PageUiState) value, null, null, null, null, false, false, false, false, false, false, false, false, false, 4169727)));
    }

    // Hides the session expired modal and requests navigation back.
    public final void onSessionExpired() {
        MutableStateHolder mutableStateHolder;
        Object value;
        // Mask 4120575 clears only bits 8192 and 65536: shouldNavigationBack becomes true and
        // shouldShowSessionExpiredModal takes false.
        do {
            mutableStateHolder = this.mutableState;
            value = mutableStateHolder.getValue();
        } while (!mutableStateHolder.compareAndSet(value, PageUiState.copy((PageUiState) value, null, null, null, null, false, false, false, false, false, false, false, false, false, 4120575)));
    }
}
