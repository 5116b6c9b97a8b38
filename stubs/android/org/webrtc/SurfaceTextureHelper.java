// Stand-in for Google WebRTC's org.webrtc.SurfaceTextureHelper: no capture thread or texture is made.
package org.webrtc;

public class SurfaceTextureHelper {
    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        return new SurfaceTextureHelper();
    }

    public void dispose() {
    }
}
