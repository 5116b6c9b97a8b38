/*
 * Gives one scrolling interface over either a lazy list (kind 0) or a pager (any other kind), with
 * every method casting the stored host to match its kind. The list branch reads and writes through
 * ListScrollState and its scroll tracker. The pager branch uses the page state, the page size with
 * spacing, and the scroll limits of RowState. Fraction mapping is passed to the delegate without
 * change in both modes.
 */
package app.lazy;

import runtime.FloatState;
import runtime.IntState;

import support.PagerOffsets;

import java.util.Collection;
import java.util.List;

import scroll.FractionMapper;
import scroll.ScrollHost;

import app.ruler.PageInfo;
import app.ruler.RowState;

import collections.ListUtils;

public final class PositionMapper implements FractionMapper {
    public final int kind;
    public final FractionMapper delegate;
    public final ScrollHost host;

    public PositionMapper(FractionMapper rightLine, ScrollHost buffer, int mode) {
        this.kind = mode;
        this.host = buffer;
        this.delegate = rightLine;
    }

    @Override
    public final float mapFraction(float select) {
        switch (this.kind) {
            case 0: {
                return delegate.mapFraction(select);
            }
            default: {
            return delegate.mapFraction(select);
        }
    }
    }

    /**
     * Despite the name, the list branch returns the tracker's rightIndex value, and the pager
     * branch returns the first visible page's offset.
     */
    public final int getSpacing() {
        switch (this.kind) {
            case 0: {
                return ((ListScrollState) this.host).scrollPosition.rightIndex.getIntValue();
            }
            default: {
            return ((RowState) this.host).firstVisiblePageOffset;
        }
    }
    }

    /**
     * Despite the name, the list branch returns the tracker's leftIndex value, and the pager
     * branch returns the first visible page's index.
     */
    public final int getItemSize() {
        switch (this.kind) {
            case 0: {
                return ((ListScrollState) this.host).scrollPosition.leftIndex.getIntValue();
            }
            default: {
            return ((RowState) this.host).firstVisiblePage;
        }
    }
    }

    /**
     * Returns how far to scroll to reach index, in pixels.
     */
    public final int computeOffset(int index) {
        switch (this.kind) {
            case 0: {
                ListLayoutInfo layoutInfo = ((ListScrollState) this.host).getLayoutInfo();
                if (((List) layoutInfo.items).isEmpty()) {
                    return 0;
                }
                int itemSize = getItemSize();
                // getFirstIndex returns the last visible index, so this tests whether index falls
                // outside the visible range; for example, an average of 100, leftIndex 3,
                // rightIndex 20 and index 10 give 100 * 7 - 20 = 680.
                if (index > getFirstIndex() || itemSize > index) {
                    final int averageSize = layoutmath.LayoutMetrics.averageItemSize(layoutInfo);
                    return averageSize * (index - getItemSize())
                            - getSpacing();
                }
                List list = (List) layoutInfo.items;
                int size = ((Collection) list).size();
                Object item = null;
                for (int i = 0; i < size; i++) {
                    Object candidate = list.get(i);
                    if (((ListItemInfo) candidate).index == index) {
                        item = candidate;
                        break;
                    }
                }
                ListItemInfo itemInfo = (ListItemInfo) item;
                // A visible item gives its exact offset, and an index with no matching visible
                // entry falls back to 0.
                if (itemInfo != null) {
                    return itemInfo.offset;
                } else {
                    return 0;
                }
            }
            default: {
            // For example, current page 2, fraction 0.25, page size 400 and index 4 give 800 - 100
            // = 700; from a current offset of 1000 with a maximum of 1500, the target is clamped
            // to 1500 and the result is 500.
            final int pagesAway =
                    index - ((IntState) ((RowState) this.host).scrollPosition.currentPage).getIntValue();
            final float unroundedOffset =
                    pagesAway * ((RowState) this.host).getPageSizeWithSpacing()
                            - ((FloatState) ((RowState) this.host).scrollPosition.currentPageOffsetFraction).getFloatValue()
                            * ((RowState) this.host).getPageSizeWithSpacing()
                            + 0;
            final int offset = mathutil.Rounding.roundToInt(unroundedOffset);
            return (int)
                    (common.Ranges.coerceIn(PagerOffsets.currentScrollOffset((RowState) this.host)
                                    + offset,
                            ((RowState) this.host).minScrollOffset, ((RowState) this.host).maxScrollOffset)
                            - PagerOffsets.currentScrollOffset((RowState) this.host));
        }
    }
    }

    /**
     * Despite the name, this returns the last visible index, with 0 for an empty list; the pager
     * branch reads the last visible page.
     */
    public final int getFirstIndex() {
        switch (this.kind) {
            case 0: {
                ListLayoutInfo layoutInfo = ((ListScrollState) this.host).getLayoutInfo();
                {
                    ListItemInfo lastOrNull =
                            (ListItemInfo) ListUtils.lastOrNull((List) layoutInfo.items);
                    int lastItemIndex = lastOrNull != null ? lastOrNull.index : 0;
                    return lastItemIndex;
                }
            }
            default: {
            return ((PageInfo) ListUtils.last(((RowState) this.host).getLayoutInfo().visiblePagesInfo)).index;
        }
    }
    }

    /**
     * Lists snap straight to the item with no offset; pagers snap to the page with an offset
     * fraction computed from a zero numerator.
     */
    public final void scrollToIndex(int index) {
        switch (this.kind) {
            case 0: {
                ((ListScrollState) this.host).snapToItem(index, 0);
                break;
            }
            default: {
            final RowState rowState = (RowState) this.host;
            final float fraction = 0;
            final float newFraction = rowState.getPageSizeWithSpacing();
            float newOffset = fraction / newFraction;
            rowState.snapToPage(index, newOffset, true);
        }
    }
    }
}
