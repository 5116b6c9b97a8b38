// Stand-in for SimpleCropView's com.isseiaoki.simplecropview.CropImageView (not served): the app only passes CropMode values along.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public enum CropMode {
        /**
         * Only FREE; the real enum has more modes.
         */
        FREE,
    }
}
