/*
 * Lets page script report its title through a JavaScript-callable getPageTitle. A null title is
 * rejected and an empty title is dropped, so the callback only sees non-empty text.
 */
package app.webview;

import android.webkit.JavascriptInterface;

import app.checks.Checks;

public final class PageTitleBridge {
    public final app.functions2.Transform1 callback;

    @JavascriptInterface
    public final void getPageTitle(final String titleName) {
        Checks.checkParameterNotNull(titleName, "titleName");
        if (titleName.length() > 0) {
            this.callback.apply(titleName);
        }
    }

    public PageTitleBridge(final app.functions2.Transform1 callback) {
        super();
        this.callback = callback;
    }
}
