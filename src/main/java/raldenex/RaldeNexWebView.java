/*
 * Creates and configures the WebView for a given Context, as the factory counterpart of
 * WebViewUpdater. It installs a RaldeNexWebViewClient of kind 0 wired to the same callbacks, then
 * restores a saved Bundle, loads the URL, or reports an error, and finally publishes the new view
 * through webViewState.
 */
package raldenex;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.compose.runtime.StateHolder;
import app.callbacks.ArgChecker;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.lang.Intrinsics;
import java.util.Map;

public final class RaldeNexWebView implements Transform1 {

    public final int visibility;
    public final boolean hasSavedState;
    public final Bundle savedState;
    public final Producer0 shouldLoad;
    public final String url;
    public final Map headers;
    public final Transform1 onError;
    public final Transform2 onOpenWindow;
    public final Producer0 onLoaded;
    public final Producer0 onForbidden;
    public final StateHolder webViewState;

    public RaldeNexWebView(int visibility, boolean hasSavedState, Bundle savedState, Producer0 shouldLoad, String url, Map headers, Transform1 onError, Transform2 onOpenWindow, Producer0 onLoaded, Producer0 onForbidden, StateHolder webViewState) {
        this.visibility = visibility;
        this.hasSavedState = hasSavedState;
        this.savedState = savedState;
        this.shouldLoad = shouldLoad;
        this.url = url;
        this.headers = headers;
        this.onError = onError;
        this.onOpenWindow = onOpenWindow;
        this.onLoaded = onLoaded;
        this.onForbidden = onForbidden;
        this.webViewState = webViewState;
    }

    @Override // app.functions2.Transform1
    public final Object apply(Object obj) {
        Context context = (Context) obj;
        WebView webView = ArgChecker.createWebView(context, "context", context);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Cache mode 2 is WebSettings.LOAD_NO_CACHE, so pages are fetched from the network instead
        // of the cache.
        webView.getSettings().setCacheMode(2);
        // -1 for both sides is ViewGroup.LayoutParams.MATCH_PARENT, so the view fills its
        // container.
        webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        webView.setScrollbarFadingEnabled(true);
        webView.setVisibility(this.visibility);
        // The client gets this WebView, url and headers so it can reload the same page itself on
        // an HTTP 401.
        webView.setWebViewClient(new RaldeNexWebViewClient(this.shouldLoad, this.onError, this.onOpenWindow, this.onLoaded, webView, this.url, this.headers, this.onForbidden, 0));
        // A saved state takes priority over a fresh load; when hasSavedState is true, savedState
        // must be non-null or checkNotNull throws.
        if (this.hasSavedState) {
            Bundle bundle = this.savedState;
            Intrinsics.checkNotNull(bundle);
            webView.restoreState(bundle);
        } else if (((Boolean) this.shouldLoad.produce()).booleanValue()) {
            // clearCache(true) also deletes the disk cache files before the first load.
            webView.clearCache(true);
            webView.loadUrl(this.url, this.headers);
        } else {
            // When shouldLoad is false nothing is loaded and onError receives true instead.
            this.onError.apply(Boolean.TRUE);
        }
        // Set on every path, so whoever reads webViewState gets the view even when loading was
        // refused.
        this.webViewState.setValue(webView);
        return webView;
    }
}
