/*
 * Keeps an Android Context, a Long, a SetDiaryRequestBody and further public fields beside result
 * and label; q calls ApiRequestExecutor8.executeWithContext again with three nulls and this
 * object.
 */
package app.api;

import android.content.Context;
import app.network.request.SetDiaryRequestBody;

public final class ResumeState10 extends sm.c_2 {

    public Context context;
    public Long boxedLong;
    public SetDiaryRequestBody item;
    public wo.a_2 scope;
    public Object payload;
    public int count;

    public Object result;
    public int label;
    public final ApiRequestExecutor8 service;

    public ResumeState10(ApiRequestExecutor8 apiRequestExecutor8, sm.c_2 continuation) {
        super(continuation);
        this.service = apiRequestExecutor8;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        Object obj2 = this.service.executeWithContext(null, null, null, this);
        // The identity check lets the COROUTINE_SUSPENDED marker pass through unchanged; every
        // other return value is wrapped in a new mm.o_2.
        return obj2 == rm.a_2.COROUTINE_SUSPENDED ? obj2 : new mm.o_2(obj2);
    }
}
