/*
 * Adapts an in-memory Bitmap to the UriSource interface. It has no URI, so getUri returns null and
 * callers must read the bitmap field instead. Two instances are equal when their bitmaps are
 * equal.
 */
package app.health;

import android.graphics.Bitmap;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapImage implements UriSource {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        this.bitmap = bitmap;
    }


    @Override
    public final Uri getUri() {
        // Always null, because the image exists only as a Bitmap.
        return null;
    }

    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof BitmapImage) {
            if (Intrinsics.areEqual(bitmap, ((BitmapImage) other).bitmap)) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        int result = bitmap.hashCode();
        // Adds the fixed constant 100, which toString also prints. It adds the same amount for
        // every instance, so equal bitmaps still hash alike.
        result = 31 * result + Integer.hashCode(100);
        return result;
    }
    
    @Override
    public final String toString() {
        return "Bitmap(bitmap=" + this.bitmap + ", quality=" + 100 + ")";
    }
}
