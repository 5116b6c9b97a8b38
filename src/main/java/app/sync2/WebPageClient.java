/*
 * WebViewClient that passes URL requests, page completion and main-frame load errors on to
 * callbacks. mode changes only the result of shouldOverrideUrlLoading; the other two overrides act
 * the same in every mode.
 */
package app.sync2;

import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebPageClient extends WebViewClient {

    public final int mode;
    /**
     * Receives the requested URL as a String, or null when the request or its URL is null.
     */
    public final bn.c_2 onUrlLoad;
    public final bn.a_2 onPageDone;
    public final bn.c_2 onLoadError;

    public WebPageClient(int mode, bn.a_2 onPageDone, bn.c_2 onUrlLoad, bn.c_2 onLoadError) {
        this.mode = mode;
        this.onUrlLoad = onUrlLoad;
        this.onPageDone = onPageDone;
        this.onLoadError = onLoadError;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        switch (this.mode) {
            // Mode 0 always returns true, so the WebView never loads the URL itself, and the
            // callback's return value is ignored.
            case 0:
                Uri url = request != null ? request.getUrl() : null;
                String url2 = url != null ? url.toString() : null;
                this.onUrlLoad.b(url2);
                return true;
            default:
                Uri url3 = request != null ? request.getUrl() : null;
                String url4 = url3 != null ? url3.toString() : null;
                // In other modes the callback decides, and true stops the WebView from loading the
                // URL; its result must be a non-null Boolean because it is cast and unboxed here.
                return (Boolean) this.onUrlLoad.b(url4);
        }
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        switch (this.mode) {
            case 0:
                // onPageDone runs for every finished page and does not receive the URL.
                this.onPageDone.a();
                break;
            default:
                this.onPageDone.a();
                break;
        }
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        switch (this.mode) {
            case 0:
                super.onReceivedError(webView, request, error);
                // Only a main-frame load error reports TRUE; a failing subresource is ignored.
                if (request != null && request.isForMainFrame()) {
                    this.onLoadError.b(Boolean.TRUE);
                }
                break;
            default:
                super.onReceivedError(webView, request, error);
                if (request != null && request.isForMainFrame()) {
                    this.onLoadError.b(Boolean.TRUE);
                }
                break;
        }
    }
}
