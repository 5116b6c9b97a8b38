/*
 * Re-enters FamilyInfoRepository.syncFamilyInfo with false and itself. It returns the suspension
 * marker bare or the result inside o_2.
 */
package app.coroutine;

import mm.o_2;
import rm.a_2;
import sm.c_2;

public final class ResumeSyncFamilyInfo extends c_2 {
    /**
     * force, target and index are public and unassigned here. q does not pass force: the call
     * always uses the literal false.
     */
    public boolean force;
    public FamilyInfoRepository target;
    public int index;
    public Object result;
    public int label;
    public final FamilyInfoRepository familyInfoRepository;

    public ResumeSyncFamilyInfo(FamilyInfoRepository familyInfoRepository, c_2 completion) {
        super(completion);
        this.familyInfoRepository = familyInfoRepository;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        Object localResult = this.familyInfoRepository.syncFamilyInfo(false, this);
        if (localResult == a_2.COROUTINE_SUSPENDED) {
            return localResult;
        }
        return new o_2(localResult);
    }
}
