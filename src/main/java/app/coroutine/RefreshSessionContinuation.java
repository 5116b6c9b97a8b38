/*
 * Resumes TokenRefresher.refreshSession by recording the awaited outcome, flagging label and
 * re-entering refreshSession with itself.
 */
package app.coroutine;

import app.callbacks.TokenRefresher;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of TokenRefresher.refreshSession.
public final class RefreshSessionContinuation extends ContinuationImpl {
    /**
     * Holds two longs that refreshSession keeps while suspended.
     */
    public long J$0;
    public long J$1;
    public Object result;
    public int label;
    public final TokenRefresher this$0;

    public RefreshSessionContinuation(TokenRefresher tokenRefresher, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = tokenRefresher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The set sign bit tells refreshSession it is resuming; label 2 reads as -2147483646.
        this.label |= Integer.MIN_VALUE;
        obj = this.this$0.refreshSession(0L, 0L, this);
        // Only a non-suspended value is wrapped in kotlin.Result.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new Result(obj);
    }
}
