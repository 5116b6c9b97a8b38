/*
 * Has no argument fields of its own beyond wo.a_2, Object and int count; q saves its argument,
 * sets the sign bit of label and calls ApiRequestExecutor.execute2 with this object alone.
 */
package app.api;

public final class ResumeState4 extends sm.c_2 {

    public wo.a_2 scope;
    public Object payload;
    public int count;

    public Object result;
    public int label;
    public final ApiRequestExecutor service;

    public ResumeState4(ApiRequestExecutor apiRequestExecutor, sm.c_2 continuation) {
        super(continuation);
        this.service = apiRequestExecutor;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        Object obj2 = this.service.execute2(this);
        // The marker is returned bare; other results are wrapped in a new mm.o_2.
        return obj2 == rm.a_2.COROUTINE_SUSPENDED ? obj2 : new mm.o_2(obj2);
    }
}
