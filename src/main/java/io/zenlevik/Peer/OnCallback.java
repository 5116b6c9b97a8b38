/*
 * Single-method callback with an untyped argument, which each handler casts to the type its event
 * carries.
 */
package io.zenlevik.Peer;

/**
 * Event callback for Peer, Room and MediaConnection events. The argument depends on the event,
 * for example the peer ID for OPEN, a MediaStream for STREAM or a PeerError for ERROR.
 */
public interface OnCallback {
    void onCallback(Object object);
}
