/*
 * Resumes MemberRepository.logoutMember by saving the awaited outcome, flagging label and calling
 * logoutMember again with itself.
 */
package app.coroutine;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of MemberRepository.logoutMember.
public final class LogoutMemberContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MemberRepository this$0;

    /**
     * Takes any Continuation as its parent; that parent is resumed with logoutMember's final
     * outcome.
     */
    public LogoutMemberContinuation(MemberRepository memberRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = memberRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 1 turns into -2147483647; the sign bit is what marks the resume.
        this.label |= Integer.MIN_VALUE;
        obj = this.this$0.logoutMember(this);
        // Completed values go back wrapped in kotlin.Result.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new Result(obj);
    }
}
