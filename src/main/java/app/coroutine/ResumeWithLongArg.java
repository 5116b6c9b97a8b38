/*
 * Continuation for FamilyInfoRepository.loadFamilyMembers, which q calls again with 0L and this
 * object.
 */
package app.coroutine;

import java.util.ArrayList;
import mm.o_2;
import rm.a_2;
import sm.c_2;

public final class ResumeWithLongArg extends c_2 {
    /**
     * id and members are public and not assigned in this class.
     */
    public long id;
    public ArrayList members;
    public Object result;
    public int label;
    public final FamilyInfoRepository familyInfoRepository;

    public ResumeWithLongArg(FamilyInfoRepository familyInfoRepository, c_2 completion) {
        super(completion);
        this.familyInfoRepository = familyInfoRepository;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        Object localResult = this.familyInfoRepository.loadFamilyMembers(0L, this);
        if (localResult == a_2.COROUTINE_SUSPENDED) {
            return localResult;
        }
        // loadFamilyMembers completed without suspending, so its value leaves q wrapped in o_2.
        return new o_2(localResult);
    }
}
