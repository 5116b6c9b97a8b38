/*
 * Creates and configures a new WebView for the Context given to apply. It enables JavaScript,
 * multiple windows and DOM storage, turns off caching and zoom controls, and registers an
 * HtmlViewerBridge under the name "HtmlViewer". It then installs a MyKarteWebViewClient and a
 * SurveyChromeClient, and only after that starts the first load, if shouldLoadUrl allows it and a
 * url is set. The same shouldLoadUrl producer also becomes the client's availability check for
 * every later navigation.
 */
package app.webview2;

import app.callbacks.ArgChecker;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;

public final class WebViewFactory implements Transform1 {

    public final int visibility;

    /**
     * Must yield a non-null Boolean; it is cast and unboxed both in apply and inside the client.
     */
    public final Producer0 shouldLoadUrl;

    public final java.lang.String url;

    public final Transform1 onShouldOverride;

    public final Transform1 onJsCallback;

    public final Producer0 onRecoverError;

    public final Producer0 onHttpError;

    public final Transform1 onWebViewEvent;

    public final Producer0 onWindowClose;

    public final Producer0 onWindowOpen;

    public final Producer0 onFacilityClick;

    public final Producer0 onUpdateClick;

    public final Transform2 onDeleteClick;

    public final boolean shouldSetupCache;

    public final Producer0 onPageFinished;

    public final Transform1 chromeClientFactory;

    public final java.util.Map<java.lang.String, java.lang.String> headers;

    public WebViewFactory(int visibility, Producer0 shouldLoadUrl, String url, Transform1 onShouldOverride, Transform1 onJsCallback, Producer0 onRecoverError, Producer0 onHttpError, Transform1 onWebViewEvent, Producer0 onWindowClose, Producer0 onWindowOpen, Producer0 onFacilityClick, Producer0 onUpdateClick, Transform2 onDeleteClick, boolean shouldSetupCache, Producer0 onPageFinished, Transform1 chromeClientFactory, java.util.Map<java.lang.String, java.lang.String> headers) {

        super();

        this.visibility = visibility;

        this.shouldLoadUrl = shouldLoadUrl;

        this.url = url;

        this.onShouldOverride = onShouldOverride;

        this.onJsCallback = onJsCallback;

        this.onRecoverError = onRecoverError;

        this.onHttpError = onHttpError;

        this.onWebViewEvent = onWebViewEvent;

        this.onWindowClose = onWindowClose;

        this.onWindowOpen = onWindowOpen;

        this.onFacilityClick = onFacilityClick;

        this.onUpdateClick = onUpdateClick;

        this.onDeleteClick = onDeleteClick;

        this.shouldSetupCache = shouldSetupCache;

        this.onPageFinished = onPageFinished;

        this.chromeClientFactory = chromeClientFactory;

        this.headers = headers;
    }

    @Override
    public Object apply(Object o) {

        // The argument must be a Context; anything else fails with ClassCastException.
        android.content.Context context = (android.content.Context) o;

        android.webkit.WebView webView = ArgChecker.createWebView(context, "context", context);

        webView.getSettings().setSupportMultipleWindows(true);

        webView.getSettings().setJavaScriptEnabled(true);

        // Arguments go by position: onShouldOverride becomes the title handler, onJsCallback the
        // right-button text handler, and onRecoverError and onHttpError the right and left script
        // callbacks. The interface is registered before the first load, so the page can call
        // window.HtmlViewer.
        webView.addJavascriptInterface(new app.webview2.HtmlViewerBridge(this.onShouldOverride, this.onJsCallback, webView, this.onRecoverError, this.onHttpError), "HtmlViewer");

        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        webView.getSettings().setBuiltInZoomControls(false);

        webView.getSettings().setDisplayZoomControls(false);

        webView.getSettings().setLoadWithOverviewMode(true);

        webView.getSettings().setUseWideViewPort(true);

        webView.getSettings().setDomStorageEnabled(true);

        // 2 is WebSettings.LOAD_NO_CACHE, so resources come from the network, and clearCache(true)
        // below also empties any stored cache.
        webView.getSettings().setCacheMode(2);

        // -1 is MATCH_PARENT for both width and height.
        webView.setLayoutParams(new android.view.ViewGroup.LayoutParams(-1, -1));

        webView.clearCache(true);

        webView.setScrollbarFadingEnabled(true);

        webView.setVisibility(this.visibility);

        // Also by position: onWindowClose becomes the client's onUpdate, onWindowOpen its
        // onDelete, onFacilityClick its onOtherAction, onUpdateClick its onFacilityClick and
        // onDeleteClick its onWindowOpen, while shouldSetupCache decides whether the title and
        // button-text scripts are injected.
        app.webview2.MyKarteWebViewClient myKarteWebViewClient = new app.webview2.MyKarteWebViewClient(this.shouldLoadUrl, this.onWebViewEvent, this.onWindowClose, this.onWindowOpen, this.onFacilityClick, this.onUpdateClick, this.onDeleteClick, this.shouldSetupCache, webView, this.onPageFinished);

        webView.setWebViewClient(myKarteWebViewClient);

        app.elvotra.SurveyChromeClient surveyChromeClient = new app.elvotra.SurveyChromeClient(this.chromeClientFactory, 5);

        webView.setWebChromeClient(surveyChromeClient);

        // With shouldLoadUrl false or a null url, the WebView is returned without loading
        // anything.
        if (((java.lang.Boolean) this.shouldLoadUrl.produce()).booleanValue()) {

            java.lang.String url = this.url;

            if (url != null) {

                webView.loadUrl(url, this.headers);
            }
        }

        return webView;
    }
}
