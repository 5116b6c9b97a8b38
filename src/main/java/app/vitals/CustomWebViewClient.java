/*
 * WebView client that reports load failures, handles the app's own URL scheme and records the URL
 * being loaded. Each navigation first asks loadingStateProvider whether loading is allowed; if it
 * is not, the client reports an error and cancels the load. Links on the custom scheme are never
 * loaded. A window.close host calls navigationHandler, and a window.open host passes its url query
 * parameter to windowOpenHandler along with the captured vital id, name, isMe flag and type. Any
 * other URL is stored in currentUrl and left to the default handling. When a page finishes, the
 * client may request its title through JavaScript and then runs pageFinishedCallback.
 */
package app.vitals;

import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform6;
import lang.Checks;
import runtime.MutableValue;
import util.UrlHelper;

public final class CustomWebViewClient extends WebViewClient {

    /**
     * Must produce a Boolean. When it returns false, every navigation is blocked and a
     * WebErrorEvent is reported instead.
     */
    public final Producer0 loadingStateProvider;
    public final Transform1 errorCallback;
    public final Producer0 navigationHandler;
    public final Transform6 windowOpenHandler;
    public final long vitalId;
    public final String vitalName;
    public final boolean isMe;
    public final int vitalType;
    /**
     * Receives the string form of each ordinary URL before it loads. Custom-scheme links never
     * reach it.
     */
    public final MutableValue currentUrl;
    public final boolean titleEnabled;
    public final WebView webView;
    public final Producer0 pageFinishedCallback;

    public CustomWebViewClient(Producer0 loadingStateProvider, Transform1 errorCallback, Producer0 navigationHandler, Transform6 windowOpenHandler, long vitalId, String vitalName, boolean isMe, int vitalType,
                                MutableValue currentUrl, boolean titleEnabled, WebView webView, Producer0 pageFinishedCallback) {
        this.loadingStateProvider = loadingStateProvider;
        this.errorCallback = errorCallback;
        this.navigationHandler = navigationHandler;
        this.windowOpenHandler = windowOpenHandler;
        this.vitalId = vitalId;
        this.vitalName = vitalName;
        this.isMe = isMe;
        this.vitalType = vitalType;
        this.currentUrl = currentUrl;
        this.titleEnabled = titleEnabled;
        this.webView = webView;
        this.pageFinishedCallback = pageFinishedCallback;
    }

    @Override
    public final void onPageFinished(WebView view, String str) {
        if (this.titleEnabled) {
            // Runs script in the page that passes the inner HTML of the first title element to a
            // JavaScript interface exposed as HtmlViewer. On a page without a title element, the
            // script throws inside the page and not in Java.
            this.webView.loadUrl("javascript:window.HtmlViewer.getPageTitle(document.getElementsByTagName('title')[0].innerHTML);");
        }
        this.pageFinishedCallback.produce();
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(view, webResourceRequest, webResourceError);
        // Only a main-frame error is reported; failing subresources and subframes are ignored.
        if (webResourceRequest != null && webResourceRequest.isForMainFrame()) {
            this.errorCallback.apply(WebErrorEvent.INSTANCE);
        }
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        super.onReceivedHttpError(view, webResourceRequest, webResourceResponse);
        // HTTP errors on the main frame are reported the same way, carrying the status code, or
        // null when there is no response object.
        if (webResourceRequest != null && webResourceRequest.isForMainFrame()) {
            this.errorCallback.apply(new HttpErrorEvent(webResourceResponse != null ? Integer.valueOf(webResourceResponse.getStatusCode()) : null));
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Checks.checkParameter(view, "view");
        Checks.checkParameter(request, "request");
        if (!(Boolean) this.loadingStateProvider.produce()) {
            this.errorCallback.apply(WebErrorEvent.INSTANCE);
            return true;
        } else {
            Uri url = request.getUrl();
            if (Checks.areEqual(url.getScheme(), "mysos")) {
                String host = url.getHost();
                if (host != null) {
                    // Dispatches on the host's hash and then confirms the match with equals, so a
                    // different host with the same hash does nothing. Unrecognised hosts also fall
                    // through, and the link is still consumed.
                    switch (host.hashCode()) {
                        case 2105012858:
                            if (host.equals("window.close")) {
                                this.navigationHandler.produce();
                                break;
                            }
                            break;
                        case 1869379976:
                            if (host.equals("window.open")) {
                                String queryParameter = url.getQueryParameter("url");
                                if (queryParameter != null) {
                                    // The last argument is UrlHelper.isExternal applied to the
                                    // request URI.
                                    this.windowOpenHandler.apply(this.vitalId, this.vitalName, this.isMe, this.vitalType, queryParameter, Boolean.valueOf(UrlHelper.isExternal(url)));
                                }
                                break;
                            }
                            break;
                    }
                }
                // Returning true stops the WebView from trying to load the custom-scheme link.
                return true;
            } else {
                String urlString = request.getUrl().toString();
                Checks.checkExpression(urlString, "toString(...)");
                this.currentUrl.setValue(urlString);
                // The default WebViewClient implementation returns false, so the WebView loads the
                // URL itself.
                return super.shouldOverrideUrlLoading(view, request);
            }
        }
    }
}
