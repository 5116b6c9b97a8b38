/*
 * Keeps the resume value and re-enters TokenRefresher.syncAccount with this same object after
 * setting the top bit of offset.
 */
package app.diary;

import app.callbacks.TokenRefresher;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for TokenRefresher.syncAccount.
 */
public final class AccountSyncContinuation extends ContinuationImpl {

    public Object result;
    public int offset;
    public final TokenRefresher dataSource;

    public AccountSyncContinuation(TokenRefresher dataSource, ContinuationImpl completion) {
        super(completion);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes here; a prior value of 1 becomes 0x80000001, negative but
        // still 1 in its low bits.
        this.offset |= Integer.MIN_VALUE;
        return dataSource.syncAccount(this);
    }
}
