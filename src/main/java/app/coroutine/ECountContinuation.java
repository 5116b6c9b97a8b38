/*
 * Resumes MedicineRepository.count. It records the result, sets the top bit of label and calls
 * count(0L, this) again. The suspension marker passes straight through, and other values are
 * wrapped in ResultUtils.
 */
package app.coroutine;

import app.continuation.ContinuationImpl;
import app.core.ResultUtils;
import app.intrinsics.CoroutineSingletons;

public final class ECountContinuation extends ContinuationImpl {

    public Object result;

    public int label;
    public final MedicineRepository delegate;

    public ECountContinuation(MedicineRepository delegate, ContinuationImpl completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object  result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        Object o = delegate.count(0L, this);
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return  o;
        }
        return new ResultUtils(o);
    }
}
