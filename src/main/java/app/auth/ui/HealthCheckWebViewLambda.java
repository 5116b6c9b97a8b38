/*
 * Creates a WebView for the given Context and configures it. It attaches a web view client built
 * from the stored callbacks, url and headers, then restores a saved Bundle, loads the url, or
 * reports through onPageFinished. Finally it records the view in webViewState and returns it.
 */
package app.auth.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.callbacks.ArgChecker;
import raldenex.RaldeNexWebViewClient;

import java.util.Map;

public final class HealthCheckWebViewLambda implements bn.c_2 {
    public final boolean isVisible;
    public final boolean hasSavedState;
    public final Bundle savedState;
    public final bn.a_2 canLoad;
    public final String url;
    public final Map headers;
    public final bn.c_2 onPageFinished;
    public final bn.e_2 onError;
    public final bn.a_2 onProgress;
    public final bn.a_2 onLoad;
    public final b3.f1_2 webViewState;

    public HealthCheckWebViewLambda(boolean isVisible, boolean hasSavedState, Bundle savedState,
                                    bn.a_2 canLoad, String url, Map headers,
                                    bn.c_2 onPageFinished, bn.e_2 onError,
                                    bn.a_2 onProgress, bn.a_2 onLoad,
                                    b3.f1_2 webViewState) {
        this.isVisible = isVisible;
        this.hasSavedState = hasSavedState;
        this.savedState = savedState;
        this.canLoad = canLoad;
        this.url = url;
        this.headers = headers;
        this.onPageFinished = onPageFinished;
        this.onError = onError;
        this.onProgress = onProgress;
        this.onLoad = onLoad;
        this.webViewState = webViewState;
    }

    @Override
    public final Object b(Object p1) {
        Context context = (Context) p1;
        WebView webView = ArgChecker.createWebView(context, "context", context);

        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Cache mode 2 is WebSettings.LOAD_NO_CACHE, so resources come from the network rather
        // than the cache.
        webView.getSettings().setCacheMode(2);
        // -1 by -1 is MATCH_PARENT in both directions.
        webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        webView.setScrollbarFadingEnabled(true);
        // 0 and 8 are View.VISIBLE and View.GONE.
        webView.setVisibility(this.isVisible ? 0 : 8);

        RaldeNexWebViewClient client = new RaldeNexWebViewClient(
                this.canLoad,
                this.onPageFinished,
                this.onError,
                this.onProgress,
                webView,
                this.url,
                this.headers,
                this.onLoad,
                1
        );

        // The client is attached before the restore or load below starts.
        webView.setWebViewClient(client);
        // Saved state takes precedence: when hasSavedState is true, canLoad is not consulted and
        // savedState must be non-null. Without saved state, a true canLoad clears the cache, disk
        // files included, then loads url with headers. A false canLoad passes Boolean.TRUE to
        // onPageFinished.
        if (this.hasSavedState) {
            Bundle bundle = this.savedState;
            cn.k.b(bundle);
            webView.restoreState(bundle);
        } else if (((Boolean) this.canLoad.a()).booleanValue()) {
            webView.clearCache(true);
            webView.loadUrl(this.url, this.headers);
        } else {
            this.onPageFinished.b(Boolean.TRUE);
        }

        // webViewState is set in all three cases, after the restore or load has been started.
        this.webViewState.setValue(webView);
        return webView;
    }
}
