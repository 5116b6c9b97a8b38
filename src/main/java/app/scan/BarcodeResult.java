/*
 * Read-only view of a detected barcode's bounds, corner points, format, text and rotation.
 */
package app.scan;

import android.graphics.Point;
import android.graphics.Rect;

public interface BarcodeResult {
    Rect getBounds();

    Point[] getCorners();

    int getFormat();

    String getText();

    int getRotation();
}
