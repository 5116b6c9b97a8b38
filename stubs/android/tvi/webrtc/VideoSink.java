// Stand-in for tvi.webrtc.VideoSink, the WebRTC sink type bundled with Twilio Video (no frames flow here).
package tvi.webrtc;

/**
 * Has no onFrame, unlike WebRTC's VideoSink.
 */
public interface VideoSink {
}
