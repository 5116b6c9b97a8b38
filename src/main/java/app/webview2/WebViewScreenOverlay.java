/*
 * Captures all arguments of one WebViewScreenKt.WebViewScreenOverlay call (the request headers,
 * the url, the overlay flags and the callbacks), so that the call can be run again with a
 * Composer. apply casts its first argument to Composer, ignores the second, and replays the call
 * with the saved values. Unlike WebViewScreenContent, all three flag words go through
 * ComposerKt.updateChangedFlags, and the first also gets its lowest bit set. It returns Unit.
 */
package app.webview2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.core.Unit;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;

import app.screens.WebViewScreenKt;

import java.util.Map;

public final class WebViewScreenOverlay implements Transform2 {

    public final int $$changed;

    public final int $$changed1;

    /**
     * Holds the constructor's changedFlags2 and is passed on as a third changed-flag word, not
     * raw.
     */
    public final int $$default;

    /**
     * A raw Map without type arguments, handed on unchanged.
     */
    public final Map headers;

    public final String url;

    public final boolean isLoadingOverlay;

    public final Producer0 onBackClick;

    /**
     * Several callbacks differ in shape from WebViewScreenContent's; for example, onRetryClick is
     * a Transform1 here and onJsCallback a Producer0, so the two argument lists cannot be swapped.
     */
    public final Transform1 onRetryClick;

    public final Producer0 onJsCallback;

    public final Transform1 onPageLoaded;

    public final Producer0 onUrlRequested;

    public final Transform2 onWindowOpen;

    public final Producer0 onUpdateClick;

    public final Producer0 onDeleteClick;

    public final boolean hasRightJs;

    public final boolean hasLeftJs;

    public final Transform1 onFacilityClick;

    public final Producer0 onEditClick;

    public final Producer0 onCloseClick;

    public final Transform1 onReloadClick;

    public final boolean isAlertShown;

    public final boolean isSaveShown;

    public final Producer0 onSessionExpired;

    public final Producer0 onRefreshClick;

    public WebViewScreenOverlay(Map headers, String url, boolean isLoadingOverlay, Producer0 onBackClick, Transform1 onRetryClick, Producer0 onJsCallback, Transform1 onPageLoaded, Producer0 onUrlRequested, Transform2 onWindowOpen, Producer0 onUpdateClick, Producer0 onDeleteClick, boolean hasRightJs, boolean hasLeftJs, Transform1 onFacilityClick, Producer0 onEditClick, Producer0 onCloseClick, Transform1 onReloadClick, boolean isAlertShown, boolean isSaveShown, Producer0 onSessionExpired, Producer0 onRefreshClick, int changedFlags0, int changedFlags1, int changedFlags2) {

        super();

        this.headers = headers;

        this.url = url;

        this.isLoadingOverlay = isLoadingOverlay;

        this.onBackClick = onBackClick;

        this.onRetryClick = onRetryClick;

        this.onJsCallback = onJsCallback;

        this.onPageLoaded = onPageLoaded;

        this.onUrlRequested = onUrlRequested;

        this.onWindowOpen = onWindowOpen;

        this.onUpdateClick = onUpdateClick;

        this.onDeleteClick = onDeleteClick;

        this.hasRightJs = hasRightJs;

        this.hasLeftJs = hasLeftJs;

        this.onFacilityClick = onFacilityClick;

        this.onEditClick = onEditClick;

        this.onCloseClick = onCloseClick;

        this.onReloadClick = onReloadClick;

        this.isAlertShown = isAlertShown;

        this.isSaveShown = isSaveShown;

        this.onSessionExpired = onSessionExpired;

        this.onRefreshClick = onRefreshClick;

        this.$$changed = changedFlags0;

        this.$$changed1 = changedFlags1;

        this.$$default = changedFlags2;
    }

    @Override
    public Object apply(Object p1, Object p2) {

        Composer composer = (Composer) p1;

        // The order must match the target's parameters exactly: the 21 saved values, then the
        // Composer, then the three flag words.
        WebViewScreenKt.WebViewScreenOverlay(this.headers, this.url, this.isLoadingOverlay, this.onBackClick, this.onRetryClick, this.onJsCallback, this.onPageLoaded, this.onUrlRequested, this.onWindowOpen, this.onUpdateClick, this.onDeleteClick, this.hasRightJs, this.hasLeftJs, this.onFacilityClick, this.onEditClick, this.onCloseClick, this.onReloadClick, this.isAlertShown, this.isSaveShown, this.onSessionExpired, this.onRefreshClick, composer, ComposerKt.updateChangedFlags(this.$$changed | 1), ComposerKt.updateChangedFlags(this.$$changed1), ComposerKt.updateChangedFlags(this.$$default));

        return Unit.INSTANCE;
    }
}
