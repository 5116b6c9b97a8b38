/*
 * Holds a Long and an int index; q saves the value it gets, ORs Integer.MIN_VALUE into label and
 * calls ApiRequestExecutor11.sendRequestWithCount again with null, 0 and this object.
 */
package app.api;

public final class ResumeState24 extends sm.c_2 {

    public Long boxedLong;
    public wo.a_2 scope;
    public Object payload;
    public int count;

    public int index;
    public Object result;
    /**
     * label 0 becomes -2147483648 after q's OR; label 2 becomes -2147483646.
     */
    public int label;
    public final ApiRequestExecutor11 service;

    public ResumeState24(ApiRequestExecutor11 apiRequestExecutor11, sm.c_2 continuation) {
        super(continuation);
        this.service = apiRequestExecutor11;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        Object obj2 = this.service.sendRequestWithCount(null, 0, this);
        return obj2 == rm.a_2.COROUTINE_SUSPENDED ? obj2 : new mm.o_2(obj2);
    }
}
