/*
 * A worker thread that drains a shared queue of PrioritizedTask objects for a TaskExecutor. Before
 * running anything it takes a permit from the executor's readySemaphore, and quit gives that
 * permit back, so the permits bound how many of these threads run tasks at once. When the queue
 * stays empty after an idle wait, the thread clears its slot in the executor and ends.
 */
package app.analytics;

import java.util.Queue;
import java.util.concurrent.BlockingQueue;

import app.common.Preconditions;

public final class TaskWorkerThread extends Thread {
    public final TaskExecutor owner;
    /**
     * This flag is read and written only inside quit, under the executor's threadsLock, so quit
     * does its work at most once per thread.
     */
    public boolean stopped = false;
    /**
     * Idle waiting happens on this object, so only a notify on it wakes the thread before the
     * timeout.
     */
    public final Object lock;
    public final BlockingQueue workQueue;

    public TaskWorkerThread(TaskExecutor taskExecutor, String name, BlockingQueue queue) {
        super();
        this.owner = taskExecutor;
        Preconditions.checkNotNull(queue);
        this.lock = new Object();
        this.workQueue = queue;
        setName(name);
    }

    public final void quit() {
        TaskExecutor executor = this.owner;
        Object lock = executor.threadsLock;
        synchronized (lock) {
            if (!this.stopped) {
                // Releasing the permit lets a thread blocked in run's acquire go ahead, and
                // notifyAll wakes every thread waiting on threadsLock.
                executor.readySemaphore.release();
                executor.threadsLock.notifyAll();
                if (this == executor.networkThread) {
                    executor.networkThread = null;
                } else if (this == executor.workerThread) {
                    executor.workerThread = null;
                } else {
                    AnalyticsLogger logger = ((AppMeasurementImpl) executor.appImpl).analytics;
                    AppMeasurementImpl.checkAnalyticsLogger(logger);
                    logger.errorLogger.log("Current scheduler thread is neither worker nor network");
                }
                this.stopped = true;
            }
        }
    }

    @Override
    public final void run() {
        boolean acquired = false;
        // An interrupt while waiting for a permit is logged and the acquire is retried, so the
        // loop below is reached only after a permit is held.
        while (!acquired) {
            try {
                this.owner.readySemaphore.acquire();
                acquired = true;
            } catch (InterruptedException e) {
                AnalyticsLogger logger = ((AppMeasurementImpl) this.owner.appImpl).analytics;
                AppMeasurementImpl.checkAnalyticsLogger(logger);
                logger.warningLogger.log(e, String.valueOf(getName()).concat(" was interrupted"));
            }
        }
        try {
            // The starting priority is saved so high-priority tasks run at it, while normal tasks
            // drop the thread to priority 10. Whatever priority was last set stays in place until
            // the next task sets its own.
            int priority = android.os.Process.getThreadPriority(android.os.Process.myTid());
            while (true) {
                Queue queue = this.workQueue;
                PrioritizedTask task = (PrioritizedTask) queue.poll();
                if (task != null) {
                    android.os.Process.setThreadPriority(true != task.highPriority ? 10 : priority);
                    task.run();
                } else {
                    // An idle worker waits up to 30 seconds for new work before exiting.
                    Object lock = this.lock;
                    synchronized (lock) {
                        if (queue.peek() == null) {
                            try {
                                lock.wait(30000L);
                            } catch (InterruptedException e) {
                                AnalyticsLogger logger = ((AppMeasurementImpl) this.owner.appImpl).analytics;
                                AppMeasurementImpl.checkAnalyticsLogger(logger);
                                logger.warningLogger.log(e, String.valueOf(getName()).concat(" was interrupted"));
                            }
                        }
                    }
                    // The last emptiness check and quit happen under threadsLock. quit enters that
                    // same monitor again, which Java allows for the thread that already holds it.
                    Object threadLock = this.owner.threadsLock;
                    synchronized (threadLock) {
                        if (this.workQueue.peek() == null) {
                            quit();
                            return;
                        }
                    }
                }
            }
        } finally {
            // This also covers any exception that escapes the loop. After a normal exit, the
            // stopped flag makes this second call do nothing.
            quit();
        }
    }
}
