/*
 * Plain holder of capture settings: public fields, no checks. The defaults ask for the front
 * camera with video at up to 640 by 480 and 10 frames per second, and a caller changes a field
 * before capture starts.
 */
package io.zenlevik.Peer.Browser;

/**
 * Constraints for Navigator.getUserMedia / getDisplayMedia. Width, height and frame rate are
 * handed to the capturer as they are when capture starts.
 */
public class MediaConstraints {
    /*! @brief Which camera the capture starts with */
    public enum CameraPositionEnum {
        FRONT,
        BACK,
    }

    /** With false no camera is opened and the stream carries no video. */
    public boolean videoFlag = true;
    public CameraPositionEnum cameraPosition = CameraPositionEnum.FRONT;
    public int maxWidth = 640;
    public int maxHeight = 480;
    public int maxFrameRate = 10;

    public MediaConstraints() {
    }
}
