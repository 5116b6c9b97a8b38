/*
 * Finds the index just beyond the visible part of a grid or list, in either direction, from its
 * current layout info. For grids, it can return either a row or column number, depending on
 * orientation, or a flat item index.
 */
package app.lazy;

import java.util.List;

import app.datastore.Orientation;

import collections.ListUtils;

import grid.GridItemInfo;
import grid.GridLayoutInfo;

public final class NeighborIndexCalculator {
    /**
     * Forward returns the position after the last visible item, and backward returns the one
     * before the first; for example, a vertical grid whose last visible item is on row 4 gives 5,
     * and a first item on column 0 gives -1.
     */
    public static int neighborOffset(GridLayoutInfo pagerState, boolean forward) {
        if (forward) {
            GridItemInfo lastPage = (GridItemInfo) ListUtils.last((List) pagerState.visibleItems);
            return pagerState.orientation == Orientation.Vertical
                    ? lastPage.row + 1
                    : lastPage.column + 1;
        } else {
            GridItemInfo firstPage = (GridItemInfo) ListUtils.first((List) pagerState.visibleItems);
            return pagerState.orientation == Orientation.Vertical
                    ? firstPage.row - 1
                    : firstPage.column - 1;
        }
    }

    /**
     * Works the same way as neighborIndex, but on list items; the result can be -1 or one past the
     * end, so callers must check the range.
     */
    public static int neighborLazyIndex(ListLayoutInfo layoutInfo, boolean forward) {
        if (forward) {
            ListItemInfo lastItem = (ListItemInfo) ListUtils.last((List) layoutInfo.items);
            return lastItem.index + 1;
        } else {
            ListItemInfo firstItem = (ListItemInfo) ListUtils.first((List) layoutInfo.items);
            return firstItem.index - 1;
        }
    }

    public static int neighborIndex(GridLayoutInfo pagerState, boolean forward) {
        if (forward) {
            GridItemInfo lastPage = (GridItemInfo) ListUtils.last((List) pagerState.visibleItems);
            return lastPage.index + 1;
        } else {
            GridItemInfo firstPage = (GridItemInfo) ListUtils.first((List) pagerState.visibleItems);
            return firstPage.index - 1;
        }
    }

    /**
     * These instance fields are independent of the static helpers, which never read or write them.
     */
    public int offset = 0;
    public float fraction = 0.0f;

    public int index = 0;

    public Object cachedItem = null;
    public boolean wrapped;
}
