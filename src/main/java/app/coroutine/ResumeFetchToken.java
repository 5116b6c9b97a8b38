/*
 * Hands itself back to TokenRefresher.fetchToken, with a zero first argument, whenever q is
 * invoked.
 */
package app.coroutine;

import app.callbacks.TokenRefresher;
import mm.o_2;
import rm.a_2;
import sm.c_2;

public final class ResumeFetchToken extends c_2 {
    /**
     * No code in this class writes timestamp or asset; q sets only result and label.
     */
    public long timestamp;
    public Object asset;
    public Object result;
    public int label;
    public final TokenRefresher tokenRefresher;

    public ResumeFetchToken(TokenRefresher tokenRefresher, c_2 completion) {
        super(completion);
        this.tokenRefresher = tokenRefresher;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        Object localResult = this.tokenRefresher.fetchToken(0L, this);
        if (localResult == a_2.COROUTINE_SUSPENDED) {
            return localResult;
        }
        return new o_2(localResult);
    }
}
