/*
 * Resumes MemberRepository.refreshMember: it saves the outcome, flags label and calls
 * refreshMember again with itself.
 */
package app.coroutine;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of MemberRepository.refreshMember.
public final class RefreshMemberContinuation extends ContinuationImpl {
    /**
     * Holds an untyped Object and an int for refreshMember across its suspension.
     */
    public Object L$0;
    public int I$0;
    public Object result;
    public int label;
    public final MemberRepository this$0;

    public RefreshMemberContinuation(MemberRepository memberRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = memberRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 3 becomes -2147483645, and the low bits still give the step.
        this.label |= Integer.MIN_VALUE;
        obj = this.this$0.refreshMember(this);
        // Wraps a finished value in kotlin.Result.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new Result(obj);
    }
}
