/*
 * Changes a window's system bar appearance according to the SDK level. It also gives subclasses a
 * toString and hashCode built from a string derived from getClass(), since mode is always 1.
 */
package app.support;

import android.os.Build;
import android.view.View;
import android.view.Window;
import kotlin.jvm.internal.Intrinsics;

public abstract class SystemBarsHelper {
    /**
     * This is set only by the constructor, always to 1, so hashCode and toString always take case
     * 1.
     */
    public final int mode;

    public SystemBarsHelper() {
        this.mode = 1;
    }

    public static void setLightStatusBar(Window window, boolean enabled) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 35) {
            e6.a_2.n(window, enabled);
            return;
        }
        if (sdkInt >= 30) {
            e6.a_2.m(window, enabled);
            return;
        }
        // older releases: clear or set the layout flags 0x700 directly
        View decorView = window.getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        // -1793 is ~1792, so enabled clears exactly those bits and keeps the rest. Enabled turns
        // 0x2700 into 0x2000, while disabled turns 0x2000 into 0x2700.
        decorView.setSystemUiVisibility(enabled ? systemUiVisibility & (-1793) : systemUiVisibility | 1792);
    }

    @Override
    public int hashCode() {
        switch (this.mode) {
            case 1:
                // Because the hash is that of the toString result, equal toString results give
                // equal hashes.
                return toString().hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 1:
                String name = cn.x_2.a(getClass()).c();
                Intrinsics.b(name);
                return name;
            default:
                return super.toString();
        }
    }
}
