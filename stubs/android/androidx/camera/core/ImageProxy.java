// Stand-in for CameraX's androidx.camera.core.ImageProxy (camera-core's closure cannot be resolved here): a camera frame that must be closed after use.
package androidx.camera.core;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {
    Image getImage();

    ImageInfo getImageInfo();

    @Override
    void close();
}
