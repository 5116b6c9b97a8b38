/*
 * Captures every argument of HealthInfoWebContent so the composable can be called again with a new
 * composer. apply only unboxes the Integer it receives, which fails on null. It passes the
 * captured UI state, callbacks, repository and handlers through unchanged.
 */
package app.vitals;

import core.UnitValue;
import functions.Handler;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.functions2.Transform6;
import app.sync4.ItemRepository;
import runtime.ComposeContext;
import runtime.ComposeUtils;

public final class WebViewContent implements Transform2 {
    public final HealthInfoVitalAddUiState infoVitalUiState;
    public final boolean backNav;
    public final Transform1 onInfoVitalEvent;
    public final Producer0 scrollerState;
    public final Transform1 titleUrl;
    public final Handler onAction;
    public final ItemRepository htmlSource;
    public final Producer0 goBack;
    public final Transform1 showToolbar;
    public final Producer0 onRetry;
    public final Producer0 onClose;
    public final Transform6 onWindowOpen;
    /**
     * The first of two stored flag words. apply forwards it through updateFlags with bit 0 set,
     * while the second word goes through updateFlags as captured.
     */
    public final int changed;
    public final int changedHigh;

    public WebViewContent(HealthInfoVitalAddUiState infoVitalUiState, boolean backNav, Transform1 onInfoVitalEvent, Producer0 scrollerState, Transform1 titleUrl, Handler onAction, ItemRepository htmlSource, Producer0 goBack, Transform1 showToolbar,
            Producer0 onRetry, Producer0 onClose, Transform6 onWindowOpen, int changed, int changedHigh) {
        this.infoVitalUiState = infoVitalUiState;
        this.backNav = backNav;
        this.onInfoVitalEvent = onInfoVitalEvent;
        this.scrollerState = scrollerState;
        this.titleUrl = titleUrl;
        this.onAction = onAction;
        this.htmlSource = htmlSource;
        this.goBack = goBack;
        this.showToolbar = showToolbar;
        this.onRetry = onRetry;
        this.onClose = onClose;
        this.onWindowOpen = onWindowOpen;
        this.changed = changed;
        this.changedHigh = changedHigh;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).intValue();
        int i = ComposeUtils.updateFlags(this.changed | 1);
        int i2 = ComposeUtils.updateFlags(this.changedHigh);
        // The argument order must match the parameter list of HealthInfoWebContent exactly,
        // because every value is positional and several share the same functional types, so a swap
        // could go unnoticed by the compiler.
        HealthInfoComposablesKt.HealthInfoWebContent(this.infoVitalUiState, this.backNav, this.onInfoVitalEvent, this.scrollerState, this.titleUrl, this.onAction, this.htmlSource, this.goBack, this.showToolbar, this.onRetry, this.onClose, this.onWindowOpen, composer, i, i2);
        return UnitValue.INSTANCE;
    }
}
