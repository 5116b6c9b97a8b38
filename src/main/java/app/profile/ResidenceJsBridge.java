/*
 * Bridge object whose two JavaScript-callable methods forward pref and city strings from a web
 * page to the stored callbacks.
 */
package app.profile;

import android.webkit.JavascriptInterface;

import kotlin.jvm.functions.Function1;

public final class ResidenceJsBridge {

    public final Function1 prefCallback;

    public final Function1 cityCallback;

    public ResidenceJsBridge(Function1 prefCallback, Function1 cityCallback) {
        this.prefCallback = prefCallback;
        this.cityCallback = cityCallback;
    }

    @JavascriptInterface
    public final void getCity(String city) {
        // A null from the page becomes an empty string, so the callbacks never receive null.
        if (city == null) {
            city = "";
        }
        this.cityCallback.invoke(city);
    }

    @JavascriptInterface
    public final void getPref(String pref) {
        if (pref == null) {
            pref = "";
        }
        this.prefCallback.invoke(pref);
    }
}
