/*
 * Resumes TokenRefresher.clearTokens by recording the awaited outcome, setting the resume flag on
 * label and re-entering clearTokens with itself.
 */
package app.coroutine;

import app.callbacks.TokenRefresher;
import java.util.List;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of TokenRefresher.clearTokens.
public final class ClearTokensContinuation extends ContinuationImpl {
    /**
     * The long and the List carry clearTokens's values across its suspension; the method writes
     * and reads them itself.
     */
    public long J$0;
    public List L$0;
    public Object result;
    public int label;
    public final TokenRefresher this$0;

    public ClearTokensContinuation(TokenRefresher tokenRefresher, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = tokenRefresher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit set, label 1 reads as -2147483647, which marks a resume rather than a
        // first call.
        this.label |= Integer.MIN_VALUE;
        obj = this.this$0.clearTokens(0L, this);
        // Results other than COROUTINE_SUSPENDED are boxed in kotlin.Result before being returned.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new Result(obj);
    }
}
