/*
 * Builds the state of a web page screen from navigation arguments and keeps it in a
 * MutableStateFlow, which it exposes through a read-only wrapper. The constructor prefers typed
 * WebPageArgs and falls back to raw SavedStateHandle keys field by field. Each mutator replaces
 * the state by reading the current value, building a copy and retrying compareAndSet until no
 * other writer changed the value in between. Case 1 of ComposeLambdaImpl passes this view model to
 * EditPageRoute.
 */
package app.elvotra;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.chat.RouteArgs;
import app.coroutine.MemberRepository;
import app.data.DataSource;
import app.flow.FlowUtils;
import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;
import app.lang.KClasses;
import app.ui.dialog.AppTextStyle;
import terms.route.WebPageArgs;

public final class UserProfileViewModel extends ViewModel {
    public final Context context;
    public final MemberRepository repository;
    public final DataSource session;
    /**
     * This is the UI's read-only view over mutableState; every write goes through mutableState.
     */
    public final ReadOnlyStateFlow state;
    public final MutableStateFlow mutableState;
    /**
     * Taken from the typed args when they parse, otherwise from the "userId" key, so it is null
     * when that key is absent too.
     */
    public final Long userId;

    public UserProfileViewModel(SavedStateHandle savedStateHandle, Context context, MemberRepository repository, DataSource session) {
        super();
        boolean isMe;
        this.context = context;
        this.repository = repository;
        this.session = session;
        // Typed route arguments are optional; without them the raw saved-state keys are read.
        WebPageArgs members = null;
        try {
            // Any exception while reading typed args is swallowed, which leaves members null so
            // every field uses the key fallback.
            members = (WebPageArgs) RouteArgs.fromSavedState(savedStateHandle, KClasses.of(WebPageArgs.class));
        } catch (Exception ignored) {
        }
        if (members != null) {
            isMe = members.isMe;
        } else {
            Boolean isMeArg = (Boolean) savedStateHandle.get("isMe");
            // A missing isMe key defaults to true, whereas a missing isSlideScreen key below
            // leaves it false.
            isMe = isMeArg != null ? isMeArg.booleanValue() : true;
        }
        // userName and title are always read from keys, even when the typed args parsed.
        String userName = (String) savedStateHandle.get("userName");
        boolean isSlideScreen = false;
        if (members != null) {
            isSlideScreen = members.isSlideScreen;
        } else {
            Boolean slideArg = (Boolean) savedStateHandle.get("isSlideScreen");
            if (slideArg != null) {
                isSlideScreen = slideArg.booleanValue();
            }
        }
        String url = null;
        // The assignment inside the condition lets a non-null typed url win and otherwise reads
        // the "url" key; tid and gid below use the same pattern.
        if (members == null || (url = members.url) == null) {
            url = (String) savedStateHandle.get("url");
        }
        String title = (String) savedStateHandle.get("title");
        this.userId = members != null ? Long.valueOf(members.userId) : (Long) savedStateHandle.get("userId");
        String tid = null;
        if (members == null || (tid = members.tid) == null) {
            tid = (String) savedStateHandle.get("tid");
        }
        String gid = null;
        if (members == null || (gid = members.gid) == null) {
            gid = (String) savedStateHandle.get("gid");
        }
        // The user id enters the state as text through String.valueOf, so a null id becomes the
        // string "null".
        this.mutableState = FlowUtils.create(new WebViewUiState(null, url, userName, title, true, isMe, String.valueOf(this.userId), false, false, false, null, true,
                false, false, false, "", false, false, null, false, false, false, false, false, false, false, isSlideScreen, null,
                tid, gid, AppTextStyle.DEFAULT));
        this.state = new ReadOnlyStateFlow(this.mutableState);
    }

    /**
     * If another writer replaced the state between getValue and compareAndSet, the loop rebuilds
     * the copy from the newer value, so concurrent updates are not lost.
     */
    public final void setFlagged(boolean flagged) {
        Object value;
        WebViewUiState updated;
        MutableStateFlow mutableStateFlow = this.mutableState;
        do {
            value = mutableStateFlow.getValue();
            WebViewUiState current = (WebViewUiState) value;
            updated = WebViewUiState.copy(current, null, null, false, false, false, null, false, false, false, false, null, null,
                    false, false, false, false, flagged, false, null, null, -android.R.drawable.alert_light_frame);
        } while (!mutableStateFlow.compareAndSet(value, updated));
    }

    /**
     * This uses the same retry loop as setFlagged and passes true in one boolean position of copy.
     */
    public final void showSheet() {
        Object value;
        MutableStateFlow mutableStateFlow = this.mutableState;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, WebViewUiState.copy((WebViewUiState) value, null, null, false, false, false, null, false, false, true, false, null, null,
                false, false, false, false, false, false, null, null, -16385)));
    }

    /**
     * This uses the same retry loop; hideSheet differs from showSheet only in the values given to
     * copy.
     */
    public final void hideSheet() {
        Object value;
        MutableStateFlow mutableStateFlow = this.mutableState;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, WebViewUiState.copy((WebViewUiState) value, null, null, false, false, false, null, false, false, false, false, null, null,
                false, false, false, false, false, false, null, null, -769)));
    }

    public final void clearSuccess() {
        Object value;
        MutableStateFlow mutableStateFlow = this.mutableState;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, WebViewUiState.copy((WebViewUiState) value, null, null, false, false, false, null, false, false, false, false, null, null,
                false, false, false, false, false, false, null, null, -1048833)));
    }

    /**
     * This uses the same retry loop as the other mutators, with its own final constant passed to
     * copy.
     */
    public final void clearError() {
        Object value;
        MutableStateFlow mutableStateFlow = this.mutableState;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, WebViewUiState.copy((WebViewUiState) value, null, null, false, false, false, null, false, false, false, false, null, null,
                false, false, false, false, false, false, null, null, -2097409)));
    }

    public final void clearLoading() {
        Object value;
        MutableStateFlow mutableStateFlow = this.mutableState;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, WebViewUiState.copy((WebViewUiState) value, null, null, false, false, false, null, false, false, false, false, null, null,
                false, false, false, false, false, false, null, null, -257)));
    }

    /**
     * This uses the same retry loop and passes true in the first boolean position of copy.
     */
    public final void dismissNotice() {
        Object value;
        MutableStateFlow mutableStateFlow = this.mutableState;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, WebViewUiState.copy((WebViewUiState) value, null, null, true, false, false, null, false, false, false, false, null, null,
                false, false, false, false, false, false, null, null, -33554449)));
    }
}
