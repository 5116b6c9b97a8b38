/*
 * Exposes five methods to page JavaScript through @JavascriptInterface and passes page data to six
 * callbacks fixed at construction. Title and right-button text go straight to their Transform1
 * callbacks. Left and right script names are wrapped into javascript: URLs and posted to the
 * stored WebView together with their Producer0 callbacks. SurveyWebViewClient.onPageFinished
 * triggers three methods of these names through window.HtmlViewer scripts.
 */
package app.elvotra;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import app.functions2.Producer0;
import app.functions2.Transform1;

import java.util.Arrays;

public final class JsBridge {

    public final Transform1 pageTitleCallback;
    public final Transform1 headerRightButtonCallback;
    public final WebView webView;
    public final Producer0 rightJsCallback;
    public final Transform1 leftButtonCallback;
    public final Producer0 leftJsCallback;

    public JsBridge(Transform1 function1, Transform1 function12, WebView webView, Producer0 function0, Transform1 function13, Producer0 function02) {
        this.pageTitleCallback = function1;
        this.headerRightButtonCallback = function12;
        this.webView = webView;
        this.rightJsCallback = function0;
        this.leftButtonCallback = function13;
        this.leftJsCallback = function02;
    }

    @JavascriptInterface
    public final void checkExistLeftJsMethod(String leftButton) {
        // Null and the empty string both map to false; any other value, whatever its content, maps
        // to true.
        Boolean exists = !(leftButton == null || leftButton.length() == 0);
        this.leftButtonCallback.apply(exists);
    }

    @JavascriptInterface
    public final void getHeaderRightButtonText(String textName) {
        // Empty text is dropped, so the callback sees only non-empty strings.
        if (textName.length() <= 0) {
            return;
        }
        this.headerRightButtonCallback.apply(textName);
    }

    @JavascriptInterface
    public final void getLeftJsMethod(String methodName) {
        if (methodName.length() <= 0) {
            return;
        }
        // A name of submitForm() becomes the script javascript:submitForm(); the name is inserted
        // as it stands.
        String script = String.format("javascript:%s;", Arrays.copyOf(new Object[]{methodName}, 1));
        WebPageScreens.postToWebViewWithCallback(this.webView, script, this.leftJsCallback);
    }

    @JavascriptInterface
    public final void getPageTitle(String titleName) {
        if (titleName.length() <= 0) {
            return;
        }
        this.pageTitleCallback.apply(titleName);
    }

    @JavascriptInterface
    public final void getRightJsMethod(String methodName) {
        if (methodName.length() <= 0) {
            return;
        }
        String script = String.format("javascript:%s;", Arrays.copyOf(new Object[]{methodName}, 1));
        WebPageScreens.postToWebViewWithCallback(this.webView, script, this.rightJsCallback);
    }
}
