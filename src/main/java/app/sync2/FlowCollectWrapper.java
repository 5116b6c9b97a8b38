/*
 * Adapts a CollectableFlow by collecting it through a FlowMapper that wraps the downstream
 * collector, with kind choosing the FlowMapper mode. The call suspends only when collecting the
 * source suspends; otherwise it completes with Unit.
 */
package app.sync2;

import app.coroutines.Continuation;
import app.flow.CollectableFlow;
import app.flow.FlowCollector;
import app.lang.Unit;
import app.suspension.CoroutineSingletons;

public final class FlowCollectWrapper implements CollectableFlow {
    public final CollectableFlow source;
    public final int kind;

    public FlowCollectWrapper(CollectableFlow source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Kinds 0, 1 and 2 pass through as the same FlowMapper mode, and every other kind uses
        // mode 5. For example, kind 3 and kind -1 both give new FlowMapper(collector, 5).
        switch (kind) {
            case 0:
                FlowMapper flowMapper = new FlowMapper(collector, 0);
                Object result = source.collect(flowMapper, continuation);
                // COROUTINE_SUSPENDED is handed back unchanged so the caller suspends too. Any
                // other result means the source finished and is replaced by Unit.instance.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.instance : result;
            case 1:
                flowMapper = new FlowMapper(collector, 1);
                result = source.collect(flowMapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.instance : result;
            case 2:
                flowMapper = new FlowMapper(collector, 2);
                result = source.collect(flowMapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.instance : result;
            default:
                flowMapper = new FlowMapper(collector, 5);
                result = source.collect(flowMapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.instance : result;
        }
    }
}
