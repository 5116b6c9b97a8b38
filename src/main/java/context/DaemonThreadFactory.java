/*
 * Creates threads that all share one name and take their daemon status from the constructor flag,
 * so isDaemon false yields ordinary threads.
 */
package context;

import java.util.concurrent.ThreadFactory;

public final class DaemonThreadFactory implements ThreadFactory {
    public final String threadName;
    public final boolean isDaemon;

    public DaemonThreadFactory(String threadName, boolean isDaemon) {
        this.threadName = threadName;
        this.isDaemon = isDaemon;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = new Thread(r, this.threadName);
        thread.setDaemon(this.isDaemon);
        return thread;
    }
}
