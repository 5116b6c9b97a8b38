/*
 * Holds one captured frame together with its timestamp, white-balance gains, camera orientation
 * and a camera metadata string. All fields are set once in the constructor and are only exposed
 * through getters, so processors and the recorder read the same values for a frame.
 */
package ai.velteren.hrv.processor.api;

import ai.velteren.hrv.camera.api.CameraOrientation;

import android.graphics.Bitmap;
import android.hardware.camera2.params.RggbChannelVector;

public class BitmapImageData{

    private Bitmap image;
    /**
     * The -1 initializer is always overwritten by the constructor argument.
     */
    private double timestamp = -1;
    private RggbChannelVector whiteBalance;
    private CameraOrientation orientation;
    private String cameraMetadata;

    public BitmapImageData(double timestamp, Bitmap pixelData
            , RggbChannelVector whiteBalance, CameraOrientation orientation, String cameraMetadata){
        this.image = pixelData;
        this.timestamp = timestamp;
        this.whiteBalance = whiteBalance;
        this.orientation = orientation;
        this.cameraMetadata = cameraMetadata;
    }

    public String getCameraMetadata() {
        return cameraMetadata;
    }
    public Bitmap getImage() {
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
}
