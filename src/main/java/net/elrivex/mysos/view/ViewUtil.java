/*
 * Stateless static view helpers. One strips drawables from a whole view tree. The other sizes a
 * view to a quarter of the physical display width, with a height 1.3 times that width.
 */
package net.elrivex.mysos.view;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.elrivex.mysos.util.LogEx;

/**
 * Utilities for view related processing such as calculation.
 */
public class ViewUtil {

    /**
     * Remove all resources in the View and its subordinates.
     *
     * @param view target view
     */
    public static final void cleanupView(View view) {
        // ImageButton extends ImageView, so it must be tested first in this else-if chain; both
        // branches clear the image and background drawables.
        if (view instanceof ImageButton) {
            ImageButton ib = (ImageButton) view;
            ib.setImageDrawable(null);
            ib.setBackground(null);
        } else if (view instanceof ImageView) {
            ImageView v = (ImageView) view;
            v.setImageDrawable(null);
            v.setBackground(null);
        } else if (view instanceof SeekBar) {
            SeekBar v = (SeekBar) view;
            v.setProgressDrawable(null);
            v.setThumb(null);
            v.setBackground(null);
        }

        // This runs after the drawable clearing and independently of it, recursing depth-first
        // into every child, so a root layout can be passed to clean its whole tree.
        if (view instanceof ViewGroup){
            ViewGroup vg = (ViewGroup) view;
            int childCount = vg.getChildCount();
            for (int i = 0; i < childCount; i++) {
                cleanupView(vg.getChildAt(i));
            }
        }
    }

    /**
     * Adjust the height and width of the image displayed in RecyclerView.
     *
     * @param context context of itemView
     * @param child target view whose size is adjusted
     */
    public static void screenSizeAdjustment(Context context, Object child) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point point = new Point();
        // getRealSize reports the full physical display size rather than the area left after
        // system decorations.
        display.getRealSize(point);

        int modPortion = 4;  // 1/4

        // Example: a 1080 px wide display gives width 270 and height 351 (270 * 1.3, truncated).
        int width = (int)(1.0 * point.x / modPortion);
        int height = (int)(width * 1.3);

        // For pixel counts below 2^30 the top two mode bits are zero. Each spec therefore equals
        // the plain size and is used directly as a layout dimension.
        int w = View.MeasureSpec.getMode(width);
        int h = View.MeasureSpec.getMode(height);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, w);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(height, h);

        LogEx.d("MySOS", "width = " + widthSpec);
        LogEx.d("MySOS", "height = " + heightSpec);

        // Objects that are not Views are ignored. A View must carry ConstraintLayout.LayoutParams,
        // or the cast throws ClassCastException.
        if (child instanceof View) {
            View v = (View) child;
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) v.getLayoutParams();
            params.width = widthSpec;
            params.height = heightSpec;
            v.setLayoutParams(params);
        }
    }
}
