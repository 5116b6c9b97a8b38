/*
 * Resume state for FamilyInfoRepository.uploadUser. q saves the value, flags label and calls
 * uploadUser with null and this object.
 */
package app.coroutine;

public final class UploadUserContinuation extends sm.c_2 {
    public Object result;
    public int label;
    public final FamilyInfoRepository familyInfoRepository;

    public UploadUserContinuation(FamilyInfoRepository familyInfoRepository, sm.c_2 continuation) {
        super(continuation);
        this.familyInfoRepository = familyInfoRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objUploadUser = this.familyInfoRepository.uploadUser(null, this);
        // A suspension marker is returned unchanged, and otherwise the result is wrapped in
        // mm.o_2.
        return objUploadUser == rm.a_2.COROUTINE_SUSPENDED ? objUploadUser : new mm.o_2(objUploadUser);
    }
}
