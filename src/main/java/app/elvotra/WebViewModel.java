/*
 * Keeps a screen's UiState in a MutableStateFlow seeded from SavedStateHandle entries, and builds
 * a qn.m0_2 from the same flow object as readOnlyState. Construction ends by handing a
 * SyncCoroutine to nn.b0_2.x. Each of the four public mutators rebuilds the state with
 * UiState.copy inside a loop that repeats until j returns true, and d destroys the held WebView.
 */
package app.elvotra;

import android.content.Context;
import android.webkit.WebView;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import app.coroutine.MemberRepository;
import kotlin.jvm.internal.Intrinsics;
import app.flow.MutableStateFlow;

public final class WebViewModel extends ViewModel {
    public final Context context;
    /**
     * Public and not final; d is the only shown writer, and it only sets it to null.
     */
    public WebView webView;
    public final MemberRepository repository;
    public final MutableStateFlow state;
    public final qn.m0_2 readOnlyState;

    public WebViewModel(Context context, SavedStateHandle savedStateHandle, MemberRepository repository) {
        super();
        Intrinsics.e(savedStateHandle, "savedStateHandle");
        this.context = context;
        this.repository = repository;
        
        // Each entry is cast to the shown type, so a stored value of another type throws
        // ClassCastException here.
        String url = (String) savedStateHandle.b("url");
        Long userId = (Long) savedStateHandle.b("userId");
        String userName = (String) savedStateHandle.b("userName");
        Integer outserviceId = (Integer) savedStateHandle.b("outserviceId");
        
        Boolean isMe = (Boolean) savedStateHandle.b("isMe");
        // A missing isMe entry counts as true, so the X-family-userid header is left out unless
        // the entry is false.
        boolean isMeResult = isMe == null ? true : isMe.booleanValue();
        
        Boolean supportMultipleWindows = (Boolean) savedStateHandle.b("supportMultipleWindows");
        // A missing supportMultipleWindows entry likewise counts as true.
        boolean supportMultipleWindowsResult = supportMultipleWindows == null ? true : supportMultipleWindows.booleanValue();
        
        // Starts with no token, empty title and message, the web view visible, and isLoading and
        // isConnected true; with a null token, hasAccessToken and isAuthenticated both start
        // false.
        UiState initialState = new UiState(
            null,
            outserviceId,
            isMeResult,
            url,
            userId,
            userName,
            false,
            false,
            "",
            true,
            false,
            "",
            false,
            false,
            false,
            true,
            true,
            false,
            false,
            false,
            false,
            null,
            null,
            false,
            false,
            supportMultipleWindowsResult
        );
        
        this.state = qn.r0_2.c(initialState);
        this.readOnlyState = new qn.m0_2(this.state);
        
        // Launched last, after state and readOnlyState are assigned, with a SyncCoroutine that
        // receives this view model.
        nn.b0_2.x(
            androidx.lifecycle.a1_2.h(this),
            null,
            null,
            new SyncCoroutine(this, null, 0),
            3
        );
    }

    /**
     * Destroys the WebView if one is held and drops the reference; a second call finds null and
     * does nothing.
     */
    @Override
    public final void d() {
        WebView wv = this.webView;
        if (wv != null) {
            wv.destroy();
        }
        this.webView = null;
    }

    public final void clearError() {
        MutableStateFlow flow;
        Object expect;
        Object update;
        // Each round rereads the value and rebuilds the copy from it before calling j again.
        do {
            flow = this.state;
            expect = flow.getValue();
            UiState current = (UiState) expect;
            // Mask 67108671 clears only bits 64 and 128: shouldShowNetworkErrorModal becomes
            // false, shouldNavigationBack becomes true, and the other arguments are ignored.
            update = UiState.copy(
                current,
                null,
                false,
                null,
                false, null,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                null,
                null,
                false,
                false,
                67108671
            );
        } while (!flow.j(expect, update));
    }

    public final void dismissLoading() {
        MutableStateFlow flow;
        Object expect;
        Object update;
        do {
            flow = this.state;
            expect = flow.getValue();
            UiState current = (UiState) expect;
            // Mask 67104703 clears only bits 64 and 4096: shouldShowServerErrorModal becomes false
            // and shouldNavigationBack becomes true.
            update = UiState.copy(
                current,
                null,
                false,
                null,
                false, null,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                null,
                null,
                false,
                false,
                67104703
            );
        } while (!flow.j(expect, update));
    }

    public final void dismissAlert() {
        MutableStateFlow flow;
        Object expect;
        Object update;
        do {
            flow = this.state;
            expect = flow.getValue();
            UiState current = (UiState) expect;
            // Mask 67100607 clears only bits 64 and 8192: shouldShowSessionExpiredModal becomes
            // false and shouldNavigationBack becomes true.
            update = UiState.copy(
                current,
                null,
                false,
                null,
                false, null,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                null,
                null,
                false,
                false,
                67100607
            );
        } while (!flow.j(expect, update));
    }

    public final void showSessionExpired() {
        MutableStateFlow flow;
        Object expect;
        Object update;
        do {
            flow = this.state;
            expect = flow.getValue();
            UiState current = (UiState) expect;
            // Mask 66584575 clears only bit 524288, so the one change is isHistoryBack taking the
            // true argument.
            update = UiState.copy(
                current,
                null,
                false,
                null,
                false, null,
                false,
                false,
                false,
                false,
                false,
                true,
                false,
                null,
                null,
                false,
                false,
                66584575
            );
        } while (!flow.j(expect, update));
    }
}
