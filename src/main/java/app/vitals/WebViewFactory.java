/*
 * Creates and configures an Android WebView for a Context, in one of two setups picked by kind.
 * Each constructor stores its own set of callbacks and fixes kind, and apply casts the two loosely
 * typed fields back to the shape that constructor stored. Both setups turn on JavaScript, DOM
 * storage, multiple windows and wide viewport, hide the zoom controls and bypass the cache. Both
 * also register a bridge under the name HtmlViewer and attach a web view client and a chrome
 * client. The page is loaded only when shouldLoad yields true at creation time.
 */
package app.vitals;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform5;

import lang.FunctionType;

import brarador.WebViewJsBridge;

import app.elvotra.SurveyChromeClient;

import views.WebViews;

import app.webview.SurveyWebViewClient;

import java.util.Map;

public final class WebViewFactory implements Transform1 {
    public final int kind;
    public final boolean supportsZoom;
    public final boolean visible;
    public final Map headers;
    public final Producer0 onNavigationStart;
    /**
     * Holds a Producer0 when kind is 0 and a Transform1 when kind is 1. onLoadingChanged likewise
     * holds a Producer0 or a Transform5, which is why both fields are typed FunctionType.
     */
    public final FunctionType onCreateWindow;
    public final Transform1 onPageError;
    public final Transform1 onPageLoaded;
    public final Transform1 onProgress;
    public final Producer0 onUrlChange;
    public final Producer0 shouldLoad;
    public final String url;
    public final Transform1 onMessage;
    public final FunctionType onLoadingChanged;
    public final Producer0 onScroll;

    /**
     * Sets kind 1. Its parameter order differs from the other constructor: for example,
     * onUrlChange comes before onPageLoaded here and after it there, so callers must match by
     * position.
     */
    public WebViewFactory(boolean z, Producer0 shouldLoad, String url, Map headers, Transform1 onMessage, Producer0 onUrlChange, Transform1 onPageLoaded, Transform1 onPageError, Transform5 onLoadingChanged, Producer0 onNavigationStart, Producer0 onScroll, boolean z2, Transform1 onProgress, Transform1 onCreateWindow) {
        this.kind = 1;
        this.visible = z;
        this.shouldLoad = shouldLoad;
        this.url = url;
        this.headers = headers;
        this.onMessage = onMessage;
        this.onUrlChange = onUrlChange;
        this.onPageLoaded = onPageLoaded;
        this.onPageError = onPageError;
        this.onLoadingChanged = onLoadingChanged;
        this.onNavigationStart = onNavigationStart;
        this.onScroll = onScroll;
        this.supportsZoom = z2;
        this.onProgress = onProgress;
        this.onCreateWindow = onCreateWindow;
    }

    /**
     * Sets kind 0; the loosely named producer0 and producer02 end up as onLoadingChanged and
     * onCreateWindow.
     */
    public WebViewFactory(boolean z, Producer0 shouldLoad, String url, Map map, Transform1 onMessage, Transform1 onPageLoaded, Producer0 onUrlChange, Producer0 onNavigationStart, Transform1 onPageError, Producer0 onScroll, Producer0 producer0, boolean z2, Producer0 producer02, Transform1 transform1) {
        this.kind = 0;
        this.visible = z;
        this.shouldLoad = shouldLoad;
        this.url = url;
        this.headers = map;
        this.onMessage = onMessage;
        this.onPageLoaded = onPageLoaded;
        this.onUrlChange = onUrlChange;
        this.onNavigationStart = onNavigationStart;
        this.onPageError = onPageError;
        this.onScroll = onScroll;
        this.onLoadingChanged = producer0;
        this.supportsZoom = z2;
        this.onCreateWindow = producer02;
        this.onProgress = transform1;
    }

    @Override // app.functions2.Transform1
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                Producer0 onLoadingChanged = (Producer0) this.onLoadingChanged;
                Producer0 onCreateWindow = (Producer0) this.onCreateWindow;
                Context context = (Context) obj;
                WebView webView = WebViews.create(context, "context", context);
                webView.getSettings().setSupportMultipleWindows(true);
                webView.getSettings().setJavaScriptEnabled(true);
                Producer0 shouldLoad = this.shouldLoad;
                // Kind 0 gives the bridge shouldLoad and the page, URL and navigation callbacks,
                // so page scripts that call HtmlViewer reach them. Kind 1 hands its bridge only
                // onMessage and onUrlChange.
                webView.addJavascriptInterface(new HtmlViewerBridge(shouldLoad, this.onMessage, this.onPageLoaded, webView, this.onUrlChange, this.onNavigationStart), "HtmlViewer");
                webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                webView.getSettings().setBuiltInZoomControls(false);
                webView.getSettings().setDisplayZoomControls(false);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(true);
                webView.getSettings().setDomStorageEnabled(true);
                // Mode 2 is WebSettings.LOAD_NO_CACHE. Together with clearCache(true) below, pages
                // are fetched from the network rather than reused from an earlier load.
                webView.getSettings().setCacheMode(2);
                // -1 is MATCH_PARENT in both directions, so the view fills whatever container
                // hosts it.
                webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                webView.clearCache(true);
                webView.setScrollbarFadingEnabled(true);
                // 0 is View.VISIBLE and 8 is View.GONE, so a WebView that is not visible also
                // takes no layout space.
                webView.setVisibility(this.visible ? 0 : 8);
                Transform1 onPageError = this.onPageError;
                // shouldLoad and onPageError are shared by the web view client and the chrome
                // client, so both see the same load check and report errors to one callback.
                webView.setWebViewClient(new CustomWebViewClient(shouldLoad, onPageError, this.onScroll, onLoadingChanged, this.supportsZoom, webView, onCreateWindow));
                webView.setWebChromeClient(new AlertChromeClient(1, shouldLoad, onPageError, this.onProgress));
                // shouldLoad is asked only once, here. A false result returns a configured WebView
                // with no page, and a non-Boolean result throws ClassCastException.
                if (((Boolean) shouldLoad.produce()).booleanValue()) {
                    webView.loadUrl(this.url, this.headers);
                }
                return webView;
            default:
                Transform5 onLoadingChanged2 = (Transform5) this.onLoadingChanged;
                Transform1 onCreateWindow2 = (Transform1) this.onCreateWindow;
                Context context2 = (Context) obj;
                WebView webView2 = WebViews.create(context2, "context", context2);
                webView2.getSettings().setSupportMultipleWindows(true);
                webView2.getSettings().setJavaScriptEnabled(true);
                webView2.addJavascriptInterface(new WebViewJsBridge(this.onMessage, webView2, this.onUrlChange), "HtmlViewer");
                webView2.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                webView2.getSettings().setBuiltInZoomControls(false);
                webView2.getSettings().setDisplayZoomControls(false);
                webView2.getSettings().setLoadWithOverviewMode(true);
                webView2.getSettings().setUseWideViewPort(true);
                webView2.getSettings().setDomStorageEnabled(true);
                webView2.getSettings().setCacheMode(2);
                webView2.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                webView2.clearCache(true);
                webView2.setScrollbarFadingEnabled(true);
                webView2.setVisibility(this.visible ? 0 : 8);
                Producer0 shouldLoad2 = this.shouldLoad;
                // In kind 1, onPageLoaded, onNavigationStart and onProgress all go to the web view
                // client, while the chrome client gets only onCreateWindow.
                webView2.setWebViewClient(new SurveyWebViewClient(shouldLoad2, this.onPageLoaded, this.onPageError, onLoadingChanged2, this.onNavigationStart, this.onScroll, this.supportsZoom, webView2, this.onProgress));
                webView2.setWebChromeClient(new SurveyChromeClient(onCreateWindow2, 8));
                if (((Boolean) shouldLoad2.produce()).booleanValue()) {
                    webView2.loadUrl(this.url, this.headers);
                }
                return webView2;
        }
    }
}
