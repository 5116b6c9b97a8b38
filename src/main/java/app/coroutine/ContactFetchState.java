/*
 * Resume state for ProfileSyncRepository.fetchContact, which q calls again with a zero id and this
 * object.
 */
package app.coroutine;

public final class ContactFetchState extends sm.c_2 {
    public Object result;
    public int label;
    public final ProfileSyncRepository profileSyncRepository;

    public ContactFetchState(ProfileSyncRepository profileSyncRepository, sm.c_2 continuation) {
        super(continuation);
        this.profileSyncRepository = profileSyncRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objFetchContact = this.profileSyncRepository.fetchContact(0L, this);
        // Only a completed value is wrapped in mm.o_2. The suspension marker is handed back
        // unchanged.
        return objFetchContact == rm.a_2.COROUTINE_SUSPENDED ? objFetchContact : new mm.o_2(objFetchContact);
    }
}
