/*
 * Holds an Android Context, a Long, a primitive long and a SetDiaryRequestBody; q sets the sign
 * bit of label and calls ApiRequestExecutor8.executeWithContextRetry with null, null, 0L, null and
 * this object.
 */
package app.api;

import android.content.Context;
import app.network.request.SetDiaryRequestBody;

public final class ResumeState19 extends sm.c_2 {

    public Context context;
    public Long boxedLong;
    public SetDiaryRequestBody item;
    public wo.a_2 scope;
    public Object payload;
    public long primitiveLong;
    public int count;

    public Object result;
    /**
     * After q's OR, label 3 reads as -2147483645; ORing a second time leaves that value unchanged.
     */
    public int label;
    public final ApiRequestExecutor8 service;

    public ResumeState19(ApiRequestExecutor8 apiRequestExecutor8, sm.c_2 continuation) {
        super(continuation);
        this.service = apiRequestExecutor8;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        Object obj2 = this.service.executeWithContextRetry(null, null, 0L, null, this);
        return obj2 == rm.a_2.COROUTINE_SUSPENDED ? obj2 : new mm.o_2(obj2);
    }
}
