package app.vitals;

import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import checks.Intrinsics;

import functions.Function0;
import functions.Function1;

public final class HtmlViewerClient extends WebViewClient {
    public final Function0 closeCallback;
    public final Function0 deleteCallback;
    public final Function1 errorSetter;
    public final Function0 loadEnabled;
    public final Function0 onPageFinished;
    public final boolean reloadOnFinish;
    public final Function0 updateCallback;
    public final WebView webView;

    public HtmlViewerClient(
            Function0 loadEnabled,
            Function1 errorSetter,
            Function0 updateCallback,
            Function0 deleteCallback,
            Function0 closeCallback,
            boolean reloadOnFinish,
            WebView webView,
            Function0 onPageFinished) {
        this.loadEnabled = loadEnabled;
        this.errorSetter = errorSetter;
        this.updateCallback = updateCallback;
        this.deleteCallback = deleteCallback;
        this.closeCallback = closeCallback;
        this.reloadOnFinish = reloadOnFinish;
        this.webView = webView;
        this.onPageFinished = onPageFinished;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (this.reloadOnFinish) {
            // Each script reads one value from the loaded page and passes it to the HtmlViewer
            // object. If the page has no webview_right_button element or no title tag, that script
            // throws inside the page and the value is not delivered.
            this.webView.loadUrl("javascript:window.HtmlViewer.getHeaderRightButtonText(document.getElementById('webview_right_button').getAttribute('data-text'));");
            this.webView.loadUrl("javascript:window.HtmlViewer.getPageTitle(document.getElementsByTagName('title')[0].innerHTML);");
        }

        // Runs whether or not the scripts were queued, and only after they have been requested.
        this.onPageFinished.invoke();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Only failures of the main document are reported; errors for images, scripts or other
        // subresources are ignored here.
        if (request != null && request.isForMainFrame()) {
            this.errorSetter.invoke(ExecuteContinuation.INSTANCE);
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        if (request != null && request.isForMainFrame()) {
            // The status code is boxed as nullable, so the error model receives null when no
            // response object is given.
            Integer errorCode = errorResponse != null
                    ? Integer.valueOf(errorResponse.getStatusCode())
                    : null;
            FeedViewModel error = new FeedViewModel(errorCode);
            this.errorSetter.invoke(error);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        // With loading disabled, every navigation is cancelled by returning true and reported with
        // the same error value as a network failure.
        if (!(Boolean) this.loadEnabled.invoke()) {
            this.errorSetter.invoke(ExecuteContinuation.INSTANCE);
            return true;
        } else {
            Uri url = request.getUrl();
            if (Intrinsics.areEqual(url.getScheme(), "mysos")) {
                String host = url.getHost();
                // The hash comparison only short-circuits; the equals call decides the match.
                if (host != null && host.hashCode() == 2105012858 && host.equals("window.close")) {
                    if (Intrinsics.areEqual(url.getQueryParameter("update"), "1")) {
                        this.updateCallback.invoke();
                    } else if (Intrinsics.areEqual(url.getQueryParameter("delete"), "1")) {
                        this.deleteCallback.invoke();
                    } else {
                        this.closeCallback.invoke();
                    }

                    // Returning true stops the WebView from trying to load the custom scheme
                    // itself.
                    return true;
                }
            }

            // Other mysos hosts and every other scheme get the platform's default handling.
            return super.shouldOverrideUrlLoading(view, request);
        }
    }
}
