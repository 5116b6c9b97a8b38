/*
 * Resets the drag state of a ReorderableListState. It writes a zero offset, clears the dragged
 * item and the drag target, and calls f(null) on the stored drag job when one is present. Both
 * kinds run identical steps.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * ReorderableList のドラッグ状態を初期化し、保持しているジョブをキャンセルする Function0。
 */
public final class ResetFieldStateAction implements Function0 {
    public final ReorderableListState state;
    public final int kind;

    public ResetFieldStateAction(ReorderableListState reorderableListState, int i) {
        this.kind = i;
        this.state = reorderableListState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ReorderableListState reorderableListState = this.state;
                // The three writes happen before the job is touched, so they are already in place
                // even if the later f call throws.
                reorderableListState.dragOffset.setValue(0.0f);
                reorderableListState.draggingItem.setValue(null);
                reorderableListState.dragTarget.setValue(null);
                // The job is read from its holder at call time, so whichever job is stored at that
                // moment is the one reached. When the value is null, the f call is skipped.
                nn.e1_2 dragJob = (nn.e1_2) reorderableListState.dragJob.getValue();
                if (dragJob != null) {
                    dragJob.f(null);
                }
                return Unit.INSTANCE;
            default:
                ReorderableListState reorderableListState2 = this.state;
                reorderableListState2.dragOffset.setValue(0.0f);
                reorderableListState2.draggingItem.setValue(null);
                reorderableListState2.dragTarget.setValue(null);
                nn.e1_2 dragJob2 = (nn.e1_2) reorderableListState2.dragJob.getValue();
                if (dragJob2 != null) {
                    dragJob2.f(null);
                }
                return Unit.INSTANCE;
        }
    }
}
