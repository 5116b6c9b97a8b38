/*
 * Re-enters FamilyInfoRepository.fetchMemberInfo, with a null first argument and itself as
 * continuation, each time q runs.
 */
package app.coroutine;

import mm.o_2;
import rm.a_2;
import sm.c_2;

public final class ResumeFetchMemberInfo extends c_2 {
    public Object result;
    public int label;
    public final FamilyInfoRepository familyInfoRepository;

    public ResumeFetchMemberInfo(FamilyInfoRepository familyInfoRepository, c_2 completion) {
        super(completion);
        this.familyInfoRepository = familyInfoRepository;
    }

    @Override
    public final Object q(Object result) {
        // The value is stored before the call, so it is already on this object when
        // fetchMemberInfo receives it.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object localResult = this.familyInfoRepository.fetchMemberInfo(null, this);
        if (localResult == a_2.COROUTINE_SUSPENDED) {
            return localResult;
        }
        return new o_2(localResult);
    }
}
