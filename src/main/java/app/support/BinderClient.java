/*
 * Forwards a binder, a string and an int to the a_2 base constructor, and is also typed as zh_2.
 */
package app.support;

import android.os.IBinder;
import app.support.a_2;
import app.support.zh_2;

public final class BinderClient extends a_2 implements zh_2 {
    public BinderClient(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
