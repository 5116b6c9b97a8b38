/*
 * Two small tests: one checks whether a gesture view's packed position lies inside its target's
 * touch area, the other whether a byte is not a UTF-8 continuation byte.
 */
package app.support;

import app.geometry.FloatRect;
import app.tasks2.GestureTarget;
import app.touch.TouchArea;
import gesture.ui.GestureView;

public abstract class BoundsUtils {
    /**
     * Returns false when there is no target or no touch area. Edges count as inside, and y is
     * checked only after x passes.
     */
    public static final boolean isPointInBounds(GestureView gestureView, boolean z) {
        TouchArea touchArea;
        GestureTarget gestureTarget = gestureView.target;
        if (gestureTarget == null || (touchArea = gestureTarget.getTouchArea()) == null) {
            return false;
        }
        FloatRect bounds = AreaConverter.toRect(touchArea);
        // The position is packed as two float bit patterns: x in the high half, y in the low half.
        long current = gestureView.getPackedPosition(z);
        float left = bounds.left;
        float right = bounds.right;
        float x = Float.intBitsToFloat((int) (current >> 32));
        if (left <= x && x <= right) {
            float top = bounds.top;
            float bottom = bounds.bottom;
            float y = Float.intBitsToFloat((int) (current & 4294967295L));
            if (top <= y && y <= bottom) {
                return true;
            }
        }
        return false;
    }

    /**
     * Signed values from -128 to -65 (0x80 to 0xBF) are continuation bytes, so -128 gives false
     * while 65 and -61 give true.
     */
    public static boolean isNotContinuationByte(byte b) {
        return b > -65;
    }
}
