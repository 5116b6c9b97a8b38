/*
 * Holds a Long and an UpdateHealthDataSettingRequestBody among its public fields; q stores the
 * value it receives, sets label's sign bit and calls DataRepository.fetchPage again with two nulls
 * and this object.
 */
package app.api;

import app.data.DataRepository;
import app.network.request.UpdateHealthDataSettingRequestBody;

public final class ResumeState15 extends sm.c_2 {

    public Long boxedLong;
    public UpdateHealthDataSettingRequestBody item;
    public wo.a_2 scope;
    public Object payload;
    public int count;

    public Object result;
    public int label;
    public final DataRepository service;

    public ResumeState15(DataRepository dataRepository, sm.c_2 continuation) {
        super(continuation);
        this.service = dataRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        Object obj2 = this.service.fetchPage(null, null, this);
        // Only the COROUTINE_SUSPENDED marker, compared by reference, is returned bare.
        return obj2 == rm.a_2.COROUTINE_SUSPENDED ? obj2 : new mm.o_2(obj2);
    }
}
