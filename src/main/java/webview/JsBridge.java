/*
 * Bridges page JavaScript to the app: WebViewScreen registers it as HtmlViewer, the page reports
 * its right-header button text to a callback, and the page may ask for a named JavaScript function
 * to be run back in the same WebView.
 */
package webview;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import checks.Intrinsics;

import com.google.android.gms.internal.measurement.b4_2;

import app.functions2.Producer0;
import app.functions2.Transform1;

import java.util.Arrays;

import app.elvotra.JavascriptRunnable;

public final class JsBridge {
    public final Transform1 callback;
    public final Producer0 onAction;
    public final WebView webView;

    public JsBridge(Transform1 callback, WebView webView, Producer0 onAction) {
        this.callback = callback;
        this.webView = webView;
        this.onAction = onAction;
    }

    @JavascriptInterface
    public final void getHeaderRightButtonText(String textName) {
        Intrinsics.checkNotNullParameter(textName, "textName");
        // Empty text is dropped, so the callback only ever receives non-empty labels.
        if (textName.length() > 0) {
            this.callback.apply(textName);
        }
    }

    @JavascriptInterface
    public final void getRightJsMethod(String methodName) {
        Intrinsics.checkNotNullParameter(methodName, "methodName");
        if (methodName.length() > 0) {
            // For methodName doSubmit the script is javascript:doSubmit; with the name inserted
            // unchanged.
            final String script = String.format("javascript:%s;", Arrays.copyOf(new Object[]{methodName}, 1));
            try {
                // JavascriptInterface methods run off the main thread, so the call is posted to
                // the main looper, where the WebView may be used; a failure while posting goes to
                // b4_2.a.
                new Handler(Looper.getMainLooper()).post(new JavascriptRunnable(this.webView, script, this.onAction, 2));
            } catch (Throwable th) {
                b4_2.a(th);
            }
        }
    }
}
