/*
 * Supplies values read from a RowState, picked by kind: the maximum value, the page shown or
 * pending, or the index to snap to.
 */
package app.ruler;

import app.functions2.Producer0;
import app.runtime.FloatStateHolder;
import app.runtime.IntStateHolder;

public final class ScrollValueProvider implements Producer0 {
    public final int kind;
    public final RowState owner;

    public ScrollValueProvider(RowState owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object produce() {
        int result;
        switch (this.kind) {
            case 0:
                result = this.owner.getMaxValue();
                break;
            case 1:
                result = this.owner.getMaxValue();
                break;
            case 2: {
                RowState state = this.owner;
                // While a scroll is in progress the pending target wins; otherwise the anchor's
                // page is returned.
                return state.scrollableState.isScrollInProgress()
                        ? state.pendingTarget.getValue()
                        : ((IntStateHolder) state.anchor.pager).getValue();
            }
            case 3: {
                RowState state = this.owner;
                IntStateHolder targetPager = state.targetPage;
                boolean scrolling = state.scrollableState.isScrollInProgress();
                ScrollAnchor anchor = state.anchor;
                // Snap choice: when idle, the anchor page; during a scroll, the target page when
                // it is not -1; otherwise an anchor offset at or beyond the threshold fraction
                // picks currentIndex + 1 if canScrollBackward is set, else currentIndex. With size
                // 200 and a 40 px threshold the fraction is min(40, 100) / 200 = 0.2.
                result = state.snapToIndex(!scrolling ? ((IntStateHolder) anchor.pager).getValue()
                        : targetPager.getValue() != -1 ? targetPager.getValue()
                        : Math.abs(((FloatStateHolder) anchor.offset).getValue())
                                >= Math.abs(Math.min(state.density.toPx(SnapThreshold.DP), state.getSize() / 2.0F) / state.getSize())
                                ? ((Boolean) state.canScrollBackward.getValue()).booleanValue() ? state.currentIndex + 1 : state.currentIndex
                                : ((IntStateHolder) anchor.pager).getValue());
                break;
            }
            default:
                result = this.owner.getMaxValue();
                break;
        }
        return result;
    }
}
