package app.profile;

import android.webkit.JavascriptInterface;

import kotlin.jvm.functions.Function1;

/**
 * Receives prefecture and city values from page script and forwards them to the matching callback.
 */
public final class ResidenceJsBridge {

    public final Function1 prefCallback;

    public final Function1 cityCallback;

    public ResidenceJsBridge(Function1 prefCallback, Function1 cityCallback) {
        this.prefCallback = prefCallback;
        this.cityCallback = cityCallback;
    }

    @JavascriptInterface
    public final void getCity(String str) {
        // A null from script is passed on as an empty string, so callbacks never see null.
        if (str == null) {
            str = "";
        }
        this.cityCallback.invoke(str);
    }

    @JavascriptInterface
    public final void getPref(String str) {
        if (str == null) {
            str = "";
        }
        this.prefCallback.invoke(str);
    }
}
