/*
 * Helpers for capture-mode bit flags and for a blocking wait that runs a lifecycle helper on the
 * default context.
 */
package app.support;

import contexts.BaseContext;
import continuation.ResumeCallback;
import java.util.ArrayList;
import launcher.CoroutineLauncher;

public abstract class CaptureFlags {

    /**
     * Names are joined with | in a fixed order: bit 4, then 1, then 2. For example, flags 5 yields
     * IMAGE_CAPTURE|PREVIEW, and any other bits are ignored.
     */
    public static String flagsToString(int flags) {
        ArrayList list0 = new ArrayList();
        if ((flags & 4) != 0) {
            list0.add("IMAGE_CAPTURE");
        }
        if ((flags & 1) != 0) {
            list0.add("PREVIEW");
        }
        if ((flags & 2) != 0) {
            list0.add("VIDEO_CAPTURE");
        }
        return String.join("|", list0);
    }

    public static final Object awaitWithLifecycle(ResumeCallback onCanceled) {
        // Clears the current thread's interrupt status before blocking; the returned flag is
        // discarded.
        Thread.interrupted();
        androidx.lifecycle.u_2 singleSubscribeLifecycleHelper = new androidx.lifecycle.u_2(onCanceled, null);
        return CoroutineLauncher.blockingRun(BaseContext.DEFAULT, singleSubscribeLifecycleHelper);
    }
}
