/*
 * Resumption record for SelectionViewModel.load. It carries the owner, the value it was resumed
 * with in result, and the label; the slots state, event and index are not read here.
 */
package app.sync2;

import app.continuations.ContinuationImpl;
import app.health.Country;

public final class FlowCollectContinuation extends ContinuationImpl {
    public final SelectionViewModel owner;
    public SelectionViewModel state;
    public Object result;
    public int label;
    public Country event;
    public int index;

    public FlowCollectContinuation(SelectionViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // Marks the call as a resumption of the suspended function.
        label |= 0x80000000;
        // Re-enters load with this same object, so load can see the flagged label and the stored
        // result.
        return owner.load(this);
    }
}
