/*
 * Applies screen state to a WebView each time it is invoked with one. It sets visibility, and when
 * isReady reports true it loads the URL with the headers and triggers the button JavaScript calls.
 * It then reports canGoBack and, when asked, rewinds to the first history entry and reports false
 * through both callbacks.
 */
package app.elvotra;

import android.view.View;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;

import app.functions2.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;
import mm.Unit;

public final class WebViewUpdater implements Function1 {
    public final boolean visible;
    public final Function0 isReady;
    public final boolean shouldLoadUrl;
    public final String url;
    public final boolean shouldExecJsRightMethod;
    public final boolean shouldExecJsLeftMethod;
    public final Function1 onCanGoBack;
    public final boolean shouldNavigateBack;
    public final Function1 onHistoryBack;
    public final Map headers;
    public final Function0 onUrlLoaded;

    public WebViewUpdater(
        boolean visible,
        Function0 isReady,
        boolean shouldLoadUrl,
        String url,
        boolean shouldExecJsRightMethod,
        boolean shouldExecJsLeftMethod,
        Function1 onCanGoBack,
        boolean shouldNavigateBack,
        Function1 onHistoryBack,
        Map headers,
        Function0 onUrlLoaded
    ) {
        this.visible = visible;
        this.isReady = isReady;
        this.shouldLoadUrl = shouldLoadUrl;
        this.url = url;
        this.shouldExecJsRightMethod = shouldExecJsRightMethod;
        this.shouldExecJsLeftMethod = shouldExecJsLeftMethod;
        this.onCanGoBack = onCanGoBack;
        this.shouldNavigateBack = shouldNavigateBack;
        this.onHistoryBack = onHistoryBack;
        this.headers = headers;
        this.onUrlLoaded = onUrlLoaded;
    }

    @Override
    public final Object invoke(Object input) {
        WebView webView = (WebView) input;
        Intrinsics.e(webView, "it");
        
        // Set before the ready check, so visibility follows visible even while isReady is false.
        webView.setVisibility(visible ? View.VISIBLE : View.GONE);
        
        // isReady must return a non-null Boolean; unboxing null throws NullPointerException.
        Boolean ready = (Boolean) isReady.invoke();
        if (ready) {
            // Load URL if needed
            if (shouldLoadUrl && url != null) {
                // WebView.loadUrl returns before the page finishes loading, so onUrlLoaded runs as
                // soon as the request starts.
                webView.loadUrl(url, headers);
                onUrlLoaded.invoke();
            }
            
            // Execute right button JavaScript method if needed
            if (shouldExecJsRightMethod) {
                // When both flags are set, the right call runs before the left one; each needs a
                // page element with the given id, or the script fails inside the page.
                webView.loadUrl("javascript:window.HtmlViewer.getRightJsMethod(document.getElementById('webview_right_button').getAttribute('data-method'));");
            }
            
            // Execute left button JavaScript method if needed
            if (shouldExecJsLeftMethod) {
                webView.loadUrl("javascript:window.HtmlViewer.getLeftJsMethod(document.getElementById('webview_left_button').getAttribute('data-method'));");
            }
        }
        
        // Update back navigation state
        Boolean canGoBack = webView.canGoBack();
        // Sent on every call, ready or not, before any rewind below.
        onCanGoBack.invoke(canGoBack);
        
        // Handle back navigation if needed
        if (shouldNavigateBack) {
            // A snapshot of the history; its current index sets the size of the jump.
            WebBackForwardList history = webView.copyBackForwardList();
            Intrinsics.d(history, "copyBackForwardList(...)");
            // Go back to the first entry of the history
            int steps = -history.getCurrentIndex();
            // The negated current index moves to index 0. For example, current index 3 gives -3. For
            // an offset outside the history, WebView does nothing.
            webView.goBackOrForward(steps);
            
            // Reset navigation state
            Boolean resetHistory = Boolean.FALSE;
            // After the rewind both callbacks receive false, so in this path onCanGoBack is called
            // twice, first with the value from before the rewind.
            onHistoryBack.invoke(resetHistory);
            onCanGoBack.invoke(resetHistory);
        }
        
        return Unit.a;
    }
}
