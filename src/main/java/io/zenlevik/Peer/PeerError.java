/*
 * Plain pair of public strings with no checks. The two-argument constructor stores both values as
 * given, null included.
 */
package io.zenlevik.Peer;

/**
 * Error reported through the ERROR callbacks. The no-argument form, with both fields null, is
 * handed back when a request is refused because an earlier one is still pending.
 */
public class PeerError {
    /** Error type, for example "invalid-id" or "room-error". */
    public String type;
    /** Error message. */
    public String message;

    public PeerError() {
    }

    public PeerError(String type, String message) {
        this.type = type;
        this.message = message;
    }
}
