/*
 * Keeps a Long and a primitive long beside result and label; q stores its argument, sets label's
 * sign bit and calls ApiRequestExecutor9.executeLongRequest again with null, 0L and this object.
 */
package app.api;

public final class ResumeState2 extends sm.c_2 {

    public Long boxedLong;
    public wo.a_2 scope;
    public Object payload;
    public long primitiveLong;
    public int count;

    /**
     * Set from q's argument before the call is made again.
     */
    public Object result;
    public int label;
    public final ApiRequestExecutor9 service;

    public ResumeState2(ApiRequestExecutor9 apiRequestExecutor9, sm.c_2 continuation) {
        super(continuation);
        this.service = apiRequestExecutor9;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        Object obj2 = this.service.executeLongRequest(null, 0L, this);
        return obj2 == rm.a_2.COROUTINE_SUSPENDED ? obj2 : new mm.o_2(obj2);
    }
}
