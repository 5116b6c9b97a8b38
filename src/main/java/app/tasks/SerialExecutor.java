/*
 * Runs work on a wrapped ExecutorService in two ways. enqueue chains each runnable after the one
 * enqueued before it, through the tail task. execute passes work straight to the executor, with no
 * ordering.
 */
package app.tasks;

import app.callbacks.SwitchingCallback;

import app.support.TaskFactory;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import tasks.AppContainer;

public final class SerialExecutor implements Executor {

    public final ExecutorService executor;

    public final Object lock = new Object();

    public AppContainer tail = TaskFactory.forResult(null);

    public SerialExecutor(ExecutorService executor) {
        this.executor = executor;
    }

    // Chains the runnable onto the current tail and makes the result the new tail.
    public final AppContainer enqueue(Runnable runnable) {
        // The lock keeps the read and the replacement of tail together. Without it, two callers
        // could chain onto the same tail and lose their order.
        synchronized (this.lock) {
            tail = tail.addListener(this.executor, new SwitchingCallback(10, runnable));
            return tail;
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
