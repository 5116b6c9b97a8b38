/*
 * Fills a screen body with webViewScreen. e() takes padding values, a composer and flag bits, and
 * builds a modifier from the padding. It fetches three RouteFactory(19) actions from the composer,
 * or creates and stores them, and passes them with the stored ui state, user name and callbacks.
 * When composer.R returns false, composer.U() runs instead and nothing is drawn.
 */
package app.auth.ui;

import app.navigation.graph.RouteFactory;
import app.screens.MyKarteScreens;
import app.webview2.MyKarteWebViewUiState;

import java.util.WeakHashMap;

public final class HealthCheckContentLambda2 implements bn.f_2 {
    public final boolean isFullScreen;
    public final MyKarteWebViewUiState state;
    public final String userName;
    public final bn.a_2 onClose;
    public final bn.a_2 onRefresh;
    public final bn.c_2 onShare;
    public final bn.a_2 onMore;
    public final bn.c_2 onOpenLink;
    public final bn.e_2 onTapMe;
    public final bn.a_2 onReport;
    public final bn.c_2 onCopyUrl;
    public final bn.c_2 onRetry;
    public final bn.a_2 onBack;

    public HealthCheckContentLambda2(boolean isFullScreen, MyKarteWebViewUiState state, String userName,
                                     bn.a_2 onClose, bn.a_2 onRefresh, bn.c_2 onShare,
                                     bn.a_2 onMore, bn.c_2 onOpenLink, bn.e_2 onTapMe,
                                     bn.a_2 onReport, bn.c_2 onCopyUrl, bn.c_2 onRetry,
                                     bn.a_2 onBack) {
        this.isFullScreen = isFullScreen;
        this.state = state;
        this.userName = userName;
        this.onClose = onClose;
        this.onRefresh = onRefresh;
        this.onShare = onShare;
        this.onMore = onMore;
        this.onOpenLink = onOpenLink;
        this.onTapMe = onTapMe;
        this.onReport = onReport;
        this.onCopyUrl = onCopyUrl;
        this.onRetry = onRetry;
        this.onBack = onBack;
    }

    @Override
    public final Object e(Object paddingArg, Object composerArg, Object flagsArg) {
        y1.n1_2 paddingValues = (y1.n1_2) paddingArg;
        b3.v_2 composer = (b3.v_2) composerArg;
        int flags = (Integer) flagsArg;

        cn.k.e(paddingValues, "paddingValues");
        // When neither bit value 2 nor 4 is set in flags, one is added from
        // composer.f(paddingValues): 4 when it returns true, 2 otherwise. For example, flags 0
        // becomes 4 or 2, while flags 2 stays 2.
        if ((flags & 0x6) == 0) {
            flags |= composer.f(paddingValues) ? 4 : 2;
        }

        // (flags & 0x13) equals 18 only when bit values 16 and 2 are set and bit value 1 is clear.
        // For example, flags 18 or 22 gives false, while flags 4 or 20 gives true.
        if (composer.R(flags & 0x1, (flags & 0x13) != 18)) {
            p3.m_2 baseModifier = p3.m_2.b;
            p3.p_2 scaffoldModifier;
            // Both branches start from the padded modifier. The non-full-screen branch wraps it
            // once more with y1.e_2.L and a value read through y1.d_2.e(composer), and each branch
            // is bracketed by its own a0 key and q(false).
            if (isFullScreen) {
                composer.a0(249139314);
                composer.q(false);
                scaffoldModifier = y1.e_2.A(baseModifier, paddingValues);
            } else {
                composer.a0(249210583);
                p3.p_2 paddedModifier = y1.e_2.A(baseModifier, paddingValues);
                WeakHashMap cache = y1.o2_2.w;
                scaffoldModifier = y1.e_2.L(paddedModifier,
                        y1.d_2.e(composer).e);
                composer.q(false);
            }

            Object cachedFlag1 = composer.M();
            b3.i_2 marker = b3.p_2.a;

            // Each of the three reads follows the same pattern. When M() returns the b3.p_2.a
            // marker, a new RouteFactory(19) is made, handed to k0 and used; otherwise the object
            // M() returned is used as it is.
            if (cachedFlag1 == marker) {
                RouteFactory lambda1 = new RouteFactory(19);
                composer.k0(lambda1);
                cachedFlag1 = lambda1;
            }
            bn.a_2 nullAction1 = (bn.a_2) cachedFlag1;

            Object cachedFlag2 = composer.M();
            if (cachedFlag2 == marker) {
                RouteFactory lambda2 = new RouteFactory(19);
                composer.k0(lambda2);
                cachedFlag2 = lambda2;
            }
            bn.a_2 nullAction2 = (bn.a_2) cachedFlag2;

            Object cachedFlag3 = composer.M();
            if (cachedFlag3 == marker) {
                RouteFactory lambda3 = new RouteFactory(19);
                composer.k0(lambda3);
                cachedFlag3 = lambda3;
            }
            bn.a_2 nullAction3 = (bn.a_2) cachedFlag3;

            // The three RouteFactory actions fill the 11th, 13th and 14th arguments between the
            // stored callbacks, and the 17th argument is always null.
            MyKarteScreens.webViewScreen(scaffoldModifier, state, userName, onClose, onRefresh,
                    onShare, onMore, onOpenLink, onTapMe, onReport,
                    nullAction1, onCopyUrl, nullAction2, nullAction3,
                    onRetry, onBack, null, composer, 0, 0xD86, 0x10000);
        } else {
            composer.U();
        }

        return mm.b0_2.a;
    }
}
