/*
 * Calls JalleBexPageKt.WebViewContent again with the arguments captured at construction, using a
 * composer supplied later. apply passes the captured fields in WebViewContent's parameter order
 * and returns Unit. Any change to WebViewContent's parameters therefore has to be made both in the
 * field list and in this call.
 */
package app.jallebex;

import android.os.Bundle;

import runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.functions2.Transform3;

import java.util.Map;

import core.Unit;

public final class WebViewScreenFunction implements Transform2 {
    public final Map headers;
    public final String tag;
    public final Transform3 content;
    public final Producer0 mode;
    public final Transform1 onLoadRequest;
    public final Producer0 onRestore;
    public final boolean isVisible;
    public final Transform1 onNoNetwork;
    public final boolean shouldRestoreState;
    public final Producer0 onErrorFlag;
    public final boolean showProgress;
    public final Producer0 onForbidden;
    public final Bundle savedState;
    public final Transform1 onWindowClose;
    public final Producer0 onRetry;
    /**
     * Flag words from the caller, which apply forwards to WebViewContent.
     */
    public final int changed;
    public final int changed1;

    public WebViewScreenFunction(
            Map headers,
            String tag,
            Transform3 content,
            Producer0 mode,
            Transform1 onLoadRequest,
            Producer0 onRestore,
            boolean isVisible,
            Transform1 onNoNetwork,
            boolean shouldRestoreState,
            Producer0 onErrorFlag,
            boolean showProgress,
            Producer0 onForbidden,
            Bundle savedState,
            Transform1 onWindowClose,
            Producer0 onRetry,
            int changed,
            int changed1) {
        this.headers = headers;
        this.tag = tag;
        this.content = content;
        this.mode = mode;
        this.onLoadRequest = onLoadRequest;
        this.onRestore = onRestore;
        this.isVisible = isVisible;
        this.onNoNetwork = onNoNetwork;
        this.shouldRestoreState = shouldRestoreState;
        this.onErrorFlag = onErrorFlag;
        this.showProgress = showProgress;
        this.onForbidden = onForbidden;
        this.savedState = savedState;
        this.onWindowClose = onWindowClose;
        this.onRetry = onRetry;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object apply(Object composer, Object flags) {
        // The second argument is not used beyond this call, which throws NullPointerException when
        // it is null.
        flags.getClass();
        // ORing in 1 sets the lowest bit of the first flag word before updateChangedFlags; the
        // second word goes through updateChangedFlags without that change.
        int changedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = ComposerKt.updateChangedFlags(this.changed1);
        // The arguments follow WebViewContent's parameter order and end with the composer cast
        // from the first argument and the two flag words.
        JalleBexPageKt.WebViewContent(this.headers, this.tag, this.content, this.mode, this.onLoadRequest, this.onRestore, this.isVisible, this.onNoNetwork, this.shouldRestoreState, this.onErrorFlag, this.showProgress, this.onForbidden, this.savedState, this.onWindowClose, this.onRetry, (Composer) composer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
