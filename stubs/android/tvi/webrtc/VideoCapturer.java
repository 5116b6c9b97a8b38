// Stand-in for tvi.webrtc.VideoCapturer, the WebRTC capturer type bundled with Twilio Video (nothing is captured here).
package tvi.webrtc;

public interface VideoCapturer {
}
