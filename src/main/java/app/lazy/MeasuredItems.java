/*
 * Measures single lazy-list items on demand. The constructor captures layout settings and derives
 * packedConstraints, and measure combines those settings with an item's content, key and measured
 * placeables into a MeasuredItem. layoutScope and itemScope refer to the same scope object: one
 * supplies the layout direction and the other the placeable measurement.
 */
package app.lazy;

import java.util.List;

import lazymeasure.LazyMeasureScope;
import lazymeasure.PlacementAnimator;

import measure.MeasureBase;

import ui.AlignmentTokens;
import ui.Theme;

import units.ConstraintFactory;
import units.ConstraintValues;
import units.Direction;

public final class MeasuredItems extends MeasureBase {
    public final boolean isLtr;
    public final LazyMeasureScope layoutScope;
    public final int lineCount;
    public final int sliceSize;
    public final Theme contentPolicy;
    public final AlignmentTokens spacingPolicy;
    public final int minCount;
    public final int maxCount;
    public final long spacing;
    public final ConfigStore itemProvider;
    public final ValueAction itemStore;
    public final LazyMeasureScope itemScope;
    public final long packedConstraints;

    public MeasuredItems(long constraints, boolean isLtr, ValueAction itemStore, LazyMeasureScope scope, int lineCount, int sliceSize, Theme contentPolicy, AlignmentTokens spacingPolicy, int minCount, int maxCount, long spacing, ConfigStore itemProvider) {
        super(1);
        this.isLtr = isLtr;
        this.layoutScope = scope;
        this.lineCount = lineCount;
        this.sliceSize = sliceSize;
        this.contentPolicy = contentPolicy;
        this.spacingPolicy = spacingPolicy;
        this.minCount = minCount;
        this.maxCount = maxCount;
        this.spacing = spacing;
        this.itemProvider = itemProvider;
        this.itemStore = itemStore;
        this.itemScope = scope;
        // Only one axis is bounded. With isLtr true, width is capped by the incoming max width and
        // height is left at Integer.MAX_VALUE; with isLtr false, it is the other way round.
        this.packedConstraints = ConstraintFactory.create(isLtr ? ConstraintValues.maxWidth(constraints) : Integer.MAX_VALUE, !isLtr ? ConstraintValues.maxHeight(constraints) : Integer.MAX_VALUE, 5);
    }

    public final MeasuredItem measure(int index, long constraints) {
        ValueAction store = this.itemStore;
        Object content = store.getContent(index);
        Object key = store.keys.getKey(index);
        List list = measurePlaceables(this.itemScope, index, constraints);
        // The last item gets no trailing gap. For example, with lineCount 4, index 3 gets 0 while
        // index 2 gets sliceSize.
        int spacingAfter = index == this.lineCount - 1 ? 0 : this.sliceSize;
        // The layout direction is read from the scope on each call rather than captured in the
        // constructor.
        Direction layoutDirection = this.layoutScope.subcomposeScope.getLayoutDirection();
        PlacementAnimator animator = this.itemProvider.itemPlacement;
        boolean z2 = this.isLtr;
        Theme contentPolicy = this.contentPolicy;
        AlignmentTokens spacingPolicy = this.spacingPolicy;
        return new MeasuredItem(index, list, z2, contentPolicy, spacingPolicy, layoutDirection, this.minCount, this.maxCount, spacingAfter, this.spacing, content, key, animator, constraints);
    }
}
