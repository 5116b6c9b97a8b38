/*
 * Returns a future for a shared data source. The first call builds a b0.v_2 under the lock on
 * holder.b and stores its chained initialization future in holder.c. Later calls reuse that
 * future, and every call maps its result through w7.a_2.
 */
package app.chat;

import android.content.Context;

import app.chat.i8_2;

public abstract class CacheProvider {
    public static final int INITIAL_STATE = 0;

    public static l0.b_2 getDataSource(Context context) {
        cn.k.e(context, "context");
        ij.d_2 holder = y0.f_2.b.a;
        zh.t_2 future;
        // The shared instance is created once; later calls reuse its initialization future.
        synchronized (holder.b) {
            future = (l0.d_2) holder.c;
            if (future == null) {
                b0.v_2 instance = new b0.v_2(context, null);
                holder.a = instance.r;
                l0.d_2 initFuture = l0.d_2.b((zh.t_2) holder.d);
                q2.t_2 initializer = new q2.t_2(27, instance);
                l0.d_2 chained = l0.i_2.i(initFuture, new u.e0_2(13, initializer), i8_2.a());
                // holder.c is set before the lock is released, so a concurrent call finds a
                // non-null future and skips building a second instance.
                holder.c = chained;
                u5.c_2 listener = new u5.c_2(holder, instance, context, 7);
                k0.a_2 listenerExecutor = i8_2.a();
                chained.a(new l0.h_2(0, chained, listener), listenerExecutor);
                future = l0.i_2.e(chained);
            }
        }
        w2.i1_2 mapper = new w2.i1_2(22);
        w7.a_2 function = new w7.a_2(mapper);
        k0.a_2 directExecutor = i8_2.a();
        return l0.i_2.i(future, new io.j_2(function), directExecutor);
    }
}
