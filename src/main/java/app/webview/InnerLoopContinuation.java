/*
 * Holds label, result and position for SyncCoordinator.onStateChanged. q stores the value it
 * receives and calls that method again.
 */
package app.webview;

public final class InnerLoopContinuation extends sm.c_2 {

    public final SyncCoordinator originalSync;
    public int label;
    public Object result;
    public int position;

    public InnerLoopContinuation(SyncCoordinator syncCoordinator, sm.c_2 continuation) {
        super(continuation);
        this.originalSync = syncCoordinator;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps the lower bits, then calls onStateChanged with two
        // nulls and this object and returns its result.
        this.label |= Integer.MIN_VALUE;
        return this.originalSync.onStateChanged(null, null, this);
    }
}
