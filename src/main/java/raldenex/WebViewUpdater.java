/*
 * Runs against an existing WebView on each update: it republishes the view into webViewState and
 * applies the current visibility. Only when reload is true does it load again, loading the URL
 * with headers if shouldLoad allows, or calling onError(true) if it does not.
 */
package raldenex;

import android.webkit.WebView;
import androidx.compose.runtime.StateHolder;
import app.base.Unit;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.lang.Intrinsics;
import java.util.Map;

public final class WebViewUpdater implements Transform1 {

    public final StateHolder webViewState;
    public final String url;
    public final Producer0 shouldLoad;
    public final Producer0 onLoaded;
    public final int visibility;
    public final Transform1 onError;
    public final boolean reload;
    public final Map headers;

    public WebViewUpdater(StateHolder stateHolder, int i, boolean z, Producer0 producer0, String str, Map map, Producer0 producer02, Transform1 transform1) {
        this.webViewState = stateHolder;
        this.visibility = i;
        this.reload = z;
        this.shouldLoad = producer0;
        this.url = str;
        this.headers = map;
        this.onLoaded = producer02;
        this.onError = transform1;
    }

    @Override // app.functions2.Transform1
    public final Object apply(Object obj) {
        android.webkit.WebView webView = (android.webkit.WebView) obj;
        Intrinsics.checkNotNullParameter(webView, "it");
        // Refreshing the holder keeps webViewState pointing at the view actually passed in.
        this.webViewState.setValue(webView);
        webView.setVisibility(this.visibility);
        if (this.reload) {
            if (((Boolean) this.shouldLoad.produce()).booleanValue()) {
                webView.loadUrl(this.url, this.headers);
                // onLoaded runs right after loadUrl returns, and loadUrl only starts the load, so
                // this callback fires before the page has finished loading.
                this.onLoaded.produce();
            } else {
                this.onError.apply(Boolean.TRUE);
            }
        }
        return Unit.INSTANCE;
    }
}
