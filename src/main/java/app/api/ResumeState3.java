/*
 * Holds a Long and a SetPrescriptionRequestBody; q saves its argument, ORs the sign bit into label
 * and calls ApiRequestExecutor7.postWithParams again with two nulls and this object.
 */
package app.api;

import app.network.request.SetPrescriptionRequestBody;

public final class ResumeState3 extends sm.c_2 {

    public Long boxedLong;
    public SetPrescriptionRequestBody item;
    public wo.a_2 scope;
    public Object payload;
    public int count;

    public Object result;
    public int label;
    public final ApiRequestExecutor7 service;

    public ResumeState3(ApiRequestExecutor7 apiRequestExecutor7, sm.c_2 continuation) {
        super(continuation);
        this.service = apiRequestExecutor7;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        Object obj2 = this.service.postWithParams(null, null, this);
        // Compared by reference: the COROUTINE_SUSPENDED marker comes back unchanged, anything
        // else inside a new mm.o_2.
        return obj2 == rm.a_2.COROUTINE_SUSPENDED ? obj2 : new mm.o_2(obj2);
    }
}
