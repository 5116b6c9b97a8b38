/*
 * Grows or shrinks a view's height by overwriting its layout params height on every animation
 * frame and requesting a new layout; willChangeBounds returns true because the view's size
 * changes.
 */
package net.elrivex.mysos.view.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ResizeAnimation extends Animation {

	private View view;
	private final int targetHeight;
	private int startHeight;

	public ResizeAnimation(View view, int targetHeight, int startHeight) {
		this.view = view;
		this.targetHeight = targetHeight;
		this.startHeight = startHeight;
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		// targetHeight is added to startHeight as an offset, not reached as an end value: start
		// 100 and target 200 give 200 at time 0.5 and 300 at 1.0.
		int newHeight = (int) (startHeight + targetHeight * interpolatedTime);
		view.getLayoutParams().height = newHeight;
		view.requestLayout();
	}

	@Override
	public void initialize(int width, int height, int parentWidth, int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
	}

	@Override
	public boolean willChangeBounds() {
		return true;
	}
}
