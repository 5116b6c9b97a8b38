/*
 * Captures a screen's ui state, user identity and callbacks at construction. Each time k() runs,
 * it hands them unchanged to ComposeHelper.screen, together with the composer and two values from
 * b3.w_2.H.
 */
package app.auth.ui;

import app.webview2.MyKarteWebViewUiState;

public final class HealthCheckScreenLambda implements bn.e_2 {
    public final MyKarteWebViewUiState state;
    public final String userName;
    public final String userId;
    public final boolean isMe;
    public final bn.c_2 onOpenLink;
    public final bn.a_2 onShare;
    public final bn.a_2 onMore;
    public final bn.c_2 onTapMe;
    public final bn.e_2 onReport;
    public final bn.a_2 onCopyUrl;
    public final w2.m6_2 webViewState;
    public final bn.a_2 onRetry;
    public final bn.a_2 onBack;
    public final bn.a_2 onRefresh;
    public final bn.c_2 onClose;
    public final bn.c_2 onScroll;
    public final bn.a_2 onDismiss;
    /**
     * Read only in k(), where it becomes the last argument through b3.w_2.H.
     */
    public final int imageResId;

    public HealthCheckScreenLambda(MyKarteWebViewUiState state, String userName, String userId,
                                   boolean isMe, bn.c_2 onOpenLink, bn.a_2 onShare,
                                   bn.a_2 onMore, bn.c_2 onTapMe, bn.e_2 onReport,
                                   bn.a_2 onCopyUrl, w2.m6_2 webViewState,
                                   bn.a_2 onRetry, bn.a_2 onBack, bn.a_2 onRefresh,
                                   bn.c_2 onClose, bn.c_2 onScroll,
                                   bn.a_2 onDismiss, int changed, int imageResId) {
        this.state = state;
        this.userName = userName;
        this.userId = userId;
        this.isMe = isMe;
        this.onOpenLink = onOpenLink;
        this.onShare = onShare;
        this.onMore = onMore;
        this.onTapMe = onTapMe;
        this.onReport = onReport;
        this.onCopyUrl = onCopyUrl;
        this.webViewState = webViewState;
        this.onRetry = onRetry;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.onClose = onClose;
        this.onScroll = onScroll;
        this.onDismiss = onDismiss;
        this.imageResId = imageResId;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        // p2 is only unboxed, so it must be an Integer, but its value plays no part in the call.
        b3.v_2 composer = (b3.v_2) p1;
        ((Integer) p2).intValue();

        // baseFlags always comes from the constant 1 and imageFlags from imageResId. The argument
        // order below must match screen's parameter list, with the 17 captured values before the
        // composer.
        int baseFlags = b3.w_2.H(1);
        int imageFlags = b3.w_2.H(this.imageResId);

        ComposeHelper.screen(
                this.state,
                this.userName,
                this.userId,
                this.isMe,
                this.onOpenLink,
                this.onShare,
                this.onMore,
                this.onTapMe,
                this.onReport,
                this.onCopyUrl,
                this.webViewState,
                this.onRetry,
                this.onBack,
                this.onRefresh,
                this.onClose,
                this.onScroll,
                this.onDismiss,
                composer,
                baseFlags,
                imageFlags
        );

        return mm.b0_2.a;
    }
}
