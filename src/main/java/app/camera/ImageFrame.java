/*
 * Wraps one camera frame backed either by a media Image or by a Bitmap, with its size, rotation,
 * format code and transform matrix. The Image constructor fills imageRef and leaves bitmap null.
 * The Bitmap constructor does the reverse: it fixes rotation at 0, sets matrix to null and sets
 * format to -1 instead of 35.
 */
package app.camera;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;

import app.dispatch2.TaggedDispatcher;

import jf.b0_2;

public final class ImageFrame {

    public volatile TaggedDispatcher imageRef;

    public volatile Bitmap bitmap;

    public final int width;

    public final int height;

    public final int rotation;

    public final int format;

    public final Matrix matrix;

    public ImageFrame(Image image, int width, int height, int rotation, Matrix matrix) {
        this.imageRef = new TaggedDispatcher(8, image);
        this.width = width;
        this.height = height;
        validateRotation(rotation);
        this.rotation = rotation;
        this.format = 35;
        this.matrix = matrix;
    }

    /**
     * Accepts only 0, 90, 180 or 270; the resulting flag and the message are passed to b0_2.a.
     */
    public static void validateRotation(int rotation) {
        boolean valid = true;
        if (rotation != 0 && rotation != 90 && rotation != 180 && rotation != 270) {
            valid = false;
        }
        b0_2.a("Invalid rotation. Only 0, 90, 180, 270 are supported currently.", valid);
    }

    /**
     * Returns null when imageRef is null, as it is after the Bitmap constructor; otherwise it
     * casts the held value to Image.
     */
    public final Image.Plane[] getPlanes2() {
        if (imageRef == null) {
            return null;
        }
        return ((Image) imageRef.value).getPlanes();
    }


    public ImageFrame(Bitmap bitmap) {
        b0_2.h(bitmap);
        this.bitmap = bitmap;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        validateRotation(0);
        this.rotation = 0;
        this.format = -1;
        this.matrix = null;
    }
}
