/*
 * Holds a Long and an int index; q writes its argument into result, sets label's sign bit and
 * calls ApiRequestExecutor8.executeCount with null, 0 and this object.
 */
package app.api;

public final class ResumeState5 extends sm.c_2 {

    public Long boxedLong;
    public wo.a_2 scope;
    public Object payload;
    public int count;

    public int index;
    public Object result;
    /**
     * q's OR turns label 3 into -2147483645, keeping the low bits.
     */
    public int label;
    public final ApiRequestExecutor8 service;

    public ResumeState5(ApiRequestExecutor8 apiRequestExecutor8, sm.c_2 continuation) {
        super(continuation);
        this.service = apiRequestExecutor8;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        Object obj2 = this.service.executeCount(null, 0, this);
        return obj2 == rm.a_2.COROUTINE_SUSPENDED ? obj2 : new mm.o_2(obj2);
    }
}
