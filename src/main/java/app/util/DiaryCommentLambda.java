/*
 * Reads owner.launcher on every call, so the launcher may be assigned after this sink is built.
 */
package app.util;

import app.result.ResultLauncher;
import app.result.ResultSink;

/**
 * Forwards launch requests to the launcher held by the owner.
 */
public final class DiaryCommentLambda extends ResultSink {
    public final ComposeHelper owner;

    public DiaryCommentLambda(ComposeHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void onLaunchResult(Object result) {
        ResultLauncher helper = owner.launcher;
        // Launching before the launcher is set fails with IllegalStateException rather than a
        // NullPointerException.
        if (helper == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        helper.launch(result);
    }
}
