/*
 * Builds and configures the screen's WebView when applied to a Context, using the callbacks and
 * initial state captured at construction. It applies the settings, the visibility and a WebClient
 * that carries the callbacks. It then restores the saved state, loads the url with the given
 * headers, or only reports a load request through onLoadRequest. Finally it publishes the view to
 * webViewState.
 */
package app.jallebex;

import app.callbacks.ArgChecker;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.compose.runtime.StateHolder;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform3;

import kotlin.jvm.internal.Ref.FloatRef;
import intrinsics.Intrinsics;

import java.util.Map;

import webview.WebClient;

public final class WebViewFactory implements Transform1 {
    public final boolean isVisible;
    public final boolean shouldRestoreState;
    public final Bundle savedState;
    public final Producer0 mode;
    public final String url;
    public final Map headers;
    public final Transform1 onLoadRequest;
    public final Transform1 onNoNetwork;
    public final Transform3 onWindowClose;
    public final Producer0 onErrorFlag;
    public final Producer0 onForbidden;
    public final StateHolder webViewState;

    public WebViewFactory(
            boolean isVisible,
            boolean shouldRestoreState,
            Bundle savedState,
            Producer0 mode,
            String url,
            Map headers,
            Transform1 onLoadRequest,
            Transform1 onNoNetwork,
            Transform3 onWindowClose,
            Producer0 onErrorFlag,
            Producer0 onForbidden,
            StateHolder webViewState) {
        this.isVisible = isVisible;
        this.shouldRestoreState = shouldRestoreState;
        this.savedState = savedState;
        this.mode = mode;
        this.url = url;
        this.headers = headers;
        this.onLoadRequest = onLoadRequest;
        this.onNoNetwork = onNoNetwork;
        this.onWindowClose = onWindowClose;
        this.onErrorFlag = onErrorFlag;
        this.onForbidden = onForbidden;
        this.webViewState = webViewState;
    }

    @Override
    public final Object apply(Object obj) {
        Context context = (Context) obj;
        WebView webView = ArgChecker.createWebView(context, "context", context);
        // Each WebView gets fresh FloatRefs, which hold the touch start point between the
        // listener's down and move events.
        FloatRef startX = new FloatRef();
        FloatRef startY = new FloatRef();
        webView.setOnTouchListener(new ScrollDirectionTouchListener(startX, startY));
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Cache mode 2 is WebSettings.LOAD_NO_CACHE, so pages are fetched from the network rather
        // than read from the cache.
        webView.getSettings().setCacheMode(2);
        // -1 for both sizes is MATCH_PARENT.
        webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        webView.setScrollbarFadingEnabled(true);
        // 8 is View.GONE and 0 is View.VISIBLE.
        webView.setVisibility(!isVisible ? 8 : 0);
        // The client is set before any load below, so it sees the first page load.
        webView.setWebViewClient(
                new WebClient(mode, onLoadRequest, onNoNetwork, onWindowClose, onErrorFlag, webView, url, headers, onForbidden));
        // Restoring takes precedence over loading; savedState must be non-null here, or
        // checkNotNull throws.
        if (shouldRestoreState) {
            Intrinsics.checkNotNull(savedState);
            webView.restoreState(savedState);
        } else if (((Boolean) mode.produce()).booleanValue()) {
            webView.clearCache(true);
            webView.loadUrl(url, headers);
        } else {
            onLoadRequest.apply(Boolean.TRUE);
        }
        webViewState.setValue(webView);
        return webView;
    }
}
