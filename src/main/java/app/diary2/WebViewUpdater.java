/*
 * Applies a WebView update: it sets the view's visibility from isVisible and may load url with
 * headers, then runs onLoaded. The Context constructor always selects variant 2, which loads only
 * while NetworkUtils reports a connection and otherwise invokes check. The callback constructor
 * takes its variant explicitly; variants 0 and 1 load only when check returns true, otherwise they
 * pass TRUE to the callback, and variant 1 also logs a reload message first.
 */
package app.diary2;

import android.content.Context;
import android.webkit.WebView;

import app.logging.ErrorLogger;
import app.support.NetworkUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class WebViewUpdater implements Function1 {
    /**
     * With the callback constructor, only 0 and 1 are valid; any other value reaches the default
     * branch, which casts contextOrCallback to a Context.
     */
    public final int switchingField;
    public final boolean isVisible;
    // A Context for variant 2, otherwise a callback taking a Boolean.
    public final Object contextOrCallback;
    public final Function0 check;
    public final boolean shouldLoad;
    public final String url;
    public final Map headers;
    public final Function0 onLoaded;

    public WebViewUpdater(boolean isVisible, Context context, Function0 check, boolean shouldLoad, String url, Map headers, Function0 onLoaded) {
        this.switchingField = 2;
        this.isVisible = isVisible;
        this.contextOrCallback = context;
        this.check = check;
        this.shouldLoad = shouldLoad;
        this.url = url;
        this.headers = headers;
        this.onLoaded = onLoaded;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (this.switchingField) {
            case 0: {
                final Function1 callback = (Function1) this.contextOrCallback;
                final WebView webView = (WebView) obj;
                // 0 and 8 are the values of View.VISIBLE and View.GONE.
                webView.setVisibility(this.isVisible ? 0 : 8);
                if (this.shouldLoad) {
                    // check's result is cast to Boolean and unboxed, so a null or non-Boolean
                    // result throws.
                    if ((Boolean) this.check.invoke()) {
                        webView.loadUrl(this.url, this.headers);
                        this.onLoaded.invoke();
                    } else {
                        // When check returns false, nothing is loaded and onLoaded is not run;
                        // only the callback hears about it.
                        callback.invoke(Boolean.TRUE);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Function1 callback = (Function1) this.contextOrCallback;
                final WebView webView2 = (WebView) obj;
                webView2.setVisibility(this.isVisible ? 0 : 8);
                if (this.shouldLoad) {
                    if ((Boolean) this.check.invoke()) {
                        ErrorLogger.INSTANCE.log("RecordScreen - reload");
                        webView2.loadUrl(this.url, this.headers);
                        this.onLoaded.invoke();
                    } else {
                        callback.invoke(Boolean.TRUE);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                final Context context = (Context) this.contextOrCallback;
                final WebView webView3 = (WebView) obj;
                int visibility;
                if (this.isVisible) {
                    visibility = 0;
                }
                else {
                    visibility = 8;
                }
                webView3.setVisibility(visibility);
                // When offline, check is invoked and its result ignored, and shouldLoad is not
                // consulted. When online with shouldLoad false, only the visibility changes.
                if (!NetworkUtils.isConnected(context)) {
                    this.check.invoke();
                }
                else if (this.shouldLoad) {
                    webView3.loadUrl(this.url, this.headers);
                    this.onLoaded.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The parameter order differs from the other constructor: shouldLoad comes second, and the
     * callback and variant come last.
     */
    public WebViewUpdater(boolean isVisible, boolean shouldLoad, Function0 check, String url, Map headers, Function0 onLoaded, Function1 callback, int i) {
        this.switchingField = i;
        this.isVisible = isVisible;
        this.shouldLoad = shouldLoad;
        this.check = check;
        this.url = url;
        this.headers = headers;
        this.onLoaded = onLoaded;
        this.contextOrCallback = callback;
    }
}
