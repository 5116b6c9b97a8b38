// Stand-in for Twilio Video's com.twilio.video.Camera2Capturer: keeps the camera ID it captures from; captures nothing.
package com.twilio.video;

import android.content.Context;

import tvi.webrtc.VideoCapturer;

public class Camera2Capturer implements VideoCapturer {
    private String cameraId;

    public Camera2Capturer(Context context, String cameraId) {
        this.cameraId = cameraId;
    }

    public void switchCamera(String newCameraId) {
        cameraId = newCameraId;
    }

    public String getCameraId() {
        return cameraId;
    }
}
