/*
 * Records the resume value and flags itself before re-entering TokenRefresher.refreshToken with
 * this object, so that call gets back the fields stored here.
 */
package app.diary;

import app.callbacks.TokenRefresher;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for TokenRefresher.refreshToken.
 */
public final class AccountRefreshContinuation extends ContinuationImpl {

    public int savedValue;
    public Object result;
    public int offset;
    public final TokenRefresher dataSource;

    public AccountRefreshContinuation(TokenRefresher dataSource, ContinuationImpl completion) {
        super(completion);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing Integer.MIN_VALUE sets only the top bit; a stored 3 becomes 0x80000003 and its low
        // bits stay 3.
        this.offset |= Integer.MIN_VALUE;
        return dataSource.refreshToken(this);
    }
}
