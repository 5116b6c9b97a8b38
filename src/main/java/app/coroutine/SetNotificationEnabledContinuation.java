/*
 * Resumes MemberRepository.setNotificationEnabled by saving the awaited outcome, flagging label
 * and calling it again with itself.
 */
package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of MemberRepository.setNotificationEnabled.
public final class SetNotificationEnabledContinuation extends ContinuationImpl {
    /**
     * Holds a boolean and an int that setNotificationEnabled keeps across its suspension.
     */
    public boolean Z$0;
    public int I$0;
    public Object result;
    public int label;
    public final MemberRepository this$0;

    public SetNotificationEnabledContinuation(MemberRepository memberRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = memberRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The value is returned unwrapped, suspended marker included.
        return this.this$0.setNotificationEnabled(false, this);
    }
}
