/*
 * Handles two callbacks for a RowState, chosen by kind: kind 0 turns a drag delta into a clamped,
 * whole-pixel change of the row's offset, updating the scroll-direction flags and then either
 * stepping to an adjacent item or shifting the anchor fraction; other kinds pass the current index
 * to a consumer inside a snapshot.
 */
package app.ruler;

import app.chat.RangeMath;
import app.common.Unit;
import app.consume.ValueConsumer;
import app.functions2.Transform1;
import app.measure.ItemMeasurement;
import app.ruler.math.RoundingHelper;
import app.runtime.FloatStateHolder;
import app.snapshot.Snapshot;
import app.snapshot.Snapshots;
import app.support.OffsetHelper;

/**
 * Applies a scroll delta to the row state, or hands its current index to a consumer.
 */
public final class DragDeltaHandler implements Transform1 {
    public final int kind;
    public final RowState state;

    public DragDeltaHandler(RowState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0: {
                Float deltaF = (Float) input;
                Number original = deltaF;
                float delta = deltaF.floatValue();

                RowState rowState = this.state;
                // Offset before this delta is applied.
                long currentOffset = OffsetHelper.getOffset(rowState);
                // Adds the sub-pixel remainder left by the previous call so fractions are not
                // lost: with remainder 0.3 and delta 0.4 the raw value is 0.7, and whatever whole
                // amount roundToLong returns is subtracted to form the new remainder.
                float rawDelta = rowState.fractionRemainder + delta;
                long deltaLong = RoundingHelper.roundToLong(rawDelta);
                rowState.fractionRemainder = rawDelta - (float) deltaLong;
                // A delta under 0.0001 in magnitude changes nothing but the remainder and is
                // returned as given.
                if (!(Math.abs(delta) < 0.0001f)) {
                    long unclamped = currentOffset + deltaLong;
                    // clamping is true when the bounds cut the move short; for example, offset 95
                    // with delta 10 against a bound of 100 moves only 5.
                    long clamped = RangeMath.clampLong(unclamped, rowState.upperBound, rowState.lowerBound);
                    boolean clamping = unclamped != clamped;

                    // Calculate the final delta based on how much the offset actually changed.
                    long actualDeltaLong = clamped - currentOffset;
                    rowState.lastDelta = (float) actualDeltaLong;
                    long absDelta = Math.abs(actualDeltaLong);
                    // The direction flags keep their previous values when the clamped move is
                    // zero.
                    if (absDelta != 0L) {
                        rowState.canScrollBackward.setValue(rowState.lastDelta > 0.0f);
                        rowState.canScrollForward.setValue(rowState.lastDelta < 0.0f);
                    }
                    // Check if we can move to an adjacent item based on the delta direction.
                    MemberUiState currentItem = (MemberUiState) rowState.layoutState.getValue();
                    // The neighbor is looked up with the negated pixel delta; when a latest layout
                    // exists it must also have a neighbor, or the snap is dropped.
                    MemberUiState snapTarget = currentItem.getAdjacentItem(-((int) actualDeltaLong));
                    if (snapTarget != null) {
                        MemberUiState live = rowState.latestLayout;
                        if (live != null) {
                            MemberUiState adjacent = live.getAdjacentItem(-((int) actualDeltaLong));
                            if (adjacent != null) {
                                rowState.latestLayout = adjacent;
                            } else {
                                snapTarget = null;
                            }
                        }
                    }
                    // If a snap target is found, snap to it.
                    // Otherwise, adjust the anchor to keep the visual position continuous.
                    if (snapTarget != null) {
                        // After snapping to the neighbor at the base offset, Unit is written to
                        // scrollRequest so readers of that state see a new request.
                        rowState.snapTo(snapTarget, rowState.baseOffset, true);
                        rowState.scrollRequest.setValue(Unit.INSTANCE);
                    } else {
                        ScrollAnchor anchor = rowState.anchor;
                        RowState anchorState = (RowState) anchor.state;
                        FloatStateHolder fs = (FloatStateHolder) anchor.offset;
                        // The pixel change becomes a fraction of the item count: 5 pixels over 10
                        // items adds 0.5, and zero items adds nothing instead of dividing by zero.
                        float fractionFrom = anchorState.getItemCount() != 0
                                ? (float) ((int) actualDeltaLong) / anchorState.getItemCount()
                                : 0.0f;
                        fs.setValue(fs.getValue() + fractionFrom);
                        ItemMeasurement measurement = (ItemMeasurement) rowState.measurement.getValue();
                        if (measurement != null) {
                            measurement.release();
                        }
                    }
                    // Returns the clamped pixel amount when the bounds applied, else the original
                    // delta unchanged, fractional part included.
                    delta = (clamping ? Long.valueOf(actualDeltaLong) : original).floatValue();
                }
                return delta;
            }
            default: {
                RowState rs = this.state;
                ValueConsumer consumer = (ValueConsumer) input;
                // The current snapshot and its read observer are captured so they are restored
                // afterwards, even if the consumer throws.
                Snapshot oldSnap = Snapshots.currentSnapshot();
                Transform1 oldReadObserver = oldSnap != null ? oldSnap.getReadObserver() : null;
                Snapshot newSnap = Snapshots.makeCurrent(oldSnap);
                try {
                    consumer.accept(rs.currentIndex);
                } finally {
                    Snapshots.restoreSnapshot(oldSnap, newSnap, oldReadObserver);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
