/*
 * Thin Java face of a native data channel. close() and every query are forwarded to a native
 * method bound to this instance; only type() is answered in Java. The package-private constructor
 * sets the native address once, and getNativeContext() returns it to the package.
 */
package io.zenlevik.Peer;

/**
 * DataConnection Object: a data channel with a remote peer.
 */
public final class DataConnection extends BaseConnection {
    /**
     * Log Tag for Android
     */
    private static final String TAG = "ZenleVikAndroid_" + DataConnection.class.getSimpleName();

    /**
     * Pointer that references for native instance.
     */
    private volatile long nativeContext;

    /**
     * Constructor for native.<br>
     *
     * @hide
     * @param context native context address
     * @param peer {@link io.zenlevik.Peer.Peer}
     */
    DataConnection(long context, Peer peer) {
        super(peer);
        // The field is volatile, so a read on another thread sees the address written here.
        this.nativeContext = context;
    }

    /**
     * This function makes a DataConnection close.
     */
    public void close() {
        nativeClose();
    }

    @Override
    public String type() {
        // A fixed tag, returned without a native call, that tells a data channel apart from other
        // connection kinds.
        return "data";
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

    @Override
    long getNativeContext() {
        return nativeContext;
    }

    /* Native function */
    private native void nativeClose();

    private native String nativeGetPeerId();

    private native String nativeGetLabel();

    private native String nativeGetMetadata();

    private native boolean nativeIsOpen();

    private native String nativeGetConnectionId();
}
