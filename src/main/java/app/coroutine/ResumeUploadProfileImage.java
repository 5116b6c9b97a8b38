/*
 * On each resume, q stores the value, flags label and hands back whatever
 * ProfileSyncRepository.uploadProfileImage returns for this object, unwrapped.
 */
package app.coroutine;

import sm.c_2;

public final class ResumeUploadProfileImage extends c_2 {
    public Object result;
    public int label;
    public final ProfileSyncRepository profileSyncRepository;

    public ResumeUploadProfileImage(ProfileSyncRepository profileSyncRepository, c_2 completion) {
        super(completion);
        this.profileSyncRepository = profileSyncRepository;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.profileSyncRepository.uploadProfileImage(this);
    }
}
