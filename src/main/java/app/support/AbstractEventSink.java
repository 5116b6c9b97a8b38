/*
 * Abstract base for EventSink implementations that declares seven abstract operations over event
 * nodes, channels and cursors: bulk enqueueing into a batch, recording a thread's exception,
 * linking nodes, publishing, two peeks and a readiness test. It holds no state and implements none
 * of them itself.
 */
package app.support;

import app.collect.EventChannel;
import app.collect.EventCursor;
import app.collect.EventNode;
import app.collect.EventSnapshot;
import app.events.EventBatch;
import app.events.EventSink;

import java.util.List;

public abstract class AbstractEventSink implements EventSink {
    public abstract int enqueueAll(List events, EventBatch batch);

    public abstract void recordThreadException(EventNode node, Thread thread);

    public abstract void linkTask(EventNode previous, EventNode next);

    public abstract boolean tryPublish(EventChannel channel, EventNode batch, EventNode size);

    public abstract EventNode peekNext(EventCursor cursor);

    public abstract EventSnapshot peekCurrent(EventCursor cursor);

    public abstract boolean isReady(EventChannel channel, Object start, Object end);
}
