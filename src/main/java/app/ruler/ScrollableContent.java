/*
 * Captures every argument of a ComposeRows.RowLayout call so the composer can invoke the layout
 * again later with the same values; apply supplies the composer and adjusted changed flags and
 * returns Unit.
 */
package app.ruler;

import app.chip.ChipStyle;
import app.common.Unit;
import app.datastore.Orientation;
import app.fling.OverscrollEffect;
import app.functions2.Transform2;
import app.layout.LayoutItems;
import app.modifier.AlignmentTokens;
import app.modifier.Modifier2;
import app.runtime.ComposableLambda;
import app.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.scroll.FlingBehavior;
import app.scroll.ScrollPosition;
import app.support.ComposeRows;

public final class ScrollableContent implements Transform2 {
    /**
     * Stored as given; apply hands them to RowLayout in its own parameter order, which differs
     * from the constructor's.
     */
    public final Modifier2 layoutDirection;
    public final RowState state;
    public final LayoutItems measurePolicy;
    public final FlingBehavior flingBehavior;
    public final boolean enabled;
    public final OverscrollEffect overscroll;
    public final float density;
    public final MeasurePolicy orientation;
    public final ChipStyle nestedScroll;
    public final AlignmentTokens contentPadding;
    public final ScrollPosition scrollPosition;
    public final ComposableLambda animationSpec;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The constructor's parameter order differs from both the field order and RowLayout's, so each
     * value is assigned by name; swapping same-typed arguments such as the two int flags would
     * still compile.
     */
    public ScrollableContent(float density, int changedFlags, int defaultFlags, MeasurePolicy orientation,
            RowState state, ChipStyle nestedScroll, ComposableLambda animationSpec, AlignmentTokens contentPadding,
            Modifier2 layoutDirection, OverscrollEffect overscroll, FlingBehavior flingBehavior,
            ScrollPosition scrollPosition, LayoutItems measurePolicy, boolean enabled) {
        Orientation vertical = Orientation.Vertical;
        this.layoutDirection = layoutDirection;
        this.state = state;
        this.measurePolicy = measurePolicy;
        this.flingBehavior = flingBehavior;
        this.enabled = enabled;
        this.overscroll = overscroll;
        this.density = density;
        this.orientation = orientation;
        this.nestedScroll = nestedScroll;
        this.contentPadding = contentPadding;
        this.scrollPosition = scrollPosition;
        this.animationSpec = animationSpec;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        Orientation vertical = Orientation.Vertical;
        Composer composer = (Composer) p1;
        // The lowest bit is set on the saved changed flags before updateChangedFlags, while the
        // default flags are updated without it.
        int changed = ComposerKt.updateChangedFlags(this.changedFlags | 1);
        int defaultsChanged = ComposerKt.updateChangedFlags(this.defaultFlags);

        // The second argument of apply is not read. Arguments go out positionally: density, the
        // two flag sets, the composer, then the captured objects, ending with enabled.
        ComposeRows.RowLayout(
                this.density,
                changed,
                defaultsChanged,
                composer,
                this.orientation,
                this.state,
                this.nestedScroll,
                this.animationSpec,
                this.contentPadding,
                this.layoutDirection,
                this.overscroll,
                this.flingBehavior,
                this.scrollPosition,
                this.measurePolicy,
                this.enabled);

        return Unit.INSTANCE;
    }
}
