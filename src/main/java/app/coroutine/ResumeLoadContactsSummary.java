/*
 * Resumes FamilyInfoRepository.loadContactsSummary: each q call stores the resume value, flags
 * label and calls loadContactsSummary again with only this object. A finished result is wrapped in
 * o_2.
 */
package app.coroutine;

import app.profile.OwnerProfile;
import java.io.Serializable;
import java.util.List;
import mm.o_2;
import rm.a_2;
import sm.c_2;

public final class ResumeLoadContactsSummary extends c_2 {
    /**
     * No code in this class sets target, items, ownerProfile, index or id. target has the same
     * type as the final familyInfoRepository field, but it is a separate slot that can be
     * reassigned.
     */
    public FamilyInfoRepository target;
    public List items;
    public OwnerProfile ownerProfile;
    public int index;
    public long id;
    public Object result;
    public int label;
    public final FamilyInfoRepository familyInfoRepository;

    public ResumeLoadContactsSummary(FamilyInfoRepository familyInfoRepository, c_2 completion) {
        super(completion);
        this.familyInfoRepository = familyInfoRepository;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Serializable localResult = this.familyInfoRepository.loadContactsSummary(this);
        if (localResult == a_2.COROUTINE_SUSPENDED) {
            return localResult;
        }
        return new o_2(localResult);
    }
}
