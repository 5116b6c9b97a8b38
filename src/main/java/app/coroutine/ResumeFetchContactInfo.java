/*
 * Continuation for FamilyInfoRepository.fetchContactInfo, which q calls with 0L and this object.
 */
package app.coroutine;

import mm.o_2;
import rm.a_2;
import sm.c_2;

public final class ResumeFetchContactInfo extends c_2 {
    public Object result;
    public int label;
    public final FamilyInfoRepository familyInfoRepository;

    public ResumeFetchContactInfo(FamilyInfoRepository familyInfoRepository, c_2 completion) {
        super(completion);
        this.familyInfoRepository = familyInfoRepository;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // ORing with Integer.MIN_VALUE keeps every lower bit, so a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;

        Object localResult = this.familyInfoRepository.fetchContactInfo(0L, this);
        // The comparison is by reference, so only the COROUTINE_SUSPENDED object itself is
        // returned without the o_2 wrapper.
        if (localResult == a_2.COROUTINE_SUSPENDED) {
            return localResult;
        }
        return new o_2(localResult);
    }
}
