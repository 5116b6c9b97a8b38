/*
 * Applies display and navigation settings to a WebView each time apply is called with one. It sets
 * visibility first. When condition yields true, it may reload the current page with headers and
 * ask the page's JavaScript for the data-method of up to three buttons. When goBackOnBack is set,
 * it jumps to the start of the history or calls onNoBack.
 */
package app.elvotra;

import android.webkit.WebBackForwardList;
import android.webkit.WebView;

import app.functions2.Producer0;
import app.functions2.Transform1;

import kotlin.jvm.internal.Intrinsics;

import mm.Unit;

import java.util.Map;

public final class WebViewUpdater2 implements Transform1 {
   public final boolean visible;
   /**
    * Evaluated on every apply; the reload and button queries happen only when it yields true.
    */
   public final Producer0 condition;
   public final boolean reloadLast;
   public final boolean showLeftButton;
   public final boolean showRightButton;
   public final boolean showRight2Button;
   public final boolean goBackOnBack;
   public final Producer0 onGoBack;
   public final Producer0 onNoBack;
   /**
    * Extra request headers sent only with the reload of the current URL, not with the javascript:
    * loads.
    */
   public final Map headers;
   public final Producer0 onReload;

   public WebViewUpdater2(boolean visible, Producer0 condition, boolean reloadLast, boolean showLeftButton, boolean showRightButton, boolean showRight2Button, boolean goBackOnBack, Producer0 onGoBack, Producer0 onNoBack, Map headers, Producer0 onReload) {
      this.visible = visible;
      this.condition = condition;
      this.reloadLast = reloadLast;
      this.showLeftButton = showLeftButton;
      this.showRightButton = showRightButton;
      this.showRight2Button = showRight2Button;
      this.goBackOnBack = goBackOnBack;
      this.onGoBack = onGoBack;
      this.onNoBack = onNoBack;
      this.headers = headers;
      this.onReload = onReload;
   }

   @Override
   public final Object apply(Object target) {
      WebView view = (WebView)target;
      Intrinsics.checkNotNullParameter(view, "it");
      // 0 and 8 are View.VISIBLE and View.GONE, so a hidden view is also left out of layout.
      int visibility = this.visible ? 0 : 8;
      view.setVisibility(visibility);
      if ((Boolean)this.condition.produce()) {
         String url;
         if (this.reloadLast) {
            url = view.getUrl();
            // A view with no loaded page has a null URL; then nothing is reloaded and onReload is
            // not called.
            if (url != null) {
               view.loadUrl(url, this.headers);
               this.onReload.produce();
            }
         }
         if (this.showLeftButton) {
            // Each flag loads a javascript: URL that reads the data-method attribute of one button
            // element and passes it to the matching window.HtmlViewer method; the three run in
            // left, right, second-right order.
            url = "javascript:window.HtmlViewer.getLeftJsMethod(document.getElementById('webview_left_button').getAttribute('data-method'));";
            view.loadUrl(url);
         }
         if (this.showRightButton) {
            url = "javascript:window.HtmlViewer.getRightJsMethod(document.getElementById('webview_right_button').getAttribute('data-method'));";
            view.loadUrl(url);
         }
         if (this.showRight2Button) {
            url = "javascript:window.HtmlViewer.getRight2JsMethod(document.getElementById('webview_right_button2').getAttribute('data-method'));";
            view.loadUrl(url);
         }
      }
      if (this.goBackOnBack) {
         if (view.canGoBack()) {
            WebBackForwardList history = view.copyBackForwardList();
            Intrinsics.checkNotNullExpressionValue(history, "copyBackForwardList(...)");
            // Moving back by the current index reaches the first history entry. Example: a current
            // index of 3 gives a step of -3.
            int steps = -history.getCurrentIndex();
            view.goBackOrForward(steps);
            // onGoBack runs after the jump; when there is no earlier entry, onNoBack runs instead.
            this.onGoBack.produce();
         } else {
            this.onNoBack.produce();
         }
      }
      return Unit.INSTANCE;
   }
}
