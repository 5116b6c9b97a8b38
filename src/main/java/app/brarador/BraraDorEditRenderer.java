/*
 * Function2 that holds every argument for BraraDorScreens.WebViewScreen and replays them when
 * invoked with a Composer. The constructor stores its arguments without checking them. invoke
 * casts the first argument to Composer and calls WebViewScreen with the stored fields, in the same
 * order the constructor received them. The trailing argument to WebViewScreen comes from
 * b3.w_2.H(1), and invoke always returns Unit.
 */
package app.brarador;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Map;

public final class BraraDorEditRenderer implements Function2 {
    public final p3.p_2 navigator;
    public final Map params;
    public final boolean showBack;
    public final boolean showLoading;
    public final Function0 onBack;
    public final Function1 onNavigate;
    public final Function1 onError;
    public final Function0 title;
    public final Function1 onClose;
    public final Function0 isLoadingState;
    public final Function0 isConnected;
    public final Function0 isAlertShown;
    public final boolean isWaitingClose;
    public final Function1 onSubmit;
    public final boolean showNetworkError;
    public final boolean showHistory;
    public final Function0 onRetry;
    public final Function1 onOpen;
    public final bn.h_2 content;

    /**
     * Fields are stored as given, with no copying. params and the callbacks are therefore the same
     * objects the caller holds, and later changes to the map are seen on the next invoke.
     */
    public BraraDorEditRenderer(p3.p_2 navigator, Map params, boolean showBack, boolean showLoading, Function0 onBack, Function1 onNavigate, Function1 onError, Function0 title, Function1 onClose, Function0 isLoadingState, Function0 isConnected, Function0 isAlertShown, boolean isWaitingClose, Function1 onSubmit, boolean showNetworkError, boolean showHistory, Function0 onRetry, Function1 onOpen, bn.h_2 content, int changed) {
        this.navigator = navigator;
        this.params = params;
        this.showBack = showBack;
        this.showLoading = showLoading;
        this.onBack = onBack;
        this.onNavigate = onNavigate;
        this.onError = onError;
        this.title = title;
        this.onClose = onClose;
        this.isLoadingState = isLoadingState;
        this.isConnected = isConnected;
        this.isAlertShown = isAlertShown;
        this.isWaitingClose = isWaitingClose;
        this.onSubmit = onSubmit;
        this.showNetworkError = showNetworkError;
        this.showHistory = showHistory;
        this.onRetry = onRetry;
        this.onOpen = onOpen;
        this.content = content;
    }

    @Override
    public Object invoke(Object originalArguments, Object additionalArguments) {
        // The cast requires the first argument to be a Composer; anything else throws
        // ClassCastException before WebViewScreen is reached.
        Composer c = (Composer)originalArguments;
        // additionalArguments is not read. The argument order here must match WebViewScreen's
        // parameters exactly, because many neighbours share a type (Function0, Function1, boolean)
        // and a swap would still compile. b3.w_2.H(1) is evaluated again on each invoke.
        BraraDorScreens.WebViewScreen(this.navigator, this.params, this.showBack, this.showLoading, this.onBack, this.onNavigate, this.onError, this.title, this.onClose, this.isLoadingState, this.isConnected, this.isAlertShown, this.isWaitingClose, this.onSubmit, this.showNetworkError, this.showHistory, this.onRetry, this.onOpen, this.content, c, b3.w_2.H(1));
        // Returning Unit.INSTANCE lets this object stand wherever a Kotlin lambda returning Unit
        // is expected.
        return Unit.INSTANCE;
    }
}
