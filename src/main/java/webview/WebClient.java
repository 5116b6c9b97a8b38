/*
 * Routes WebView page-load, error and navigation callbacks to functions supplied by the caller, in
 * one of three modes chosen by the constructor that built the client. Each constructor fixes
 * variant and fills the shared final fields. The third constructor stores callbacks of other types
 * in fields named for the first two modes, and each override casts them back according to variant.
 * A main-frame 401 triggers one reload of the same URL with stored headers, tracked by reloaded; a
 * later 401 or any 400 goes to onError. URLs with the mysos scheme are intercepted to close or
 * open windows.
 */
package webview;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import checks.Intrinsics;

import core.Function;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform3;

import java.util.Map;

import page.PageUiState;

import app.support.NetworkUtils;
import support.UriUtils;

/**
 * Every field except reloaded is final and set once by a constructor, so reloaded is the only
 * state that changes after construction.
 */
public final class WebClient extends WebViewClient {
    // 0: inquiry page, 1: page with its own state, 2: page with fixed headers.
    public final int variant;
    /**
     * A Context in variants 0 and 1; in variant 2 it holds the onYearUrl Transform1, which
     * shouldOverrideUrlLoading casts back.
     */
    public final Object context;
    /**
     * In variant 2 this holds checkConnection, and shouldOverrideUrlLoading unboxes its result as
     * a Boolean meaning the network is available.
     */
    public final Producer0 onNoNetwork;
    /**
     * In variant 2 this holds onLoaded, which onPageFinished calls.
     */
    public final Producer0 onWindowClose;
    public final WebView webView;
    /**
     * In variant 2 this holds the constructor's onForbidden, which is called on a main-frame 403.
     */
    public final Producer0 onPageFinished;
    public final Transform1 onError;
    public final String url;
    /**
     * Source of headers for the 401 retry: a UiState in variant 0, a PageUiState in variant 1, a
     * header Map in variant 2. Its runtime type must match variant, or the cast in
     * onReceivedHttpError fails.
     */
    public final Object state;
    /**
     * Typed as Function so it can hold a Producer0 in variants 0 and 1 and the onOpenWindow
     * Transform3 in variant 2.
     */
    public final Function onForbidden;
    /**
     * Set true on the first main-frame 401 and never cleared, so one client retries an
     * unauthorized load at most once.
     */
    private boolean reloaded;

    /**
     * Builds a variant 1 client; state must be a PageUiState because its httpHeaders are reused on
     * a 401 retry.
     */
    public WebClient(Context context, Producer0 onNoNetwork, Producer0 onWindowClose, Producer0 onPageFinished, Transform1 onError, WebView webView, String url, PageUiState state, Producer0 onForbidden) {
        this.variant = 1;
        this.context = context;
        this.onNoNetwork = onNoNetwork;
        this.onWindowClose = onWindowClose;
        this.onPageFinished = onPageFinished;
        this.onError = onError;
        this.webView = webView;
        this.url = url;
        this.state = state;
        this.onForbidden = onForbidden;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        switch (this.variant) {
            case 0:
                {
                    // Reads the data-text attribute of the element with id webview_right_button
                    // and passes it to the page's HtmlViewer JavaScript interface. This runs
                    // before the callback on every finished load.
                    this.webView.loadUrl("javascript:window.HtmlViewer.getHeaderRightButtonText(document.getElementById('webview_right_button').getAttribute('data-text'));");
                    this.onPageFinished.produce();
                    return;
                }
            case 1:
                {
                    this.onPageFinished.produce();
                    return;
                }
            default:
                {
                    // Variant 2 keeps onLoaded in onWindowClose, so this is the load-finished
                    // callback, not a close.
                    this.onWindowClose.produce();
                    return;
                }
        }
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // All three branches behave the same: after super handling, only main-frame failures reach
        // onError, so a failing subresource such as an image is not reported.
        switch (this.variant) {
            case 0:
                {
                    super.onReceivedError(view, request, error);
                    if (request != null && request.isForMainFrame()) {
                        this.onError.apply(Boolean.TRUE);
                    }
                    return;
                }
            case 1:
                {
                    super.onReceivedError(view, request, error);
                    if (request != null && request.isForMainFrame()) {
                        this.onError.apply(Boolean.TRUE);
                    }
                    return;
                }
            default:
                {
                    super.onReceivedError(view, request, error);
                    if (request != null && request.isForMainFrame()) {
                        this.onError.apply(Boolean.TRUE);
                    }
                    return;
                }
        }
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse webResourceResponse) {
        switch (this.variant) {
            case 0:
                super.onReceivedHttpError(view, request, webResourceResponse);
                if (request != null && request.isForMainFrame()) {
                    // A null response leaves statusCode null, which matches none of the branches
                    // below, so nothing is reported.
                    Integer statusCode = webResourceResponse != null ? Integer.valueOf(webResourceResponse.getStatusCode()) : null;
                    // && binds tighter than ||, so this reads as 400, or 401 after a retry. For
                    // example, a first 401 skips this branch and a second 401 lands here.
                    if (statusCode != null && (statusCode.intValue() == 400 || statusCode.intValue() == 401 && this.reloaded)) {
                        this.onError.apply(Boolean.TRUE);
                        return;
                    }
                    // On the first 401, remember the retry and reload the stored url, not the
                    // failing request's URL, with the stored headers.
                    if (statusCode != null && statusCode.intValue() == 401) {
                        this.reloaded = true;
                        this.webView.loadUrl(this.url, ((UiState) this.state).httpHeaders);
                        return;
                    } else {
                        // Any other status, such as 404 or 500, is ignored.
                        if (statusCode != null && statusCode.intValue() == 403) {
                            ((Producer0) this.onForbidden).produce();
                            return;
                        }
                        return;
                    }
                }
                return;
            case 1:
                super.onReceivedHttpError(view, request, webResourceResponse);
                if (request != null && request.isForMainFrame()) {
                    Integer statusCode = webResourceResponse != null ? Integer.valueOf(webResourceResponse.getStatusCode()) : null;
                    if (statusCode != null && (statusCode.intValue() == 400 || statusCode.intValue() == 401 && this.reloaded)) {
                        this.onError.apply(Boolean.TRUE);
                        return;
                    }
                    if (statusCode != null && statusCode.intValue() == 401) {
                        this.reloaded = true;
                        this.webView.loadUrl(this.url, ((PageUiState) this.state).httpHeaders);
                        return;
                    } else {
                        if (statusCode != null && statusCode.intValue() == 403) {
                            ((Producer0) this.onForbidden).produce();
                            return;
                        }
                        return;
                    }
                }
                return;
            default:
                super.onReceivedHttpError(view, request, webResourceResponse);
                if (request != null && request.isForMainFrame()) {
                    Integer statusCode = webResourceResponse != null ? Integer.valueOf(webResourceResponse.getStatusCode()) : null;
                    if (statusCode != null && (statusCode.intValue() == 400 || statusCode.intValue() == 401 && this.reloaded)) {
                        this.onError.apply(Boolean.TRUE);
                        return;
                    }
                    if (statusCode != null && statusCode.intValue() == 401) {
                        this.reloaded = true;
                        // Variant 2 stores the header Map itself in state.
                        this.webView.loadUrl(this.url, (Map) this.state);
                        return;
                    } else {
                        if (statusCode != null && statusCode.intValue() == 403) {
                            // This field holds variant 2's onForbidden callback.
                            this.onPageFinished.produce();
                            return;
                        }
                        return;
                    }
                }
                return;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        switch (this.variant) {
            case 0:
                // With no network the callback fires, and the false returned below still lets
                // WebView attempt the load.
                if (!NetworkUtils.isNetworkAvailable((Context) this.context)) {
                    this.onNoNetwork.produce();
                } else {
                    Uri uri = request != null ? request.getUrl() : null;
                    String scheme = uri != null ? uri.getScheme() : null;
                    String host = uri != null ? uri.getHost() : null;
                    if ("mysos".equals(scheme) && "window.close".equals(host)) {
                        this.onWindowClose.produce();
                        return true;
                    }
                }
                // Every other URL loads normally.
                return false;
            case 1:
                if (!NetworkUtils.isNetworkAvailable((Context) this.context)) {
                    this.onNoNetwork.produce();
                } else {
                    Uri uri = request != null ? request.getUrl() : null;
                    String scheme = uri != null ? uri.getScheme() : null;
                    String host = uri != null ? uri.getHost() : null;
                    if ("mysos".equals(scheme) && "window.close".equals(host)) {
                        this.onWindowClose.produce();
                        return true;
                    }
                }
                return false;
            default:
                {
                    Intrinsics.checkNotNullParameter(view, "view");
                    Intrinsics.checkNotNullParameter(request, "request");
                    // The result of checkConnection is unboxed; when it is false the error is
                    // reported, but handling of the URL continues below.
                    if (!(Boolean) this.onNoNetwork.produce()) {
                        this.onError.apply(Boolean.TRUE);
                    }
                    Uri uri = request.getUrl();
                    Transform1 onYearUrl = (Transform1) this.context;
                    Transform3 onOpenWindow = (Transform3) this.onForbidden;
                    boolean handled;
                    if (Intrinsics.areEqual(uri.getScheme(), "mysos")) {
                        if (Intrinsics.areEqual(uri.getHost(), "window.open")) {
                            String queryParameter = uri.getQueryParameter("url");
                            if (queryParameter != null) {
                                // title is null when the URL has no title parameter.
                                onOpenWindow.apply(queryParameter, uri.getQueryParameter("title"), UriUtils.queryParams(uri));
                            }
                        }
                        handled = true;
                    } else {
                        // For example, ...?year=true passes the full URL to onYearUrl yet still
                        // returns false, so WebView also loads it. A value of false or 0 counts as
                        // false.
                        if (uri.getBooleanQueryParameter("year", false)) {
                            onYearUrl.apply(uri.toString());
                        }
                        handled = false;
                    }
                    return handled;
                }
        }
    }

    /**
     * Builds a variant 0 client; state must be a UiState, whose httpHeaders serve the 401 retry.
     */
    public WebClient(Context context, Producer0 onNoNetwork, Producer0 onWindowClose, WebView webView, Producer0 onPageFinished, Transform1 onError, String url, UiState state, Producer0 onForbidden) {
        this.variant = 0;
        this.context = context;
        this.onNoNetwork = onNoNetwork;
        this.onWindowClose = onWindowClose;
        this.webView = webView;
        this.onPageFinished = onPageFinished;
        this.onError = onError;
        this.url = url;
        this.state = state;
        this.onForbidden = onForbidden;
    }

    /**
     * Builds a variant 2 client whose parameters land in fields named for other roles: onYearUrl
     * in context, onOpenWindow in onForbidden, onLoaded in onWindowClose and onForbidden in
     * onPageFinished.
     */
    public WebClient(Producer0 checkConnection, Transform1 onError, Transform1 onYearUrl, Transform3 onOpenWindow, Producer0 onLoaded, WebView webView, String url, Map headers, Producer0 onForbidden) {
        this.variant = 2;
        this.onNoNetwork = checkConnection;
        this.onError = onError;
        this.context = onYearUrl;
        this.onForbidden = onOpenWindow;
        this.onWindowClose = onLoaded;
        this.webView = webView;
        this.url = url;
        this.state = headers;
        this.onPageFinished = onForbidden;
    }
}
