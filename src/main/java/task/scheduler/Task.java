/*
 * Base of named scheduler tasks: subclasses do their work in runNanos and return a delay, toString
 * gives the name, and scheduledTime starts at -1.
 */
package task.scheduler;

import cn.k;

public abstract class Task {

    public final String name;

    public DiaryEditState owner;

    public long scheduledTime;

    public final boolean isRepeatable;

    public Task(String taskName) {

        k.e(taskName, "name");

        this.name = taskName;

        this.scheduledTime = -1L;

        this.isRepeatable = true;
    }

    public abstract long runNanos();

    public final String toString() {

        return this.name;
    }
}
