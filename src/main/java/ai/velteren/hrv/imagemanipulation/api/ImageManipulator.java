/*
 * Contract for converting a camera Image into a rotated RGB Bitmap.
 */
package ai.velteren.hrv.imagemanipulation.api;

import android.graphics.Bitmap;
import android.media.Image;

public interface ImageManipulator {
    Bitmap yuvToRotatedRgb(Image image, int width, int height, final int rotationAngle);
}
