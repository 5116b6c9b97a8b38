/*
 * Steers a WebView for two kinds of page. Variant 0 is built by the constructor that takes the
 * WebView before the URL, and variant 1 by the one that takes the URL first. Link clicks are
 * intercepted and routed to offlineAction or urlHandler, and each finished page triggers
 * onPageFinishedAction. Main-frame load failures and HTTP 400, 401 and 403 responses become an
 * errorHandler call, a reload with headers, or serverErrorAction.
 */
package app.chat3;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.support.NetworkUtils;

import java.net.HttpURLConnection;
import java.util.Map;

public final class ChatWebViewClient extends WebViewClient {
    // 0: chat page, 1: page whose links are all handed to urlHandler
    public final int variant;
    public final Context context;
    public final bn.a_2 offlineAction;
    public final bn.c_2 urlHandler;
    public final bn.a_2 onPageFinishedAction;
    public final bn.c_2 errorHandler;
    public final WebView webView;
    public final String url;
    public final Map headers;
    public final bn.a_2 serverErrorAction;

    public ChatWebViewClient(Context context, bn.a_2 offlineAction, bn.c_2 urlHandler, bn.a_2 onPageFinishedAction,
            bn.c_2 errorHandler, WebView webView, String url, Map headers, bn.a_2 serverErrorAction) {
        super();
        variant = 0;
        this.context = context;
        this.offlineAction = offlineAction;
        this.urlHandler = urlHandler;
        this.onPageFinishedAction = onPageFinishedAction;
        this.errorHandler = errorHandler;
        this.webView = webView;
        this.url = url;
        this.headers = headers;
        this.serverErrorAction = serverErrorAction;
    }

    public ChatWebViewClient(Context context, bn.a_2 offlineAction, bn.c_2 urlHandler, bn.a_2 onPageFinishedAction,
            bn.c_2 errorHandler, String url, bn.a_2 serverErrorAction, WebView webView, Map headers) {
        super();
        variant = 1;
        this.context = context;
        this.offlineAction = offlineAction;
        this.urlHandler = urlHandler;
        this.onPageFinishedAction = onPageFinishedAction;
        this.errorHandler = errorHandler;
        this.url = url;
        this.serverErrorAction = serverErrorAction;
        this.webView = webView;
        this.headers = headers;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // Runs for each finished page, whatever the variant or URL.
        onPageFinishedAction.a();
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // With no network, offlineAction runs and the click is dropped. The method still returns
        // true, so the WebView does not navigate.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            offlineAction.a();
        } else if (variant == 0) {
            Uri url = request.getUrl();
            String scheme = url.getScheme();
            String host = url.getHost();
            if ("mysos".equals(scheme) && "window.open".equals(host)) {
                // mysos://window.open?url=... passes the target URL to the handler
                String eventUrl = url.getQueryParameter("url");
                if (eventUrl != null) {
                    urlHandler.b(eventUrl);
                }
            }
        } else {
            // In variant 1 the full URL string is tested, so the substring matches anywhere, in a
            // path or a query. Returning false for it is the only case in which the WebView loads
            // a clicked link itself.
            String eventUrl = request.getUrl().toString();
            // Let the WebView load download.php links itself
            if (eventUrl.contains("download.php")) {
                return false;
            }
            urlHandler.b(eventUrl);
        }
        return true;
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // The WebView reports every failed request, subresources included; only a main-frame
        // failure switches the chat to the error page.
        super.onReceivedError(view, request, error);
        if (request != null && request.isForMainFrame()) {
            errorHandler.b(Boolean.TRUE);
        }
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request,
            WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        if (request != null && request.isForMainFrame()) {
            // The status code is boxed here; it is null only when errorResponse is null, and then
            // nothing happens.
            Integer code = errorResponse != null ? errorResponse.getStatusCode() : null;
            if (code == null) {
                return;
            }
            switch (code) {
                case HttpURLConnection.HTTP_BAD_REQUEST:
                    errorHandler.b(Boolean.TRUE);
                    break;
                case HttpURLConnection.HTTP_UNAUTHORIZED:
                    // A 401 on the main frame reloads the stored url with the stored headers.
                    // Variant 1 skips the reload when url is null.
                    if (variant == 0) {
                        webView.loadUrl(url, headers);
                    } else if (url != null) {
                        webView.loadUrl(url, headers);
                    }
                    break;
                case HttpURLConnection.HTTP_FORBIDDEN:
                    // A 403 hands control to serverErrorAction, while a 400 shows the error page
                    // through errorHandler. Other codes, such as 500, are ignored here.
                    serverErrorAction.a();
                    break;
                default:
                    break;
            }
        }
    }
}
