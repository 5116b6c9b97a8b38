/*
 * Continuation state for MediaStore2.downloadFile. On resume it stores the result, sets the
 * resumed flag, and calls downloadFile again with null arguments and itself as the continuation.
 */
package app.prefs;

import app.core.ResultBox;
import app.intrinsics.CoroutineSingletons;
import app.media.MediaStore2;
import app.suspend.ContinuationImpl;

public final class SuspendResultWrapper extends ContinuationImpl {

    public Object result;

    public int suspendFlags;

    public final MediaStore2 mediaStore;

    public SuspendResultWrapper(MediaStore2 mediaStore2, ContinuationImpl continuation) {
        super(continuation);
        this.mediaStore = mediaStore2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resumed
        this.suspendFlags |= Integer.MIN_VALUE;
        Object downloadFile = this.mediaStore.downloadFile(null, null, null, null, null, this);
        // A repeated suspension is passed up as it is, and any other value is boxed in a
        // ResultBox. SuspendCallState, by contrast, returns saveImage's value unwrapped.
        if (downloadFile == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return downloadFile;
        }
        return new ResultBox(downloadFile);
    }
}
