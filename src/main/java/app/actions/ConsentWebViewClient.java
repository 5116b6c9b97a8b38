/*
 * Routes WebView navigation in one of three ways, chosen by type. Types 0 and 1 pass the requested
 * URL as a string, or null, to the handler in target and return its Boolean; they also call
 * delegate when a page finishes. Type 2 first asks the webViewClient of an EditPhotoViewModel and,
 * if that client declines, loads the URL into the wrapped WebView itself.
 */
package app.actions;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import app.db.query.EditPhotoViewModel;

public final class ConsentWebViewClient extends WebViewClient {
    // 0 and 1: URL callback in target, page-finished callback in delegate (1 also logs); 2: wraps another client
    public final int type;
    /**
     * What these two fields hold depends on type. For 0 and 1, target is a bn.c_2 URL handler and
     * delegate is a bn.a_2. For 2, target is a WebView and delegate is an EditPhotoViewModel. Type
     * 2 must come only from the second constructor, because the default branches cast to those
     * classes.
     */
    public final Object target;
    public final Object delegate;

    public ConsentWebViewClient(bn.c_2 urlHandler, bn.a_2 onFinished, int i) {
        this.type = i;
        this.target = urlHandler;
        this.delegate = onFinished;
    }

    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.type) {
            case 0: {
                String string;
                Uri url;
                // A null request or a null URL leaves string as null, and the handler is still
                // called with null.
                if (webResourceRequest == null || (url = webResourceRequest.getUrl()) == null || (string = url.toString()) == null) {
                    string = null;
                }
                return ((Boolean) ((bn.c_2) this.target).b(string)).booleanValue();
            }
            case 1: {
                dt.b_2 logSink = dt.d_2.a;
                logSink.a("shouldOverrideUrlLoading: " + String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null));
                String uri = (webResourceRequest == null || webResourceRequest.getUrl() == null) ? null : webResourceRequest.getUrl().toString();
                return ((Boolean) ((bn.c_2) this.target).b(uri)).booleanValue();
            }
            default: {
                WebViewClient webViewClient = ((EditPhotoViewModel) this.delegate).webViewClient;
                WebView webView3 = (WebView) this.target;
                // This branch returns true every time, so the WebView does not load the URL on its
                // own; it is loaded here only when the inner client returns false.
                if (!webViewClient.shouldOverrideUrlLoading(webView3, webResourceRequest)) {
                    webView3.loadUrl(webResourceRequest.getUrl().toString());
                }
                return true;
            }
        }
    }

    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        switch (this.type) {
            case 2: {
                WebViewClient webViewClient = ((EditPhotoViewModel) this.delegate).webViewClient;
                WebView webView3 = (WebView) this.target;
                if (!webViewClient.shouldOverrideUrlLoading(webView3, url)) {
                    webView3.loadUrl(url);
                }
                return true;
            }
            default:
                // For types 0 and 1, the String overload falls through to WebViewClient's default
                // behaviour.
                return super.shouldOverrideUrlLoading(webView, url);
        }
    }

    public ConsentWebViewClient(EditPhotoViewModel editPhotoViewModel, WebView webView) {
        this.type = 2;
        this.delegate = editPhotoViewModel;
        this.target = webView;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        switch (type) {
            case 0:
                ((bn.a_2) delegate).a();
                return;
            case 1:
                ((bn.a_2) delegate).a();
                return;
            default:
                super.onPageFinished(view, url);
        }
    }
}
