/*
 * Plain option holder with public fields. debug defaults to NO_LOGS and hwcodec to false, so the
 * software codecs are chosen unless the caller sets hwcodec.
 */
package io.zenlevik.Peer;

/**
 * Options for a new Peer, read by the native side; only hwcodec is read in Java, to pick the
 * video codec factories.
 */
public class PeerOption {
    /** API key. */
    public String key;
    /** Domain registered for the key. */
    public String domain;
    /** Log level of the native library. */
    public Peer.DebugLevelEnum debug = Peer.DebugLevelEnum.NO_LOGS;
    /** With true the hardware (EGL) video codecs are used, otherwise the software ones. */
    public boolean hwcodec;

    public PeerOption() {
    }
}
