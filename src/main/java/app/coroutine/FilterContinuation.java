/*
 * Continuation for TokenRefresher.filter. It stores the resumed result and sets the top bit of
 * label. It calls filter again with itself, then forwards the suspension marker or wraps the value
 * in ResultUtils.
 */
package app.coroutine;

import app.callbacks.TokenRefresher;
import app.continuation.ContinuationImpl;
import app.core.ResultUtils;
import app.intrinsics.CoroutineSingletons;
import java.util.List;

public final class FilterContinuation extends ContinuationImpl {

    public long J$0;
    public long J$1;

    public Object result;

    public int label;
    public final TokenRefresher delegate;
    public Integer savedBoxed1;
    public Integer savedBoxed2;
    public List savedList1;
    public List savedList2;
    public String savedString1;
    public String savedString2;

    public FilterContinuation(TokenRefresher delegate, ContinuationImpl completion) {
        super(completion);
        this.delegate = delegate;
    }


    @Override
    public final Object invokeSuspend(Object  result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // All eight value arguments are zero or null placeholders, so any real input is not passed
        // again by this call.
        Object o = delegate.filter(0L, 0L, null, null, null, null, null, null, this);
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return  o;
        }
        return new ResultUtils(o);
    }
}
