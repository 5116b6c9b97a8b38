// Stand-in for tvi.webrtc.SurfaceTextureHelper, the WebRTC texture helper type bundled with Twilio Video (no textures here).
package tvi.webrtc;

public class SurfaceTextureHelper {
}
