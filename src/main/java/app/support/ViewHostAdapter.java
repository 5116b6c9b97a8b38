/*
 * Abstract hooks that a subclass supplies for a view host: visible and active state, animating a
 * view, transforming input filters, and reporting a layout offset and a view's margin.
 */
package app.support;

import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public abstract class ViewHostAdapter {
    public abstract void setVisibleState(boolean state);

    public abstract void setActiveState(boolean state);

    public abstract boolean isActiveState();

    public abstract ViewPropertyAnimator animateView(View view, int v);

    public abstract InputFilter[] applyFilters(InputFilter[] filters);

    public abstract int getLayoutOffset();

    public abstract int getLayoutMargin(View view, ViewGroup.MarginLayoutParams margins);
}
