/*
 * Receives strings pushed from page JavaScript through the WebView JavaScript interface and turns
 * them into native actions. The text and title methods pass non-empty values straight to their
 * Transform1 callbacks. The JS-method entry points wrap a function expression into a javascript:
 * URL and hand it to WebPageScreens.runScript, together with the WebView and a Producer0 callback.
 * All state is fixed at construction.
 */
package app.elvotra;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import app.functions2.Producer0;
import app.functions2.Transform1;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

/**
 * Only receives calls once registered on a WebView with addJavascriptInterface. Each method name
 * must match what page scripts call, such as the getHeaderRightButtonText and getPageTitle calls
 * issued by SurveyWebViewClient2.onPageFinished.
 */
public final class JsBridge2 {
   public final WebView webView;
   public final Producer0 leftJsCallback;
   public final Transform1 rightButtonTextCallback;
   public final Transform1 rightButton2TextCallback;
   public final Producer0 rightJsCallback;
   public final Producer0 right2JsCallback;
   public final Transform1 titleCallback;

   public JsBridge2(
      Transform1 titleCallback,
      WebView webView,
      Producer0 leftJsCallback,
      Transform1 rightButtonTextCallback,
      Transform1 rightButton2TextCallback,
      Producer0 rightJsCallback,
      Producer0 right2JsCallback
   ) {
      super();
      this.titleCallback = titleCallback;
      this.webView = webView;
      this.leftJsCallback = leftJsCallback;
      this.rightButtonTextCallback = rightButtonTextCallback;
      this.rightButton2TextCallback = rightButton2TextCallback;
      this.rightJsCallback = rightJsCallback;
      this.right2JsCallback = right2JsCallback;
   }

   /**
    * Android runs interface methods on a WebView background thread rather than the main thread, so
    * each callback runs on that thread too.
    */
   @JavascriptInterface
   public final void getHeaderRightButton2Text(String textName) {
      // A null argument from the page fails this check and throws before any callback runs; an
      // empty string is silently ignored below.
      Intrinsics.checkNotNullParameter(textName, "textName");
      if (textName.length() > 0) {
         this.rightButton2TextCallback.apply(textName);
      }
   }

   @JavascriptInterface
   public final void getHeaderRightButtonText(String textName) {
      Intrinsics.checkNotNullParameter(textName, "textName");
      if (textName.length() > 0) {
         this.rightButtonTextCallback.apply(textName);
      }
   }

   @JavascriptInterface
   public final void getLeftJsMethod(String methodName) {
      Intrinsics.checkNotNullParameter(methodName, "methodName");
      if (methodName.length() > 0) {
         // The name is embedded verbatim, so "goBack()" becomes "javascript:goBack();" and the
         // page's own code decides what runs.
         String script = String.format("javascript:%s;", Arrays.copyOf(new Object[]{methodName}, 1));
         WebPageScreens.runScript(this.webView, script, this.leftJsCallback);
      }
   }

   @JavascriptInterface
   public final void getPageTitle(String titleName) {
      Intrinsics.checkNotNullParameter(titleName, "titleName");
      if (titleName.length() > 0) {
         this.titleCallback.apply(titleName);
      }
   }

   @JavascriptInterface
   public final void getRight2JsMethod(String methodName) {
      Intrinsics.checkNotNullParameter(methodName, "methodName");
      if (methodName.length() > 0) {
         String script = String.format("javascript:%s;", Arrays.copyOf(new Object[]{methodName}, 1));
         WebPageScreens.runScript(this.webView, script, this.right2JsCallback);
      }
   }

   @JavascriptInterface
   public final void getRightJsMethod(String methodName) {
      Intrinsics.checkNotNullParameter(methodName, "methodName");
      if (methodName.length() > 0) {
         String script = String.format("javascript:%s;", Arrays.copyOf(new Object[]{methodName}, 1));
         WebPageScreens.runScript(this.webView, script, this.rightJsCallback);
      }
   }
}
