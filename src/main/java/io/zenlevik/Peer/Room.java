/*
 * Bridges native room events to app callbacks. The constructor starts a main-looper executor and
 * registers a weakly held Listener with native. Each native event is then posted to that executor,
 * and handleEvent picks the callback that is set at the moment the event runs. Callbacks therefore
 * always run on the main thread, one at a time and in the order they were posted. Once CLOSE has
 * been handled the executor is stopped, and any later event is dropped. Subclasses supply close().
 */
package io.zenlevik.Peer;

import io.zenlevik.Peer.Browser.MediaStream;

import java.lang.ref.WeakReference;

/**
 * Room Object: base of MeshRoom and SFURoom. Made by Peer.joinRoom; native events reach the app
 * through the callbacks set with on(), run on the listener executor.
 */
public abstract class Room {
    /**
     * Log Tag for Android
     */
    private static final String TAG = "ZenleVikAndroid_" + Room.class.getSimpleName();

    /**
     * Events' Name.
     * <UL>
     * <LI>OPEN: the room was joined (argument: room name)</LI>
     * <LI>CLOSE: the room was left (argument: room name)</LI>
     * <LI>PEER_JOIN, PEER_LEAVE: another peer joined or left (argument: its peer ID)</LI>
     * <LI>STREAM, REMOVE_STREAM: a remote MediaStream came or went</LI>
     * <LI>DATA: data sent by another peer</LI>
     * </UL>
     */
    public enum RoomEventEnum {
        OPEN,
        CLOSE,
        PEER_JOIN,
        PEER_LEAVE,
        STREAM,
        REMOVE_STREAM,
        DATA,
    }

    /**
     * One callback slot per event. on() overwrites a slot, and handleEvent() reads it only when a
     * posted event runs. A callback set after an event was posted but before it ran therefore
     * still receives that event.
     */
    private OnCallback cbOpen;
    private OnCallback cbClose;
    private OnCallback cbPeerJoin;
    private OnCallback cbPeerLeave;
    private OnCallback cbStream;
    private OnCallback cbRemoveStream;
    private OnCallback cbData;

    /**
     * Executor on which event callbacks are run.
     */
    private final LooperExecutor listenerExecutor = new LooperExecutor(true);

    /**
     * Pointer that references for native instance.
     */
    private volatile long nativeContext;

    /**
     * Constructor for native.<br>
     *
     * @param context Native context address
     * @param peer {@link io.zenlevik.Peer.Peer}
     * @hide
     */
    Room(long context, Peer peer) {
        // As in MediaConnection, the executor runs before native can post the first event.
        listenerExecutor.requestStart();
        // The address is set before nativeInitialize is called, so the field already holds it when
        // native receives this room.
        this.nativeContext = context;
        // The Listener holds the room only weakly, so native keeping the listener does not by
        // itself keep the room alive. Once the room has been collected, post() drops every event.
        nativeInitialize(peer, new Listener(this));
    }

    /**
     * This function registers a callback function that will be called when an event occurs. A
     * second registration for the same event replaces the first; events that arrive while no
     * callback is set are dropped.
     *
     * @param event RoomEventEnum
     * @param callback A callback function
     */
    public void on(RoomEventEnum event, OnCallback callback) {
        // Passing a null callback clears the slot, and later events of that kind then go
        // unhandled. A null event throws NullPointerException from the switch.
        switch (event) {
            case OPEN:
                cbOpen = callback;
                break;
            case CLOSE:
                cbClose = callback;
                break;
            case PEER_JOIN:
                cbPeerJoin = callback;
                break;
            case PEER_LEAVE:
                cbPeerLeave = callback;
                break;
            case STREAM:
                cbStream = callback;
                break;
            case REMOVE_STREAM:
                cbRemoveStream = callback;
                break;
            case DATA:
                cbData = callback;
                break;
        }
    }

    /**
     * Send data to all the other peers in the room.
     *
     * @param data Data to send.
     */
    public void send(String data) {
        // The data goes straight to native; nothing here filters null or empty strings.
        nativeSend(data);
    }

    /**
     * Close a room.<br>
     */
    public abstract void close();

    /**
     * Event listener called from native.
     */
    private interface NativeRoomEventListener {
        void onOpen(String roomName);

        void onClose(String roomName);

        void onPeerJoin(String peerId);

        void onPeerLeave(String peerId);

        void onStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onData(Object data);
    }

    /**
     * Holds the room weakly, like the listeners of Peer and MediaConnection; each event is posted
     * to the listener executor and handed to the callback set for it at that time.
     */
    private static class Listener implements NativeRoomEventListener {
        private final WeakReference<Room> weakRoom;

        Listener(Room room) {
            weakRoom = new WeakReference<Room>(room);
        }

        /**
         * The room is resolved once. If it has been collected the event is dropped; otherwise the
         * posted Runnable holds the room strongly until it runs. If the executor is stopped,
         * execute() drops the Runnable as well.
         */
        private void post(final RoomEventEnum event, final Object arg) {
            final Room room = weakRoom.get();
            if (room == null) {
                return;
            }
            room.listenerExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    room.handleEvent(event, arg);
                }
            });
        }

        @Override
        public void onOpen(String roomName) {
            post(RoomEventEnum.OPEN, roomName);
        }

        @Override
        public void onClose(String roomName) {
            post(RoomEventEnum.CLOSE, roomName);
        }

        @Override
        public void onPeerJoin(String peerId) {
            post(RoomEventEnum.PEER_JOIN, peerId);
        }

        @Override
        public void onPeerLeave(String peerId) {
            post(RoomEventEnum.PEER_LEAVE, peerId);
        }

        @Override
        public void onStream(MediaStream stream) {
            post(RoomEventEnum.STREAM, stream);
        }

        @Override
        public void onRemoveStream(MediaStream stream) {
            post(RoomEventEnum.REMOVE_STREAM, stream);
        }

        @Override
        public void onData(Object data) {
            post(RoomEventEnum.DATA, data);
        }
    }

    /**
     * Runs on the listener executor. Example: a PEER_JOIN carrying "abc" reads cbPeerJoin at that
     * moment, calls it with "abc" if it is set, and leaves the executor running. A CLOSE calls
     * cbClose and then stops the executor.
     */
    private void handleEvent(RoomEventEnum event, Object arg) {
        OnCallback callback = null;
        switch (event) {
            case OPEN:
                callback = cbOpen;
                break;
            case CLOSE:
                callback = cbClose;
                break;
            case PEER_JOIN:
                callback = cbPeerJoin;
                break;
            case PEER_LEAVE:
                callback = cbPeerLeave;
                break;
            case STREAM:
                callback = cbStream;
                break;
            case REMOVE_STREAM:
                callback = cbRemoveStream;
                break;
            case DATA:
                callback = cbData;
                break;
        }
        if (callback != null) {
            callback.onCallback(arg);
        }
        // Nothing comes after CLOSE, so the executor is stopped once its callback has run.
        if (event == RoomEventEnum.CLOSE) {
            // requestStop also removes events posted after CLOSE that have not yet run, and
            // execute() drops any that arrive later.
            listenerExecutor.requestStop();
        }
    }

    /* Native function */
    private native void nativeInitialize(Peer peer, NativeRoomEventListener listener);

    private native void nativeSend(String data);
}
