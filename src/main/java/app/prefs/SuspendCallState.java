/*
 * Continuation state for MediaStore2.saveImage. On resume it records the result, flags itself, and
 * re-enters saveImage with null arguments and itself as the continuation.
 */
package app.prefs;

import app.media.MediaStore2;
import app.suspend.ContinuationImpl;

public final class SuspendCallState extends ContinuationImpl {

    public String directoryName;

    public String fileName;

    public boolean overwrite;

    public Object result;

    public int suspendFlags;

    public final MediaStore2 mediaStore;

    public SuspendCallState(MediaStore2 mediaStore2, ContinuationImpl continuation) {
        super(continuation);
        this.mediaStore = mediaStore2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resumed
        this.suspendFlags |= Integer.MIN_VALUE;
        // Whatever saveImage returns, a further suspension included, is passed back unchanged.
        return this.mediaStore.saveImage(null, null, null, false, this);
    }
}
