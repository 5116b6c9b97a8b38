/*
 * Carries one captured camera frame together with the white balance gains, orientation, pixel
 * size, metadata text and timestamp that belong to it, so a listener gets them as a single value.
 * Width and height are read out of the Size once at construction, so a null Size throws there.
 */
package ai.velteren.hrv.camera;

import ai.velteren.hrv.camera.api.CameraOrientation;

import android.hardware.camera2.params.RggbChannelVector;
import android.media.Image;
import android.util.Size;

public class CapturedImageData {

    private Image image;
    private RggbChannelVector whiteBalance;
    private CameraOrientation orientation;
    private int width;
    private int height;
    private String cameraMetadata;
    private double timestamp = -1;

    public CapturedImageData(double timestamp, Image image, RggbChannelVector whiteBalance,
                             CameraOrientation orientation, Size size, String cameraMetadata) {
        this.image = image;
        this.timestamp = timestamp;
        this.whiteBalance = whiteBalance;
        this.orientation = orientation;
        this.width = size.getWidth();
        this.height = size.getHeight();
        this.cameraMetadata = cameraMetadata;
    }

    /**
     * Returns the frame's Image to its producer; reading its planes afterwards fails, so close
     * only after the frame has been consumed. A null image is skipped.
     */
    public void close() {
        if (image != null) {
            image.close();
        }
    }

    public String getCameraMetadata() {
        return cameraMetadata;
    }

    public int getHeight() {
        return height;
    }

    public Image getImage() {
        return image;
    }

    public CameraOrientation getOrientation() {
        return orientation;
    }

    public double getTimestamp() {
        return timestamp;
    }

    public RggbChannelVector getWhiteBalance() {
        return whiteBalance;
    }

    public int getWidth() {
        return width;
    }
}
