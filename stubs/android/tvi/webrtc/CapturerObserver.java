// Stand-in for tvi.webrtc.CapturerObserver, the WebRTC frame observer type bundled with Twilio Video (no frames flow here).
package tvi.webrtc;

/**
 * Empty here, while WebRTC's CapturerObserver declares onCapturerStarted, onCapturerStopped and
 * onFrameCaptured.
 */
public interface CapturerObserver {
}
