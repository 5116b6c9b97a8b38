/*
 * WebView client that calls onPageLoaded each time a page finishes loading and handles URL loading
 * requests as stated on shouldOverrideUrlLoading.
 */
package app.profile;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.functions.Function0;

public final class ResidenceWebViewClient extends WebViewClient {
    public final Function0 onPageLoaded;

    public ResidenceWebViewClient(Function0 onPageLoaded) {
        super();
        this.onPageLoaded = onPageLoaded;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // The URL and the view are ignored; any finished load, reloads included, triggers the
        // callback again.
        onPageLoaded.invoke();
    }

    // Navigation inside the page is never followed.
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return true;
    }
}
