/*
 * WebViewClient for the record page that turns load failures and special links into callbacks.
 * Main-frame network errors and HTTP 400 report an error at once. The first HTTP 401 reloads
 * retryUrl with retryHeaders and sets reloaded, so a second 401 reports an error instead, and 403
 * asks for a token refresh. Each link navigation is first checked against isAllowed; mysos: links
 * are consumed and dispatched by host, and other links load normally, with any selectdate
 * parameter also reported.
 */
package app.ralrevel.ui;

import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.logging.LogSink;
import app.logging.Logger;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class RecordWebViewClient extends WebViewClient {

    public final Function0 isAllowed;
    public final Function1 errorCallback;
    public final Function1 timelineCallback;
    public final Function2 dateSelectCallback;
    public final Function1 hospitalCallback;
    public final Function0 onPageFinishedCallback;
    public final Function0 onTokenRefresh;

    public final WebView webView;
    public final String retryUrl;
    public final Map<String, String> retryHeaders;
    /**
     * Set on the first 401 and never reset, so this client retries at most once over its lifetime.
     */
    private boolean reloaded;

    public RecordWebViewClient(Function0 isAllowed, Function1 errorCallback, Function1 timelineCallback, Function2 dateSelectCallback, Function1 hospitalCallback, Function0 onPageFinishedCallback, WebView webView, String retryUrl, Map<String, String> retryHeaders, Function0 onTokenRefresh) {
        super();

        this.isAllowed = isAllowed;
        this.errorCallback = errorCallback;
        this.timelineCallback = timelineCallback;
        this.dateSelectCallback = dateSelectCallback;
        this.hospitalCallback = hospitalCallback;
        this.onPageFinishedCallback = onPageFinishedCallback;

        this.webView = webView;
        this.retryUrl = retryUrl;
        this.retryHeaders = retryHeaders;
        this.onTokenRefresh = onTokenRefresh;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // Reports every finished load without looking at the url.
        this.onPageFinishedCallback.invoke();
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        Logger.sink.log("RecordScreen - onReceivedError");
        // Only main-frame failures reach the callback; failures of other requests are logged and
        // then ignored.
        super.onReceivedError(view, request, error);
        if (request != null && request.isForMainFrame()) {
            this.errorCallback.invoke(Boolean.TRUE);
        }
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);

        if (request != null && request.isForMainFrame()) {
            LogSink logger = Logger.sink;
            StringBuilder sb = new StringBuilder();
            sb.append("RecordScreen - onReceivedHttpError - ");

            sb.append(errorResponse != null ? Integer.valueOf(errorResponse.getStatusCode()) : null);
            String msg = sb.toString();

            logger.log(msg);

            // A null response leaves statusCode null, which matches none of the cases below, so
            // nothing further happens.
            Integer statusCode = null;
            if (errorResponse != null) {
                statusCode = errorResponse.getStatusCode();
            }

            // 400, and a 401 once the page was loaded again, show the error state and end
            // handling. 403 does not raise it.
            if (statusCode != null && (statusCode == 400 || statusCode == 401 && this.reloaded)) {
                 this.errorCallback.invoke(Boolean.TRUE);
                 return;
            }

            // Unauthorized: load the page again, once, with the same headers
            if (statusCode != null && statusCode == 401) {
                // The flag is set before the reload so that a 401 from the retried page falls into
                // the error branch above.
                this.reloaded = true;
                String url = retryUrl;
                Map<String, String> headers = retryHeaders;
                this.webView.loadUrl(url, headers);
                return;
            }

            // Any other status, such as 404 or 500, is only logged.
            if (statusCode != null && statusCode == 403) {
                logger.log("RecordScreen - TokenRefresh");
                this.onTokenRefresh.invoke();
            }
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");

        // Checked before anything else: when it returns false, every navigation is blocked and
        // reported as an error, mysos links included.
        if (!(Boolean)this.isAllowed.invoke()) {
            this.errorCallback.invoke(Boolean.TRUE);
            return true;
        }

        Uri uri = request.getUrl();

        // Every mysos: link is consumed, whatever its host. Hosts other than the two below, or a
        // missing id, do nothing.
        if (Intrinsics.areEqual(uri.getScheme(), "mysos")) {
            String host = uri.getHost();
            if (host != null) {
                // Switches on the hash first and then checks equals, so a host that merely shares
                // a hash does not match.
                switch (host.hashCode()) {
                    case -1286421804:
                        // The id is passed on as the raw string, unparsed.
                        if (host.equals("attendhospital")) {
                            String id = uri.getQueryParameter("id");
                            if (id != null) {
                                this.hospitalCallback.invoke(id);
                            }
                        }
                        break;
                    case -63394409:
                        if (host.equals("gettimeline")) {
                            String idParam = uri.getQueryParameter("id");
                            if (idParam != null) {
                                Long longId;
                                try {
                                    // Example: id=42 invokes timelineCallback with 42L, while
                                    // id=abc returns early.
                                    longId = Long.parseLong(idParam);
                                } catch (NumberFormatException e) {
                                    // A non-numeric id is treated as no id: the link is consumed
                                    // and nothing is opened.
                                    return true;
                                }
                                this.timelineCallback.invoke(longId);
                            }
                        }
                        break;
                }
            }
            return true;
        }

        // The callback receives the full url and the raw parameter value. The page still loads in
        // the WebView, because the method returns false afterwards.
        if (uri.getBooleanQueryParameter("selectdate", false)) {
            String urlStr = uri.toString();
            String param = uri.getQueryParameter("selectdate");
            this.dateSelectCallback.invoke(urlStr, param);
        }

        return false;
    }
}
