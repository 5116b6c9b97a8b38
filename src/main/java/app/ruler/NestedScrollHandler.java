/*
 * A nested-scroll connection for a RowState that, while the anchor sits off its resting position,
 * feeds pre-scroll deltas from source 1 into the row so the anchor can return; it passes fling
 * velocity through, and cancels a source 2 post-scroll that leaves a nonzero first component.
 */
package app.ruler;

import app.chat.RangeMath;
import app.chip.ChipStyle;
import app.coroutine.Continuation;
import app.datastore.Orientation;
import app.ruler.util.Velocity;
import app.runtime.FloatStateHolder;

import java.util.concurrent.CancellationException;

public final class NestedScrollHandler implements ChipStyle {
    public final RowState state;

    public NestedScrollHandler(RowState state) {
        Orientation orientation = Orientation.Vertical;
        this.state = state;
    }

    /**
     * While the anchor is displaced, lets the row state consume the scroll
     * within the range that brings the anchor back.
     */
    @Override
    public final long onPreScroll(int source, long available) {
        Orientation orientation = Orientation.Vertical;
        if (source == 1) {
            RowState rowState = this.state;
            ScrollAnchor anchor = rowState.anchor;
            if (Math.abs(((FloatStateHolder) anchor.offset).getValue()) > 1e-06) {
                // available packs two floats: the high 32 bits hold the first component, the low
                // 32 bits the second.
                int xBits = (int) (available >> 32);
                if (Math.abs(Float.intBitsToFloat(xBits)) > 0.0F) {
                    // The range starts at the anchor displacement in pixels and extends by the
                    // viewport start plus end against its sign; the bounds are swapped when the
                    // offset is positive, so with a positive viewport sum the lower bound comes
                    // first.
                    float minOffset = ((FloatStateHolder) anchor.offset).getValue() * rowState.getSize();
                    float maxOffset = (rowState.getViewport().start + rowState.getViewport().end)
                            * -Math.signum(((FloatStateHolder) anchor.offset).getValue()) + minOffset;
                    if (((FloatStateHolder) anchor.offset).getValue() > 0.0F) {
                        float swap = maxOffset;
                        maxOffset = minOffset;
                        minOffset = swap;
                    }
                    float clamped = -RangeMath.clampFloat(Float.intBitsToFloat(xBits), minOffset, maxOffset);
                    float consumed = -rowState.scrollableState.dispatchRawDelta(clamped);
                    Orientation resultOrientation = Orientation.Vertical;
                    float y = Float.intBitsToFloat((int) (available & 0xffffffffL));
                    // Reports the amount the row consumed as the first component and claims the
                    // whole second component as consumed.
                    return (long) Float.floatToRawIntBits(consumed) << 32
                            | Float.floatToRawIntBits(y) & 0xffffffffL;
                }
            }
        }
        return 0L;
    }

    @Override
    public final Object onPreFling(long consumed, long available, Continuation continuation) {
        Orientation orientation = Orientation.Vertical;
        Orientation velocityOrientation = Orientation.Vertical;
        // Returns a Velocity built from available without suspending.
        return new Velocity(Velocity.create(available, 0.0f, 0.0f, 1));
    }

    @Override
    public final long onPostScroll(int source, long consumed, long available) {
        if (source == 2) {
            Orientation orientation = Orientation.Vertical;
            // Throwing CancellationException ends the scroll when source 2 leaves a nonzero first
            // component.
            if (Float.intBitsToFloat((int) (available >> 32)) != 0.0F) {
                throw new CancellationException("Scroll cancelled");
            }
        }
        return 0L;
    }
}
