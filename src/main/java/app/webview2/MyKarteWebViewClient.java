/*
 * Drives navigation and error reporting for one WebView. When each page finishes, it can ask the
 * page through the HtmlViewer JavaScript interface for its right-button text and its title, and it
 * always signals completion. Main-frame load failures are passed to onError as NetworkError or
 * HttpStatusError, while failures of resources inside the page are ignored. Navigation is refused
 * with a NetworkError while isAvailable yields false. Links in the mysos scheme are consumed and
 * routed by host to the update, delete, other-action, window-open and facility callbacks; all
 * other links get WebViewClient's default handling.
 */
package app.webview2;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;

import app.intrinsics.Intrinsics;

import app.support.UriUtils;

public final class MyKarteWebViewClient extends android.webkit.WebViewClient {

    /**
     * Must produce a non-null Boolean; shouldOverrideUrlLoading casts and unboxes it on every
     * request.
     */
    public final Producer0 isAvailable;
    public final Transform1 onError;
    public final Producer0 onUpdate;
    public final Producer0 onDelete;
    public final Producer0 onOtherAction;
    public final Producer0 onFacilityClick;
    public final Transform2 onWindowOpen;
    public final boolean shouldInjectJs;
    public final android.webkit.WebView webView;
    public final Producer0 onPageFinishedCallback;

    public MyKarteWebViewClient(
            Producer0 isAvailable,
            Transform1 onError,
            Producer0 onUpdate,
            Producer0 onDelete,
            Producer0 onOtherAction,
            Producer0 onFacilityClick,
            Transform2 onWindowOpen,
            boolean shouldInjectJs,
            android.webkit.WebView webView,
            Producer0 onPageFinishedCallback) {

        super();

        this.isAvailable = isAvailable;
        this.onError = onError;
        this.onUpdate = onUpdate;
        this.onDelete = onDelete;
        this.onOtherAction = onOtherAction;
        this.onFacilityClick = onFacilityClick;
        this.onWindowOpen = onWindowOpen;
        this.shouldInjectJs = shouldInjectJs;
        this.webView = webView;
        this.onPageFinishedCallback = onPageFinishedCallback;
    }

    @Override
    public void onPageFinished(android.webkit.WebView view, java.lang.String url) {

        // Both scripts call window.HtmlViewer, so they only work when that interface was added to
        // this same WebView. If the page has no webview_right_button element, the first script
        // throws inside the page and the button-text handler is not reached.
        if (this.shouldInjectJs) {

            android.webkit.WebView webView = this.webView;

            webView.loadUrl("javascript:window.HtmlViewer.getHeaderRightButtonText(document.getElementById('webview_right_button').getAttribute('data-text'));");

            webView.loadUrl("javascript:window.HtmlViewer.getPageTitle(document.getElementsByTagName('title')[0].innerHTML);");
        }

        this.onPageFinishedCallback.produce();
    }

    @Override
    public void onReceivedError(
            android.webkit.WebView view,
            android.webkit.WebResourceRequest request,
            android.webkit.WebResourceError error) {

        super.onReceivedError(view, request, error);

        // A failed image or script inside the page reports nothing and leaves the page on screen.
        if (request != null && request.isForMainFrame()) {
            this.onError.apply(app.webview2.NetworkError.INSTANCE);
        }
    }

    @Override
    public void onReceivedHttpError(
            android.webkit.WebView view,
            android.webkit.WebResourceRequest request,
            android.webkit.WebResourceResponse errorResponse) {

        super.onReceivedHttpError(view, request, errorResponse);

        if (request != null) {

            if (request.isForMainFrame()) {

                java.lang.Integer valueOf;

                // A null response still produces a report, as an HttpStatusError with a null code.
                if (errorResponse != null) {

                    valueOf = Integer.valueOf(errorResponse.getStatusCode());

                } else {

                    valueOf = null;
                }

                app.webview2.HttpStatusError errorStatus = new app.webview2.HttpStatusError(valueOf);

                this.onError.apply(errorStatus);
            }
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(
            android.webkit.WebView view,
            android.webkit.WebResourceRequest request) {

        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");

        // While isAvailable yields false, every navigation is blocked, app-scheme links included,
        // and a NetworkError is reported instead.
        if (!((java.lang.Boolean) this.isAvailable.produce()).booleanValue()) {

            this.onError.apply(app.webview2.NetworkError.INSTANCE);

            return true;
        }

        android.net.Uri uri = request.getUrl();

        // Links with the app's own scheme are handled here instead of being loaded.
        if (Intrinsics.areEqual(uri.getScheme(), "mysos")) {

            java.lang.String host = uri.getHost();

            if (host != null) {

                int hashCode = host.hashCode();

                // The hash of the host string narrows the choice and equals confirms it, so a host
                // with a colliding hash but different text falls through and does nothing.
                if (hashCode != -44021290) {

                    if (hashCode != 1869379976) {

                        if (hashCode == 2105012858 && host.equals("window.close")) {

                            if (Intrinsics.areEqual(uri.getQueryParameter("update"), "1")) {

                                this.onUpdate.produce();

                            } else if (Intrinsics.areEqual(uri.getQueryParameter("delete"), "1")) {

                                this.onDelete.produce();

                            } else {

                                this.onOtherAction.produce();
                            }
                        }

                    } else if (host.equals("window.open")) {

                        java.lang.String queryParameter = uri.getQueryParameter("url");

                        // Without a url parameter, the request is still consumed and nothing is
                        // opened.
                        if (queryParameter != null) {

                            // The flag is read from the same URI by UriUtils.parseFlag and passed
                            // along with the url.
                            java.lang.Boolean parseFlag = UriUtils.parseFlag(uri);

                            this.onWindowOpen.apply(queryParameter, parseFlag);
                        }
                    }

                } else if (host.equals("facilitybloodexam")) {

                    this.onFacilityClick.produce();
                }
            }

            // Every mysos request is consumed, including one with a null or unknown host, so the
            // WebView never tries to load such a URL.
            return true;

        } else {

            return super.shouldOverrideUrlLoading(view, request);
        }
    }
}
