// Stand-in for Google WebRTC's org.webrtc.ScreenCapturerAndroid: captures nothing.
package org.webrtc;

import android.content.Intent;
import android.media.projection.MediaProjection;

public class ScreenCapturerAndroid implements VideoCapturer {
    /**
     * Both arguments are dropped, while WebRTC's capturer keeps them to start screen projection.
     */
    public ScreenCapturerAndroid(Intent mediaProjectionPermissionResultData, MediaProjection.Callback mediaProjectionCallback) {
    }

    @Override
    public void startCapture(int width, int height, int framerate) {
    }

    @Override
    public void stopCapture() {
    }

    @Override
    public void dispose() {
    }
}
