/*
 * Resume state for ProfileSyncRepository.hasMailAddress, whose only argument is this object.
 */
package app.coroutine;

public final class HasMailState extends sm.c_2 {
    public Object result;
    public int label;
    public final ProfileSyncRepository profileSyncRepository;

    public HasMailState(ProfileSyncRepository profileSyncRepository, sm.c_2 continuation) {
        super(continuation);
        this.profileSyncRepository = profileSyncRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The result goes back unwrapped, whether or not it is the marker.
        return this.profileSyncRepository.hasMailAddress(this);
    }
}
