/*
 * Holds a Long, a SetAttendHospitalRequestBody and a primitive long; q stores its argument, sets
 * the sign bit of label and calls ApiRequestExecutor11.sendRequestWithBodyAndTimeout with null,
 * 0L, null and this object.
 */
package app.api;

import app.network.request.SetAttendHospitalRequestBody;

public final class ResumeState31 extends sm.c_2 {

    public Long boxedLong;
    public SetAttendHospitalRequestBody item;
    public wo.a_2 scope;
    public Object payload;
    public long primitiveLong;
    public int count;

    public Object result;
    public int label;
    public final ApiRequestExecutor11 service;

    public ResumeState31(ApiRequestExecutor11 apiRequestExecutor11, sm.c_2 continuation) {
        super(continuation);
        this.service = apiRequestExecutor11;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        Object obj2 = this.service.sendRequestWithBodyAndTimeout(null, 0L, null, this);
        // Only the exact COROUTINE_SUSPENDED object is passed back bare; every other value,
        // whatever its type, is wrapped in a new mm.o_2.
        return obj2 == rm.a_2.COROUTINE_SUSPENDED ? obj2 : new mm.o_2(obj2);
    }
}
