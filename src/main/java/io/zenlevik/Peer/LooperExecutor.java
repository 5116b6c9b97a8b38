/*
 * Serial executor over an Android Handler. requestStart() builds the handler once, execute() posts
 * through whatever handler is current, and requestStop() drops pending tasks and, when the
 * executor owns its thread, quits that thread. Start and stop are synchronized. execute() reads
 * the volatile handler without taking the lock.
 */
package io.zenlevik.Peer;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs tasks one at a time, in the order given, on one looper: the main looper, or a thread of
 * its own. Tasks given before requestStart() or after requestStop() are dropped.
 */
final class LooperExecutor implements Executor {
    private static final String TAG = "ZenleVikAndroid_" + LooperExecutor.class.getSimpleName();

    private final boolean onMainLooper;
    private HandlerThread thread;
    private volatile Handler handler;

    /**
     * @param onMainLooper true: tasks run on the main looper, so callbacks may touch views;
     *                     false: on a looper thread of this executor.
     */
    LooperExecutor(boolean onMainLooper) {
        this.onMainLooper = onMainLooper;
    }

    synchronized void requestStart() {
        if (handler != null) {
            return;
        }
        if (onMainLooper) {
            handler = new Handler(Looper.getMainLooper());
        } else {
            thread = new HandlerThread(TAG);
            thread.start();
            handler = new Handler(thread.getLooper());
        }
    }

    synchronized void requestStop() {
        if (handler == null) {
            return;
        }
        // Clearing the queue before the handler is nulled means tasks that were posted but have
        // not yet run are removed and never run after the stop.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        if (thread != null) {
            thread.quit();
            thread = null;
        }
    }

    @Override
    public void execute(Runnable command) {
        // Reading the handler once into a local keeps the null check and the post on the same
        // handler, even if requestStop runs in between.
        Handler h = handler;
        if (h == null) {
            return;
        }
        h.post(command);
    }
}
