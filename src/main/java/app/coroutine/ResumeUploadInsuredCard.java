/*
 * Records the resume value, sets label's sign bit and returns
 * ProfileSyncRepository.uploadInsuredCard's result for this object, with no suspension test or
 * wrapping.
 */
package app.coroutine;

import sm.c_2;

public final class ResumeUploadInsuredCard extends c_2 {
    public Object result;
    public int label;
    public final ProfileSyncRepository profileSyncRepository;

    public ResumeUploadInsuredCard(ProfileSyncRepository profileSyncRepository, c_2 completion) {
        super(completion);
        this.profileSyncRepository = profileSyncRepository;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.profileSyncRepository.uploadInsuredCard(this);
    }
}
