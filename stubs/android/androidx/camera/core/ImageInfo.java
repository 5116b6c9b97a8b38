// Stand-in for CameraX's androidx.camera.core.ImageInfo (camera-core's closure cannot be resolved here): metadata of a camera frame.
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();
}
