/*
 * Holds a Long and a primitive long; q records the incoming value in result, ORs the sign bit into
 * label and calls ApiRequestExecutor11.sendRequest with null, 0L and this object.
 */
package app.api;

public final class ResumeState20 extends sm.c_2 {

    public Long boxedLong;
    public wo.a_2 scope;
    public Object payload;
    public long primitiveLong;
    public int count;

    public Object result;
    public int label;
    public final ApiRequestExecutor11 service;

    public ResumeState20(ApiRequestExecutor11 apiRequestExecutor11, sm.c_2 continuation) {
        super(continuation);
        this.service = apiRequestExecutor11;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        Object obj2 = this.service.sendRequest(null, 0L, this);
        // Reference equality with COROUTINE_SUSPENDED decides between returning it bare and
        // wrapping.
        return obj2 == rm.a_2.COROUTINE_SUSPENDED ? obj2 : new mm.o_2(obj2);
    }
}
