/*
 * Captures every argument of WebPageScreens.WebViewHost so that the composable can be called again
 * later as a two-argument function of a composer. The constructor stores each value in a final
 * field. invoke replays the call with the given composer, so every call sees the values captured
 * at construction.
 */
package app.elvotra;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import runtime.RecomposeFlags;
import ui.Modifier2;

/**
 * Implements Function2 so it can be passed where a function of composer and flags is expected;
 * each invoke calls WebViewHost again with the same captured values.
 */
public final class StateInvoker implements Function2 {
    public final Modifier2 importFile;
    public final WebPageConfig shareText;
    public final Map params;
    public final String stateName;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function0 leadingIcon;
    public final Function0 trailingIcon;
    public final Function1 PrimaryTextComposer;
    public final Function0 trailingFab;
    public final Function1 SecondTextComposer;
    public final Function3 trailingContent;
    public final Function0 subcomposeLayout;
    public final Function0 secondaryAction;
    public final Function1 compositionLocalMap;
    public final Function0 placeable;
    public final boolean launchImport;
    public final boolean dispatchResult;
    public final boolean WebView;
    public final Function1 onResult;
    public final boolean fullScreen;
    public final boolean canSelectText;
    public final Function0 onBack;
    public final Function1 onShare;
    public final Function0 onClose;
    public final boolean isFavorite;
    public final Function1 onMessage;
    public final Function1 onError;
    public final Function1 onDownload;
    public final Function0 onRetry;
    public final Function0 onDismiss;

    /**
     * Values are stored in the same order as WebViewHost's parameters. Because the fields are
     * final, changing any value means building a new StateInvoker.
     */
    public StateInvoker(Modifier2 importFile, WebPageConfig shareText, Map params, String stateName, boolean firstFlag,
            boolean secondFlag, Function0 leadingIcon, Function0 trailingIcon, Function1 PrimaryTextComposer,
            Function0 trailingFab, Function1 SecondTextComposer, Function3 trailingContent, Function0 subcomposeLayout,
            Function0 secondaryAction, Function1 compositionLocalMap, Function0 placeable, boolean launchImport,
            boolean dispatchResult, boolean WebView, Function1 onResult, boolean fullScreen, boolean canSelectText,
            Function0 onBack, Function1 onShare, Function0 onClose, boolean isFavorite, Function1 onMessage,
            Function1 onError, Function1 onDownload, Function0 onRetry, Function0 onDismiss, int changed) {
        this.importFile = importFile;
        this.shareText = shareText;
        this.params = params;
        this.stateName = stateName;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.PrimaryTextComposer = PrimaryTextComposer;
        this.trailingFab = trailingFab;
        this.SecondTextComposer = SecondTextComposer;
        this.trailingContent = trailingContent;
        this.subcomposeLayout = subcomposeLayout;
        this.secondaryAction = secondaryAction;
        this.compositionLocalMap = compositionLocalMap;
        this.placeable = placeable;
        this.launchImport = launchImport;
        this.dispatchResult = dispatchResult;
        this.WebView = WebView;
        this.onResult = onResult;
        this.fullScreen = fullScreen;
        this.canSelectText = canSelectText;
        this.onBack = onBack;
        this.onShare = onShare;
        this.onClose = onClose;
        this.isFavorite = isFavorite;
        this.onMessage = onMessage;
        this.onError = onError;
        this.onDownload = onDownload;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object bitmask) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer currentComposer = (Composer) composer;
        // The changed flags handed to WebViewHost are computed by updateChangedFlags from the
        // constant 1.
        int flags = RecomposeFlags.updateChangedFlags(1);
        // Arguments must stay in WebViewHost's parameter order. Many of them share a type, such as
        // the several Function0 and Function1 callbacks and the boolean flags, so swapping two
        // would still compile but pass a callback or flag into the wrong slot.
        WebPageScreens.WebViewHost(this.importFile, this.shareText, this.params, this.stateName, this.firstFlag, this.secondFlag, this.leadingIcon, this.trailingIcon, this.PrimaryTextComposer, this.trailingFab, this.SecondTextComposer, this.trailingContent, this.subcomposeLayout, this.secondaryAction, this.compositionLocalMap, this.placeable, this.launchImport, this.dispatchResult, this.WebView, this.onResult, this.fullScreen, this.canSelectText, this.onBack, this.onShare, this.onClose, this.isFavorite, this.onMessage, this.onError, this.onDownload, this.onRetry, this.onDismiss, currentComposer, flags);
        return Unit.INSTANCE;
    }
}
