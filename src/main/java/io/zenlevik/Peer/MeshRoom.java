package io.zenlevik.Peer;

import io.zenlevik.Peer.Browser.MediaStream;

/**
 * MeshRoom Object.
 *
 */
public class MeshRoom extends Room {
    /**
     * Log Tag for Android
     */
    private static final String TAG = "ZenleVikAndroid_" + MeshRoom.class.getSimpleName();

    /**
     * Constructor for native.<br>
     *
     * @param context Native context address
     * @param peer {@link io.zenlevik.Peer.Peer}
     * @hide
     */
    MeshRoom(long context, Peer peer) {
        // The native context is kept by Room; this class adds only mesh-specific native calls.
        super(context, peer);
    }

    /**
     * Close a room.<br>
     */
    @Override
    public void close() {
        // Closing goes straight to the native room without calling any Room close logic.
        nativeClose();
    }

    /**
     * Replace a MediaStream in MeshRoom.
     *
     * @param stream Replace target stream.
     */
    public void replaceStream(MediaStream stream) {
        // Swaps the outgoing stream for the whole room through one native call.
        nativeReplaceStream(stream);
    }

    /* Native function */
    private native void nativeClose();

    private native void nativeReplaceStream(MediaStream stream);
}
