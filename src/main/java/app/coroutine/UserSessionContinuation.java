/*
 * Resume state for StartupStateRepository.loadUserSession, which receives only this object from q.
 */
package app.coroutine;

public final class UserSessionContinuation extends sm.c_2 {
    public Object result;
    public int label;
    public final StartupStateRepository startupStateRepository;

    public UserSessionContinuation(StartupStateRepository startupStateRepository, sm.c_2 continuation) {
        super(continuation);
        this.startupStateRepository = startupStateRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        Object objLoadUserSession = this.startupStateRepository.loadUserSession(this);
        // A completed value is wrapped in mm.o_2, and the marker is returned raw.
        return objLoadUserSession == rm.a_2.COROUTINE_SUSPENDED ? objLoadUserSession : new mm.o_2(objLoadUserSession);
    }
}
