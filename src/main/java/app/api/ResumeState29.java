package app.api;

import app.network.request.UpdateBraraDorRequestBody;

/**
 * Saved state for resuming ApiRequestExecutor2.updateBraraDor. It keeps the
 * UpdateBraraDorRequestBody, a boxed long and a primitive long.
 */
public final class ResumeState29 extends sm.c_2 {

    public Long boxedLong;
    public UpdateBraraDorRequestBody item;
    public wo.a_2 scope;
    public Object payload;
    public long primitiveLong;
    public int count;

    public Object result;
    public int label;
    public final ApiRequestExecutor2 service;

    public ResumeState29(ApiRequestExecutor2 apiRequestExecutor2, sm.c_2 continuation) {
        super(continuation);
        this.service = apiRequestExecutor2;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // The null, 0L and null arguments are not used as real input here. The resumed call reads
        // the state saved in this object.
        Object obj2 = this.service.updateBraraDor(null, 0L, null, this);
        return obj2 == rm.a_2.COROUTINE_SUSPENDED ? obj2 : new mm.o_2(obj2);
    }
}
