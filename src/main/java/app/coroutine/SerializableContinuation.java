/*
 * Continuation for MedicineRepository.fetchRange. It stores the result, sets label's top bit and
 * calls fetchRange(0L, 0L, this). Its Serializable return value is compared by identity with the
 * suspension marker. A match is returned as is, and anything else is wrapped in ResultUtils.
 */
package app.coroutine;

import app.continuation.ContinuationImpl;
import app.core.ResultUtils;
import app.intrinsics.CoroutineSingletons;
import java.io.Serializable;

public final class SerializableContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final MedicineRepository delegate;

    public SerializableContinuation(MedicineRepository delegate, ContinuationImpl completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object  result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        Serializable o = delegate.fetchRange(0L, 0L, this);
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return  o;
        }
        return new ResultUtils(o);
    }
}
