/*
 * Resumes MemberRepository.search. It records the result, sets label's sign bit and calls search
 * with eight null placeholders and itself. The suspension marker is returned unchanged, and any
 * other result is wrapped in ResultUtils. The two saved strings are public and unused here.
 */
package app.coroutine;

import app.continuation.ContinuationImpl;
import app.core.ResultUtils;
import app.intrinsics.CoroutineSingletons;

public final class SearchContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final MemberRepository delegate;
    public String savedString1;
    public String savedString2;

    public SearchContinuation(MemberRepository delegate, ContinuationImpl completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object  result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        Object o = delegate.search(null, null, null, null, null, null, null, null, this);
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return  o;
        }
        return new ResultUtils(o);
    }
}
