/*
 * A SizedLayout that passes its size and measure mode to the superclass and always reports
 * Bounds.EMPTY as its bounds.
 */
package app.ui.layout;

import android.util.Size;

import app.task2.FamilyViewModel;
import app.ui.base.SizedLayout;
import app.ui.geometry.Bounds;

public final class FixedSizeLayout extends SizedLayout {

    public FixedSizeLayout(Size size, int measureMode) {
        super(size, measureMode);
    }

    @Override
    public final FamilyViewModel getBounds() {
        return Bounds.EMPTY;
    }
}
