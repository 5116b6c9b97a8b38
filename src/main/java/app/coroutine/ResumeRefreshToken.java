/*
 * Stores the resume value, sets the sign bit of label and returns TokenRefresher.refreshToken's
 * result for this object, without checking or wrapping it.
 */
package app.coroutine;

import app.callbacks.TokenRefresher;
import sm.c_2;

public final class ResumeRefreshToken extends c_2 {
    public Object result;
    public int label;
    public final TokenRefresher tokenRefresher;

    public ResumeRefreshToken(TokenRefresher tokenRefresher, c_2 completion) {
        super(completion);
        this.tokenRefresher = tokenRefresher;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.tokenRefresher.refreshToken(this);
    }
}
