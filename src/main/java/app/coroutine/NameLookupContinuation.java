/*
 * Continuation for MemberRepository.lookupName. It records the result, sets the top bit of label
 * and re-enters lookupName with null placeholders and itself. It hands back the suspension marker
 * unchanged, or wraps the result in ResultUtils.
 */
package app.coroutine;

import app.continuation.ContinuationImpl;
import app.core.ResultUtils;
import app.intrinsics.CoroutineSingletons;

public final class NameLookupContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final MemberRepository delegate;
    public String savedString;

    public NameLookupContinuation(MemberRepository delegate, ContinuationImpl completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object  result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        Object o = delegate.lookupName(null, null, this);
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return  o;
        }
        return new ResultUtils(o);
    }
}
