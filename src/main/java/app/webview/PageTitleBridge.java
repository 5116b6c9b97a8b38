/*
 * Exposes getPageTitle to page JavaScript through @JavascriptInterface and passes each non-empty
 * title string on to callback.b. An empty title produces no call.
 */
package app.webview;

import android.webkit.JavascriptInterface;

public final class PageTitleBridge {

    public final bn.c_2 callback;

    public PageTitleBridge(bn.c_2 callback) {
        this.callback = callback;
    }

    @JavascriptInterface
    public final void getPageTitle(String titleName) {
        cn.k.e(titleName, "titleName");
        if (titleName.length() > 0) {
            this.callback.b(titleName);
        }
    }
}
