/*
 * Receives calls from page JavaScript and forwards them to handlers on the app side. Title and
 * right-button text strings go straight to their Transform1 handler. The left and right method
 * names are each turned into a javascript: URL and run back on the same WebView through
 * WebViewScreenKt.evaluateScript, which is given the matching Producer0 callback. Every entry
 * point drops empty strings, so a page attribute that is present but blank does nothing.
 */
package app.webview2;

import app.functions2.Producer0;
import app.functions2.Transform1;

import app.intrinsics.Intrinsics;

import app.screens.WebViewScreenKt;

public final class HtmlViewerBridge {

    public final Transform1 pageTitleHandler;

    public final Transform1 headerRightButtonTextHandler;

    public final android.webkit.WebView webView;

    public final Producer0 rightJsAction;

    public final Producer0 leftJsAction;

    public HtmlViewerBridge(Transform1 pageTitleHandler, Transform1 headerRightButtonTextHandler, android.webkit.WebView webView, Producer0 rightJsAction, Producer0 leftJsAction) {

        super();

        this.pageTitleHandler = pageTitleHandler;

        this.headerRightButtonTextHandler = headerRightButtonTextHandler;

        this.webView = webView;

        this.rightJsAction = rightJsAction;

        this.leftJsAction = leftJsAction;
    }

    @android.webkit.JavascriptInterface
    public final void getHeaderRightButtonText(String textName) {

        Intrinsics.checkNotNullParameter(textName, "textName");

        // An empty data-text leaves the current button text as it is rather than clearing it.
        if (textName.length() > 0) {

            this.headerRightButtonTextHandler.apply(textName);
        }
    }

    @android.webkit.JavascriptInterface
    public final void getLeftJsMethod(String methodName) {

        Intrinsics.checkNotNullParameter(methodName, "methodName");

        if (methodName.length() > 0) {

            // Example: methodName "save" becomes "javascript:save;", and leftJsAction goes along
            // as the callback.
            java.lang.String script = java.lang.String.format("javascript:%s;", java.util.Arrays.copyOf(new Object[]{methodName}, 1));

            WebViewScreenKt.evaluateScript(this.webView, script, this.leftJsAction);
        }
    }

    @android.webkit.JavascriptInterface
    public final void getPageTitle(String titleName) {

        Intrinsics.checkNotNullParameter(titleName, "titleName");

        if (titleName.length() > 0) {

            this.pageTitleHandler.apply(titleName);
        }
    }

    @android.webkit.JavascriptInterface
    public final void getRightJsMethod(String methodName) {

        Intrinsics.checkNotNullParameter(methodName, "methodName");

        if (methodName.length() > 0) {

            // Wrapped the same way as the left method; only the WebView callback differs.
            java.lang.String script = java.lang.String.format("javascript:%s;", java.util.Arrays.copyOf(new Object[]{methodName}, 1));

            WebViewScreenKt.evaluateScript(this.webView, script, this.rightJsAction);
        }
    }
}
