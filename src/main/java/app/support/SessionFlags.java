/*
 * Holds one process-wide static flag with a getter and setter, and builds fixed thread pools whose
 * threads come from a WorkerThreadFactory given the caller's flag.
 */
package app.support;

import app.threads.WorkerThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class SessionFlags {
    public static boolean enabled;

    public static final boolean getEnabled() {
        return SessionFlags.enabled;
    }

    public static final ExecutorService newFixedExecutor(final boolean threadFlag) {
        final WorkerThreadFactory threadFactory = new WorkerThreadFactory(threadFlag);
        // Pool size is processors minus one, capped at 4 and raised to at least 2: 8 cores give 4,
        // 2 cores give 2.
        final ExecutorService fixedThreadPool = Executors.newFixedThreadPool(Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)), threadFactory);
        app.checks.NullCheck.checkExpression(fixedThreadPool, "newFixedThreadPool(...)");
        return fixedThreadPool;
    }

    public static final void setEnabled(final boolean enabled) {
        SessionFlags.enabled = enabled;
    }
}
