/*
 * kind selects one of three switch branches, but each branch does the same work, so kind does not
 * change what a() does. When the holder has no WebView, a() returns without calling the callback,
 * so the callback only ever receives a filled bundle.
 */
package raldenex;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.compose.runtime.f1_2;

// Saves the WebView's state into a bundle and hands it to the callback when disposed.
public final class WebViewStateSaver implements b3.m0_2 {
    public final int kind;
    public final bn.c_2 callback;
    public final f1_2 webViewHolder;

    public WebViewStateSaver(int kind, f1_2 webViewHolder, bn.c_2 callback) {
        this.kind = kind;
        this.webViewHolder = webViewHolder;
        this.callback = callback;
    }

    @Override
    public final void a() {
        switch (kind) {
            case 0:
                WebView webView = (WebView) this.webViewHolder.getValue();
                if (webView == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                // saveState must fill the fresh bundle before the callback receives it, and a new
                // bundle on each call keeps earlier saves out of it.
                webView.saveState(bundle);
                this.callback.b(bundle);
                return;
            case 1:
                WebView webView2 = (WebView) this.webViewHolder.getValue();
                if (webView2 == null) {
                    return;
                }
                Bundle bundle2 = new Bundle();
                webView2.saveState(bundle2);
                this.callback.b(bundle2);
                return;
            default:
                WebView webView3 = (WebView) this.webViewHolder.getValue();
                if (webView3 == null) {
                    return;
                }
                Bundle bundle3 = new Bundle();
                webView3.saveState(bundle3);
                this.callback.b(bundle3);
                return;
        }
    }
}
