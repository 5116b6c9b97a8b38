/*
 * Applies new state to an existing WebView. It sets the visibility and, when shouldLoadUrl yields
 * true, can reload the current URL with the given headers. It also asks the page, through the
 * HtmlViewer bridge, for the data-method of its right and left buttons, which the bridge then
 * runs.
 */
package app.webview2;

import app.core.Unit;

import app.functions2.Producer0;
import app.functions2.Transform1;

import app.intrinsics.Intrinsics;

public final class WebViewUpdater implements Transform1 {

    public final int visibility;

    public final Producer0 shouldLoadUrl;

    public final boolean reloadOnLoad;

    public final boolean hasRightJs;

    public final boolean hasLeftJs;

    public final java.util.Map<java.lang.String, java.lang.String> headers;

    public final Producer0 onPageReady;

    public WebViewUpdater(int visibility, Producer0 shouldLoadUrl, boolean reloadOnLoad, boolean hasRightJs, boolean hasLeftJs, java.util.Map<java.lang.String, java.lang.String> headers, Producer0 onPageReady) {

        super();

        this.visibility = visibility;

        this.shouldLoadUrl = shouldLoadUrl;

        this.reloadOnLoad = reloadOnLoad;

        this.hasRightJs = hasRightJs;

        this.hasLeftJs = hasLeftJs;

        this.headers = headers;

        this.onPageReady = onPageReady;
    }

    @Override
    public Object apply(Object o) {

        android.webkit.WebView webView = (android.webkit.WebView) o;

        Intrinsics.checkNotNullParameter(webView, "it");

        webView.setVisibility(this.visibility);

        if (((java.lang.Boolean) this.shouldLoadUrl.produce()).booleanValue()) {

            if (this.reloadOnLoad) {

                // A WebView that has loaded nothing has a null URL, so nothing is reloaded and
                // onPageReady does not run.
                java.lang.String url = webView.getUrl();

                if (url != null) {

                    webView.loadUrl(url, this.headers);

                    // Runs as soon as the load has started; loadUrl returns before the new page
                    // has finished loading.
                    this.onPageReady.produce();
                }
            }

            if (this.hasRightJs) {

                // Needs the webview_right_button element; if it is missing, the script throws
                // inside the page and the bridge is never called.
                webView.loadUrl("javascript:window.HtmlViewer.getRightJsMethod(document.getElementById('webview_right_button').getAttribute('data-method'));");
            }

            if (this.hasLeftJs) {

                webView.loadUrl("javascript:window.HtmlViewer.getLeftJsMethod(document.getElementById('webview_left_button').getAttribute('data-method'));");
            }
        }

        return Unit.INSTANCE;
    }
}
