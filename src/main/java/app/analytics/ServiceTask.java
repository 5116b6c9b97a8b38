/*
 * A queued task whose `target` is interpreted according to `kind`. Kind 0 casts it to a
 * `SessionTimer`, starts the timer and then begins a session, each at the current
 * elapsed-realtime. Kind 1 prepares an `UploadScheduler`, logs, and dispatches an upload. Any
 * other kind treats it as a `ServiceConfig`, sends one trigger broadcast to the next pending
 * package, and then drains the queue. A mismatched target and kind pair throws ClassCastException.
 */
package app.analytics;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import session.SessionTimer;

public final class ServiceTask extends BaseTask {
    public final int kind;
    public final Object target;

    public ServiceTask(Object target, TaskQueue taskQueue, int kind) {
        super(taskQueue);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                SessionTimer broadcast = (SessionTimer) this.target;
                SessionManager connection = (SessionManager) broadcast.sessionManager;
                connection.checkOnThread();
                AppMeasurementImpl impl = (AppMeasurementImpl) connection.appMeasurement;
                // `getClass()` only null-checks the clock; both times are read from `SystemClock`
                // directly.
                impl.clock.getClass();
                broadcast.start(SystemClock.elapsedRealtime(), false, false);
                SessionTracker dispatcher2 = impl.tracker;
                AppMeasurementImpl.checkPresent(dispatcher2);
                impl.clock.getClass();
                // The clock is read a second time, so the session start can be slightly later than
                // the timer start.
                dispatcher2.startSession(SystemClock.elapsedRealtime());
                return;
            case 1:
                UploadScheduler scheduler = (UploadScheduler) this.target;
                scheduler.prepare();
                AnalyticsLogger logger = ((AppMeasurementImpl) scheduler.appMeasurement).analyticsLogger;
                AppMeasurementImpl.checkInitialized(logger);
                logger.info.log("Starting upload from DelayedRunnable");
                scheduler.dispatcher.dispatch();
                return;
            default:
                ServiceConfig config = (ServiceConfig) this.target;
                config.getTaskQueue().checkOnThread();
                // Each run removes at most one package. An empty queue returns null and sends no
                // broadcast.
                String pop = (String) config.pendingPackages.pollFirst();
                if (pop != null) {
                    config.getClock().getClass();
                    // The last trigger time is recorded in elapsed realtime before the broadcast
                    // is sent.
                    config.lastTriggerTime = SystemClock.elapsedRealtime();
                    config.getLogger().info.logWithId(pop, "Sending trigger URI notification to app");
                    Intent t = new Intent();
                    t.setAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                    t.setPackage(pop);
                    Context context = config.serviceHolder.context;
                    ServiceConfig.sendBroadcast(context, t);
                }
                // The queue is drained even when no package was pending.
                config.drainQueue();
                return;
        }
    }
}
