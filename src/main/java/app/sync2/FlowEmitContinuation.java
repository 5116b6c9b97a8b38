/*
 * Resumption record for FlowMapper.invoke. It keeps the mapper, the value it was resumed with and
 * the flagged label.
 */
package app.sync2;

import app.continuations.ContinuationImpl;
import app.coroutines.Continuation;

public final class FlowEmitContinuation extends ContinuationImpl {
    public final FlowMapper flow;
    public Object result;
    public int label;

    public FlowEmitContinuation(FlowMapper flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        // Passes null as the value argument; the resumed value is kept only in result.
        return this.flow.invoke(null, this);
    }
}
