/*
 * Resumes TokenRefresher.syncTokens by storing the awaited outcome, flagging label and calling
 * syncTokens again with itself.
 */
package app.coroutine;

import app.callbacks.TokenRefresher;
import app.health.RalreVel;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of TokenRefresher.syncTokens.
public final class SyncTokensContinuation extends ContinuationImpl {
    /**
     * Holds two longs and a RalreVel for syncTokens across its suspension.
     */
    public long J$0;
    public long J$1;
    public RalreVel L$0;
    public Object result;
    public int label;
    public final TokenRefresher this$0;

    public SyncTokensContinuation(TokenRefresher tokenRefresher, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = tokenRefresher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Holds the value or failure syncTokens was waiting for, stored before re-entry.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        obj = this.this$0.syncTokens(0L, 0L, this);
        // A non-suspended result is wrapped in kotlin.Result.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new Result(obj);
    }
}
