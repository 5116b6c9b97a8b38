/*
 * Resume state for StartupStateRepository.loadStartupState, with three boolean slots next to
 * result and label. q calls loadStartupState with this object only.
 */
package app.coroutine;

public final class StartupStateContinuation extends sm.c_2 {
    public boolean isFirstLaunch;
    public boolean isLoggedIn;
    public boolean isAgreed;
    public Object result;
    public int label;
    public final StartupStateRepository startupStateRepository;

    public StartupStateContinuation(StartupStateRepository startupStateRepository, sm.c_2 continuation) {
        super(continuation);
        this.startupStateRepository = startupStateRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The value is returned as is, without the mm.o_2 wrapping that most other classes here
        // apply.
        return this.startupStateRepository.loadStartupState(this);
    }
}
