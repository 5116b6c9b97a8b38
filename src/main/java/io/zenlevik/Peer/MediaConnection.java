package io.zenlevik.Peer;

import io.zenlevik.Peer.Browser.MediaStream;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * MediaConnection Object.
 *
 */
public final class MediaConnection extends BaseConnection {
    /**
     * Log Tag for Android
     */
    private static final String TAG = "ZenleVikAndroid_" + MediaConnection.class.getSimpleName();

    /**
     * Events' Name.
     * <UL>
     * <LI>STREAM</LI>
     * <LI>REMOVE_STREAM</LI>
     * <LI>CLOSE</LI>
     * <LI>ERROR</LI>
     * </UL>
     */
    public enum MediaEventEnum {
        STREAM,
        REMOVE_STREAM,
        CLOSE,
        ERROR,
    }

    /**
     * A callback which is invoked when event 'Stream' is received.
     */
    private OnCallback cbStream;

    /**
     * A callback which is invoked when event 'RemoveStream' is received.
     */
    private OnCallback cbRemoveStream;

    /**
     * A callback which is invoked when event 'Close' is received.
     */
    private OnCallback cbClose;

    /**
     * A callback which is invoked when event 'Error' is received.
     */
    private OnCallback cbError;

    /**
     * ConcurrentHashMap which stores events queue. Key: MediaEventEnum, Value: ConcurrentLinkedQueue
     */
    private final ConcurrentHashMap<MediaEventEnum, ConcurrentLinkedQueue<Object>> callbackEventQueue = new ConcurrentHashMap<MediaEventEnum, ConcurrentLinkedQueue<Object>>();

    /**
     * Executor on which event callbacks are run.
     */
    private final LooperExecutor listenerExecutor = new LooperExecutor(true);

    /**
     * Queue the event handler received from native.
     *
     * @param event event type
     * @param arg one of the argument
     */
    private synchronized void queueDeferredEvent(MediaEventEnum event, Object arg) {
        // Called only when an ERROR arrives before any error callback is registered; the method
        // lock keeps a concurrent get-then-put from creating two queues for the same event and
        // losing an entry.
        ConcurrentLinkedQueue<Object> queue = callbackEventQueue.get(event);
        if (queue == null) {
            queue = new ConcurrentLinkedQueue<Object>();
            callbackEventQueue.put(event, queue);
        }
        // Events keep arrival order; duplicates are kept, so two identical errors are delivered
        // twice.
        queue.add(arg);
    }

    /**
     * Dispatch the queued events to callback.
     *
     * @param event event enum
     * @param callback target callback
     */
    private synchronized void dispatchQueuedEvent(final MediaEventEnum event, final OnCallback callback) {
        // Replay runs on the listener executor, so queued errors are delivered on the same thread
        // as live events and never inside the caller of on().
        listenerExecutor.execute(new Runnable() {
            @Override
            public void run() {
                ConcurrentLinkedQueue<Object> queue = callbackEventQueue.get(event);
                if (queue == null) {
                    return;
                }
                // Iteration is weakly consistent: an error queued while this loop runs may be
                // delivered or may be dropped by the remove below.
                for (Object obj : queue) {
                    // A null callback still reaches the remove, so registering null discards every
                    // queued error without delivering it.
                    if (callback == null) {
                        continue;
                    }
                    callback.onCallback(obj);
                }
                callbackEventQueue.remove(event);
            }
        });
    }

    /**
     * This function registers a callback function that will be called when an event occurs.<br/>
     *
     * @param event MediaEventEnum(STREAM, REMOVE_STREAM, CLOSE, ERROR
     * @param callback A callback function
     * @see io.zenlevik.Peer.MediaConnection.MediaEventEnum
     */
    public void on(MediaEventEnum event, OnCallback callback) {
        // Registering again for the same event replaces the previous callback; only one callback
        // per event is kept.
        switch (event) {
            case STREAM:
                this.cbStream = callback;
                break;
            case REMOVE_STREAM:
                this.cbRemoveStream = callback;
                break;
            case CLOSE:
                this.cbClose = callback;
                break;
            case ERROR:
                this.cbError = callback;
                // Only ERROR is replayed; STREAM, REMOVE_STREAM and CLOSE that arrive with no
                // callback set are dropped, not queued.
                dispatchQueuedEvent(event, callback);
                break;
        }
    }

    /**
     * Answer a call.
     *
     * @param localStream Answer with a media stream.
     * @param options Answer with options.
     */
    public void answer(MediaStream localStream, AnswerOption options) {
        nativeAnswer(localStream, options);
    }

    /**
     * Answer a call.
     *
     * @param localStream Answer with a media stream.
     */
    public void answer(MediaStream localStream) {
        answer(localStream, null);
    }

    /**
     * Answer a call without a media stream.
     *
     */
    public void answer() {
        answer(null, null);
    }

    /**
     * This function makes an MediaConnection close.
     */
    public void close() {
        // Same as close(false), so the close is not silent by default.
        nativeClose(false);
    }

    /**
     * This function makes an MediaConnection close.
     *
     * @param silent This flag means silent mode for closing MediaConnection.
     * Default is false.
     */
    public void close(boolean silent) {
        nativeClose(silent);
    }

    /**
     * Replace a MediaStream in MediaConnection.
     *
     * @param stream Replace target stream.
     */
    public void replaceStream(MediaStream stream) {
        nativeReplaceStream(stream);
    }

    /**
     * This function gets a callback which is invoked with a status report for a single MediaConnection's stream.
     *
     */
    public void getStats(StatsCollectorCallback cb) {
        nativeGetStats(cb);
    }

    /**
     * Release native resources.
     */
    @Override
    void destroy() {
        // Base cleanup runs before the native instance is disposed.
        super.destroy();
        nativeDispose();
    }

    @Override
    public String type() {
        return "media";
    }

    @Override
    public String peer() {
        return nativeGetPeerId();
    }

    @Override
    public String label() {
        return nativeGetLabel();
    }

    @Override
    public boolean isOpen() {
        return nativeIsOpen();
    }

    @Override
    public String connectionId() {
        return nativeGetConnectionId();
    }

    @Override
    public String metadata() {
        return nativeGetMetadata();
    }

    /**
     * Pointer that references for native instance.
     */
    private volatile long nativeContext;

    @Override
    long getNativeContext() {
        return nativeContext;
    }

    /**
     * Default constructor.<br>
     */
    private MediaConnection() {
    }

    /**
     * Constructor for native.<br>
     *
     * @hide
     * @param context native context address
     * @param peer {@link io.zenlevik.Peer.Peer}
     */
    MediaConnection(long context, Peer peer) {
        super(peer);
        // The executor is started before the native side gets a listener, so no native event can
        // be posted to an executor that is not running.
        listenerExecutor.requestStart();
        this.nativeContext = context;
        // The listener holds this connection weakly, so native callbacks do not keep it reachable;
        // events arriving after collection are ignored.
        nativeInitialize(peer, new Listener(this));
    }

    /**
     * Event listener called from native.
     */
    private interface NativeMediaConnectionEventListener {
        void onStream(MediaStream mediaStream);

        void onRemoveStream(MediaStream mediaStream);

        void onClose();

        void onError(String errorType, String errorMessage);
    }

    /**
     * Listener object. <br/>
     */
    private static class Listener implements NativeMediaConnectionEventListener {
        private final WeakReference<MediaConnection> weakConnection;

        Listener(MediaConnection connection) {
            weakConnection = new WeakReference<MediaConnection>(connection);
        }

        @Override
        public void onStream(final MediaStream stream) {
            // Resolved once per event; a null result means the connection was already collected
            // and the event is dropped.
            final MediaConnection connection = weakConnection.get();
            if (connection == null) {
                return;
            }
            // Each native event is handed to the listener executor, so handlers run off the native
            // thread and in arrival order.
            connection.listenerExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    connection.handleEventStream(stream);
                }
            });
        }

        @Override
        public void onRemoveStream(final MediaStream stream) {
            final MediaConnection connection = weakConnection.get();
            if (connection == null) {
                return;
            }
            connection.listenerExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    connection.handleEventRemoveStream(stream);
                }
            });
        }

        /**
         * Close event handler and calls callback function.
         *
         */
        @Override
        public void onClose() {
            final MediaConnection connection = weakConnection.get();
            if (connection == null) {
                return;
            }
            connection.listenerExecutor.execute(new Runnable() {
                public void run() {
                    connection.handleEventClose();
                }
            });
        }

        /**
         * Error event handler and calls callback function.
         *
         * @param type error type
         * @param message error message
         */
        @Override
        public void onError(final String type, final String message) {
            final MediaConnection connection = weakConnection.get();
            if (connection == null) {
                return;
            }
            connection.listenerExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    connection.handleEventError(type, message);
                }
            });
        }
    }

    private void handleEventStream(MediaStream stream) {
        // Read into a local so a concurrent on() cannot null the field between the check and the
        // call.
        OnCallback cbStream = this.cbStream;
        if (cbStream == null) {
            return;
        }
        cbStream.onCallback(stream);
    }

    private void handleEventRemoveStream(MediaStream stream) {
        OnCallback cbRemoveStream = this.cbRemoveStream;
        if (cbRemoveStream == null) {
            return;
        }
        cbRemoveStream.onCallback(stream);
    }

    private void handleEventClose() {
        OnCallback cbClose = this.cbClose;
        if (cbClose != null) {
            // The close callback receives this connection itself rather than an event payload.
            cbClose.onCallback(this);
        }
        // clear event queue
        callbackEventQueue.clear();
        // Close always releases the native instance, even when no close callback was registered.
        destroy();
    }

    private void handleEventError(final String type, final String message) {
        // The error object is built before the check so the same instance is either delivered now
        // or queued for later replay.
        PeerError error = new PeerError(type, message);
        OnCallback cbError = this.cbError;
        if (cbError != null) {
            cbError.onCallback(error);
        } else {
            // error callback was not registered yet
            queueDeferredEvent(MediaEventEnum.ERROR, error);
        }
    }

    @Override
    public void finalize() {
        // Native resources are released first; the executor is stopped afterward, and any
        // exception from the superclass finalizer is ignored.
        nativeFinalize();
        listenerExecutor.requestStop();
        try {
            super.finalize();
        } catch (Throwable e) {
        }
    }

    /* Native function */
    private native void nativeInitialize(Peer peer, NativeMediaConnectionEventListener listener);

    private native void nativeFinalize();

    private native void nativeDispose();

    private native void nativeClose(boolean silent);

    private native void nativeAnswer(MediaStream localStream, AnswerOption options);

    private native void nativeReplaceStream(MediaStream stream);

    private native String nativeGetPeerId();

    private native String nativeGetLabel();

    private native String nativeGetMetadata();

    private native boolean nativeIsOpen();

    private native String nativeGetConnectionId();

    private native void nativeGetStats(StatsCollectorCallback cb);
}
