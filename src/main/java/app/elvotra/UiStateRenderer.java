/*
 * Captures every argument of one SurveyFormContent call and replays it each time it is invoked as
 * a two-argument function, with the first argument cast to the Compose Composer. The constructor
 * only stores values. invoke passes the three int flag words through b3.w_2.H before forwarding
 * them, and the second argument is ignored. Function-typed fields are handed over without being
 * invoked here, so SurveyFormContent decides when they run.
 */
package app.elvotra;

import app.functions2.Function0;
import kotlin.jvm.functions.Function1;
import app.functions2.Function2;
import java.util.Map;
import mm.Unit;

public final class UiStateRenderer implements Function2 {
    /**
     * Forwarded as is; this class never reads or copies the map.
     */
    public final Map headers;
    public final String url;
    public final boolean isMe;
    public final boolean isAlertDialog;
    /**
     * Like every Function0 field here, passed through without being invoked.
     */
    public final Function0 isReady;
    public final Function1 onBack;
    public final Function0 canGoBack;
    public final Function1 onNavigateBack;
    public final Function1 onHistoryBack;
    public final Function0 isLoading;
    public final bn.f_2 onFormResult;
    public final Function0 isConnected;
    public final Function0 isWebViewVisible;
    public final Function0 shouldReload;
    /**
     * Fixed booleans captured at construction, unlike the button texts, which are held as
     * Function0.
     */
    public final boolean shouldShowRightButton;
    public final boolean shouldShowLeftButton;
    public final Function1 onRightButtonClick;
    public final Function0 rightButtonText;
    public final Function0 leftButtonText;
    public final Function1 onLeftButtonClick;
    public final boolean isSaveFinished;
    public final boolean isDeleteFinished;
    public final Function0 pageTitle;
    public final Function1 onTitleClick;
    public final Function0 message;
    public final Function1 onDismiss;
    public final Function1 onConfirm;
    public final Function0 errorMessage;
    public final Function1 onRetry;
    public final bn.i_2 onRender;
    /**
     * flagsA, flagsB and flagsC become the last three call arguments, in that order, after H; only
     * flagsA is changed before H.
     */
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    public UiStateRenderer(
        Map headers,
        String url,
        boolean isMe,
        boolean isAlertDialog,
        Function0 isReady,
        Function1 onBack,
        Function0 canGoBack,
        Function1 onNavigateBack,
        Function1 onHistoryBack,
        Function0 isLoading,
        bn.f_2 onFormResult,
        Function0 isConnected,
        Function0 isWebViewVisible,
        Function0 shouldReload,
        boolean shouldShowRightButton,
        boolean shouldShowLeftButton,
        Function1 onRightButtonClick,
        Function0 rightButtonText,
        Function0 leftButtonText,
        Function1 onLeftButtonClick,
        boolean isSaveFinished,
        boolean isDeleteFinished,
        Function0 pageTitle,
        Function1 onTitleClick,
        Function0 message,
        Function1 onDismiss,
        Function1 onConfirm,
        Function0 errorMessage,
        Function1 onRetry,
        bn.i_2 onRender,
        int flagsA,
        int flagsB,
        int flagsC
    ) {
        this.headers = headers;
        this.url = url;
        this.isMe = isMe;
        this.isAlertDialog = isAlertDialog;
        this.isReady = isReady;
        this.onBack = onBack;
        this.canGoBack = canGoBack;
        this.onNavigateBack = onNavigateBack;
        this.onHistoryBack = onHistoryBack;
        this.isLoading = isLoading;
        this.onFormResult = onFormResult;
        this.isConnected = isConnected;
        this.isWebViewVisible = isWebViewVisible;
        this.shouldReload = shouldReload;
        this.shouldShowRightButton = shouldShowRightButton;
        this.shouldShowLeftButton = shouldShowLeftButton;
        this.onRightButtonClick = onRightButtonClick;
        this.rightButtonText = rightButtonText;
        this.leftButtonText = leftButtonText;
        this.onLeftButtonClick = onLeftButtonClick;
        this.isSaveFinished = isSaveFinished;
        this.isDeleteFinished = isDeleteFinished;
        this.pageTitle = pageTitle;
        this.onTitleClick = onTitleClick;
        this.message = message;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.errorMessage = errorMessage;
        this.onRetry = onRetry;
        this.onRender = onRender;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    /**
     * intValue is never read; composer must be a Composer, or the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object intValue) {
        // Bit 0 is forced on before H: flagsA 6 gives H the value 7, and 7 still gives 7.
        int i0 = b3.w_2.H(this.flagsA | 1);
        int i1 = b3.w_2.H(this.flagsB);
        int i2 = b3.w_2.H(this.flagsC);
        // Arguments follow field order; many neighbours share the types Function0, Function1 or
        // boolean, so a swapped pair would still compile but wire the wrong callback or value.
        SurveyFormScreen.SurveyFormContent(
            this.headers,
            this.url,
            this.isMe,
            this.isAlertDialog,
            this.isReady,
            this.onBack,
            this.canGoBack,
            this.onNavigateBack,
            this.onHistoryBack,
            this.isLoading,
            this.onFormResult,
            this.isConnected,
            this.isWebViewVisible,
            this.shouldReload,
            this.shouldShowRightButton,
            this.shouldShowLeftButton,
            this.onRightButtonClick,
            this.rightButtonText,
            this.leftButtonText,
            this.onLeftButtonClick,
            this.isSaveFinished,
            this.isDeleteFinished,
            this.pageTitle,
            this.onTitleClick,
            this.message,
            this.onDismiss,
            this.onConfirm,
            this.errorMessage,
            this.onRetry,
            this.onRender,
            (androidx.compose.runtime.Composer) composer,
            i0,
            i1,
            i2
        );
        // Unit.a is returned for every call.
        return Unit.a;
    }
}
