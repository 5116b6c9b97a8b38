/*
 * Holds a String with the shared fields; q records its argument, sets the sign bit of label and
 * calls ApiRequestExecutor9.executeStringRequest with null and this object.
 */
package app.api;

public final class ResumeState7 extends sm.c_2 {

    public String text;
    public wo.a_2 scope;
    public Object payload;
    public int count;

    public Object result;
    public int label;
    public final ApiRequestExecutor9 service;

    public ResumeState7(ApiRequestExecutor9 apiRequestExecutor9, sm.c_2 continuation) {
        super(continuation);
        this.service = apiRequestExecutor9;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        Object obj2 = this.service.executeStringRequest(null, this);
        // An identity match with COROUTINE_SUSPENDED returns the marker itself; otherwise a new
        // mm.o_2 wraps the value.
        return obj2 == rm.a_2.COROUTINE_SUSPENDED ? obj2 : new mm.o_2(obj2);
    }
}
