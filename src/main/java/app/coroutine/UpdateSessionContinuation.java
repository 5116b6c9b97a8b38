/*
 * Resumes TokenRefresher.updateSession: it records the awaited outcome, flags label and re-enters
 * updateSession with itself.
 */
package app.coroutine;

import app.callbacks.TokenRefresher;
import java.util.List;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of TokenRefresher.updateSession.
public final class UpdateSessionContinuation extends ContinuationImpl {
    /**
     * updateSession keeps a long, two boxed Integer fields that may be null, two List fields and
     * two String fields across its suspension.
     */
    public long J$0;
    public Integer L$0;
    public Integer L$1;
    public List L$2;
    public List L$3;
    public String L$4;
    public String L$5;
    public Object result;
    public int label;
    public final TokenRefresher this$0;

    public UpdateSessionContinuation(TokenRefresher tokenRefresher, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = tokenRefresher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume; label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        obj = this.this$0.updateSession(0L, null, null, null, null, null, null, this);
        // A completed value is wrapped in kotlin.Result; COROUTINE_SUSPENDED passes back
        // unchanged.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new Result(obj);
    }
}
