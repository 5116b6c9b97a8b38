/*
 * Continuation for TopViewModel.checkAiInterviewStatus. Resuming it stores the result and
 * re-enters that method with the same repository and this continuation.
 */
package app.errorscreen;

import app.continuation.Continuation;
import app.healthconnect.AiInterview;

public final class FetchContinuation extends Continuation {
    public Object state;
    public AiInterview owner;
    public Object result;
    public int label;
    public final TopViewModel repository;

    public FetchContinuation(TopViewModel repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the top bit of label; the lower bits stay as they were.
        this.label |= 0x80000000;
        return TopViewModel.checkAiInterviewStatus(this.repository, this);
    }
}
