/*
 * Prepares a WebView to show an HTML string, either on a view the caller passes in or on a new one
 * built from a Context. Both paths apply the same settings: multiple windows and JavaScript on,
 * zoom controls off, no overview mode or wide viewport, cache mode 2 and a cleared cache. Both
 * then attach a ConsentWebViewClient and a SurveyChromeClient built from the stored Function1 and
 * Function0. The mode fixed at construction picks the path and decides what invoke returns.
 */
package app.actions;

import android.content.Context;
import android.webkit.WebView;

import app.callbacks.ArgChecker;
import app.elvotra.SurveyChromeClient;
import app.functions2.Function0;
import kotlin.jvm.functions.Function1;

public final class WebViewFactory implements Function1 {
    public final Function1 client;
    public final Function0 callback;
    /**
     * 0 configures the WebView passed to invoke; any other value builds a new one from a Context.
     */
    public final int mode;
    /**
     * Either full markup, or a page carrying a meta refresh tag, which is loaded by URL instead of
     * as data.
     */
    public final String html;

    public WebViewFactory(String str, Function1 transform1, Function0 producer0, int i) {
        this.mode = i;
        this.html = str;
        this.client = transform1;
        this.callback = producer0;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 returns Unit because the view already belongs to the caller; the default path
        // returns the WebView it created.
        switch (this.mode) {
            case 0:
                WebView webView = (WebView) obj;
                kotlin.jvm.internal.Intrinsics.e(webView, "webView");
                webView.getSettings().setSupportMultipleWindows(true);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                webView.getSettings().setBuiltInZoomControls(false);
                webView.getSettings().setDisplayZoomControls(false);
                webView.getSettings().setLoadWithOverviewMode(false);
                webView.getSettings().setUseWideViewPort(false);
                // 2 is WebSettings.LOAD_NO_CACHE; together with clearCache(true) below, content
                // cached earlier is not reused.
                webView.getSettings().setCacheMode(2);
                webView.setScrollbarFadingEnabled(true);
                webView.clearCache(true);
                // The client variant follows the mode: 0 here with chrome client 4, and 1 with 9
                // on the other path.
                webView.setWebViewClient(new ConsentWebViewClient(this.client, this.callback, 0));
                webView.setWebChromeClient(new SurveyChromeClient(this.client, 4));
                String str = this.html;
                // When the marker is found, the HTTPS URL pulled out by extractHttpsUrl is loaded
                // directly; otherwise the string itself is loaded as UTF-8 text/html with a null
                // base URL.
                if (kn.h_2.p(str, "meta http-equiv=\"refresh\"", false)) {
                    webView.loadUrl(MyPageScreensKt.extractHttpsUrl(str));
                } else {
                    webView.loadDataWithBaseURL(null, str, "text/html", "UTF-8", null);
                }
                return mm.Unit.a;
            default:
                Context context = (Context) obj;
                // Builds the WebView from the Context given as the invoke argument.
                WebView webView2 = ArgChecker.newWebView(context, "context", context);
                webView2.getSettings().setSupportMultipleWindows(true);
                webView2.getSettings().setJavaScriptEnabled(true);
                webView2.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                webView2.getSettings().setBuiltInZoomControls(false);
                webView2.getSettings().setDisplayZoomControls(false);
                webView2.getSettings().setLoadWithOverviewMode(false);
                webView2.getSettings().setUseWideViewPort(false);
                webView2.getSettings().setCacheMode(2);
                webView2.setScrollbarFadingEnabled(true);
                webView2.clearCache(true);
                webView2.setWebViewClient(new ConsentWebViewClient(this.client, this.callback, 1));
                webView2.setWebChromeClient(new SurveyChromeClient(this.client, 9));
                String str2 = this.html;
                if (kn.h_2.p(str2, "meta http-equiv=\"refresh\"", false)) {
                    webView2.loadUrl(MyPageScreensKt.extractHttpsUrl(str2));
                } else {
                    webView2.loadDataWithBaseURL(null, str2, "text/html", "UTF-8", null);
                }
                return webView2;
        }
    }
}
