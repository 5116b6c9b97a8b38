/*
 * Object exposed to page JavaScript that passes a page title to titleCallback. It does so only
 * when enabledProvider returns true and the title is not empty.
 */
package app.vitals;

import android.webkit.JavascriptInterface;
import app.functions2.Producer0;
import app.functions2.Transform1;
import lang.Checks;

public final class WebJsBridge {
    public final Producer0 enabledProvider;
    public final Transform1 titleCallback;

    public WebJsBridge(Producer0 enabledProvider, Transform1 titleCallback) {
        this.enabledProvider = enabledProvider;
        this.titleCallback = titleCallback;
    }

    @JavascriptInterface
    public final void getPageTitle(String titleName) {
        Checks.checkParameter(titleName, "titleName");
        Boolean bool = (Boolean) this.enabledProvider.produce();
        if (bool.booleanValue() && titleName.length() > 0) {
            this.titleCallback.apply(titleName);
        }
    }
}
