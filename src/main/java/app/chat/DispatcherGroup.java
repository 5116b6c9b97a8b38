/*
 * Dispatcher that fans one ObjectHolder out to a list of dispatchers, starting with a
 * ContextDispatcher.
 */
package app.chat;

import android.content.Context;

public final class DispatcherGroup implements Dispatcher {
    /**
     * Raw list; each element is cast to Dispatcher only at dispatch time.
     */
    public final java.util.ArrayList handlers = new java.util.ArrayList();

    public DispatcherGroup(Context context, DispatchConfig configNav) {
        handlers.add(new ContextDispatcher(context, configNav));
    }

    // Forwards the holder to every registered dispatcher in order.
    @Override
    public final void dispatch(app.holder2.ObjectHolder objectHolder) {
        java.util.ArrayList arrayList = this.handlers;
        // Size is read once, so dispatchers added during a pass are not reached until the next
        // dispatch.
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object handler = arrayList.get(i);
            i++;
            ((Dispatcher) handler).dispatch(objectHolder);
        }
    }
}
