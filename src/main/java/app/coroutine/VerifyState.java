/*
 * Resume state for ProfileSyncRepository.verifyAccount. q records the value, flags label and calls
 * verifyAccount again with null and this object.
 */
package app.coroutine;

public final class VerifyState extends sm.c_2 {
    public Object result;
    public int label;
    public final ProfileSyncRepository profileSyncRepository;

    public VerifyState(ProfileSyncRepository profileSyncRepository, sm.c_2 continuation) {
        super(continuation);
        this.profileSyncRepository = profileSyncRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objVerifyAccount = this.profileSyncRepository.verifyAccount(null, this);
        // An identity check against the marker chooses between returning the marker raw and
        // wrapping the finished value in mm.o_2.
        return objVerifyAccount == rm.a_2.COROUTINE_SUSPENDED ? objVerifyAccount : new mm.o_2(objVerifyAccount);
    }
}
