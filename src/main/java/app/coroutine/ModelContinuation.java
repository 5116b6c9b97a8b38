/*
 * Resumes DataSource.loadModel. It keeps the incoming result, sets label's sign bit and calls
 * loadModel(null, this). The suspension marker passes through, and other values are wrapped in a
 * new ResultUtils. The saved string, group response and int slot are public and not read here.
 */
package app.coroutine;

import app.continuation.ContinuationImpl;
import app.core.ResultUtils;
import app.datasource.DataSource;
import app.intrinsics.CoroutineSingletons;
import app.response.GroupResponse;

public final class ModelContinuation extends ContinuationImpl {

    public int I$0;

    public Object result;

    public int label;

    public final DataSource delegate;
    public String savedString;
    public GroupResponse savedValue;

    public ModelContinuation(DataSource delegate, ContinuationImpl completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object  result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        Object o = delegate.loadModel(null, this);
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return  o;
        }
        return new ResultUtils(o);
    }
}
