/*
 * Exposes four JavaScript-callable methods. Through them a loaded page sets its header button text
 * and title in the UI, and names the scripts to run for the left and right header actions. Empty
 * strings are ignored everywhere except in the title, which falls back to the app name.
 */
package app.vitals;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import checks.Intrinsics;

import functions.Function0;
import functions.Function1;

import java.util.Arrays;

import net.elrivex.mysos.R;

public final class JsBridge {
    public final Context context;
    public final Function1 headerRightButtonSetter;
    public final Function0 leftJsCallback;
    public final Function1 titleSetter;
    public final WebView webView;

    public final Function0 rightJsCallback;
    public final Function0 titleEnabled;

    public JsBridge(
            Function0 titleEnabled,
            Function1 titleSetter,
            Context context,
            Function1 headerRightButtonSetter,
            WebView webView,
            Function0 rightJsCallback,
            Function0 leftJsCallback) {
        this.titleEnabled = titleEnabled;
        this.titleSetter = titleSetter;
        this.context = context;
        this.headerRightButtonSetter = headerRightButtonSetter;
        this.webView = webView;
        this.rightJsCallback = rightJsCallback;
        this.leftJsCallback = leftJsCallback;
    }

    @JavascriptInterface
    public final void getHeaderRightButtonText(String textName) {
        Intrinsics.checkNotNullParameter(textName, "textName");
        // Empty text leaves the current button text unchanged.
        if (textName.length() > 0) {
            this.headerRightButtonSetter.invoke(textName);
        }
    }

    @JavascriptInterface
    public final void getLeftJsMethod(String methodName) {
        Intrinsics.checkNotNullParameter(methodName, "methodName");
        if (methodName.length() > 0) {
            // The name is wrapped as a javascript: URL, so "goBack()" becomes
            // "javascript:goBack();". The name goes in verbatim, so the page must pass a full call
            // expression for anything to run. leftJsCallback is handed along with the script.
            String format = String.format("javascript:%s;", Arrays.copyOf(new Object[]{methodName}, 1));
            HealthInfoComposablesKt.postEvaluateJs(this.webView, format, this.leftJsCallback);
        }
    }

    @JavascriptInterface
    public final void getPageTitle(String titleName) {
        Intrinsics.checkNotNullParameter(titleName, "titleName");
        // The page's title is used only when titleEnabled returns true and the title is not empty.
        // Otherwise the app_name string resource is shown, so titleSetter always receives a
        // non-empty value.
        if (((Boolean) this.titleEnabled.invoke()).booleanValue() && titleName.length() > 0) {
            this.titleSetter.invoke(titleName);
        } else {
            Function1 function1 = this.titleSetter;
            String string = this.context.getString(R.string.app_name);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            function1.invoke(string);
        }
    }

    @JavascriptInterface
    public final void getRightJsMethod(String methodName) {
        Intrinsics.checkNotNullParameter(methodName, "methodName");
        if (methodName.length() > 0) {
            // Same wrapping as getLeftJsMethod, except rightJsCallback is handed along instead.
            String format = String.format("javascript:%s;", Arrays.copyOf(new Object[]{methodName}, 1));
            HealthInfoComposablesKt.postEvaluateJs(this.webView, format, this.rightJsCallback);
        }
    }
}
