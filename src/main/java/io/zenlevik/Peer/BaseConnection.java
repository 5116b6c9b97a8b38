/*
 * Holds the owning Peer and declares the accessors every connection type exposes, along with the
 * native handle used to match native events to connections. destroy only clears the Peer
 * reference.
 */
package io.zenlevik.Peer;

/**
 * Common part of MediaConnection and DataConnection: a connection with a remote peer, held by the
 * Peer that made or received it.
 */
public abstract class BaseConnection {
    /**
     * Log tag with the class's simple name.
     */
    private static final String TAG = "ZenleVikAndroid_" + BaseConnection.class.getSimpleName();

    /** The Peer the connection belongs to; null once destroyed. */
    protected Peer provider;

    /**
     * Leaves provider null until a subclass sets it.
     */
    BaseConnection() {
    }

    BaseConnection(Peer peer) {
        this.provider = peer;
    }

    /** Type of the connection: "media" or "data". */
    public abstract String type();

    /** ID of the remote peer. */
    public abstract String peer();

    public abstract String label();

    public abstract boolean isOpen();

    public abstract String connectionId();

    public abstract String metadata();

    /** Handle of the native instance, used to find the connection named by a native event. */
    abstract long getNativeContext();

    /**
     * Drops the reference to the Peer. Subclasses release their native instance after this.
     */
    void destroy() {
        // After this, provider is null, so code that uses it must check for null.
        provider = null;
    }
}
