/*
 * Resumes MemberRepository.loadMember by saving the awaited outcome, flagging label and calling
 * loadMember again with itself.
 */
package app.coroutine;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of MemberRepository.loadMember.
public final class LoadMemberContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MemberRepository this$0;

    /**
     * Accepts any Continuation as its parent, not just a ContinuationImpl; that parent receives
     * loadMember's final outcome.
     */
    public LoadMemberContinuation(MemberRepository memberRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = memberRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        obj = this.this$0.loadMember(this);
        // A completed value is wrapped in kotlin.Result, while COROUTINE_SUSPENDED comes back as
        // it is.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new Result(obj);
    }
}
