/*
 * Keeps a Long, a GenreEntry and a primitive long; q saves its argument, sets the sign bit of
 * label and calls ApiRequestExecutor9.executeMapRequestWithRetry again with null, 0L, null and
 * this object.
 */
package app.api;

import app.network.request.GenreEntry;

public final class ResumeState21 extends sm.c_2 {

    public Long boxedLong;
    public GenreEntry item;
    public wo.a_2 scope;
    public Object payload;
    public long primitiveLong;
    public int count;

    public Object result;
    /**
     * From label 1, q's OR gives -2147483647; the lower bits still read 1.
     */
    public int label;
    public final ApiRequestExecutor9 service;

    public ResumeState21(ApiRequestExecutor9 apiRequestExecutor9, sm.c_2 continuation) {
        super(continuation);
        this.service = apiRequestExecutor9;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        Object obj2 = this.service.executeMapRequestWithRetry(null, 0L, null, this);
        return obj2 == rm.a_2.COROUTINE_SUSPENDED ? obj2 : new mm.o_2(obj2);
    }
}
