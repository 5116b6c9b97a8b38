/*
 * Resume state for FamilyInfoRepository.queryFamilyInfo. q stores the value, flags label and calls
 * the query again with three nulls and this object.
 */
package app.coroutine;

public final class FamilyQueryContinuation extends sm.c_2 {
    public Object result;
    public int label;
    public final FamilyInfoRepository familyInfoRepository;

    public FamilyQueryContinuation(FamilyInfoRepository familyInfoRepository, sm.c_2 continuation) {
        super(continuation);
        this.familyInfoRepository = familyInfoRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objQueryFamilyInfo = this.familyInfoRepository.queryFamilyInfo(null, null, null, this);
        // The suspension marker is returned as is, and a completed result is wrapped in mm.o_2.
        return objQueryFamilyInfo == rm.a_2.COROUTINE_SUSPENDED ? objQueryFamilyInfo : new mm.o_2(objQueryFamilyInfo);
    }
}
