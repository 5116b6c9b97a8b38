/*
 * Holds a Long and a SetAttendHospitalRequestBody; q records its argument, sets the sign bit of
 * label and calls ApiRequestExecutor11.sendRequestWithBody with two nulls and this object.
 */
package app.api;

import app.network.request.SetAttendHospitalRequestBody;

public final class ResumeState27 extends sm.c_2 {

    public Long boxedLong;
    public SetAttendHospitalRequestBody item;
    public wo.a_2 scope;
    public Object payload;
    public int count;

    public Object result;
    /**
     * q's OR keeps the low bits: label 2 turns into -2147483646, and a second OR leaves it there.
     */
    public int label;
    public final ApiRequestExecutor11 service;

    public ResumeState27(ApiRequestExecutor11 apiRequestExecutor11, sm.c_2 continuation) {
        super(continuation);
        this.service = apiRequestExecutor11;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        Object obj2 = this.service.sendRequestWithBody(null, null, this);
        return obj2 == rm.a_2.COROUTINE_SUSPENDED ? obj2 : new mm.o_2(obj2);
    }
}
