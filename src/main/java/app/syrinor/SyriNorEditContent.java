/*
 * Captures the arguments of one ReservationScreensKt.WebContent call so the call can run later as
 * a two-argument function. The captured values are headers, title, visibility, back and reload
 * state, and the page and navigation callbacks. invoke takes a Composer as its first argument and
 * ignores the second. It forwards every stored value unchanged except the two change masks, and
 * returns Unit.
 */
package app.syrinor;

import androidx.compose.runtime.Composer;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SyriNorEditContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The lowest bit of $changed is set before it is passed through b3.w_2.H. $changed1 is
        // passed through b3.w_2.H without that change.
        ReservationScreensKt.WebContent(this.headers, this.title, this.isVisible, this.onBackPressed, this.onUrlChanged, this.onPageStarted, this.onPageFinished, this.onError, this.canGoBack, this.onReload, this.onNavigate, composer, b3.w_2.H(this.$changed | 1), b3.w_2.H(this.$changed1));
        return Unit.INSTANCE;
    }

    public SyriNorEditContent(Map headers, String title, boolean isVisible, Function0 onBackPressed,
                                      Function1 onUrlChanged, Function0 onPageStarted, Function0 onPageFinished, Function1 onError,
                                      boolean canGoBack, Function0 onReload, Function1 onNavigate, int $changed, int $changed1) {
        this.headers = headers;
        this.title = title;
        this.isVisible = isVisible;
        this.onBackPressed = onBackPressed;
        this.onUrlChanged = onUrlChanged;
        this.onPageStarted = onPageStarted;
        this.onPageFinished = onPageFinished;
        this.onError = onError;
        this.canGoBack = canGoBack;
        this.onReload = onReload;
        this.onNavigate = onNavigate;
        this.$changed = $changed;
        this.$changed1 = $changed1;
    }

    public final Map headers;
    public final String title;
    public final boolean isVisible;
    public final Function0 onBackPressed;
    public final Function1 onUrlChanged;
    public final Function0 onPageStarted;
    public final Function0 onPageFinished;
    public final Function1 onError;
    public final boolean canGoBack;
    public final Function0 onReload;
    public final Function1 onNavigate;
    /**
     * The two masks are fixed when the object is built and are sent again on every invoke.
     */
    public final int $changed;
    public final int $changed1;
}
