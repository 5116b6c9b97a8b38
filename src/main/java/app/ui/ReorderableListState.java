/*
 * Holds the state of a list drag: the ConfigStore and move callback given at construction, plus
 * four b3.w_2.x holders for the drag offset, dragged index, target index and dragged key.
 */
package app.ui;

import app.functions2.Transform2;
import app.lazy.ConfigStore;

public final class ReorderableListState {
    public final ConfigStore lazyListState;
    public final Transform2 onMove;
    public final b3.p1_2 dragOffset;
    public final b3.p1_2 draggingIndex;
    public final b3.p1_2 targetIndex;
    public final b3.p1_2 draggingKey;

    public ReorderableListState(ConfigStore lazyListState, Transform2 onMove) {
        cn.k.e(lazyListState, "lazyListState");
        cn.k.e(onMove, "onMove");
        this.lazyListState = lazyListState;
        this.onMove = onMove;
        // The offset starts at 0.0f and the other three holders at null, so getTargetIndex returns
        // null until a target is stored.
        this.dragOffset = b3.w_2.x(Float.valueOf(0.0f));
        this.draggingIndex = b3.w_2.x(null);
        this.targetIndex = b3.w_2.x(null);
        this.draggingKey = b3.w_2.x(null);
    }

    public final float getDragOffset() {
        return ((Number) this.dragOffset.getValue()).floatValue();
    }

    public final Integer getTargetIndex() {
        return (Integer) this.targetIndex.getValue();
    }
}
