/*
 * Holds a `HealthSyncTask` together with a start time and an interval. When run, it wraps itself
 * in a kind-14 `ConsumerTask` and submits that to the task executor reached through the holder's
 * session manager.
 */
package app.analytics;

import app.healthsync.HealthSyncTask;
import app.webview.ConsumerTask;

import java.util.Objects;

public final class CallbackRunnable implements Runnable {
    public final HealthSyncTask holder;

    public final long startTime;

    public final long interval;

    public CallbackRunnable(HealthSyncTask holder, long startTime, long interval) {
        // A null holder fails here at construction rather than later inside `run`.
        Objects.requireNonNull(holder);
        this.holder = holder;
        this.startTime = startTime;
        this.interval = interval;
    }

    @Override
    public final void run() {
        HealthSyncTask healthSyncTask = this.holder;
        // Both casts require `secondary` to be a `SessionManager` and its `appMeasurement` to be
        // an `AppMeasurementImpl`; anything else throws ClassCastException.
        TaskExecutor taskExecutor = ((AppMeasurementImpl) ((SessionManager) healthSyncTask.secondary).appMeasurement).taskExecutor;
        AppMeasurementImpl.checkInitialized(taskExecutor);

        ConsumerTask consumerTask = new ConsumerTask(14, this);
        taskExecutor.submit(consumerTask);
    }
}
