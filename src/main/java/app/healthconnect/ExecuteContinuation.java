/*
 * Holds the resume state for a suspended FlagSetter.execute call; each resumption re-enters
 * execute with this object as its continuation.
 */
package app.healthconnect;

import io.FlagSetter;
import rm.CoroutineSingletons;

public final class ExecuteContinuation extends sm.c_2 {
    public Object result;
    public int label;
    public final FlagSetter this$0;

    public ExecuteContinuation(FlagSetter recalculateBloodPressureUseCaseImpl, sm.c_2 continuation) {
        super(continuation);
        this.this$0 = recalculateBloodPressureUseCaseImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit and re-enters; COROUTINE_SUSPENDED is returned as is, and other
        // results are wrapped in mm.o_2.
        this.label |= Integer.MIN_VALUE;
        Object r = this.this$0.execute(0L, null, this);
        if (r == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return r;
        }
        return new mm.o_2(r);
    }
}
