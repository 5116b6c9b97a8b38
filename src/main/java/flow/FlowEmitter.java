/*
 * Holds one process-wide shared flow that carries ErrorCodeHolder values. emit sends a value into
 * the flow, and other code reads the same flow through the read-only sharedFlowCollector.
 */
package flow;

import mm.Unit;

import app.flow.Dispatcher;
import app.flow.FlowUtils;
import app.flow.ReadOnlySharedFlow;

import app.health.ErrorCodeHolder;

import pn.BufferOverflow;

import rm.CoroutineSingletons;

import sm.ContinuationImpl;

public abstract class FlowEmitter {
    public static final Dispatcher sharedFlow;
    public static final ReadOnlySharedFlow sharedFlowCollector;

    public static Object emit(ErrorCodeHolder value, ContinuationImpl $completion) {
        Object emit = sharedFlow.emit(value, $completion);
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }

    static {
        // The flow is built once, when the class loads, with the arguments 0, 1 and DROP_LATEST.
        // sharedFlowCollector wraps this same instance, so its collectors get the values passed to
        // emit.
        Dispatcher createSharedFlow = FlowUtils.createSharedFlow(0, 1, BufferOverflow.DROP_LATEST);
        sharedFlow = createSharedFlow;
        sharedFlowCollector = new ReadOnlySharedFlow(createSharedFlow);
    }
}
