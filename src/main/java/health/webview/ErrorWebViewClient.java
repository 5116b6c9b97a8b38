/*
 * Relays WebView events to callbacks given at construction. Every finished page fires
 * onPageFinished, and main-frame load failures or main-frame HTTP 400 responses pass TRUE to
 * onServerError. Link navigation is checked for connectivity and for a close-window URL.
 * Subresource errors never reach the callbacks.
 */
package health.webview;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.support.NetworkUtils;

public final class ErrorWebViewClient extends WebViewClient {
    public final Context context;
    public final Producer0 onPermissionDenied;
    public final Producer0 onWindowClose;
    public final Producer0 onPageFinished;
    public final Transform1 onServerError;

    public ErrorWebViewClient(Context context, Producer0 onPermissionDenied, Producer0 onWindowClose, Producer0 onPageFinished, Transform1 onServerError) {
        super();
        this.context = context;
        this.onPermissionDenied = onPermissionDenied;
        this.onWindowClose = onWindowClose;
        this.onPageFinished = onPageFinished;
        this.onServerError = onServerError;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Fires on every finish, whatever the url.
        this.onPageFinished.produce();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest webRequest, WebResourceError error) {
        // Only a main-frame failure raises the server-error callback; failing subresources are
        // ignored.
        super.onReceivedError(view, webRequest, error);
        if (webRequest != null && webRequest.isForMainFrame()) {
            this.onServerError.apply(Boolean.TRUE);
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        if (request != null && request.isForMainFrame()) {
            Integer valueOf;
            if (errorResponse != null) {
                valueOf = errorResponse.getStatusCode();
            } else {
                valueOf = null;
            }
            // Only status 400 counts; a main-frame 404 or 500, or a missing response, raises
            // nothing.
            if (valueOf != null && valueOf.intValue() == 400) {
                this.onServerError.apply(Boolean.TRUE);
            }
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String str;
        // Without a network the denied callback runs and false is still returned, so the WebView
        // goes on with the load itself.
        if (!NetworkUtils.isNetworkAvailable(this.context)) {
            this.onPermissionDenied.produce();
        } else {
            String host = null;
            Uri requestUrl = request != null ? request.getUrl() : null;
            if (requestUrl != null) {
                str = requestUrl.getScheme();
            } else {
                str = null;
            }
            if (requestUrl != null) {
                host = requestUrl.getHost();
            }
            if ("mysos".equals(str) && "window.close".equals(host)) {
                this.onWindowClose.produce();
                return true;
            }
        }
        // A null request, any other URL and the offline path all leave loading to the WebView.
        return false;
    }
}
