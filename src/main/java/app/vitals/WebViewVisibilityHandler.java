/*
 * Applies the current state to an existing WebView. It sets the view's visibility, reloads the
 * page already shown when asked, and can run scripts that read the data-method attribute of the
 * page's right and left header buttons. Those scripts hand the values to the HtmlViewer bridge
 * that WebViewCreator registers. kind selects one of two branches that carry out the same steps in
 * the same order, so a change to one belongs in both.
 */
package app.vitals;

import android.view.View;
import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class WebViewVisibilityHandler implements Function1 {
    public final int kind;
    public final boolean visible;
    public final Function0 shouldLoad;
    public final boolean reloadRequested;
    public final boolean requestRightMethod;
    public final boolean requestLeftMethod;
    public final Map headers;
    /**
     * Called only after a reload has actually been started.
     */
    public final Function0 onReload;

    public WebViewVisibilityHandler(boolean visible, Function0 shouldLoad, boolean reloadRequested, boolean requestRightMethod, boolean requestLeftMethod, Map headers, Function0 onReload, int kind) {
        this.kind = kind;
        this.visible = visible;
        this.shouldLoad = shouldLoad;
        this.reloadRequested = reloadRequested;
        this.requestRightMethod = requestRightMethod;
        this.requestLeftMethod = requestLeftMethod;
        this.headers = headers;
        this.onReload = onReload;
    }

    @Override
    public final Object invoke(Object o) {
        switch(this.kind) {
            case 0:
                WebView view = (WebView)o;
                Intrinsics.checkNotNullParameter(view, "it");
                byte visibility;
                if (this.visible) {
                    visibility = View.VISIBLE;
                } else {
                    visibility = View.GONE;
                }

                view.setVisibility(visibility);
                // A reload needs both shouldLoad() and reloadRequested to be true. For example,
                // reloadRequested true with shouldLoad false leaves the page as it is.
                if (((Boolean)this.shouldLoad.invoke()).booleanValue() && this.reloadRequested) {
                    // getUrl returns null when the view has no page. In that case neither the
                    // reload nor onReload happens.
                    String currentUrl = view.getUrl();
                    if (currentUrl != null) {
                        view.loadUrl(currentUrl, this.headers);
                        this.onReload.invoke();
                    }
                }

                // Hand the header buttons' data-method attributes to the JavaScript bridge
                if (this.requestRightMethod) {
                    // If the page has no element with this id, getElementById returns null and the
                    // script throws inside the page. The bridge method is then never called.
                    view.loadUrl("javascript:window.HtmlViewer.getRightJsMethod(document.getElementById('webview_right_button').getAttribute('data-method'));");
                }

                if (this.requestLeftMethod) {
                    // Same pattern as the right button, for the element with id
                    // webview_left_button, reporting through getLeftJsMethod.
                    view.loadUrl("javascript:window.HtmlViewer.getLeftJsMethod(document.getElementById('webview_left_button').getAttribute('data-method'));");
                }

                return Unit.INSTANCE;
            default:
                WebView otherView = (WebView)o;
                Intrinsics.checkNotNullParameter(otherView, "it");
                byte otherVisibility;
                if (this.visible) {
                    otherVisibility = View.VISIBLE;
                } else {
                    otherVisibility = View.GONE;
                }

                otherView.setVisibility(otherVisibility);
                // Same reload rule as kind 0: both conditions must hold and the current URL must
                // be non-null before onReload is called.
                if (((Boolean)this.shouldLoad.invoke()).booleanValue() && this.reloadRequested) {
                    String otherUrl = otherView.getUrl();
                    if (otherUrl != null) {
                        otherView.loadUrl(otherUrl, this.headers);
                        this.onReload.invoke();
                    }
                }

                // These script calls match kind 0 and rely on the same button ids and bridge
                // method names.
                if (this.requestRightMethod) {
                    otherView.loadUrl("javascript:window.HtmlViewer.getRightJsMethod(document.getElementById('webview_right_button').getAttribute('data-method'));");
                }

                if (this.requestLeftMethod) {
                    otherView.loadUrl("javascript:window.HtmlViewer.getLeftJsMethod(document.getElementById('webview_left_button').getAttribute('data-method'));");
                }

                return Unit.INSTANCE;
        }
    }
}
