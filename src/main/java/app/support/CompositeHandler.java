/*
 * A ConfigHandler that passes each GestureConfig to a list of handlers. The list starts with a
 * single RequestDispatcher built from the context and config. handle calls the handlers in list
 * order, including any added later to the public list.
 */
package app.support;

import android.content.Context;

import app.config.GestureConfig;

import java.util.ArrayList;

public final class CompositeHandler implements ConfigHandler {
    public final ArrayList handlers = new ArrayList();

    public CompositeHandler(Context context, DispatcherConfig dispatcherConfig) {
        this.handlers.add(new RequestDispatcher(context, dispatcherConfig));
    }

    @Override // app.support.ConfigHandler
    public final void handle(GestureConfig gestureConfig) {
        ArrayList handlers = this.handlers;
        int size = handlers.size();
        int i = 0;
        while (i < size) {
            Object handler = handlers.get(i);
            i++;
            ((ConfigHandler) handler).handle(gestureConfig);
        }
    }
}
