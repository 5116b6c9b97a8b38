/*
 * Wraps a Runnable or Callable as a FutureTask that a priority queue can order. High-priority
 * tasks come before normal ones, and within the same priority the lower creation index comes
 * first. The index is taken from TaskExecutor's shared counter at construction. A failure is
 * logged under the task's name before the future completes.
 */
package app.analytics;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PrioritizedTask extends FutureTask implements Comparable {
    public final long index;
    public final TaskExecutor owner;
    public final String name;
    public final boolean highPriority;

    public PrioritizedTask(TaskExecutor taskExecutor, Runnable runnable, boolean highPriority, String name) {
        // In the Runnable form the future's result is null.
        super(runnable, null);
        // Indices come from getAndIncrement on one shared counter, so later tasks get larger
        // values and order within a priority follows creation. Reaching Long.MAX_VALUE is logged
        // as an error.
        this.index = TaskExecutor.indexCounter.getAndIncrement();
        this.owner = taskExecutor;
        this.name = name;
        this.highPriority = highPriority;
        if (this.index == Long.MAX_VALUE) {
            AnalyticsLogger logger = ((AppMeasurementImpl) taskExecutor.appImpl).analytics;
            AppMeasurementImpl.checkAnalyticsLogger(logger);
            logger.errorLogger.log("Tasks index overflow");
        }
    }

    public PrioritizedTask(TaskExecutor taskExecutor, Callable callable, boolean highPriority) {
        super(callable);
        this.index = TaskExecutor.indexCounter.getAndIncrement();
        this.owner = taskExecutor;
        // Callable tasks get a fixed name, and setException uses it as the log message.
        this.name = "Task exception on worker thread";
        this.highPriority = highPriority;
        if (this.index == Long.MAX_VALUE) {
            AnalyticsLogger logger = ((AppMeasurementImpl) taskExecutor.appImpl).analytics;
            AppMeasurementImpl.checkAnalyticsLogger(logger);
            logger.errorLogger.log("Tasks index overflow");
        }
    }

    // High-priority tasks sort first; otherwise tasks are ordered by creation index.
    @Override
    public final int compareTo(Object o) {
        PrioritizedTask other = (PrioritizedTask) o;
        boolean otherHighPriority = other.highPriority;
        boolean thisHighPriority = this.highPriority;
        // Example: if this task is high with index 9 and the other is normal with index 2, the
        // code falls through to return -1 and this task sorts first. With the two swapped, this
        // task is normal and the method returns 1. Equal indices log a debug message and return 0.
        if (thisHighPriority != otherHighPriority) {
            if (!thisHighPriority) {
                return 1;
            }
        } else {
            long otherIndex = other.index;
            long thisIndex = this.index;
            if (thisIndex >= otherIndex) {
                if (thisIndex > otherIndex) {
                    return 1;
                }
                AnalyticsLogger logger = ((AppMeasurementImpl) this.owner.appImpl).analytics;
                AppMeasurementImpl.checkAnalyticsLogger(logger);
                logger.debugLogger.log(thisIndex, "Two tasks share the same index. index");
                return 0;
            }
        }
        return -1;
    }

    @Override
    public final void setException(Throwable e) {
        AnalyticsLogger logger = ((AppMeasurementImpl) this.owner.appImpl).analytics;
        AppMeasurementImpl.checkAnalyticsLogger(logger);
        logger.errorLogger.log(e, this.name);
        // The error is logged first, then super is called so the future still completes
        // exceptionally and get throws an ExecutionException wrapping e.
        super.setException(e);
    }
}
