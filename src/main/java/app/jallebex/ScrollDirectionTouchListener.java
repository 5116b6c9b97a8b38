package app.jallebex;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Ref.FloatRef;

/**
 * Lets horizontal drags go to the parent and keeps vertical drags in the view. It never consumes
 * an event.
 */
public final class ScrollDirectionTouchListener implements View.OnTouchListener {
    public final FloatRef startX;
    public final FloatRef startY;

    public ScrollDirectionTouchListener(FloatRef startX, FloatRef startY) {
        this.startX = startX;
        this.startY = startY;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        // On ACTION_DOWN the start point is recorded, and the FloatRefs are shared with the
        // creator.
        if (action == MotionEvent.ACTION_DOWN) {
            this.startX.element = event.getX();
            this.startY.element = event.getY();
            return false;
        }
        // Only ACTION_MOVE is handled. Other actions leave the parent's intercept setting as
        // it is.
        if (action != MotionEvent.ACTION_MOVE) {
            return false;
        }
        // If the horizontal movement is greater than the vertical one, the parent may intercept. A
        // tie counts as vertical and blocks the parent.
        if (Math.abs(event.getX() - this.startX.element) > Math.abs(event.getY() - this.startY.element)) {
            v.getParent().requestDisallowInterceptTouchEvent(false);
        } else {
            v.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }
}
