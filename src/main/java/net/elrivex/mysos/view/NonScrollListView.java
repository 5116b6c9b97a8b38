/*
 * A ListView that grows to the height of all its items instead of scrolling, for use inside
 * another scrolling container.
 */
package net.elrivex.mysos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ListView;

// 入れ子の場合　スクロールにしたい場合に使用する
public class NonScrollListView extends ListView {

	public NonScrollListView(final Context context) {
		super(context);
	}

	public NonScrollListView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	public NonScrollListView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Integer.MAX_VALUE >> 2 keeps the size within the bits a measure spec leaves beside its
		// mode. With AT_MOST the list measures every item, and the height found is written back
		// into the layout params.
		final int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
		final ViewGroup.LayoutParams params = this.getLayoutParams();
		params.height = this.getMeasuredHeight();
	}
}
