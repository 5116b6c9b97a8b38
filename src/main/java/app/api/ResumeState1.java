/*
 * Stores the value passed to q, sets the sign bit of label, and calls DataRepository.fetchRecords
 * again with null as its first argument and this object as its last.
 */
package app.api;

import app.data.DataRepository;

public final class ResumeState1 extends sm.c_2 {

    public String text;
    public wo.a_2 scope;
    public Object payload;
    public int count;

    public Object result;
    /**
     * q ORs in Integer.MIN_VALUE; from 1 that gives -2147483647, and repeating the OR changes
     * nothing.
     */
    public int label;
    public final DataRepository service;

    public ResumeState1(DataRepository dataRepository, sm.c_2 continuation) {
        super(continuation);
        this.service = dataRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        Object obj2 = this.service.fetchRecords(null, this);
        return obj2 == rm.a_2.COROUTINE_SUSPENDED ? obj2 : new mm.o_2(obj2);
    }
}
