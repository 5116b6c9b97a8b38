/*
 * Casts each value it receives to LayoutInfo and offers it to the held channel, which must be a
 * ChannelProducer; both kinds behave the same. DeferredAction kinds 0 and 1 remove these consumers
 * from a layout backend.
 */
package app.core;

import app.callbacks.Provider2;
import app.channels.ChannelProducer;
import app.channels.CoroutineContextHolder;

public final class EventConsumer implements Provider2 {
    public final int kind;
    public final CoroutineContextHolder channel;

    public EventConsumer(CoroutineContextHolder holder, int i) {
        this.kind = i;
        this.channel = holder;
    }

    @Override
    public final void accept(Object value) {
        int i = this.kind;
        LayoutInfo layoutInfo = (LayoutInfo) value;
        switch (i) {
            case 0:
                ((ChannelProducer) this.channel).offer(layoutInfo);
                return;
            default:
                ((ChannelProducer) this.channel).offer(layoutInfo);
                return;
        }
    }
}
