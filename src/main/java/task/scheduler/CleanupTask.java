/*
 * Defines a scheduler task with two behaviours chosen at construction: one runs a Producer0 once,
 * the other evicts idle entries from a ConsentNavigation queue. runNanos returns how many
 * nanoseconds to wait before the next run, 0 to run again at once, or -1 when no further run is
 * needed. Eviction scans entries under each entry's lock, picks at most one to remove, closes its
 * socket, and cancels the cleanup queue's work once the queue is empty.
 */
package task.scheduler;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

import actions.ValueAction;
import app.functions2.Producer0;
import cn.k;
import consent.ConsentNavigation;
import context.CloseUtils;

public final class CleanupTask extends Task {

    /**
     * 0 comes from the Producer0 constructor and 1 from the ConsentNavigation one; any value other
     * than 0 takes the eviction path.
     */
    public final int kind;

    public final Object target;

    public CleanupTask(String str, Producer0 producer0) {

        super(str);

        this.kind = 0;

        this.target = producer0;
    }

    public CleanupTask(ConsentNavigation consentNavigation, String str) {

        super(str);

        this.kind = 1;

        this.target = consentNavigation;
    }

    // Returns the nanoseconds until the next run, or -1 when nothing is left to do.
    @Override
    public final long runNanos() {

        switch (this.kind) {

            case 0:

                ((Producer0) this.target).produce();

                return -1L;

            default:

                ConsentNavigation taskQueue = (ConsentNavigation) this.target;

                long nowNanos = System.nanoTime();

                // Entries idle since before this cutoff have been idle at least maxIdleNanos. With
                // now 1000 and maxIdleNanos 300 the cutoff is 701, so an entry idle since 700
                // qualifies and one idle since 701 does not.
                long maxQueuedNanos = nowNanos - taskQueue.maxIdleNanos + 1;

                Iterator cursor = ((ConcurrentLinkedQueue) taskQueue.entries).iterator();

                k.d(cursor, "iterator(...)");

                ValueAction evictedTask = null;

                ValueAction maxQueuedTask = null;

                ValueAction selectedTask = null;

                long maxQueuedTs = Long.MAX_VALUE;

                int pendingTasks = 0;

                int queuedTasks = 0;

                while (cursor.hasNext()) {

                    ValueAction currentTask = (ValueAction) cursor.next();

                    k.b(currentTask);

                    synchronized (currentTask) {

                        // Entries still in use are only counted; they are never eviction
                        // candidates.
                        if (taskQueue.activeUseCount(currentTask, nowNanos) > 0) {

                            pendingTasks++;

                        } else {

                            long scheduledTs = currentTask.idleSinceNanos;

                            if (scheduledTs < maxQueuedNanos) {

                                selectedTask = currentTask;

                                // Lowering the cutoff to this timestamp means a later entry must
                                // be idle even longer to replace it, so the longest idle entry
                                // past the limit wins.
                                maxQueuedNanos = scheduledTs;
                            }

                            queuedTasks++;

                            // Tracks the oldest idle entry overall, whether or not it passed the
                            // limit.
                            if (scheduledTs < maxQueuedTs) {

                                maxQueuedTask = currentTask;

                                maxQueuedTs = scheduledTs;
                            }
                        }
                    }
                }

                // Evict the entry idle longest past the limit, or the oldest one once more than five are idle.
                if (selectedTask != null) {

                    evictedTask = selectedTask;

                } else {

                    // Above five idle entries the oldest one is dropped even before its limit;
                    // maxQueuedNanos then holds its timestamp for the check below.
                    if (queuedTasks > 5) {

                        evictedTask = maxQueuedTask;

                        maxQueuedNanos = maxQueuedTs;

                    } else {

                        maxQueuedNanos = -1;
                    }
                }

                if (evictedTask != null) {

                    synchronized (evictedTask) {

                        // Between the scan and this lock the entry may have gained calls or new
                        // idle time; then nothing is removed and 0 asks for an immediate rescan.
                        if (!evictedTask.activeCalls.isEmpty() || evictedTask.idleSinceNanos != maxQueuedNanos) {

                            return 0;

                        } else {

                            evictedTask.evicted = true;

                            ((ConcurrentLinkedQueue) taskQueue.entries).remove(evictedTask);
                        }
                    }

                    // The socket is closed after the entry's lock is released.
                    CloseUtils.close(evictedTask.socket);

                    if (((ConcurrentLinkedQueue) taskQueue.entries).isEmpty()) {

                        DiaryEditState backend = (DiaryEditState) taskQueue.cleanupQueue;

                        synchronized (backend.runner) {

                            // Once no entries remain the queue's pending cleanup work is
                            // cancelled, and the runner is notified only if cancelAll reports a
                            // change.
                            if (backend.cancelAll()) {

                                backend.runner.notifyChanged(backend);

                                return 0L;
                            }

                            return 0L;
                        }
                    }

                    // Returning 0 after an eviction makes the scan run again at once.
                    return 0L;

                } else if (maxQueuedTask != null) {

                    // Waits until the oldest idle entry reaches the limit: idle since 800 with
                    // maxIdleNanos 300 at time 1000 gives 100.
                    return (maxQueuedTs + taskQueue.maxIdleNanos) - nowNanos;
                } else if (pendingTasks > 0) {

                    // When every entry is in use, the next check comes one full idle period later.
                    return taskQueue.maxIdleNanos;
                }
        }

        // Reached after a Producer0 run and when the queue has no entries, so the task is not
        // rescheduled.
        return -1L;
    }
}
