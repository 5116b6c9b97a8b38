/*
 * Resumes TokenRefresher.updateAccount by storing the incoming value, setting the top bit of
 * offset, and calling it again with this object.
 */
package app.diary;

import app.callbacks.TokenRefresher;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for TokenRefresher.updateAccount.
 */
public final class AccountUpdateContinuation extends ContinuationImpl {

    public Object result;
    public int offset;
    public final TokenRefresher dataSource;

    public int unitType;
    public int userId;

    public AccountUpdateContinuation(TokenRefresher dataSource, ContinuationImpl completion) {
        super(completion);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.offset |= Integer.MIN_VALUE;
        // Both int arguments are passed as zero; the call gets this object, with its stored result
        // and offset, as the continuation.
        return dataSource.updateAccount(0, 0, this);
    }
}
