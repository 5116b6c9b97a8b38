/*
 * A GridView that takes the full height of all its rows instead of scrolling, for use inside
 * another scrolling container.
 */
package net.elrivex.mysos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

// 入れ子の場合　スクロールにしたい場合に使用する
public class CustomGridView extends GridView {

	public CustomGridView(final Context context) {
		super(context);
	}

	public CustomGridView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomGridView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
		// AT_MOST with MEASURED_SIZE_MASK, the largest value a measured size can hold, lets the
		// grid measure every row; the height found is then written into the layout params so the
		// parent lays the grid out at that full height.
		final int expandSpec = MeasureSpec.makeMeasureSpec(MEASURED_SIZE_MASK,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
		final ViewGroup.LayoutParams params = this.getLayoutParams();
		params.height = this.getMeasuredHeight();
	}

}
