/*
 * Resumes MemberRepository.loadGroup. It saves the result, sets label's sign bit and calls
 * loadGroup(null, null, this). It returns the suspension marker unchanged, or else a ResultUtils
 * around the returned value.
 */
package app.coroutine;

import app.continuation.ContinuationImpl;
import app.core.ResultUtils;
import app.intrinsics.CoroutineSingletons;

public final class GroupContinuation extends ContinuationImpl {

    public Object result;

    public int label;
    public final MemberRepository delegate;

    public GroupContinuation(MemberRepository delegate, ContinuationImpl completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object  result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        Object o = delegate.loadGroup(null, null, this);
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return  o;
        }
        return new ResultUtils(o);
    }
}
