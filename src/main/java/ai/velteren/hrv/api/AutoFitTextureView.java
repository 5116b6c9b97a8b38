/*
 * A TextureView that, once given an aspect ratio, shrinks one measured side so that it keeps that
 * ratio inside the space its parent offers. Without a ratio it takes the full offered size.
 * setAspectRatio stores the ratio and requests layout, which runs onMeasure again.
 */
package ai.velteren.hrv.api;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

/**
 * A {@link TextureView} that can be adjusted to a specified aspect ratio.
 */
public class AutoFitTextureView extends TextureView {

    /**
     * A zero in either field means no ratio is set.
     */
    private int aspectWidth = 0;
    private int aspectHeight = 0;

    public AutoFitTextureView(Context context) {
        this(context, null);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        if (0 == aspectWidth || 0 == aspectHeight) {
            setMeasuredDimension(width, height);
        } else {
            // Example: offered 1080x1920 with ratio 3:4 gives 1920*3/4 = 1440 > 1080, so the
            // height becomes 1080*4/3 = 1440 and the view is 1080x1440. Integer division
            // truncates.
            if (width < height * aspectWidth / aspectHeight) {
                int height1 = width * aspectHeight / aspectWidth;
                setMeasuredDimension(width, height1);
            } else {
                int width1 = height * aspectWidth / aspectHeight;
                setMeasuredDimension(width1, height);
            }
        }
    }

    /**
     * Rejects negatives; zero is allowed and turns fitting off. Layout is requested only when the
     * ratio actually changes.
     */
    public void setAspectRatio(int width, int height) {
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
        if (aspectWidth != width || aspectHeight != height) {
            aspectWidth = width;
            aspectHeight = height;
            requestLayout();
        }
    }
}
