/*
 * Single-argument update callback whose action depends on kind and is driven by one boolean. Kinds
 * 0, 1 and 3 show or hide a WebView, kind 2 navigates back, kind 4 runs a script in the page, kind
 * 5 forwards the flag to a PropertyReceiver, and other kinds dim a graphics layer. It always
 * returns Unit.
 */
package app.sync2;

import android.webkit.WebView;

import app.functions2.Transform1;
import app.graphics.GraphicsLayerScope;
import app.intrinsics.Intrinsics;
import app.lang.Unit;
import app.properties.PropertyReceiver;
import app.properties.PropertyUtils;

public final class WebViewUpdater implements Transform1 {
    public final boolean visible;
    public final int kind;

    public WebViewUpdater(int kind, boolean visible) {
        this.kind = kind;
        this.visible = visible;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 0:
                WebView webView1 = (WebView) value;
                Intrinsics.checkNotNullParameter(webView1, "it");
                // 0 is View.VISIBLE and 8 is View.GONE, so a hidden WebView takes no layout space.
                webView1.setVisibility(visible ? 0 : 8);
                break;
            case 1:
                WebView webView2 = (WebView) value;
                Intrinsics.checkNotNullParameter(webView2, "it");
                webView2.setVisibility(visible ? 0 : 8);
                break;
            case 2:
                WebView webViewBack = (WebView) value;
                Intrinsics.checkNotNullParameter(webViewBack, "it");
                // Goes back only when the flag is true; false leaves the history untouched.
                if (visible) {
                    webViewBack.goBack();
                }
                break;
            case 3:
                WebView webView3 = (WebView) value;
                Intrinsics.checkNotNullParameter(webView3, "it");
                webView3.setVisibility(visible ? 0 : 8);
                break;
            case 4:
                WebView webViewJs = (WebView) value;
                Intrinsics.checkNotNullParameter(webViewJs, "it");
                if (visible) {
                    // Loading a javascript: URL runs the script in the current page. The script
                    // reads the value of the element with id Search and passes it to
                    // window.HtmlViewer.getMedicine.
                    webViewJs.loadUrl("javascript:window.HtmlViewer.getMedicine(document.getElementById('Search').value);");
                }
                break;
            case 5:
                PropertyUtils.setFlag((PropertyReceiver) value, visible);
                break;
            default:
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) value;
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                // Alpha drops to 0.2 only when not visible. When visible, the alpha is left as it
                // was rather than reset to 1.
                if (!visible) {
                    graphicsLayer.setAlpha(0.2f);
                }
                break;
        }
        return Unit.instance;
    }
}
