// Stand-in for Google WebRTC's org.webrtc.CameraVideoCapturer (callback types and camera switch only).
package org.webrtc;

public interface CameraVideoCapturer extends VideoCapturer {
    /**
     * Empty here, while WebRTC's CameraEventsHandler declares onCameraError, onCameraOpening and
     * more.
     */
    interface CameraEventsHandler {
    }

    interface CameraSwitchHandler {
        void onCameraSwitchDone(boolean isFrontCamera);

        void onCameraSwitchError(String errorDescription);
    }

    void switchCamera(CameraSwitchHandler switchEventsHandler, String cameraName);
}
