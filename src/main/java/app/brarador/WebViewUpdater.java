/*
 * Function1 applied to a WebView to bring it in line with flags captured at construction. invoke
 * first sets visibility. If shouldLoadUrl returns true, it may reload the current URL with headers
 * and may run a script that passes the left button's data-method to
 * window.HtmlViewer.getLeftJsMethod. Separately, when goBackOnBack is set, it moves back through
 * history and reports through onGoBack or onNoBack.
 */
package app.brarador;

import android.view.View;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class WebViewUpdater implements Function1 {
  public final boolean visible;
  public final Function0 shouldLoadUrl;
  public final boolean reloadOnShow;
  public final boolean execLeftJs;
  public final boolean goBackOnBack;
  public final Function0 onGoBack;
  public final Function0 onNoBack;
  public final Map headers;
  public final Function0 onLoaded;

  public WebViewUpdater(boolean visible, Function0 shouldLoadUrl, boolean reloadOnShow, boolean execLeftJs, boolean goBackOnBack, Function0 onGoBack, Function0 onNoBack, Map headers, Function0 onLoaded) {
    this.visible = visible;
    this.shouldLoadUrl = shouldLoadUrl;
    this.reloadOnShow = reloadOnShow;
    this.execLeftJs = execLeftJs;
    this.goBackOnBack = goBackOnBack;
    this.onGoBack = onGoBack;
    this.onNoBack = onNoBack;
    this.headers = headers;
    this.onLoaded = onLoaded;
  }

  @Override
  public final Object invoke(Object it) {
    WebView view = (WebView)it;
    Intrinsics.checkNotNullParameter(view, "it");
    // GONE, not INVISIBLE, takes the view out of layout while hidden.
    view.setVisibility(this.visible ? View.VISIBLE : View.GONE);
    // shouldLoadUrl is asked on every invoke; both the reload and the script run only when it
    // returns true.
    if (((Boolean)this.shouldLoadUrl.invoke()).booleanValue()) {
      if (this.reloadOnShow) {
        String url = view.getUrl();
        // With no current URL, neither the reload nor onLoaded happens, so onLoaded marks only a
        // reload that was actually requested.
        if (url != null) {
          view.loadUrl(url, this.headers);
          this.onLoaded.invoke();
        }
      }
      if (this.execLeftJs) {
        // Runs after the reload request, if any. The page must have an element with id
        // webview_left_button carrying a data-method attribute for the value to be read.
        view.loadUrl("javascript:window.HtmlViewer.getLeftJsMethod(document.getElementById('webview_left_button').getAttribute('data-method'));");
      }
    }
    // Checked whatever shouldLoadUrl returned.
    if (this.goBackOnBack) {
      if (view.canGoBack()) {
        WebBackForwardList history = view.copyBackForwardList();
        Intrinsics.checkNotNullExpressionValue(history, "copyBackForwardList(...)");
        // Steps back by the current index, e.g. a current index of 3 moves by -3, which lands on the
        // first entry rather than one page back.
        view.goBackOrForward(-history.getCurrentIndex());
        this.onGoBack.invoke();
      } else {
        // Called when the view has no earlier history entry to move to.
        this.onNoBack.invoke();
      }
    }
    return Unit.INSTANCE;
  }
}
