package app.support;

import android.view.DragEvent;

import app.delegate.DragEventHolder;

/**
 * Packs the position of a drag event into a single long.
 */
public abstract class DragUtil {
    public static long packDragPosition(DragEventHolder dragEventHolder) {

        // 1. Convert the x and y floats into their raw 32-bit IEEE 754 integer representations
        int xBits = Float.floatToRawIntBits(((DragEvent) dragEventHolder.event).getX());
        int yBits = Float.floatToRawIntBits(((DragEvent) dragEventHolder.event).getY());

        // 2. Pack them: X goes in the upper 32, Y goes in the lower 32
        return ((long) xBits << (Integer.SIZE)) | (yBits & 0xFFFFFFFFL);

    }

}
