/*
 * Resumes DataSource.fetchString. It stores the result, sets label's sign bit and calls
 * fetchString(this). It returns that call's value directly, with no suspension check and no
 * ResultUtils wrapping.
 */
package app.coroutine;

import app.continuation.ContinuationImpl;
import app.datasource.DataSource;

public final class StringSuspendContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final DataSource delegate;
    public String savedString;

    public StringSuspendContinuation(DataSource delegate, ContinuationImpl completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object  result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return  delegate.fetchString(this);
    }
}
