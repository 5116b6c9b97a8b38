/*
 * Bundles many small deferred jobs into one Runnable whose integer kind picks the work done in
 * run: measurement startup and consent handling, service and sign-in connection callbacks,
 * completion of futures and task continuations, reference-queue cleanup, barcode detector
 * shutdown, and draining a SequentialExecutor queue. Callers pass two untyped arguments, firstArg
 * and secondArg, and each branch casts them to the types it expects, so a kind paired with the
 * wrong arguments fails with ClassCastException at run time. Kinds 9 to 24 delegate to private
 * helpers, kinds 0 to 8, 16 and 17 run inline, and every other value, including the 25 set by the
 * executor constructor, drains the executor queue. firstArg is mutable because the draining worker
 * keeps its current Runnable there for toString.
 */
package app.task2;

import android.app.Service;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import app.analytics.AnalyticsLogger;
import app.analytics.AppIdReader;
import app.analytics.AppMeasurementImpl;
import app.analytics.AppMetadata;
import app.analytics.BroadcastManager;
import app.analytics.ConditionalEntry;
import app.analytics.ConditionalProperty;
import app.analytics.ConsentListener;
import app.analytics.ConsentStatus;
import app.analytics.ConsentSyncTask;
import app.analytics.ConsentType;
import app.analytics.ContactViewModel;
import app.analytics.DiaryEditViewModel2;
import app.analytics.DmaConsentSettings;
import app.analytics.DmaTask;
import app.analytics.EventBundle;
import app.analytics.EventProcessor;
import app.analytics.ExecuteN4Continuation;
import app.analytics.FlagConfig;
import app.analytics.FlagRegistry;
import app.analytics.IAppMeasurementService;
import app.analytics.JobServiceCallbacks;
import app.analytics.LogSink;
import app.analytics.MeasurementConfig;
import app.analytics.MeasurementSettings;
import app.analytics.MeasurementUtils;
import app.analytics.PreferencesStore;
import app.analytics.PrefsChangeListener;
import app.analytics.ReferrerService;
import app.analytics.ServiceClient;
import app.analytics.ServiceConnectionHolder;
import app.analytics.SessionManager;
import app.api.ApiKey;
import app.api.ApiManager;
import app.api.ClientConnection;
import app.api.Composer;
import app.barcode.BarcodeDetectorManager;
import app.barcode.FormatConverter;
import app.bridge.FirstOpenTime;
import app.chat.FutureResults;
import app.client.AccountAccessor;
import app.client.AccountAccessor2;
import app.client.ClientApiImpl;
import app.client.ClientProxy;
import app.client.Preconditions;
import app.client.ResolveResult;
import app.client.StubProxy;
import app.consent.ConsentTracker;
import app.content.ContentHolder;
import app.coroutines.Completer;
import app.coroutines.TaskDispatcher;
import app.exec.ExecutorHolder;
import app.executor.SequentialExecutor;
import app.fonts.TypefaceHolder;
import app.futures.FutureBridge;
import app.futures.FutureState;
import app.futures.FutureUtils;
import app.gapi.ClientApi;
import app.init.InitParams;
import app.internal.FailureAccess;
import app.jobs.ContinuationRef;
import app.kit.AuthSession;
import app.kit.BinderProxyBase;
import app.kit.ClientType;
import app.kit.CoroutineIntrinsics;
import app.kit.EventType;
import app.kit.ProviderWrapper;
import app.kit.StringFormat;
import app.kit.TokenRequestTask;
import app.lang.NullChecks;
import app.messaging.MessengerClient;
import app.messaging.MessengerRequest;
import app.navigation.NavController;
import app.navigation.StringPreference;
import app.options.OptionsBuilder;
import app.promise.FutureHelper;
import app.promise.Promise;
import app.receiver.TriggerReceiver;
import app.signin.SignInResult;
import app.state.RulerState;
import app.status.ApiStatus;
import app.tasks.Continuation;
import app.tasks.OnFailureListener;
import app.tasks.ResultListener;
import app.tasks.Signal;
import app.tasks.SuccessHandler;
import app.tasks.Task;
import app.tasks.TaskExecutionException;
import app.tasks.TaskExecutors;
import app.tasks.TaskListenerWrapper;
import app.text.DataRepository;
import app.values.Wrapper;
import app.vision.LogEvent;
import app.vision.MemberCache;
import app.vision.MemberUiState;
import app.webview.ContactSelection;
import app.work.BackgroundExecutor;
import app.work.CleanupRef;
import app.wrappers.ContextWrappers;
import app.wrappers.InstantApps;

import com.google.android.gms.internal.measurement.b0_2;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.internal.measurement.q8_2;
import com.google.android.gms.internal.measurement.t0_2;
import com.google.android.gms.internal.measurement.y_2;
import com.google.android.gms.internal.measurement.z_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.crypto.tink.internal.q_2;

import id.SessionMonitor;

import io.FlagSetter;

import java.lang.ref.ReferenceQueue;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

/**
 * Runnable that performs one of several deferred tasks, selected by {@link #kind}.
 */
public final class TaskRunner implements Runnable {

    /**
     * Selects the branch taken by run and by toString; 0 to 24 each have dedicated work, any other
     * value drains a SequentialExecutor, and toString has special text only for 0 and 25.
     */
    public final int kind;
    /**
     * Not final because drainQueue stores the Runnable it is currently executing here and clears
     * it afterwards; for other kinds it holds the input being acted on, such as a future,
     * callback, task, bundle or settings object.
     */
    public Object firstArg;
    /**
     * Usually the object that receives or processes firstArg: an EventProcessor, a completer, a
     * listener wrapper, a callback, or the SequentialExecutor whose queue is drained.
     */
    public final Object secondArg;

    /**
     * General constructor: arg becomes firstArg and arg2 becomes secondArg, so callers must order
     * them exactly as the chosen kind's branch casts them.
     */
    public TaskRunner(int kind, Object arg, Object arg2) {
        this.kind = kind;
        this.firstArg = arg;
        this.secondArg = arg2;
    }

    /**
     * Must run on the worker thread after the processor is initialized; both checks come first so
     * a wrong-thread call fails before the bundle is read. The bundle must carry a non-empty name
     * and origin and a non-null value, or Preconditions throws. When measurement is disabled only
     * a verbose log is written; otherwise the property and its three lifecycle events go to the
     * service client as one ConditionalEntry whose active flag starts false.
     */
    private final void setConditionalProperty() {
        EventProcessor eventProcessor = (EventProcessor) this.secondArg;
        eventProcessor.checkOnWorkerThread();
        eventProcessor.checkInitialized();
        Bundle conditionalUserProperty = (Bundle) firstArg;
        String name = conditionalUserProperty.getString("name");
        String origin = conditionalUserProperty.getString("origin");
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotEmpty(origin);
        Preconditions.checkNotNull(conditionalUserProperty.get("value"));
        AppMeasurementImpl appMeasurementImpl = (AppMeasurementImpl) eventProcessor.owner;
        if (!appMeasurementImpl.isEnabled()) {
            AnalyticsLogger logger = appMeasurementImpl.logger;
            AppMeasurementImpl.ensureInitialized(logger);
            logger.verbose.log("Conditional property not set since app measurement is disabled");
            return;
        }
        // The property's own timestamp comes from triggered_timestamp, while the entry below takes
        // creation_timestamp separately.
        ConditionalProperty property = new ConditionalProperty(conditionalUserProperty.getLong("triggered_timestamp"), conditionalUserProperty.get("value"), name, origin);
        EventBundle triggeredEvent;
        EventBundle timedOutEvent;
        EventBundle expiredEvent;
        // createEvent may throw IllegalArgumentException for any of the three events; catching it
        // here aborts the whole call, so no entry is stored when even one event is rejected, and
        // nothing is logged.
        try {
            MeasurementUtils utils = appMeasurementImpl.utils;
            AppMeasurementImpl.ensureAvailable(utils);
            conditionalUserProperty.getString("app_id");
            triggeredEvent = utils.createEvent(conditionalUserProperty.getString("triggered_event_name"), conditionalUserProperty.getBundle("triggered_event_params"), origin, 0L, true);
            AppMeasurementImpl.ensureAvailable(utils);
            conditionalUserProperty.getString("app_id");
            timedOutEvent = utils.createEvent(conditionalUserProperty.getString("timed_out_event_name"), conditionalUserProperty.getBundle("timed_out_event_params"), origin, 0L, true);
            conditionalUserProperty.getString("app_id");
            expiredEvent = utils.createEvent(conditionalUserProperty.getString("expired_event_name"), conditionalUserProperty.getBundle("expired_event_params"), origin, 0L, true);
        } catch (IllegalArgumentException unused) {
            return;
        }
        // Argument order matters: the timed-out event precedes trigger_timeout, the triggered
        // event precedes time_to_live, and the expired event comes last. Absent long keys read as
        // 0 through Bundle.getLong.
        ConditionalEntry entry = new ConditionalEntry(conditionalUserProperty.getString("app_id"), origin, property, conditionalUserProperty.getLong("creation_timestamp"), false, conditionalUserProperty.getString("trigger_event_name"), timedOutEvent, conditionalUserProperty.getLong("trigger_timeout"), triggeredEvent, conditionalUserProperty.getLong("time_to_live"), expiredEvent);
        appMeasurementImpl.getServiceClient().setConditionalProperty(entry);
    }

    /**
     * Answers a session-id request through the l0_2 callback. An id is sent only when analytics
     * storage consent is granted, the stored session has not expired at the current wall-clock
     * time, and the stored id is non-zero; every other case replies with null.
     */
    private final void replyWithSessionId() {
        l0_2 callback = (l0_2) this.firstArg;
        EventProcessor eventProcessor = (EventProcessor) this.secondArg;
        AppMeasurementImpl appMeasurementImpl = (AppMeasurementImpl) eventProcessor.owner;
        // Both locals read the same owner field; the second one is used for sending the reply and
        // for error logging.
        AppMeasurementImpl appMeasurementImpl2 = (AppMeasurementImpl) eventProcessor.owner;

        SessionManager sessionManager = appMeasurementImpl.sessionManager;
        AppMeasurementImpl.ensureReady(sessionManager);
        AppMeasurementImpl sessionOwner = (AppMeasurementImpl) sessionManager.owner;
        PreferencesStore prefs = sessionOwner.prefs;
        AppMeasurementImpl.ensureInitialized(prefs);
        Long sessionId;

        // Denied consent short-circuits before the session preference is touched, so no stored id
        // is sent while consent is missing.
        if (!prefs.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
            AnalyticsLogger logger = sessionOwner.logger;
            AppMeasurementImpl.ensureInitialized(logger);
            logger.warn.log("Analytics storage consent denied; will not get session id");
            sessionId = null;
        } else {
            AppMeasurementImpl.ensureAvailable(prefs);
            FirstOpenTime sessionIdPref = prefs.sessionIdPref;
            sessionOwner.clock.getClass();
            // Example: a stored id of 0 with an unexpired session still yields null, because 0 is
            // treated as no id.
            if (!prefs.isSessionExpired(System.currentTimeMillis()) && sessionIdPref.get() != 0L) {
                sessionId = sessionIdPref.get();
            } else {
                sessionId = null;
            }
        }

        // A found id goes out through utils.sendLong and the method returns, so the null reply
        // below is skipped.
        if (sessionId != null) {
            MeasurementUtils utils = appMeasurementImpl2.utils;
            AppMeasurementImpl.ensureAvailable(utils);
            utils.sendLong(callback, sessionId);
            return;
        }

        // The null reply is sent by calling E on the callback; a RemoteException from it is logged
        // and swallowed rather than thrown out of run.
        try {
            callback.E(null);
        } catch (RemoteException e) {
            AnalyticsLogger logger = appMeasurementImpl2.logger;
            AppMeasurementImpl.ensureInitialized(logger);
            logger.error.logArg(e, "getSessionId failed with exception");
        }
    }

    /**
     * Stores a proposed DMA consent only when its source may override the stored one, then pushes
     * it toward the service side.
     */
    private final void setDmaConsent() {
        EventProcessor eventProcessor = (EventProcessor) this.secondArg;
        AppMeasurementImpl impl = (AppMeasurementImpl) eventProcessor.owner;
        PreferencesStore prefs = impl.prefs;
        AnalyticsLogger logger = impl.logger;
        AppMeasurementImpl.ensureAvailable(prefs);
        prefs.checkOnWorkerThread();
        prefs.checkOnWorkerThread();
        // The stored settings are parsed from the string under dma_consent_settings; an absent key
        // passes null to parse.
        DmaConsentSettings stored = DmaConsentSettings.parse(prefs.getPreferences().getString("dma_consent_settings", null));
        DmaConsentSettings proposed = (DmaConsentSettings) firstArg;
        int proposedSource = proposed.source;
        // canOverride compares the proposed source with the stored source; when it refuses, the
        // log at the end reports the proposal as lower precedence and nothing is written.
        if (FlagConfig.canOverride(proposedSource, stored.source)) {
            // apply writes to disk in the background, but later reads of the same
            // SharedPreferences see the new string at once.
            SharedPreferences.Editor edit = prefs.getPreferences().edit();
            edit.putString("dma_consent_settings", proposed.serialized);
            edit.apply();
            AppMeasurementImpl.ensureInitialized(logger);
            logger.verbose.logArg(proposed, "Setting DMA consent(FE)");
            AppMeasurementImpl owner = (AppMeasurementImpl) eventProcessor.owner;
            // Two delivery routes: a client that supports DMA consent gets a ConsentSyncTask;
            // otherwise a DmaTask with freshly built metadata is queued only when the service is
            // available, so with neither the consent lives only in preferences.
            if (owner.getServiceClient().supportsDmaConsent()) {
                ServiceClient client = owner.getServiceClient();
                client.checkOnWorkerThread();
                client.checkInitialized();
                client.enqueue(new ConsentSyncTask(client, 1));
                return;
            }
            ServiceClient client = owner.getServiceClient();
            client.checkOnWorkerThread();
            client.checkInitialized();
            if (client.isServiceAvailable()) {
                AppMetadata metadata = client.buildMetadata(false);
                client.enqueue(new DmaTask(client, metadata, 1));
            }
            return;
        }
        AppMeasurementImpl.ensureInitialized(logger);
        logger.info.logArg(proposedSource, "Lower precedence consent source ignored, proposed source");
    }

    /**
     * Replaces the identity's cached id with secondArg and resets the identity when an earlier,
     * different id was replaced.
     */
    private final void updateCachedId() {
        AppMeasurementImpl owner = (AppMeasurementImpl) ((EventProcessor) this.firstArg).owner;
        ContactViewModel identity = owner.getIdentity();
        String newId = (String) secondArg;
        String previousId = identity.cachedId;
        // Reset only when a different id was cached before
        boolean changed = previousId != null && !previousId.equals(newId);
        // The new id is stored before reset runs, so reset sees the updated value.
        identity.cachedId = newId;
        if (changed) {
            owner.getIdentity().reset();
        }
    }

    /**
     * Installs a freshly connected service binder on the client and releases work that was waiting
     * for it.
     */
    private final void onServiceConnected() {
        ServiceConnectionHolder holder = (ServiceConnectionHolder) this.secondArg;
        // Holding the holder's lock makes clearing connecting and checking for an existing service
        // one step; connecting is cleared even when this connection is ignored.
        synchronized (holder) {
            holder.connecting = false;
            ServiceClient client = holder.client;
            // Only the first connection is installed; if a service is already set the callback
            // does nothing more, so a duplicate connection never replaces it.
            if (!client.hasService()) {
                AnalyticsLogger logger = ((AppMeasurementImpl) client.owner).logger;
                AppMeasurementImpl.ensureInitialized(logger);
                logger.verbose.log("Connected to service");
                IAppMeasurementService service = (IAppMeasurementService) this.firstArg;
                client.checkOnWorkerThread();
                client.service = service;
                // Order matters: the service is set, the client is notified, then queued requests
                // are drained, so pending work runs against the new service.
                client.onServiceAvailable();
                client.drainPending();
            }
        }
    }

    /**
     * Replies through the firstArg callback with the owner's collectionEnabled flag, where a null
     * flag is sent as false.
     */
    private final void dispatchAppInstanceId() {
        AppMeasurementDynamiteService service = (AppMeasurementDynamiteService) this.secondArg;
        MeasurementUtils utils = service.d.utils;
        AppMeasurementImpl.ensureAvailable(utils);
        AppMeasurementImpl appMeasurementImpl = service.d;
        boolean enabled = appMeasurementImpl.collectionEnabled != null && appMeasurementImpl.collectionEnabled;
        utils.sendBoolean((l0_2) this.firstArg, enabled);
    }

    /**
     * Handles a failed connection; the service reference is cleared first on every path.
     */
    private final void retryConnect() {
        ServiceClient client = ((ServiceConnectionHolder) this.secondArg).client;
        client.service = null;
        ApiStatus connectionResult = (ApiStatus) this.firstArg;
        // Error code 7777 schedules a delayed retry with a ContactSelection built from 13 and this
        // runner; any other code drains the pending queue at once.
        if (connectionResult.errorCode == 7777) {
            // The scheduled pool, with one thread, is created lazily on the first retry and reused
            // after that.
            if (client.reconnectExecutor == null) {
                client.reconnectExecutor = Executors.newScheduledThreadPool(1);
            }
            // The delay in milliseconds is read from a flag on each retry and unboxed from Long.
            client.reconnectExecutor.schedule(new ContactSelection(13, this), ((Long) FlagRegistry.reconnectDelayMillis.get(null)).longValue(), TimeUnit.MILLISECONDS);
            return;
        }
        client.drainPending();
    }

    /**
     * Bridges a finished future into a completer: cancellation cancels it, a value resumes it, and
     * a failure resumes it with b4_2.a built from the cause.
     */
    private final void completeFromFuture() {
        Completer completer = (Completer) this.secondArg;
        Future future = (PendingFuture) this.firstArg;
        if (future.isCancelled()) {
            completer.cancel(null);
            return;
        }
        try {
            // Waiting does not end on thread interruption; an ExecutionException from the future
            // is unwrapped below.
            completer.resumeWith(FutureHelper.getUninterruptibly(future));
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            // The cause must be non-null; requireNonNull throws instead of resuming with null.
            NullChecks.requireNonNull(cause);
            completer.resumeWith(b4_2.a(cause));
        }
    }

    /**
     * Runs a continuation that returns a new task and ties the continuation's result task to that
     * task's outcome.
     */
    private final void runContinuation() {
        Continuation continuation = (Continuation) this.secondArg;
        Task nextTask;
        try {
            nextTask = (Task) continuation.continuation.then((Task) this.firstArg);
        } catch (TaskExecutionException t) {
            if (t.getCause() instanceof Exception) {
                Exception cause = (Exception) t.getCause();
                continuation.resultTask.setException(cause);
                return;
            }
            continuation.resultTask.setException(t);
            return;
        } catch (Exception e) {
            continuation.resultTask.setException(e);
            return;
        }
        // A null task from then cannot be chained, so the continuation fails with a
        // NullPointerException instead.
        if (nextTask == null) {
            continuation.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        // All three listeners run on the immediate executor, so the continuation is notified on
        // whichever thread completes nextTask; flush is called only after all three are queued.
        ExecutorHolder executor = TaskExecutors.IMMEDIATE;
        nextTask.addSuccessListener(executor, continuation);
        nextTask.addFailureListener(executor, continuation);
        TaskListenerWrapper cancelListener = new TaskListenerWrapper((Executor) executor, (ResultListener) continuation);
        nextTask.listenerQueue.add(cancelListener);
        nextTask.flush();
    }

    /**
     * Reads the failure listener under the wrapper target's lock and calls it with the task's
     * exception; a null listener means nothing is called.
     */
    private final void setTaskException() {
        TaskListenerWrapper onTaskFailureExecutor = (TaskListenerWrapper) this.secondArg;
        synchronized (onTaskFailureExecutor.target) {
            OnFailureListener onTaskFailureListener = (OnFailureListener) onTaskFailureExecutor.listener;
            if (onTaskFailureListener != null) {
                Exception exception = ((Task) firstArg).getException();
                // The task must have failed; a null exception throws here instead of reaching the
                // listener.
                Preconditions.checkNotNull(exception);
                onTaskFailureListener.onFailure(exception);
            }
        }
    }

    /**
     * Success-side counterpart of runContinuation: the handler receives the finished task's result
     * and returns the next task, whose outcome is routed back to the wrapper.
     */
    private final void runSuccessContinuation() {
        TaskListenerWrapper onTaskSuccessExecutor = (TaskListenerWrapper) this.secondArg;
        Task nextTask;
        try {
            // getResult on firstArg runs inside the try, so an exception it throws is reported
            // through the wrapper just like one from then.
            nextTask = ((SuccessHandler) onTaskSuccessExecutor.target).then(((Task) this.firstArg).getResult());
        } catch (TaskExecutionException t) {
            if (t.getCause() instanceof Exception) {
                onTaskSuccessExecutor.onFailure((Exception) t.getCause());
                return;
            }
            onTaskSuccessExecutor.onFailure(t);
            return;
        } catch (CancellationException unused) {
            onTaskSuccessExecutor.onCanceled();
            return;
        } catch (Exception e) {
            onTaskSuccessExecutor.onFailure(e);
            return;
        }
        if (nextTask == null) {
            onTaskSuccessExecutor.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        ExecutorHolder executor = TaskExecutors.IMMEDIATE;
        nextTask.addSuccessListener(executor, onTaskSuccessExecutor);
        nextTask.addFailureListener(executor, onTaskSuccessExecutor);
        TaskListenerWrapper cancelListener = new TaskListenerWrapper((Executor) executor, (ResultListener) onTaskSuccessExecutor);
        nextTask.listenerQueue.add(cancelListener);
        nextTask.flush();
    }

    /**
     * Like completeFromFuture, but checks the future's stored value before reading a result.
     */
    private final void completeWithResult() {
        Completer completer = (Completer) this.secondArg;
        FutureBase future = (ListenableResult) this.firstArg;
        // A stored value of type ComposeHelper is treated as cancellation: the completer is
        // cancelled and get is never called.
        if (future.value instanceof ComposeHelper) {
            completer.cancel(null);
            return;
        }
        try {
            completer.resumeWith(FutureResults.get(future));
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            NullChecks.requireNonNull(cause);
            completer.resumeWith(b4_2.a(cause));
        }
    }

    /**
     * Cleans references taken from the queue until the set held in secondArg is empty.
     */
    private final void cleanReferenceQueue() {
        ReferenceQueue queue = (ReferenceQueue) this.firstArg;
        // The emptiness check runs only between removals; remove blocks until a reference is
        // enqueued, so the thread keeps waiting even if the set empties while it blocks.
        while (!((Set) this.secondArg).isEmpty()) {
            // An InterruptedException is caught and the loop simply waits again.
            try {
                CleanupRef ref = (CleanupRef) queue.remove();
                // A reference no longer present in its owners set is skipped; the boolean from
                // remove ensures each reference is cleared at most once.
                if (!ref.owners.remove(ref)) {
                    continue;
                }
                ref.clear();
                ref.target.getClass();
            } catch (InterruptedException unused) {
            }
        }
    }

    /**
     * Releases one reference to the detector manager, shuts it down on the last release, and
     * completes the signal with null.
     */
    private final void closeBarcodeDetector() {
        BarcodeDetectorManager manager = (BarcodeDetectorManager) this.firstArg;
        Signal taskCompletionSource = (Signal) this.secondArg;
        // Example: refCount 2 drops to 1 and nothing is released; refCount 1 drops to 0 and the
        // manager shuts down; a count below 0 fails checkState.
        int remaining = manager.refCount.decrementAndGet();
        Preconditions.checkState(remaining >= 0);
        if (remaining == 0) {
            // Shutdown runs under the manager's lock: the tracker is released, the static closed
            // flag set, and a close event carrying client type and converted formats is handed to
            // the background executor with the session id.
            synchronized (manager) {
                manager.tracker.release();
                BarcodeDetectorManager.closed = true;
                q_2 newBuilder = new q_2();
                // thickClient picks TYPE_THICK, otherwise TYPE_THIN; this and the options wrapper
                // are the two values set on the q_2 builder before LogEvent wraps it.
                ClientType clientType = manager.thickClient ? ClientType.TYPE_THICK : ClientType.TYPE_THIN;
                AuthSession session = manager.session;
                newBuilder.c = clientType;
                OptionsBuilder builder = new OptionsBuilder();
                builder.formats = FormatConverter.convert(manager.options);
                newBuilder.d = new ProviderWrapper(builder);
                LogEvent event = new LogEvent(newBuilder, 0);
                EventType barcodeClose = EventType.ON_DEVICE_BARCODE_CLOSE;
                String sessionId = session.getSessionId();
                BackgroundExecutor.INSTANCE.execute(new TokenRequestTask(session, event, barcodeClose, sessionId, 0));
            }
            // initialized is reset outside the lock, after the close event has been queued.
            manager.initialized.set(false);
        }
        // The static caches are cleared and the signal completed on every call, not only on the
        // last release.
        MemberUiState.entries.clear();
        MemberCache.entries.clear();
        taskCompletionSource.setResult(null);
    }

    /**
     * Runs queued Runnables one after another until the queue is empty, holding the executor's
     * worker state at 4 (RUNNING) while it does.
     */
    public void drainQueue() {
        boolean interruptedDuringTask = false;
        boolean hasSetRunning = false;
        try {
            while (true) {
                SequentialExecutor executor = (SequentialExecutor) this.secondArg;
                synchronized (executor.queue) {
                    // The RUNNING claim is made only on the first pass; later passes keep it and
                    // just poll. Each claim adds one to workerRunCount.
                    if (!hasSetRunning) {
                        // Another worker is already draining the queue
                        if (executor.workerRunningState == 4) {
                            return;
                        }
                        executor.workerRunCount += 1L;
                        executor.workerRunningState = 4;
                        hasSetRunning = true;
                    }
                    // The polled task is kept in firstArg so toString can report it; an empty poll
                    // sets state 1, which toString shows as IDLE, inside the same queue lock, then
                    // ends the worker.
                    this.firstArg = (Runnable) executor.queue.poll();
                    if (this.firstArg == null) {
                        executor.workerRunningState = 1;
                        return;
                    }
                }
                // Thread.interrupted reads and clears the flag, so each task starts uninterrupted;
                // any interrupt seen is remembered and restored in the outer finally.
                interruptedDuringTask |= Thread.interrupted();
                try {
                    ((Runnable) this.firstArg).run();
                } catch (RuntimeException runtimeException) {
                    // A RuntimeException is logged at SEVERE and the loop moves on to the next
                    // task; Errors are not caught here.
                    SequentialExecutor.log.log(Level.SEVERE, "Exception while executing runnable " + (Runnable) this.firstArg, runtimeException);
                } finally {
                    // Cleared after every task so toString falls back to the state text between
                    // tasks.
                    this.firstArg = null;
                }
            }
        } finally {
            // Restores the interrupt on every exit path, including an Error thrown by a task.
            if (interruptedDuringTask) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Kind 0 forwards a finished future's outcome to a success or failure callback.
                HealthInfoUiState callback = (HealthInfoUiState) this.secondArg;
                Future future = (PendingFuture) this.firstArg;
                // Fast path: for a FailureAccess future that is also a TrustedResult holding a
                // FailureState, the stored exception goes straight to onFailure without calling
                // get.
                if (future instanceof FailureAccess) {
                    FutureBase base = (FutureBase) (FailureAccess) future;
                    Throwable failure;
                    Object state;
                    if (base instanceof TrustedResult && (state = base.value) instanceof FailureState) {
                        failure = ((FailureState) state).exception;
                    } else {
                        failure = null;
                    }
                    if (failure != null) {
                        callback.onFailure(failure);
                        return;
                    }
                }
                Object result;
                try {
                    // The IllegalStateException for an unfinished future is caught by the
                    // Throwable handler below and delivered to onFailure, not thrown from run.
                    if (!future.isDone()) {
                        throw new IllegalStateException(StringFormat.lenient("Future was expected to be done: %s", future));
                    }
                    result = FutureResults.get(future);
                } catch (ExecutionException e) {
                    // ExecutionException is unwrapped so the callback sees the original cause.
                    callback.onFailure(e.getCause());
                    return;
                } catch (Throwable e) {
                    callback.onFailure(e);
                    return;
                }
                // onSuccess sits outside the try, so an exception from the callback itself
                // propagates instead of being reported as a failure.
                callback.onSuccess(result);
                return;
            }
            case 1: {
                // Kind 1 resumes the intercepted continuation with b4_2.a built from the throwable
                // in secondArg.
                CoroutineIntrinsics.intercepted((ContinuationRef) this.firstArg).resumeWith(b4_2.a((Throwable) this.secondArg));
                return;
            }
            case 2: {
                // Kind 2 times out one pending request, identified by the request id in secondArg.
                MessengerClient client = (MessengerClient) this.firstArg;
                int requestId = ((MessengerRequest) this.secondArg).requestId;
                // Lookup and removal happen under the client lock; if the request was already
                // answered and removed, nothing happens.
                synchronized (client) {
                    MessengerRequest request = (MessengerRequest) client.pendingRequests.get(requestId);
                    if (request != null) {
                        Log.w("MessengerIpcClient", "Timing out request: " + requestId);
                        client.pendingRequests.remove(requestId);
                        // The request fails with a NavController carrying 3 and the timeout
                        // message, then maybeUnbind runs because an entry has left the pending
                        // table.
                        request.fail(new NavController(3, "Timed out waiting for response", null));
                        client.maybeUnbind();
                    }
                }
                return;
            }
            case 3: {
                // Kind 3 handles a connection result for the API key stored in rulerState.
                ApiStatus connectionResult = (ApiStatus) this.firstArg;
                RulerState rulerState = (RulerState) this.secondArg;
                ApiManager manager = (ApiManager) rulerState.manager;
                ClientApi client = (ClientApi) rulerState.client;
                ClientConnection connection = (ClientConnection) manager.connections.get((ApiKey) rulerState.apiKey);
                // No registered connection for the key means the result is dropped.
                if (connection != null) {
                    // Code 0 is success: signedIn is set, then a disconnected client requests its
                    // remote service with no accessor, passing its scopes only when it requires
                    // sign-in and an empty set otherwise.
                    if (connectionResult.errorCode == 0) {
                        rulerState.signedIn = true;
                        if (!client.isConnected()) {
                            try {
                                ClientProxy proxy = (ClientProxy) client;
                                Set set = proxy.requiresSignIn() ? proxy.scopes : Collections.EMPTY_SET;
                                ((ClientApiImpl) client).getRemoteService(null, set);
                            } catch (SecurityException securityException) {
                                // A SecurityException from the broker disconnects the client and
                                // reports failure with a new ApiStatus built from 10.
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", securityException);
                                ((ClientApiImpl) client).disconnectWithReason("Failed to get service from broker.");
                                connection.onConnectionFailed(new ApiStatus(10, null, null), null);
                            }
                        } else if (rulerState.signedIn) {
                            // An already connected client requests the remote service only when an
                            // accessor was stored earlier, together with the stored scopes.
                            AccountAccessor accountAccessor = (AccountAccessor) rulerState.accessor;
                            if (accountAccessor != null) {
                                Set set = (Set) rulerState.scopes;
                                ((ClientApiImpl) client).getRemoteService(accountAccessor, set);
                            }
                        }
                    } else {
                        // Any non-zero code is passed to the connection unchanged.
                        connection.onConnectionFailed(connectionResult, null);
                    }
                }
                return;
            }
            case 4: {
                // Kind 4 completes sign-in; the sign-in client is disconnected both on the early
                // return and at the normal end.
                Composer coordinator = (Composer) this.secondArg;
                SignInResult signInResult = (SignInResult) this.firstArg;
                ApiStatus signInStatus = signInResult.status;
                // The sign-in status and the resolve status inside it must both be 0; a resolve
                // failure is logged with wtf and reported with that resolve status.
                if (signInStatus.errorCode == 0) {
                    ResolveResult resolveResult = signInResult.resolveResult;
                    // A successful sign-in must carry a resolve result; null throws here, before
                    // any disconnect.
                    Preconditions.checkNotNull(resolveResult);
                    ApiStatus resolveStatus = resolveResult.status;
                    if (resolveStatus.errorCode != 0) {
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: " + resolveStatus, new Exception());
                        coordinator.callbacks.onSignInFailed(resolveStatus);
                        ((ClientApiImpl) coordinator.client).disconnect();
                        return;
                    }
                    RulerState callbacks = coordinator.callbacks;
                    IBinder binder = resolveResult.binder;
                    AccountAccessor accountAccessor;
                    // A null binder yields no accessor, which leads to the failure branch below.
                    if (binder == null) {
                        accountAccessor = null;
                    } else {
                        int marker = AccountAccessor2.marker;
                        // Uses the local object when the binder lives in this process and
                        // implements AccountAccessor; otherwise wraps the binder in a StubProxy
                        // with the same descriptor.
                        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (localInterface instanceof AccountAccessor) {
                            accountAccessor = (AccountAccessor) localInterface;
                        } else {
                            accountAccessor = new StubProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 3);
                        }
                    }
                    Set scopesSet = coordinator.scopes;
                    callbacks.getClass();
                    // Accessor and scopes are stored on the RulerState even when not yet signed
                    // in, where kind 3 reads them later; the remote service is requested now only
                    // if signedIn is already set.
                    if (accountAccessor != null && scopesSet != null) {
                        callbacks.accessor = accountAccessor;
                        callbacks.scopes = scopesSet;
                        if (callbacks.signedIn) {
                            ((ClientApiImpl) (ClientApi) callbacks.client).getRemoteService(accountAccessor, scopesSet);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        // A missing accessor or scope set fails with a new ApiStatus built from 4.
                        callbacks.onSignInFailed(new ApiStatus(4, null, null));
                    }
                } else {
                    // A failed sign-in status is passed on unchanged.
                    coordinator.callbacks.onSignInFailed(signInStatus);
                }
                ((ClientApiImpl) coordinator.client).disconnect();
                return;
            }
            case 5: {
                // Kind 5 hands a loaded Typeface to the holder's callback; a null callback drops
                // it.
                ContentHolder contentHolder = (ContentHolder) this.firstArg;
                Typeface typedContent = (Typeface) this.secondArg;
                TypefaceHolder typedCallback = (TypefaceHolder) contentHolder.callback;
                if (typedCallback != null) {
                    typedCallback.onTypefaceLoaded(typedContent);
                }
                return;
            }
            case 6: {
                // Kind 6 moves a finished future's outcome into the bridge's promise, and the
                // outer finally clears pending on every exit.
                try {
                    try {
                        FutureState state = (FutureBridge) this.secondArg;
                        // getDone reads the result: a value resolves the promise, cancellation
                        // cancels the bridge with false, and failure rejects the promise with the
                        // cause; a null promise ignores both value and failure.
                        Object object = FutureUtils.getDone((PendingFuture) this.firstArg);
                        Promise promise = state.promise;
                        if (promise != null) {
                            promise.resolve(object);
                        }
                    } catch (CancellationException cancellationException) {
                        ((FutureBridge) this.secondArg).cancel(false);
                    } catch (ExecutionException executionException) {
                        FutureState state = (FutureBridge) this.secondArg;
                        Throwable cause = executionException.getCause();
                        Promise promise = state.promise;
                        if (promise != null) {
                            promise.reject(cause);
                        }
                    }
                } finally {
                    ((FutureBridge) this.secondArg).pending = null;
                }
                return;
            }
            case 7: {
                // Kind 7 queries the referrer service binder with a bundle holding this service's
                // package name.
                ReferrerService installReferrerService = (ReferrerService) this.secondArg;
                AppMeasurementImpl owner = installReferrerService.helper.owner;
                MeasurementConfig scheduler = owner.scheduler;
                AppMeasurementImpl.ensureInitialized(scheduler);
                // Must run on the worker thread; the check runs before the binder transaction.
                scheduler.checkOnWorkerThread();
                Bundle bundle = new Bundle();
                bundle.putString("package_name", installReferrerService.packageName);
                b0_2 installReferrerServiceBinder = (b0_2) this.firstArg;
                try {
                    // The binder must be a z_2 so its BinderProxyBase methods can build the
                    // request parcel and send it with transaction code 1; y_2.b receives the
                    // bundle and y_2.a reads the reply with Bundle.CREATOR.
                    BinderProxyBase proxy = (z_2) installReferrerServiceBinder;
                    Parcel parcel = proxy.obtainParcel();
                    y_2.b(parcel, bundle);
                    Parcel reply = proxy.transact(parcel, 1);
                    Bundle response = (Bundle) y_2.a(reply, Bundle.CREATOR);
                    reply.recycle();
                    // A null response is logged; an exception from the cast or the transaction is
                    // caught and logged with its message.
                    if (response == null) {
                        AnalyticsLogger logger = owner.logger;
                        AppMeasurementImpl.ensureInitialized(logger);
                        logger.error.log("Install Referrer Service returned a null response");
                    }
                } catch (Exception e) {
                    AnalyticsLogger logger = owner.logger;
                    AppMeasurementImpl.ensureInitialized(logger);
                    logger.error.logArg(e.getMessage(), "Exception occurred while retrieving the Install Referrer");
                }
                MeasurementConfig scheduler2 = owner.scheduler;
                AppMeasurementImpl.ensureInitialized(scheduler2);
                scheduler2.checkOnWorkerThread();
                throw new IllegalStateException("Unexpected call on client side");
            }
            case 8: {
                // Kind 8 performs full measurement startup on the worker thread: components are
                // created and initialized, app identity resolved, default consents applied, the
                // stored app id checked and collection started. Each component refuses a second
                // initialization with "Can't initialize twice" and adds one to
                // initializedComponents, later compared with expectedComponents.
                ConsentStatus uninitialized = ConsentStatus.UNINITIALIZED;
                AppMeasurementImpl appMeasurementImpl = (AppMeasurementImpl) this.secondArg;
                InitParams params = (InitParams) this.firstArg;
                MeasurementConfig scheduler = appMeasurementImpl.scheduler;
                AnalyticsLogger logger = appMeasurementImpl.logger;
                PreferencesStore prefs = appMeasurementImpl.prefs;
                MeasurementUtils utils = appMeasurementImpl.utils;
                AppMeasurementImpl.ensureInitialized(scheduler);
                scheduler.checkOnWorkerThread();
                MeasurementSettings settings = appMeasurementImpl.settings;
                ((AppMeasurementImpl) settings.owner).getClass();
                BroadcastManager broadcastManager = new BroadcastManager(appMeasurementImpl);
                broadcastManager.onCreatedSimple();
                appMeasurementImpl.broadcastManager = broadcastManager;
                t0_2 initData = (t0_2) params.initData;
                // The dynamite version comes from initData.s, or 0 when no init data was passed.
                long dynamiteVersion = initData == null ? 0L : initData.s;
                ContactViewModel contactViewModel = new ContactViewModel(appMeasurementImpl, params.appId, dynamiteVersion);
                contactViewModel.onCreated();
                appMeasurementImpl.appIdentity = contactViewModel;
                DiaryEditViewModel2 diaryEditViewModel2 = new DiaryEditViewModel2(appMeasurementImpl);
                diaryEditViewModel2.onCreated();
                appMeasurementImpl.diaryEditViewModel = diaryEditViewModel2;
                ServiceClient serviceClient = new ServiceClient(appMeasurementImpl);
                serviceClient.onCreated();
                appMeasurementImpl.serviceClient = serviceClient;

                // Utils is initialized first; a second run of this kind throws here because
                // initialized is already true.
                boolean utilsInitialized = utils.initialized;
                AppMeasurementImpl utilsOwner = (AppMeasurementImpl) utils.owner;
                if (utilsInitialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                utils.checkOnWorkerThread();
                // The seed comes from SecureRandom; a 0 draw is retried once, and a second 0 is
                // only logged before being stored.
                Random secureRandom = new SecureRandom();
                long longValue = secureRandom.nextLong();
                if (longValue == 0L) {
                    longValue = secureRandom.nextLong();
                    if (longValue == 0L) {
                        AnalyticsLogger utilsLogger = ((AppMeasurementImpl) utils.owner).logger;
                        AppMeasurementImpl.ensureInitialized(utilsLogger);
                        utilsLogger.warnInternal.log("Utils falling back to Random for random id");
                    }
                }
                utils.randomSeed.set(longValue);
                utilsOwner.initializedComponents.incrementAndGet();
                utils.initialized = true;

                if (prefs.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                // Opens the measurement preferences file with mode 0, Context.MODE_PRIVATE.
                SharedPreferences opened = ((AppMeasurementImpl) prefs.owner).context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
                prefs.preferences = opened;
                // has_been_opened is read before being written, so hasBeenOpened is false only on
                // the first startup with this file.
                prefs.hasBeenOpened = opened.getBoolean("has_been_opened", false);
                if (!prefs.hasBeenOpened) {
                    SharedPreferences.Editor ourEditor = prefs.preferences.edit();
                    ourEditor.putBoolean("has_been_opened", true);
                    ourEditor.apply();
                }
                // A negative interval flag is clamped to 0 before the SessionMonitor receives it.
                prefs.monitor = new SessionMonitor(prefs, Math.max(0L, ((Long) FlagRegistry.monitorInterval.get(null)).longValue()));
                ((AppMeasurementImpl) prefs.owner).initializedComponents.incrementAndGet();
                prefs.initialized = true;

                ContactViewModel identity = appMeasurementImpl.appIdentity;
                if (identity.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                String gmpAppIdFallback = "";
                AppMeasurementImpl identityOwner = (AppMeasurementImpl) identity.owner;
                AnalyticsLogger identityLogger = identityOwner.logger;
                AppMeasurementImpl.ensureInitialized(identityLogger);
                identityLogger.verbose.logArgs("sdkVersion bundled with app, dynamiteVersion", identity.sdkVersion, identity.dynamiteVersion);
                Context context = identityOwner.context;
                String packageName = context.getPackageName();
                PackageManager packageManager = context.getPackageManager();
                // These defaults survive failed lookups: versionCode Integer.MIN_VALUE and names
                // "Unknown"; installer becomes "unknown" when the PackageManager is missing or its
                // lookup throws.
                int versionCode = Integer.MIN_VALUE;
                String appName = "Unknown";
                String versionName = "Unknown";
                String installer;

                if (packageManager == null) {
                    AppMeasurementImpl.ensureInitialized(identityLogger);
                    identityLogger.error.logArg(AnalyticsLogger.safeAppId(packageName), "PackageManager is null, app identity information might be inaccurate. appId");
                    installer = "unknown";
                } else {
                    try {
                        installer = packageManager.getInstallerPackageName(packageName);
                    } catch (IllegalArgumentException unused) {
                        AppMeasurementImpl.ensureInitialized(identityLogger);
                        identityLogger.error.logArg(AnalyticsLogger.safeAppId(packageName), "Error retrieving app installer package name. appId");
                        installer = "unknown";
                    }

                    // A null installer is stored as "manual_install"; one specific store package
                    // name becomes an empty string; any other name is kept.
                    if (installer == null) {
                        installer = "manual_install";
                    } else if ("com.android.vending".equals(installer)) {
                        installer = "";
                    }

                    try {
                        PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                        if (packageInfo != null) {
                            CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                            // An empty label keeps "Unknown"; versionName is copied as is, so it
                            // can be null.
                            if (!TextUtils.isEmpty(applicationLabel)) {
                                appName = applicationLabel.toString();
                            }
                            versionName = packageInfo.versionName;
                            versionCode = packageInfo.versionCode;
                        }
                    } catch (PackageManager.NameNotFoundException unused) {
                        AppMeasurementImpl.ensureInitialized(identityLogger);
                        identityLogger.error.logArgs("Error retrieving package info. appId, appName", AnalyticsLogger.safeAppId(packageName), appName);
                    }
                }

                identity.appId = packageName;
                identity.installerPackage = installer;
                identity.versionName = versionName;
                identity.versionCode = versionCode;
                identity.appName = appName;
                identity.instanceTimestamp = 0L;
                // The collection state only selects a log line here; any value not listed logs as
                // disabled plus an internal error.
                int collectionState = identityOwner.getCollectionState();
                switch (collectionState) {
                    case 0:
                        AppMeasurementImpl.ensureInitialized(identityLogger);
                        identityLogger.verbose.log("App measurement collection enabled");
                        break;
                    case 1:
                        AppMeasurementImpl.ensureInitialized(identityLogger);
                        identityLogger.info.log("App measurement deactivated via the manifest");
                        break;
                    case 3:
                        AppMeasurementImpl.ensureInitialized(identityLogger);
                        identityLogger.info.log("App measurement disabled by setAnalyticsCollectionEnabled(false)");
                        break;
                    case 4:
                        AppMeasurementImpl.ensureInitialized(identityLogger);
                        identityLogger.info.log("App measurement disabled via the manifest");
                        break;
                    case 6:
                        AppMeasurementImpl.ensureInitialized(identityLogger);
                        identityLogger.warn.log("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
                        break;
                    case 7:
                        AppMeasurementImpl.ensureInitialized(identityLogger);
                        identityLogger.info.log("App measurement disabled via the global data collection setting");
                        break;
                    case 8:
                        AppMeasurementImpl.ensureInitialized(identityLogger);
                        identityLogger.info.log("App measurement disabled due to denied storage consent");
                        break;
                    default:
                        AppMeasurementImpl.ensureInitialized(identityLogger);
                        identityLogger.info.log("App measurement disabled");
                        AppMeasurementImpl.ensureInitialized(identityLogger);
                        identityLogger.errorInternal.log("Invalid scion state in identity");
                        break;
                }
                identity.gmpAppId = "";
                try {
                    // The resolved id replaces the empty default only when non-empty; an
                    // IllegalStateException from the reader is logged and leaves the empty string.
                    String resolvedAppId = AppIdReader.read(context, identityOwner.appIdOverride);
                    identity.gmpAppId = !TextUtils.isEmpty(resolvedAppId) ? resolvedAppId : gmpAppIdFallback;
                    if (collectionState == 0) {
                        AppMeasurementImpl.ensureInitialized(identityLogger);
                        identityLogger.verbose.logArgs("App measurement enabled for app package, google app id", identity.appId, identity.gmpAppId);
                    }
                } catch (IllegalStateException e) {
                    AppMeasurementImpl.ensureInitialized(identityLogger);
                    identityLogger.error.logArgs("Fetching Google App Id failed with exception. appId", AnalyticsLogger.safeAppId(packageName), e);
                }
                identity.safelistedEvents = null;
                MeasurementSettings identitySettings = identityOwner.settings;
                AppMeasurementImpl settingsOwner = (AppMeasurementImpl) identitySettings.owner;
                Preconditions.checkNotEmpty("analytics.safelisted_events");
                // The safelist is a string-array resource whose id sits in manifest metadata under
                // analytics.safelisted_events; missing metadata or key means no list.
                BaseBundle metadata = identitySettings.getMetadata();
                Integer resourceId;
                if (metadata == null) {
                    AnalyticsLogger settingsLogger = settingsOwner.logger;
                    AppMeasurementImpl.ensureInitialized(settingsLogger);
                    settingsLogger.error.log("Failed to load metadata: Metadata bundle is null");
                    resourceId = null;
                } else if (metadata.containsKey("analytics.safelisted_events")) {
                    resourceId = metadata.getInt("analytics.safelisted_events");
                } else {
                    resourceId = null;
                }
                List safelistedEvents;
                if (resourceId != null) {
                    try {
                        String[] names = settingsOwner.context.getResources().getStringArray(resourceId);
                        if (names != null) {
                            safelistedEvents = Arrays.asList(names);
                        } else {
                            safelistedEvents = null;
                        }
                    } catch (Resources.NotFoundException e) {
                        AnalyticsLogger settingsLogger = settingsOwner.logger;
                        AppMeasurementImpl.ensureInitialized(settingsLogger);
                        settingsLogger.error.logArg(e, "Failed to load string array from metadata: resource not found");
                        safelistedEvents = null;
                    }
                } else {
                    safelistedEvents = null;
                }
                // An empty list or one with an invalid event name is ignored
                boolean useSafelist = true;
                if (safelistedEvents != null) {
                    if (safelistedEvents.isEmpty()) {
                        AppMeasurementImpl.ensureInitialized(identityLogger);
                        identityLogger.warn.log("Safelisted event list is empty. Ignoring");
                        useSafelist = false;
                    } else {
                        for (Object item : safelistedEvents) {
                            String eventName = (String) item;
                            MeasurementUtils identityUtils = identityOwner.utils;
                            AppMeasurementImpl.ensureAvailable(identityUtils);
                            if (!identityUtils.isValidEventName("safelisted event", eventName)) {
                                useSafelist = false;
                                break;
                            }
                        }
                    }
                }
                // A rejected list leaves safelistedEvents null, the same as when no list was
                // configured.
                if (useSafelist) {
                    identity.safelistedEvents = safelistedEvents;
                }
                if (packageManager != null) {
                    // The instant-app flag is 1 or 0, and always 0 when the PackageManager was
                    // missing.
                    identity.instantApp = InstantApps.isInstantApp(context) ? 1 : 0;
                } else {
                    identity.instantApp = 0;
                }
                ((AppMeasurementImpl) identity.owner).initializedComponents.incrementAndGet();
                identity.initialized = true;

                ExecuteN4Continuation jobComponent = new ExecuteN4Continuation(appMeasurementImpl);
                jobComponent.onCreated();
                appMeasurementImpl.jobComponent = jobComponent;
                if (jobComponent.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                // The job scheduler is looked up by the "jobscheduler" service name; onCreated
                // runs before the double-initialization check.
                jobComponent.jobScheduler = (JobScheduler) ((AppMeasurementImpl) jobComponent.owner).context.getSystemService("jobscheduler");
                ((AppMeasurementImpl) jobComponent.owner).initializedComponents.incrementAndGet();
                jobComponent.initialized = true;

                AppMeasurementImpl.ensureInitialized(logger);
                LogSink debugLog = logger.debug;
                LogSink infoLog = logger.info;
                LogSink verboseLog = logger.verbose;
                LogSink errorLog = logger.error;
                // Settings load before the version and debug-mode messages are logged.
                settings.load();
                infoLog.logArg(133005L, "App measurement initialized, version");
                AppMeasurementImpl.ensureInitialized(logger);
                infoLog.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String appId = contactViewModel.getAppId();
                // Which debug hint is logged depends on utils.isFastDebugEnabled for this app id
                // and settings.debugApp.
                if (utils.isFastDebugEnabled(appId, settings.debugApp)) {
                    AppMeasurementImpl.ensureInitialized(logger);
                    infoLog.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                } else {
                    AppMeasurementImpl.ensureInitialized(logger);
                    infoLog.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ".concat(String.valueOf(appId)));
                }
                AppMeasurementImpl.ensureInitialized(logger);
                debugLog.log("Debug-level message logging enabled");
                int expectedComponents = appMeasurementImpl.expectedComponents;
                AtomicInteger initializedComponents = appMeasurementImpl.initializedComponents;
                // A count mismatch is only logged; startup continues and initialized is still set.
                if (expectedComponents != initializedComponents.get()) {
                    AppMeasurementImpl.ensureInitialized(logger);
                    errorLog.logArgs("Not all components initialized", appMeasurementImpl.expectedComponents, initializedComponents.get());
                }
                appMeasurementImpl.initialized = true;
                long startTimestamp = appMeasurementImpl.startTimestamp;
                ConsentType analyticsStorage = ConsentType.ANALYTICS_STORAGE;
                EventProcessor eventProcessor = appMeasurementImpl.eventProcessor;
                MeasurementConfig scheduler2 = appMeasurementImpl.scheduler;
                AppMeasurementImpl.ensureInitialized(scheduler2);
                scheduler2.checkOnWorkerThread();
                AppMeasurementImpl.ensureCreated(appMeasurementImpl.jobComponent);
                int jobState = appMeasurementImpl.jobComponent.getState();
                q8_2.a();
                boolean triggerUrisEnabled = settings.isFlagEnabled(null, FlagRegistry.triggerUrisFlag);
                // The receiver is registered when the trigger-URI flag is on with ad services
                // version 1, or when the job component reports state 2; the job is scheduled only
                // in the second case.
                boolean scheduleJob = jobState == 2;
                boolean registerReceiver = false;
                if (triggerUrisEnabled) {
                    utils.checkOnWorkerThread();
                    if (utils.getAdServicesVersion() == 1L) {
                        registerReceiver = true;
                    }
                }
                if (registerReceiver || scheduleJob) {
                    utils.checkOnWorkerThread();
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                    filter.addAction("com.google.android.gms.measurement.BATCHES_AVAILABLE");
                    TriggerReceiver receiver = new TriggerReceiver(utilsOwner);
                    Context receiverContext = utilsOwner.context;
                    // The flags argument is 2 from API 33 on and 0 before; the receiver is bound
                    // to the utils owner's context.
                    if (Build.VERSION.SDK_INT >= 33) {
                        receiverContext.registerReceiver(receiver, filter, null, null, 2);
                    } else {
                        receiverContext.registerReceiver(receiver, filter, null, null, 0);
                    }
                    AnalyticsLogger receiverLogger = utilsOwner.logger;
                    AppMeasurementImpl.ensureInitialized(receiverLogger);
                    receiverLogger.debug.log("Registered app receiver");
                    if (scheduleJob) {
                        AppMeasurementImpl.ensureCreated(appMeasurementImpl.jobComponent);
                        appMeasurementImpl.jobComponent.schedule((Long) FlagRegistry.jobDelay.get(null));
                    }
                }

                StringPreference appInstanceIdPref = prefs.appInstanceIdPref;
                FlagConfig storedConsent = prefs.getConsent();
                int storedSource = storedConsent.source;
                ConsentStatus adStorageDefault = settings.getConsentDefault("google_analytics_default_allow_ad_storage", false);
                ConsentStatus analyticsStorageDefault = settings.getConsentDefault("google_analytics_default_allow_analytics_storage", false);
                FlagConfig manifestConsent;
                // Manifest defaults for ad and analytics storage win only when at least one is set
                // and source -10 may override the stored consent_source, which counts as 100 when
                // absent; they are then applied with setConsent and true.
                if ((adStorageDefault != uninitialized || analyticsStorageDefault != uninitialized) && FlagConfig.canOverride(-10, prefs.getPreferences().getInt("consent_source", 100))) {
                    EnumMap map = new EnumMap<>(ConsentType.class);
                    map.put(ConsentType.AD_STORAGE, adStorageDefault);
                    map.put(analyticsStorage, analyticsStorageDefault);
                    manifestConsent = new FlagConfig(map, -10);
                } else {
                    // Without manifest defaults, an app with an id and a stored source of 0, 30,
                    // 10 or 40 gets an empty source -10 consent applied with false.
                    if (!TextUtils.isEmpty(appMeasurementImpl.getIdentity().getGmpAppId()) && (storedSource == 0 || storedSource == 30 || storedSource == 10 || storedSource == 40)) {
                        AppMeasurementImpl.ensureReady(eventProcessor);
                        eventProcessor.setConsent(new FlagConfig(-10), false);
                    }
                    manifestConsent = null;
                }
                if (manifestConsent != null) {
                    AppMeasurementImpl.ensureReady(eventProcessor);
                    eventProcessor.setConsent(manifestConsent, true);
                } else {
                    // applyConsent then runs on the chosen manifest consent, or on the stored
                    // consent when none was chosen.
                    manifestConsent = storedConsent;
                }
                AppMeasurementImpl.ensureReady(eventProcessor);
                AppMeasurementImpl processorOwner = (AppMeasurementImpl) eventProcessor.owner;
                eventProcessor.applyConsent(manifestConsent);
                prefs.checkOnWorkerThread();
                // This DMA source is read from preferences before any of the updates below.
                int dmaSource = DmaConsentSettings.parse(prefs.getPreferences().getString("dma_consent_settings", null)).source;
                // The ad personalization default is only logged, never applied.
                ConsentStatus adPersonalizationDefault = settings.getConsentDefault("google_analytics_default_allow_ad_personalization_signals", true);
                if (adPersonalizationDefault != uninitialized) {
                    AppMeasurementImpl.ensureInitialized(logger);
                    verboseLog.logArg(adPersonalizationDefault, "Default ad personalization consent from Manifest");
                }
                ConsentStatus adUserDataDefault = settings.getConsentDefault("google_analytics_default_allow_ad_user_data", true);
                // First match wins: a manifest ad-user-data default when source -10 may override;
                // else an empty source -10 setting for an app with an id and DMA source 0 or 30;
                // else, for an app with no id, initData.O parsed with source 30.
                if (adUserDataDefault != uninitialized && FlagConfig.canOverride(-10, dmaSource)) {
                    AppMeasurementImpl.ensureReady(eventProcessor);
                    EnumMap map = new EnumMap<>(ConsentType.class);
                    map.put(ConsentType.AD_USER_DATA, adUserDataDefault);
                    eventProcessor.setDmaConsent(new DmaConsentSettings(map, -10, null, null), true);
                } else if (!TextUtils.isEmpty(appMeasurementImpl.getIdentity().getGmpAppId()) && (dmaSource == 0 || dmaSource == 30)) {
                    AppMeasurementImpl.ensureReady(eventProcessor);
                    eventProcessor.setDmaConsent(new DmaConsentSettings((Boolean) null, -10, (Boolean) null, (String) null), true);
                } else if (TextUtils.isEmpty(appMeasurementImpl.getIdentity().getGmpAppId()) && initData != null) {
                    Bundle consentBundle = initData.O;
                    if (consentBundle != null && FlagConfig.canOverride(30, dmaSource)) {
                        DmaConsentSettings bundleConsent = DmaConsentSettings.fromBundle(30, consentBundle);
                        // Applied only when at least one status is set
                        Iterator iterator = bundleConsent.statuses.values().iterator();
                        while (iterator.hasNext()) {
                            if ((ConsentStatus) iterator.next() != uninitialized) {
                                AppMeasurementImpl.ensureReady(eventProcessor);
                                eventProcessor.setDmaConsent(bundleConsent, true);
                                break;
                            }
                        }
                    }
                }
                Boolean tcfEnabled = settings.getBooleanMeta("google_analytics_tcf_data_enabled");
                // TCF support is on unless the metadata flag is explicitly false; a missing flag
                // counts as enabled.
                if (tcfEnabled == null || tcfEnabled) {
                    AppMeasurementImpl.ensureInitialized(logger);
                    debugLog.log("TCF client enabled.");
                    AppMeasurementImpl.ensureReady(eventProcessor);
                    eventProcessor.checkOnWorkerThread();
                    AnalyticsLogger processorLogger = processorOwner.logger;
                    AppMeasurementImpl.ensureInitialized(processorLogger);
                    processorLogger.debug.log("Register tcfPrefChangeListener.");
                    // Listener and task are created once and reused, but the listener is
                    // registered again on each startup.
                    if (eventProcessor.prefsListener == null) {
                        eventProcessor.tcfTask = new ConsentListener(eventProcessor, processorOwner, 2);
                        eventProcessor.prefsListener = new PrefsChangeListener(eventProcessor);
                    }
                    PreferencesStore processorPrefs = processorOwner.prefs;
                    AppMeasurementImpl.ensureAvailable(processorPrefs);
                    processorPrefs.getDefaultPreferences().registerOnSharedPreferenceChangeListener(eventProcessor.prefsListener);
                    AppMeasurementImpl.ensureReady(eventProcessor);
                    eventProcessor.updateTcf();
                }
                FirstOpenTime firstOpenTime = prefs.firstOpenTime;
                // First-open time is written only when 0 is stored, so the earliest start is kept.
                if (firstOpenTime.get() == 0L) {
                    AppMeasurementImpl.ensureInitialized(logger);
                    verboseLog.logArg(startTimestamp, "Persisting first open");
                    firstOpenTime.set(startTimestamp);
                }
                AppMeasurementImpl.ensureReady(eventProcessor);
                ConsentTracker consentTracker = eventProcessor.consentTracker;
                if (consentTracker.isPending() && consentTracker.isEnabled()) {
                    PreferencesStore trackerPrefs = ((AppMeasurementImpl) consentTracker.owner).prefs;
                    AppMeasurementImpl.ensureAvailable(trackerPrefs);
                    trackerPrefs.diagnosticsPref.set(null);
                }
                // When uploads are impossible, missing permissions, receiver and service are
                // reported only if measurement is enabled; a disabled app logs nothing here.
                if (!appMeasurementImpl.canUpload()) {
                    if (appMeasurementImpl.isEnabled()) {
                        if (!utils.hasPermission("android.permission.INTERNET")) {
                            AppMeasurementImpl.ensureInitialized(logger);
                            errorLog.log("App is missing INTERNET permission");
                        }
                        if (!utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                            AppMeasurementImpl.ensureInitialized(logger);
                            errorLog.log("App is missing ACCESS_NETWORK_STATE permission");
                        }
                        Context appContext = appMeasurementImpl.context;
                        // Receiver and service checks are skipped for instant apps and when
                        // settings.isInDynamite is true.
                        if (!ContextWrappers.forContext(appContext).isInstantApp() && !settings.isInDynamite()) {
                            if (!MeasurementUtils.isReceiverEnabled(appContext)) {
                                AppMeasurementImpl.ensureInitialized(logger);
                                errorLog.log("AppMeasurementReceiver not registered/enabled");
                            }
                            if (!MeasurementUtils.isServiceEnabled(appContext)) {
                                AppMeasurementImpl.ensureInitialized(logger);
                                errorLog.log("AppMeasurementService not registered/enabled");
                            }
                        }
                        AppMeasurementImpl.ensureInitialized(logger);
                        errorLog.log("Uploading is not possible. App measurement disabled");
                    }
                } else {
                    if (!TextUtils.isEmpty(appMeasurementImpl.getIdentity().getGmpAppId())) {
                        String currentAppId = appMeasurementImpl.getIdentity().getGmpAppId();
                        prefs.checkOnWorkerThread();
                        String storedAppId = prefs.getPreferences().getString("gmp_app_id", null);
                        boolean currentEmpty = TextUtils.isEmpty(currentAppId);
                        boolean storedEmpty = TextUtils.isEmpty(storedAppId);
                        // Example: stored "x" and current "y" wipe local data; a stored id that is
                        // empty or absent skips the wipe, and the current id is simply saved.
                        if (!currentEmpty && !storedEmpty) {
                            Preconditions.checkNotNull(currentAppId);
                            if (!currentAppId.equals(storedAppId)) {
                                AppMeasurementImpl.ensureInitialized(logger);
                                infoLog.log("Rechecking which service to use due to a GMP App Id change");
                                prefs.checkOnWorkerThread();
                                prefs.checkOnWorkerThread();
                                Boolean measurementEnabled;
                                // measurement_enabled is read before the clear and written back
                                // afterwards, so it is the only preference that survives the wipe.
                                if (prefs.getPreferences().contains("measurement_enabled")) {
                                    measurementEnabled = prefs.getPreferences().getBoolean("measurement_enabled", true);
                                } else {
                                    measurementEnabled = null;
                                }
                                SharedPreferences.Editor editor = prefs.getPreferences().edit();
                                editor.clear();
                                editor.apply();
                                if (measurementEnabled != null) {
                                    prefs.checkOnWorkerThread();
                                    SharedPreferences.Editor editor2 = prefs.getPreferences().edit();
                                    editor2.putBoolean("measurement_enabled", measurementEnabled);
                                    editor2.apply();
                                }
                                // After the wipe, local analytics data and service state are
                                // reset, first-open restarts at this startup, and the app instance
                                // id is cleared.
                                appMeasurementImpl.getLocalStore().resetAnalyticsData();
                                appMeasurementImpl.serviceClient.resetLocal();
                                appMeasurementImpl.serviceClient.disconnect();
                                firstOpenTime.set(startTimestamp);
                                appInstanceIdPref.set(null);
                            }
                        }
                        String newAppId = appMeasurementImpl.getIdentity().getGmpAppId();
                        prefs.checkOnWorkerThread();
                        SharedPreferences.Editor editor = prefs.getPreferences().edit();
                        editor.putString("gmp_app_id", newAppId);
                        editor.apply();
                    }
                    // Without analytics storage consent the stored app instance id is dropped
                    // before being cached.
                    if (!prefs.getConsent().isGranted(analyticsStorage)) {
                        appInstanceIdPref.set(null);
                    }
                    AppMeasurementImpl.ensureReady(eventProcessor);
                    String appInstanceId = appInstanceIdPref.get();
                    eventProcessor.cachedAppInstanceId.set(appInstanceId);
                    try {
                        // loadClass only tests whether that class is present; when it is missing,
                        // any stored feature rollouts are cleared with a warning.
                        utilsOwner.context.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                    } catch (ClassNotFoundException e) {
                        StringPreference featureRollouts = prefs.featureRolloutsPref;
                        if (!TextUtils.isEmpty(featureRollouts.get())) {
                            AppMeasurementImpl.ensureInitialized(logger);
                            logger.warnInternal.log("Remote config removed with active feature rollouts");
                            featureRollouts.set(null);
                        }
                    }
                    if (!TextUtils.isEmpty(appMeasurementImpl.getIdentity().getGmpAppId())) {
                        boolean enabled = appMeasurementImpl.isEnabled();
                        SharedPreferences preferences = prefs.preferences;
                        // deferred_analytics_collection is written only when neither the
                        // preference nor manifest metadata sets it, and takes the opposite of
                        // enabled.
                        if ((preferences == null ? true : !preferences.contains("deferred_analytics_collection"))
                                && !settings.hasDeferredCollectionMeta()) {
                            prefs.setDeferredCollection(!enabled);
                        }
                        if (enabled) {
                            AppMeasurementImpl.ensureReady(eventProcessor);
                            eventProcessor.startCollection();
                        }
                        // Session timer start, app instance id fetch and consent send run whether
                        // or not collection is enabled, but only for an app with an id.
                        SessionManager sessionManager = appMeasurementImpl.sessionManager;
                        AppMeasurementImpl.ensureReady(sessionManager);
                        sessionManager.timer.start();
                        appMeasurementImpl.getServiceClient().fetchAppInstanceId(new AtomicReference<>());
                        appMeasurementImpl.getServiceClient().sendConsent(prefs.consentSnapshot.read());
                    }
                }
                q8_2.a();
                if (settings.isFlagEnabled(null, FlagRegistry.triggerUrisFlag)) {
                    utils.checkOnWorkerThread();
                    if (utils.getAdServicesVersion() == 1L) {
                        // Example: with a 90 second flag, jitter 1000 and 60000 ms since boot,
                        // delay = 90000 + 1000 - 60000 = 31000 ms; long after boot the sum goes
                        // negative and clamps to 500.
                        long bootDelaySeconds = ((Integer) FlagRegistry.bootDelaySeconds.get(null)).intValue();
                        int jitter = new Random().nextInt(5000);
                        appMeasurementImpl.clock.getClass();
                        long delay = Math.max(500L, bootDelaySeconds * 1000L + jitter - SystemClock.elapsedRealtime());
                        if (delay > 500L) {
                            AppMeasurementImpl.ensureInitialized(logger);
                            verboseLog.logArg(delay, "Waiting to fetch trigger URIs until some time after boot. Delay in millis");
                        }
                        AppMeasurementImpl.ensureReady(eventProcessor);
                        eventProcessor.checkOnWorkerThread();
                        // The trigger task is created once, as a ConsentListener built with 0, and
                        // scheduled again on each startup.
                        if (eventProcessor.triggerTask == null) {
                            eventProcessor.triggerTask = new ConsentListener(eventProcessor, processorOwner, 0);
                        }
                        eventProcessor.triggerTask.schedule(delay);
                    }
                }
                // initFlag is set last, after every step above has run.
                prefs.initFlag.set(true);
                return;
            }
            case 9: {
                setConditionalProperty();
                return;
            }
            case 10: {
                replyWithSessionId();
                return;
            }
            case 11: {
                setDmaConsent();
                return;
            }
            case 12: {
                updateCachedId();
                return;
            }
            case 13: {
                onServiceConnected();
                return;
            }
            case 14: {
                dispatchAppInstanceId();
                return;
            }
            case 15: {
                retryConnect();
                return;
            }
            case 16: {
                // Kind 16 logs the processed upload and reports the job as finished to the service
                // held by the FlagSetter.
                FlagSetter flagSetter = (FlagSetter) firstArg;
                JobParameters jobParameters = (JobParameters) secondArg;
                Log.v("FA", "[sgtm] AppMeasurementJobService processed last Scion upload request.");
                ((JobServiceCallbacks) (Service) flagSetter.service).onJobFinished(jobParameters);
                return;
            }
            // Kind 17 resumes the completer on the dispatcher in firstArg without dispatching.
            case 17: {
                ((Completer) secondArg).resumeUndispatched((TaskDispatcher) firstArg);
                return;
            }
            case 18: {
                completeFromFuture();
                return;
            }
            case 19: {
                runContinuation();
                return;
            }
            case 20: {
                setTaskException();
                return;
            }
            case 21: {
                runSuccessContinuation();
                return;
            }
            case 22: {
                completeWithResult();
                return;
            }
            case 23: {
                cleanReferenceQueue();
                return;
            }
            case 24: {
                closeBarcodeDetector();
                return;
            }
            // Kind 25 and every unlisted value drain the executor queue; RuntimeExceptions are
            // handled inside drainQueue, so only an Error reaches this catch, after drainQueue's
            // finally has restored the interrupt.
            default: {
                try {
                    drainQueue();
                    return;
                } catch (Error e) {
                    // Mark the worker idle so a later submit can restart it
                    synchronized (((SequentialExecutor) this.secondArg).queue) {
                        ((SequentialExecutor) this.secondArg).workerRunningState = 1;
                    }
                    throw e;
                }
            }
        }
    }

    @Override
    public String toString() {
        // Kind 0 names this class and its callback; kind 25 shows the running Runnable or, between
        // tasks, the worker state name.
        switch (this.kind) {
            case 0: {
                DataRepository execute = new DataRepository(TaskRunner.class.getSimpleName());
                HealthInfoUiState callback = (HealthInfoUiState) this.secondArg;
                Wrapper holder = new Wrapper(19, false);
                ((Wrapper) execute.tail).next = holder;
                execute.tail = holder;
                holder.value = callback;
                return execute.toString();
            }
            case 25: {
                Runnable runnable = (Runnable) this.firstArg;
                String str;
                if (runnable != null) {
                    str = "SequentialExecutorWorker{running=" + runnable + "}";
                } else {
                    int state = ((SequentialExecutor) this.secondArg).workerRunningState;
                    // State codes map 1 to IDLE, 2 to QUEUING, 3 to QUEUED and 4 to RUNNING;
                    // anything else prints "null".
                    str = "SequentialExecutorWorker{state=" + (state != 1 ? (state != 2 ? (state != 3 ? (state != 4 ? "null" : "RUNNING") : "QUEUED") : "QUEUING") : "IDLE") + "}";
                }
                return str;
            }
            default:
                // Every other kind uses Object.toString.
                return super.toString();
        }
    }

    /**
     * Alternate argument order: target becomes secondArg and arg becomes firstArg, with kind given
     * last.
     */
    public TaskRunner(Object target, boolean flag, Object arg, int kind) {
        this.kind = kind;
        this.firstArg = arg;
        this.secondArg = target;
    }

    /**
     * Fixes kind 7; the binder goes to firstArg and referrerService to secondArg.
     */
    public TaskRunner(ReferrerService referrerService, b0_2 binder, ReferrerService otherService) {
        this.kind = 7;
        this.firstArg = binder;
        this.secondArg = referrerService;
    }

    /**
     * Fixes kind 10 and rejects a null processor at construction instead of at run time.
     */
    public TaskRunner(EventProcessor eventProcessor, l0_2 callback) {
        this.kind = 10;
        this.firstArg = callback;
        Objects.requireNonNull(eventProcessor);
        this.secondArg = eventProcessor;
    }

    /**
     * Fixes kind 25 with firstArg null, so toString shows the executor state until a task starts
     * running.
     */
    public TaskRunner(SequentialExecutor executor) {
        this.kind = 25;
        this.secondArg = executor;
    }
}
