/*
 * Carries a primitive long and a SetDiaryCommentRequestBody with the usual result and label; q
 * sets the sign bit of label, then calls ApiRequestExecutor8.executeWithFilter with 0L, null and
 * this object.
 */
package app.api;

import app.network.request.SetDiaryCommentRequestBody;

public final class ResumeState14 extends sm.c_2 {

    public long primitiveLong;
    public SetDiaryCommentRequestBody item;
    public wo.a_2 scope;
    public Object payload;
    public int count;

    public Object result;
    public int label;
    public final ApiRequestExecutor8 service;

    public ResumeState14(ApiRequestExecutor8 apiRequestExecutor8, sm.c_2 continuation) {
        super(continuation);
        this.service = apiRequestExecutor8;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // 0L and null fill the first two slots; this object is the one argument that carries the
        // values q just set.
        Object obj2 = this.service.executeWithFilter(0L, null, this);
        return obj2 == rm.a_2.COROUTINE_SUSPENDED ? obj2 : new mm.o_2(obj2);
    }
}
