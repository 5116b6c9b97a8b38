/*
 * Keeps the suspended state of AnalyticsTracker.track. On resume it stores the incoming result,
 * flags label, and calls track again with false, two nulls and itself. If that call suspends, the
 * COROUTINE_SUSPENDED marker is passed up unchanged; otherwise the returned value is wrapped in a
 * kotlin.Result before being handed back.
 */
package app.healthconnect;

import app.analytics.AnalyticsTracker;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParseQrResultContinuationP extends ContinuationImpl {
    public final AnalyticsTracker service;
    public int label;
    public Object result;

    public ParseQrResultContinuationP(AnalyticsTracker analyticsTracker, ContinuationImpl continuation) {
        super(continuation);
        this.service = analyticsTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        Object object = service.track(false, null, null, this);
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return new Result(object);
    }
}
