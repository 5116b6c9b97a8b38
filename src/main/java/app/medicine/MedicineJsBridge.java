/*
 * Exposes getMedicine to JavaScript in an Android WebView through @JavascriptInterface, and hands
 * each non-null medicine name to the stored callback.
 */
package app.medicine;

import android.webkit.JavascriptInterface;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MedicineJsBridge {
    public final Function1 callback;

    public MedicineJsBridge(Function1 callback) {
        this.callback = callback;
    }

    @JavascriptInterface
    public final void getMedicine(String medicineName) {
        Intrinsics.checkNotNullParameter(medicineName, "medicineName");
        this.callback.invoke(medicineName);
    }
}
