/*
 * Builds an Android WebView for a given Context with JavaScript and automatic window opening
 * enabled, zoom controls hidden, a wide viewport with overview mode, and caching turned off. The
 * two kinds differ only in the WebPageClient mode (0 for kind 0, 1 for any other kind) that
 * receives the page-started, page-finished and error callbacks. When the device is offline, it
 * reports through onError instead of loading url; the WebView is returned either way.
 */
package app.sync2;

import android.content.Context;
import android.webkit.WebView;

import app.callbacks.ArgChecker;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.support.NetworkUtils;

public final class WebViewFactory implements Transform1 {
    public final Producer0 onError;
    public final String url;
    public final Transform1 onPageFinished;
    public final Producer0 onPageStarted;
    public final Transform1 onReceivedError;
    public final int kind;

    public WebViewFactory(Producer0 onError, String url, Transform1 onPageFinished, Producer0 onPageStarted, Transform1 onReceivedError, int kind) {
        this.kind = kind;
        this.onError = onError;
        this.url = url;
        this.onPageFinished = onPageFinished;
        this.onPageStarted = onPageStarted;
        this.onReceivedError = onReceivedError;
    }

    @Override
    public final Object apply(Object value) {
        int i = this.kind;
        Context context = (Context) value;
        switch (i) {
            case 0:
                WebView webView = ArgChecker.newWebView(context, "context", context);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                webView.getSettings().setBuiltInZoomControls(false);
                webView.getSettings().setDisplayZoomControls(false);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(true);
                // Cache mode 2 is WebSettings.LOAD_NO_CACHE, and clearCache(true) below also
                // removes the disk cache files, so loads go to the network.
                webView.getSettings().setCacheMode(2);
                webView.setScrollbarFadingEnabled(true);
                webView.clearCache(true);
                // The client is attached before loadUrl, so the first page load already reports to
                // the callbacks.
                webView.setWebViewClient(new WebPageClient(0, this.onPageStarted, this.onPageFinished, this.onReceivedError));
                // The offline check comes after setup, so the returned WebView is fully configured
                // even when nothing is loaded.
                if (!NetworkUtils.isOnline(context)) {
                    this.onError.produce();
                } else {
                    webView.loadUrl(this.url);
                }
                return webView;
            default:
                WebView webViewAlt = ArgChecker.newWebView(context, "context", context);
                webViewAlt.getSettings().setJavaScriptEnabled(true);
                webViewAlt.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                webViewAlt.getSettings().setBuiltInZoomControls(false);
                webViewAlt.getSettings().setDisplayZoomControls(false);
                webViewAlt.getSettings().setLoadWithOverviewMode(true);
                webViewAlt.getSettings().setUseWideViewPort(true);
                webViewAlt.getSettings().setCacheMode(2);
                webViewAlt.setScrollbarFadingEnabled(true);
                webViewAlt.clearCache(true);
                // Same setup as kind 0, except that WebPageClient uses mode 1.
                webViewAlt.setWebViewClient(new WebPageClient(1, this.onPageStarted, this.onPageFinished, this.onReceivedError));
                if (!NetworkUtils.isOnline(context)) {
                    this.onError.produce();
                } else {
                    webViewAlt.loadUrl(this.url);
                }
                return webViewAlt;
        }
    }
}
