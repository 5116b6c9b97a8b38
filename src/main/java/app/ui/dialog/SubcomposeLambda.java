/*
 * Measures content items in a row with a pixel gap. With kind 0 it is the measure block: it
 * composes and measures the content once. If there are two or more items, it composes the content
 * again and re-measures each item within a narrower width range. It then sizes the layout from
 * that second pass and hands the placeables to a PlacementAction. With kind 1 it calls
 * SpacedLayout.content again with the captured modifier, spacing and content.
 */
package app.ui.dialog;

import collections.CollectionUtils;
import collections.EmptyMap;
import core.UnitValue;
import app.functions2.Transform2;
import lambdas.ComposableContent;
import lang.Checks;
import lang.ResultHolder;
import layout.MeasurableItem;
import layout.MeasuredItem;
import layout.SubcomposeScope;
import material.SpacedLayout;
import modifier.Modifier2;
import placement.PlacementAction;
import runtime.ComposeContext;
import runtime.ComposeUtils;
import units.DensityOps;
import units.SizeConstraints;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class SubcomposeLambda implements Transform2 {
    public final int kind;
    /**
     * Holds the density for kind 0 and the modifier for kind 1, and apply casts it according to
     * kind.
     */
    public final Object owner;
    public final ComposableContent content;
    public final float spacing;

    public SubcomposeLambda(DensityOps density, ComposableContent content, float spacing) {
        this.kind = 0;
        this.owner = density;
        this.content = content;
        this.spacing = spacing;
    }

    public SubcomposeLambda(Modifier2 modifier, float spacing, ComposableContent content, int changed) {
        this.kind = 1;
        this.owner = modifier;
        this.spacing = spacing;
        this.content = content;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                DensityOps density = (DensityOps) this.owner;
                SubcomposeScope measure = (SubcomposeScope) obj;
                SizeConstraints constraints = (SizeConstraints) obj2;
                Checks.checkParameter(measure, "$this$SubcomposeLayout");
                // The gap is converted to whole pixels with the density. It is subtracted before
                // widths are halved and added once to the total width.
                int spacingPx = density.roundToPx(this.spacing);
                // This holder is shared with the PlacementAction, so placement sees whichever list
                // is stored last, which is the second-pass list whenever that pass runs.
                ResultHolder placeables = new ResultHolder();
                int totalWidth = 0;
                Integer slot = 0;
                ComposableContent content = this.content;
                Iterable measurables = measure.subcompose(content, slot);
                ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(measurables, 10));
                for (MeasurableItem measurable : (Iterable<MeasurableItem>) measurables) {
                    list.add(measurable.measure(constraints.value));
                }
                placeables.value = list;
                // with two or more items each one gets half of the width left after the spacing
                int width = list.size() > 1 ? (SizeConstraints.maxWidth(constraints.value) - spacingPx) / 2 : SizeConstraints.maxWidth(constraints.value) - spacingPx;
                int height = 0;
                // Shrinks width to the narrowest item, counting negative widths as 0, and raises
                // height to the tallest item. Example: with a max width of 300, a 20 px gap and
                // items 100 and 200 wide, width starts at 140, drops to 100 and stays there.
                for (MeasuredItem item : (Iterable<MeasuredItem>) placeables.value) {
                    int itemWidth = item.width;
                    if (itemWidth < 0) {
                        itemWidth = 0;
                    }
                    if (itemWidth <= width) {
                        width = itemWidth;
                    }
                    int itemHeight = item.height;
                    if (itemHeight < height) {
                        continue;
                    }
                    height = itemHeight;
                }
                // The second pass runs only with two or more items. With one item or none, the
                // first-pass width and height are used as they are, so empty content gives a width
                // of max width minus the gap and a height of 0.
                if (!((Collection) placeables.value).isEmpty() && ((List) placeables.value).size() > 1) {
                    // Uses slot key 1, so this pass is composed separately from the slot 0 pass
                    // above.
                    Iterable measurables2 = measure.subcompose(content, 1);
                    ArrayList list2 = new ArrayList<>(CollectionUtils.sizeOrDefault(measurables2, 10));
                    for (MeasurableItem measurable : (Iterable<MeasurableItem>) measurables2) {
                        long value = constraints.value;
                        int half = (SizeConstraints.maxWidth(value) - spacingPx) / 2;
                        // Each item is re-measured with constraints copied from the incoming ones,
                        // using the narrowest width and the larger of that width and half the
                        // space left after the gap. In the example these are 100 and 140.
                        list2.add(measurable.measure(SizeConstraints.copy(value, width, half < width ? width : half, 0, 0, 12)));
                    }
                    placeables.value = list2;
                    int size = list2.size();
                    int index = 0;
                    while (index < size) {
                        Object element = list2.get(index);
                        index++;
                        totalWidth += ((MeasuredItem) element).width;
                    }
                    // The width is the sum of the second-pass widths plus one gap, capped at the
                    // incoming max width. If the items come back 100 and 140 wide, 240 + 20 = 260,
                    // which is below 300, so 260 is used.
                    int sum = totalWidth + spacingPx;
                    width = SizeConstraints.maxWidth(constraints.value);
                    if (sum <= width) {
                        width = sum;
                    }
                    // Finds the tallest second-pass item, and the labelled loop restarts whenever
                    // a taller one appears. It throws if the second pass yields no items.
                    Iterator iterator = ((Iterable) placeables.value).iterator();
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    int next = ((MeasuredItem) iterator.next()).height;
                    outer: while (true) {
                        height = next;
                        while (iterator.hasNext()) {
                            next = ((MeasuredItem) iterator.next()).height;
                            if (height < next) {
                                continue outer;
                            }
                        }
                        break;
                    }
                }
                PlacementAction placementAction = new PlacementAction(spacingPx, 4, placeables);
                return measure.layout(width, height, EmptyMap.INSTANCE, placementAction);
            }
            default: {
                Modifier2 modifier = (Modifier2) this.owner;
                ComposeContext composer = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                // This path passes flags from updateFlags(433), and the Integer argument is only
                // checked for null.
                int i = ComposeUtils.updateFlags(433);
                SpacedLayout.content(modifier, this.spacing, this.content, composer, i);
                return UnitValue.INSTANCE;
            }
        }
    }
}
