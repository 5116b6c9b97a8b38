// Stand-in for Google WebRTC's org.webrtc.CameraEnumerator.
package org.webrtc;

/**
 * Lacks WebRTC's getSupportedFormats.
 */
public interface CameraEnumerator {
    String[] getDeviceNames();

    boolean isFrontFacing(String deviceName);

    boolean isBackFacing(String deviceName);

    CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler);
}
