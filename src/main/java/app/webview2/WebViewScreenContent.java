/*
 * Holds every argument of one WebViewScreenKt.WebViewScreenContent call, so that the same call can
 * be run again later with a Composer. apply casts its first argument to Composer and ignores the
 * second. It then replays the call with the saved values and change flags, and returns Unit.
 */
package app.webview2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.core.Unit;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;

import app.screens.WebViewScreenKt;

import app.ui.Modifier2;

public final class WebViewScreenContent implements Transform2 {

    /**
     * First flag word; apply sets its lowest bit before passing it through
     * ComposerKt.updateChangedFlags.
     */
    public final int $$changed;

    /**
     * Second flag word; it goes through updateChangedFlags without the extra bit.
     */
    public final int $$changed1;

    /**
     * Passed on as it is, without updateChangedFlags.
     */
    public final int $$default;

    public final Modifier2 navigator;

    /**
     * Captured once; apply always replays with this exact instance.
     */
    public final MyKarteWebViewUiState uiState;

    public final String url;

    public final Producer0 onBackClick;

    public final Producer0 onRetryClick;

    public final Transform1 onJsCallback;

    public final Producer0 onPageLoaded;

    public final Transform1 onUrlRequested;

    public final Transform2 onWindowOpen;

    public final Producer0 onUpdateClick;

    public final Producer0 onDeleteClick;

    public final Transform1 onFacilityClick;

    public final Producer0 onEditClick;

    public final Producer0 onCloseClick;

    public final Transform1 onRefreshClick;

    public final Producer0 onReloadClick;

    public final Producer0 onSessionExpired;

    public WebViewScreenContent(Modifier2 navigator, MyKarteWebViewUiState uiState, String url, Producer0 onBackClick, Producer0 onRetryClick, Transform1 onJsCallback, Producer0 onPageLoaded, Transform1 onUrlRequested, Transform2 onWindowOpen, Producer0 onUpdateClick, Producer0 onDeleteClick, Transform1 onFacilityClick, Producer0 onEditClick, Producer0 onCloseClick, Transform1 onRefreshClick, Producer0 onReloadClick, Producer0 onSessionExpired, int changedFlags0, int changedFlags1, int defaultFlags) {

        super();

        this.navigator = navigator;

        this.uiState = uiState;

        this.url = url;

        this.onBackClick = onBackClick;

        this.onRetryClick = onRetryClick;

        this.onJsCallback = onJsCallback;

        this.onPageLoaded = onPageLoaded;

        this.onUrlRequested = onUrlRequested;

        this.onWindowOpen = onWindowOpen;

        this.onUpdateClick = onUpdateClick;

        this.onDeleteClick = onDeleteClick;

        this.onFacilityClick = onFacilityClick;

        this.onEditClick = onEditClick;

        this.onCloseClick = onCloseClick;

        this.onRefreshClick = onRefreshClick;

        this.onReloadClick = onReloadClick;

        this.onSessionExpired = onSessionExpired;

        this.$$changed = changedFlags0;

        this.$$changed1 = changedFlags1;

        this.$$default = defaultFlags;
    }

    @Override
    public Object apply(Object p1, Object p2) {

        Composer composer = (Composer) p1;

        // Saved values go in constructor order, then the Composer, then the three flag words. A
        // change to the target's parameter list needs this call and the constructor changed
        // together.
        WebViewScreenKt.WebViewScreenContent(this.navigator, this.uiState, this.url, this.onBackClick, this.onRetryClick, this.onJsCallback, this.onPageLoaded, this.onUrlRequested, this.onWindowOpen, this.onUpdateClick, this.onDeleteClick, this.onFacilityClick, this.onEditClick, this.onCloseClick, this.onRefreshClick, this.onReloadClick, this.onSessionExpired, composer, ComposerKt.updateChangedFlags(this.$$changed | 1), ComposerKt.updateChangedFlags(this.$$changed1), this.$$default);

        return Unit.INSTANCE;
    }
}
