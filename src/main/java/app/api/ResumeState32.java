/*
 * Keeps a String with the shared fields; q saves its argument, ORs Integer.MIN_VALUE into label
 * and calls ApiRequestExecutor2.executeWithText with null and this object.
 */
package app.api;

public final class ResumeState32 extends sm.c_2 {

    public String text;
    public wo.a_2 scope;
    public Object payload;
    public int count;

    public Object result;
    public int label;
    public final ApiRequestExecutor2 service;

    public ResumeState32(ApiRequestExecutor2 apiRequestExecutor2, sm.c_2 continuation) {
        super(continuation);
        this.service = apiRequestExecutor2;
    }

    @Override
    public final Object q(Object obj) {
        // Written before the call, so it is already set when the method gets this object.
        this.result = obj;
        // sign bit marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        Object obj2 = this.service.executeWithText(null, this);
        return obj2 == rm.a_2.COROUTINE_SUSPENDED ? obj2 : new mm.o_2(obj2);
    }
}
