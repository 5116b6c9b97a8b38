/*
 * Reacts to WebView navigation and load events by calling back into the screen: page completion
 * goes to onLoaded, main-frame network errors and some HTTP statuses go to onError or onForbidden,
 * and navigations are intercepted so a window-open URL on a custom scheme reaches onOpenWindow. A
 * single reloaded flag per client instance limits the 401 retry to one reload of the original url
 * and headers. Kind 0 and other kinds handle errors identically and differ only in which
 * navigations they cancel.
 */
package raldenex;

import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.lang.Intrinsics;
import app.support.UriParams;
import java.util.Map;

public final class RaldeNexWebViewClient extends WebViewClient {

    /**
     * 0 cancels every navigation in shouldOverrideUrlLoading; any other value cancels only URLs on
     * the custom scheme and lets the WebView load the rest.
     */
    public final int kind;
    public final Producer0 shouldLoad;
    public final Transform1 onError;
    public final Transform2 onOpenWindow;
    public final Producer0 onLoaded;
    /**
     * The view the client was created for; the 401 retry reloads this view, not the one passed to
     * the callback.
     */
    public final WebView webView;
    public final String url;
    public final Map headers;
    public final Producer0 onForbidden;
    /**
     * Starts false and is set once, never reset, so every 401 after the first on this client goes
     * to onError.
     */
    private boolean reloaded;

    public RaldeNexWebViewClient(Producer0 shouldLoad, Transform1 onError, Transform2 onOpenWindow, Producer0 onLoaded, WebView webView, String url, Map headers, Producer0 onForbidden, int kind) {
        super();
        this.kind = kind;
        this.shouldLoad = shouldLoad;
        this.onError = onError;
        this.onOpenWindow = onOpenWindow;
        this.onLoaded = onLoaded;
        this.webView = webView;
        this.url = url;
        this.headers = headers;
        this.onForbidden = onForbidden;
    }

    @Override
    public final void onPageFinished(WebView view, String str) {
        switch (this.kind) {
            case 0:
                // Fires for every finished page, including the reload started after a 401.
                this.onLoaded.produce();
                return;
            default:
                this.onLoaded.produce();
                return;
        }
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        switch (this.kind) {
            case 0:
                // A null request is treated as not main-frame, so no error is reported.
                super.onReceivedError(view, request, error);
                // Only a main-frame error is reported as onError(true); a failing subresource
                // is ignored.
                if (request != null && request.isForMainFrame()) {
                    this.onError.apply(Boolean.TRUE);
                }
                return;
            default:
                super.onReceivedError(view, request, error);
                if (request != null && request.isForMainFrame()) {
                    this.onError.apply(Boolean.TRUE);
                }
                return;
        }
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        switch (this.kind) {
            case 0:
                // Only main-frame responses are examined; a missing response leaves statusCode
                // null, which matches none of the handled codes.
                super.onReceivedHttpError(view, request, response);
                if (request != null && request.isForMainFrame()) {
                    Integer statusCode;
                    if (response != null) {
                        statusCode = response.getStatusCode();
                    } else {
                        statusCode = null;
                    }
                    // 400 reports an error. The first 401 reloads the original URL with the same
                    // headers and a later one reports an error. 403 calls onForbidden. Other codes
                    // do nothing.
                    if (statusCode == null || statusCode.intValue() != 400) {
                        if (statusCode == null || statusCode.intValue() != 401) {
                            // Example: 403 calls onForbidden only, while 404 or 500 fall through
                            // with no callback.
                            if (statusCode != null && statusCode.intValue() == 403) {
                                this.onForbidden.produce();
                            }
                        } else if (!this.reloaded) {
                            // The flag is set before loadUrl, so a 401 on the retried request
                            // reports an error instead of reloading again.
                            this.reloaded = true;
                            String url = this.url;
                            Map headers = this.headers;
                            this.webView.loadUrl(url, headers);
                        } else {
                            this.onError.apply(Boolean.TRUE);
                        }
                    } else {
                        this.onError.apply(Boolean.TRUE);
                    }
                }
                return;
            default:
                super.onReceivedHttpError(view, request, response);
                if (request != null && request.isForMainFrame()) {
                    Integer statusCode;
                    if (response != null) {
                        statusCode = response.getStatusCode();
                    } else {
                        statusCode = null;
                    }
                    if (statusCode == null || statusCode.intValue() != 400) {
                        if (statusCode == null || statusCode.intValue() != 401) {
                            if (statusCode != null && statusCode.intValue() == 403) {
                                this.onForbidden.produce();
                            }
                        } else if (!this.reloaded) {
                            this.reloaded = true;
                            String url = this.url;
                            Map headers = this.headers;
                            this.webView.loadUrl(url, headers);
                        } else {
                            this.onError.apply(Boolean.TRUE);
                        }
                    } else {
                        this.onError.apply(Boolean.TRUE);
                    }
                }
                return;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(request, "request");
                // A false shouldLoad reports onError(true) but does not stop the checks below or
                // change the return value.
                if (!((Boolean) this.shouldLoad.produce()).booleanValue()) {
                    this.onError.apply(Boolean.TRUE);
                }
                Uri url = request.getUrl();
                // Only a URL whose scheme and host both match triggers onOpenWindow, with the url
                // query parameter and a Boolean that UriParams reads from the same URI; without a
                // url parameter nothing is called.
                if (Intrinsics.areEqual(url.getScheme(), "mysos") && Intrinsics.areEqual(url.getHost(), "window.open")) {
                    String queryParameter = url.getQueryParameter("url");
                    if (queryParameter != null) {
                        Boolean flag = UriParams.booleanParameter(url);
                        this.onOpenWindow.apply(queryParameter, flag);
                    }
                }
                // Returning true cancels the navigation in every case, so this kind never lets the
                // WebView follow a link by itself.
                return true;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(request, "request");
                if (!((Boolean) this.shouldLoad.produce()).booleanValue()) {
                    this.onError.apply(Boolean.TRUE);
                }
                Uri url = request.getUrl();
                boolean handled;
                // A custom-scheme URL is always consumed, even when its host is not window.open or
                // the url parameter is absent.
                if (Intrinsics.areEqual(url.getScheme(), "mysos")) {
                    if (Intrinsics.areEqual(url.getHost(), "window.open")) {
                        String queryParameter = url.getQueryParameter("url");
                        if (queryParameter != null) {
                            Boolean flag = UriParams.booleanParameter(url);
                            this.onOpenWindow.apply(queryParameter, flag);
                        }
                    }
                    handled = true;
                } else {
                    // false lets the WebView load any other URL itself.
                    handled = false;
                }
                return handled;
            }
        }
    }
}
