/*
 * Function2 that replays one HealthCheckScreensKt.WebContent call with the arguments captured at
 * construction. invoke casts obj to b3.v_2 and passes the flags through b3.w_2.H after OR-ing in
 * 1.
 */
package app.auth.ui;

import app.webview2.MyKarteWebViewUiState;

import app.functions2.Function0;
import kotlin.jvm.functions.Function1;
import app.functions2.Function2;

import mm.Unit;

public final class DiseaseOnsetScreenLambda implements Function2 {
    public final MyKarteWebViewUiState state;
    public final String url;
    public final String userName;
    public final boolean isMe;
    public final Function1 onBackClick;
    public final Function0 onNavigate;
    public final Function0 onRetry;
    public final Function1 onShare;
    public final Function0 onError;
    public final Function1 onClose;
    public final Function0 onRefresh;
    /**
     * Flags from the capturing call; invoke sets the low bit before using them, so 6 becomes 7.
     */
    public final int flags;

    public DiseaseOnsetScreenLambda(MyKarteWebViewUiState state, String url, String userName, boolean isMe, Function1 onBackClick, Function0 onNavigate, Function0 onRetry, Function1 onShare, Function0 onError, Function1 onClose, Function0 onRefresh, int flags) {
        this.state = state;
        this.url = url;
        this.userName = userName;
        this.isMe = isMe;
        this.onBackClick = onBackClick;
        this.onNavigate = onNavigate;
        this.onRetry = onRetry;
        this.onShare = onShare;
        this.onError = onError;
        this.onClose = onClose;
        this.onRefresh = onRefresh;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        int changedFlags = b3.w_2.H(this.flags | 1);
        HealthCheckScreensKt.WebContent(this.state, this.url, this.userName, this.isMe, this.onBackClick, this.onNavigate, this.onRetry, this.onShare, this.onError, this.onClose, this.onRefresh, (b3.v_2) obj, changedFlags);
        return Unit.INSTANCE;
    }
}
