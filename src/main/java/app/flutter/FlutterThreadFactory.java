/*
 * Creates threads that are not otherwise configured, named with a fixed prefix and a counter kept
 * by each factory.
 */
package app.flutter;

import java.util.concurrent.ThreadFactory;

public final class FlutterThreadFactory implements ThreadFactory {
    public int threadCount = 0;

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        StringBuilder sb = new StringBuilder();
        sb.append("flutter-worker-");
        // The count is read before it is incremented, so the first name ends in 0.
        sb.append(this.threadCount);
        this.threadCount++;
        thread.setName(sb.toString());
        return thread;
    }
}
