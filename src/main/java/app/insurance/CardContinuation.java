/*
 * Resumes a suspended CardsStorage.awaitEmptyTimestamp call. Each resumption stores the value it
 * was resumed with and calls that method again, passing itself as the continuation.
 */
package app.insurance;

import app.callbacks.ResumeCallback;
import app.coroutines.SuspendStep;
import app.support.CardsStorage;

public final class CardContinuation extends SuspendStep {
    public long valueTimestamp;
    public Object result;
    public int label;

    public CardContinuation(ResumeCallback completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // OR-ing in Integer.MIN_VALUE sets only the top bit, so label 1 becomes 0x80000001 and the
        // low bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return CardsStorage.awaitEmptyTimestamp(null, 0L, this);
    }
}
