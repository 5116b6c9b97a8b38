/*
 * Gives a WebView page one JavaScript-callable method that rejects a null banner id and passes any
 * other id unchanged to the callback set at construction.
 */
package app.webview;

import android.webkit.JavascriptInterface;

import app.checks.Checks;

public final class BannerLogBridge {
    public final app.functions2.Transform1 callback;

    @JavascriptInterface
    public final void logBanner(final String bannerId) {
        Checks.checkParameterNotNull(bannerId, "bannerId");
        this.callback.apply(bannerId);
    }

    public BannerLogBridge(final app.functions2.Transform1 callback) {
        super();
        this.callback = callback;
    }
}
