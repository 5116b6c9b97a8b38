/*
 * Resume state for ProfileSyncRepository.setSyncEnabled, which q calls again with false and this
 * object. Its constructor takes a qm.c_2 as the outer continuation.
 */
package app.coroutine;

public final class SyncEnabledState extends sm.c_2 {
    public Object result;
    public int label;
    public final ProfileSyncRepository profileSyncRepository;

    public SyncEnabledState(ProfileSyncRepository profileSyncRepository, qm.c_2 continuation) {
        super(continuation);
        this.profileSyncRepository = profileSyncRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objSetSyncEnabled = this.profileSyncRepository.setSyncEnabled(false, this);
        // The marker passes through, and any other value is wrapped in mm.o_2.
        return objSetSyncEnabled == rm.a_2.COROUTINE_SUSPENDED ? objSetSyncEnabled : new mm.o_2(objSetSyncEnabled);
    }
}
