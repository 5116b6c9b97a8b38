/*
 * Executor that runs each command at once on the calling thread; exceptions propagate to the
 * caller.
 */
package app.executor;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    @Override
    public final void execute(Runnable command) {
        command.run();
    }

    public static final DirectExecutor INSTANCE = new DirectExecutor();
}
