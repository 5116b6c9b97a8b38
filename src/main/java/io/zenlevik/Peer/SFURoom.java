/*
 * Adds only close() to Room and forwards it to this class's own native method. Events, send() and
 * the listener setup all come from Room's constructor and methods.
 */
package io.zenlevik.Peer;

/**
 * SFURoom Object: a room whose streams pass through the SFU server.
 *
 */
public class SFURoom extends Room {
    /**
     * Log Tag for Android
     */
    private static final String TAG = "ZenleVikAndroid_" + SFURoom.class.getSimpleName();

    /**
     * Constructor for native.<br>
     *
     * @param context Native context address
     * @param peer {@link io.zenlevik.Peer.Peer}
     * @hide
     */
    SFURoom(long context, Peer peer) {
        super(context, peer);
    }

    /**
     * Close a room.<br>
     */
    @Override
    public void close() {
        nativeClose();
    }

    /* Native function */
    private native void nativeClose();
}
