/*
 * Keeps a Long, a VaccineHistoryRequestBody and an int index; q writes its argument into result,
 * sets label's sign bit and calls ApiRequestExecutor10.postRequestWithParamsAndLimit with null, 0,
 * null and this object.
 */
package app.api;

import app.network.request.VaccineHistoryRequestBody;

public final class ResumeState23 extends sm.c_2 {

    public Long boxedLong;
    public VaccineHistoryRequestBody item;
    public wo.a_2 scope;
    public Object payload;
    public int count;

    public int index;
    public Object result;
    public int label;
    public final ApiRequestExecutor10 service;

    public ResumeState23(ApiRequestExecutor10 apiRequestExecutor10, sm.c_2 continuation) {
        super(continuation);
        this.service = apiRequestExecutor10;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        Object obj2 = this.service.postRequestWithParamsAndLimit(null, 0, null, this);
        // Anything other than the COROUTINE_SUSPENDED instance is wrapped in a new mm.o_2 before
        // returning.
        return obj2 == rm.a_2.COROUTINE_SUSPENDED ? obj2 : new mm.o_2(obj2);
    }
}
