/*
 * Object whose @JavascriptInterface methods page JavaScript calls to report a page title and the
 * method behind its left button. getPageTitle forwards a non-empty title to handler.
 * getLeftJsMethod turns a non-empty method name into a javascript: URL and posts a
 * JavascriptRunnable, built with onPageTitle, webView and that URL, to the main looper.
 */
package app.brarador;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import app.elvotra.JavascriptRunnable;

import com.google.android.gms.internal.measurement.b4_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class WebViewJsBridge {
    public final Function1 handler;
    public final WebView webView;
    public final Function0 onPageTitle;

    public WebViewJsBridge(Function1 handler, WebView webView, Function0 onPageTitle) {
        this.handler = handler;
        this.webView = webView;
        this.onPageTitle = onPageTitle;
    }

    @JavascriptInterface
    public final void getLeftJsMethod(String methodName) {
        Intrinsics.checkNotNullParameter(methodName, "methodName");
        // Empty names are ignored. Calls from page JavaScript arrive on a thread other than the UI
        // thread, so the WebView work is posted to the main looper rather than run here.
        if (methodName.length() > 0) {
            WebView webView = this.webView;
            String s = "javascript:%s;";
            Object[] objArray = {methodName};
            // For example, methodName "goLeft()" gives "javascript:goLeft();".
            String format = String.format(s, Arrays.copyOf(objArray, objArray.length));
            Function0 onPageTitle = this.onPageTitle;
            try {
                Runnable runnable = new JavascriptRunnable(onPageTitle, webView, format, 6);
                new Handler(Looper.getMainLooper()).post(runnable);
            }
            catch(Throwable e) {
                // Any Throwable from building or posting the runnable is passed to b4_2.a instead
                // of propagating back into the page's call.
                b4_2.a(e);
            }
        }
    }


    @JavascriptInterface
    public final void getPageTitle(String titleName) {
        Intrinsics.checkNotNullParameter(titleName, "titleName");
        // An empty title is dropped, so handler only ever receives non-empty strings.
        if(titleName.length() > 0) {
            this.handler.invoke(titleName);
        }
    }
}
