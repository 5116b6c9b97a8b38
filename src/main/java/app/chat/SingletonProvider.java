/*
 * Four getters, each returning one object kept in a static k0 field and built on first request;
 * the last wraps a main-Looper Handler in k0.c_2.
 */
package app.chat;

import android.os.Handler;
import android.os.Looper;

// Lazily created shared instances, guarded by double-checked locking.
public abstract class SingletonProvider {
    public static k0.a_2 getSingletonA() {
        // Fast path without locking once the field is set.
        if (k0.a_2.A != null) {
            return k0.a_2.A;
        }
        synchronized (k0.a_2.class) {
            // Checked again under the lock, because another thread may have created the instance
            // while this one waited.
            if (k0.a_2.A == null) {
                k0.a_2.A = new k0.a_2(0);
            }
        }
        return k0.a_2.A;
    }

    public static k0.e_2 getSingletonB() {
        if (k0.e_2.B != null) {
            return k0.e_2.B;
        }
        synchronized (k0.e_2.class) {
            if (k0.e_2.B == null) {
                k0.e_2.B = new k0.e_2();
            }
        }
        return k0.e_2.B;
    }

    public static k0.f_2 getSingletonC() {
        if (k0.f_2.B != null) {
            return k0.f_2.B;
        }
        synchronized (k0.f_2.class) {
            if (k0.f_2.B == null) {
                k0.f_2.B = new k0.f_2(0);
            }
        }
        return k0.f_2.B;
    }

    public static k0.c_2 getMainHandlerExecutor() {
        if (k0.g_2.a != null) {
            return k0.g_2.a;
        }
        // Locks k0.g_2.class, the class that owns the field, even though the object created is a
        // k0.c_2.
        synchronized (k0.g_2.class) {
            if (k0.g_2.a == null) {
                k0.g_2.a = new k0.c_2(new Handler(Looper.getMainLooper()));
            }
        }
        return k0.g_2.a;
    }
}
