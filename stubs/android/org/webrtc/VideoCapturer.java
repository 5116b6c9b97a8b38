// Stand-in for Google WebRTC's org.webrtc.VideoCapturer.
package org.webrtc;

/**
 * Lacks WebRTC's initialize, changeCaptureFormat and isScreencast.
 */
public interface VideoCapturer {
    void startCapture(int width, int height, int framerate);

    void stopCapture() throws InterruptedException;

    void dispose();
}
