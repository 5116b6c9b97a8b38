/*
 * Resumes TokenRefresher.refreshAccessToken: it records the awaited outcome, flags label and
 * re-enters refreshAccessToken with itself.
 */
package app.coroutine;

import api.ApiResponse;
import app.callbacks.TokenRefresher;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of TokenRefresher.refreshAccessToken.
public final class RefreshAccessTokenContinuation extends ContinuationImpl {
    /**
     * Holds two longs and an ApiResponse that refreshAccessToken keeps while it is suspended.
     */
    public long J$0;
    public long J$1;
    public ApiResponse L$0;
    public Object result;
    public int label;
    public final TokenRefresher this$0;

    public RefreshAccessTokenContinuation(TokenRefresher tokenRefresher, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = tokenRefresher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry so refreshAccessToken can read the value or failure it was
        // waiting for.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        obj = this.this$0.refreshAccessToken(0L, 0L, this);
        // Non-suspended outcomes are wrapped in kotlin.Result; the marker is not.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new Result(obj);
    }
}
