/*
 * A view group whose layout step is empty and whose dispatchDraw only passes the canvas to cn.k.e.
 * Because super.dispatchDraw is never called, it draws none of its children.
 */
package app.map;

import android.content.Context;
import android.graphics.Canvas;
import android.view.ViewGroup;

public final class MapViewGroup extends ViewGroup {
    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        cn.k.e(canvas, "canvas");
    }

    public MapViewGroup(Context context) {
        super(context);
    }
}
