/*
 * Keeps the suspended state of Dispatcher.fetchWithSuspend. On resume it stores the incoming
 * result, flags label, and calls fetchWithSuspend again with null, false and itself. If that call
 * suspends, the COROUTINE_SUSPENDED marker is passed up unchanged; otherwise the returned value is
 * wrapped in a kotlin.Result.
 */
package app.healthconnect;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParseQrResultContinuationU extends ContinuationImpl {
    public final Dispatcher service;
    public int label;
    public Object result;

    public ParseQrResultContinuationU(Dispatcher dispatcher, ContinuationImpl continuation) {
        super(continuation);
        this.service = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        Object object = service.fetchWithSuspend(null, false, this);
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return new Result(object);
    }
}
