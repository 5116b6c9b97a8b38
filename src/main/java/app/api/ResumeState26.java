/*
 * Keeps an AedViewRequestBody with the shared wo.a_2, Object and int fields; q stores its argument
 * in result, sets the sign bit of label and calls ApiRequestExecutor2.fetchAedView with null and
 * this object.
 */
package app.api;

import app.network.request.AedViewRequestBody;

public final class ResumeState26 extends sm.c_2 {

    public AedViewRequestBody item;
    public wo.a_2 scope;
    public Object payload;
    public int count;

    public Object result;
    public int label;
    public final ApiRequestExecutor2 service;

    public ResumeState26(ApiRequestExecutor2 apiRequestExecutor2, sm.c_2 continuation) {
        super(continuation);
        this.service = apiRequestExecutor2;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        Object obj2 = this.service.fetchAedView(null, this);
        // The marker returns bare; any other value returns inside a new mm.o_2.
        return obj2 == rm.a_2.COROUTINE_SUSPENDED ? obj2 : new mm.o_2(obj2);
    }
}
