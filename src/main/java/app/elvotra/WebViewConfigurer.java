/*
 * Wraps a prebuilt WebView as a one-argument function. The argument must be a non-null Context,
 * and the same WebView instance is returned on every call, whatever the mode.
 */
package app.elvotra;

import android.content.Context;
import android.webkit.WebView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewConfigurer implements Function1 {

    public final int mode;
    public final WebView webView;

    public WebViewConfigurer(WebView webView, int mode) {
        this.mode = mode;
        this.webView = webView;
    }

    
@Override
    public final Object invoke(Object value) {
        Context context = (Context) value;
        // Both branches are identical. A null argument fails the "it" check, and the Context is
        // otherwise ignored.
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "it");
                return webView;
            default:
                Intrinsics.checkNotNullParameter(context, "it");
                return webView;
        }
    }
}
