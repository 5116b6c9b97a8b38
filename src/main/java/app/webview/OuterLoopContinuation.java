/*
 * Stores label and result for SyncCoordinator.refreshSession. q records the value passed in, sets
 * the top bit of label, and calls refreshSession again with the coordinator and this object.
 */
package app.webview;

public final class OuterLoopContinuation extends sm.c_2 {

    public final SyncCoordinator originalSync;
    public int label;
    public Object result;

    public OuterLoopContinuation(SyncCoordinator syncCoordinator, sm.c_2 continuation) {
        super(continuation);
        this.originalSync = syncCoordinator;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SyncCoordinator.refreshSession(this.originalSync, this);
    }
}
