/*
 * Reads the Parcelable stored under key: on API 34 and up it delegates to e5.b_2.d; older versions
 * return it only when it is a g.a_2, otherwise null.
 */
package app.chat;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

public abstract class BundleCompat {
    public static Object getParcelableCompat(String key, Bundle bundle) {
        if (Build.VERSION.SDK_INT >= 34) {
            return e5.b_2.d(key, bundle);
        }
        Parcelable parcelable = bundle.getParcelable(key);
        Class<g.a_2> cls = g.a_2.class;
        if (cls.isInstance(parcelable)) {
            return parcelable;
        }
        return null;
    }
}
