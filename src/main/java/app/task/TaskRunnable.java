/*
 * Runs one of thirty unrelated deferred actions, chosen by the integer kind given at construction.
 * The constructor only stores kind, target and argument, and run() casts target and argument to
 * the types the chosen branch expects. Branches cover network-type classification, observer
 * registration and removal, value delivery to callbacks and futures, latch signalling,
 * playback-state application, message sending, metric forwarding and a one-way binder call. Kinds
 * 0 to 28 each have their own case; any other value, including negatives, falls to the default
 * permission-token branch. Callers must pair each kind with matching target and argument types, or
 * the casts throw ClassCastException.
 */
package app.task;

import app.bridge.ArrayTimeline;
import app.bridge.Monitor;
import app.bridge.PlayerHost;
import app.bridge.SavedStateHandle;
import app.bridge.SessionState;
import app.bridge.TrackHolder;
import app.callbacks.CallbackHandle;
import app.callbacks.ProxyRegistrar;
import app.camera.ApiRequestExecutorSendRequestWithCountContinuation;
import app.camera.ContactViewModel;
import app.camera.ContextLocal;
import app.camera.DiaryEditViewModel2;
import app.camera.Request;
import app.camera.ReservationUiState;
import app.camera.SettingsViewModel;
import app.camera.VitalDataItem;
import app.camera.Wrapper;
import app.channel.ReplyChannel;
import app.compose.MixedLambda;
import app.db.query.QueryArgs;
import app.db.query.QueryHolder;
import app.delegate.DelegateHost;
import app.delegate.PreviewSession;
import app.delegate.TaggedDelegate;
import app.dispatch.DispatchTask;
import app.events.DataItem;
import app.events.DataSink;
import app.events.Listener;
import app.events.ListenerRegistry;
import app.forecast.ForecastRepository;
import app.futures.ResultEmitter;
import app.health.PermissionBinder;
import app.health.PermissionStore;
import app.healthsync.EventCollector;
import app.healthsync.EventPayload;
import app.healthsync.HealthSink;
import app.holder.DelegatingHolder;
import app.image.ExecuteContinuation3;
import app.listeners.Listener2;
import app.livedata.LiveDataSource;
import app.messaging.Codec;
import app.messaging.Messenger;
import app.model.Event2;
import app.notify.Notifier;
import app.playback.PlaybackUpdate;
import app.queue.Item2;
import app.queue.MessageQueue;
import app.queue.MessageQueueRegistry;
import app.relay.Relay;
import app.scope.ScopeGuard;
import app.session.SessionHolder;
import app.session.SessionOwner;
import app.session.SessionRequest;
import app.session.SessionTask;
import app.sinks.SinkWrapper;
import app.source.PeriodId;
import app.support.CollectionUtils;
import app.support.Logger;
import app.surface.DiaryEditState2;
import app.task2.TaskItem;
import app.timeline.Timeline;
import app.util.DataFactory;
import context.ReplyHandler;
import event.Priority;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.l0_2;
import androidx.lifecycle.m0_2;
import androidx.lifecycle.n0_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Holds an action as plain data so it can be handed to an executor or handler and run later on
 * another thread.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(); 0 to 28 are explicit cases and every other value runs the
     * default branch.
     */
    public final int kind;
    /**
     * Receiver of the action; its type depends on kind, for example ForecastRepository for kinds 6
     * and 7.
     */
    public final Object target;
    /**
     * Second input of the action, cast per branch; for kinds 11 and 17 it is a latch that is
     * released when the branch finishes.
     */
    public final Object argument;

    public TaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // A case whose cast does not match the stored objects fails with ClassCastException before
        // any work is done.
        switch (kind) {
            case 0:
                FamilyViewModel fvm = (FamilyViewModel) target;
                Context context = (Context) argument;
                ListingRoute route = (ListingRoute) fvm.route;
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // This local shadows the kind field; it starts at 0 and stays 0 when no
                // ConnectivityManager is available or a SecurityException is thrown.
                int kind = 0;
                if (cm != null) {
                    try {
                        NetworkInfo info = cm.getActiveNetworkInfo();
                        // Having no active network, or one that is not connected, is reported as
                        // kind 1.
                        if (info == null || !info.isConnected()) {
                            kind = 1;
                        } else {
                            // Map the active network type (and mobile subtype) to a connection kind.
                            switch (info.getType()) {
                                case ConnectivityManager.TYPE_MOBILE:
                                case ConnectivityManager.TYPE_MOBILE_DUN:
                                case ConnectivityManager.TYPE_MOBILE_HIPRI:
                                    // Mobile networks are graded by subtype: GPRS/EDGE give 3,
                                    // UMTS through TD-SCDMA give 4, LTE 5, IWLAN 2 (the same as
                                    // Wi-Fi), NR 9, and any other subtype 6.
                                    switch (info.getSubtype()) {
                                        case TelephonyManager.NETWORK_TYPE_GPRS:
                                        case TelephonyManager.NETWORK_TYPE_EDGE:
                                            kind = 3; break;
                                        case TelephonyManager.NETWORK_TYPE_UMTS:
                                        case TelephonyManager.NETWORK_TYPE_CDMA:
                                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                                        case TelephonyManager.NETWORK_TYPE_HSPA:
                                        case TelephonyManager.NETWORK_TYPE_IDEN:
                                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                                        case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                                            kind = 4; break;
                                        case TelephonyManager.NETWORK_TYPE_LTE: kind = 5; break;
                                        case TelephonyManager.NETWORK_TYPE_IWLAN: kind = 2; break;
                                        case TelephonyManager.NETWORK_TYPE_NR: kind = 9; break;
                                        default: kind = 6;
                                    }
                                    break;
                                case ConnectivityManager.TYPE_WIFI: kind = 2; break;
                                case ConnectivityManager.TYPE_WIMAX: kind = 5; break;
                                case ConnectivityManager.TYPE_ETHERNET: kind = 7; break;
                                // Any transport not listed, such as Bluetooth or VPN, becomes 8.
                                default: kind = 8;
                            }
                        }
                    } catch (SecurityException e) {
                        kind = 0;
                    }
                }
                // On API 31 and above, kind 5 (LTE or WiMAX) goes to HealthInfoUiState.show
                // instead of being reported; for example an LTE phone on API 30 calls
                // reportNetwork(5), but on API 31 it does not.
                if (Build.VERSION.SDK_INT >= 31 && kind == 5) {
                    HealthInfoUiState.show(context, route);
                } else {
                    route.reportNetwork(kind);
                }
                return;
            case 1:
                DiaryEditViewModel2 owner1 = (DiaryEditViewModel2) target;
                n0_2 observer = (n0_2) argument;
                // Adds the observer to the owner's observer registry.
                owner1.getOwner().getObserverRegistry().register(observer);
                return;
            case 2:
                ContactViewModel vm = (ContactViewModel) target;
                Request e = (Request) argument;
                vm.getProcessor().handle(e);
                return;
            case 3:
                ContextLocal contextLocal = (ContextLocal) target;
                DiaryEditViewModel2 owner2 = (DiaryEditViewModel2) argument;
                // The lock makes the removal and the empty check one step, so two concurrent
                // removals cannot both tear down or miss the teardown.
                synchronized (contextLocal.lock) {
                    contextLocal.observers.remove(owner2);
                    // When the last observer leaves, the source is completed with null and both
                    // source and handle are cleared, so later use has to create them again.
                    if (contextLocal.observers.isEmpty()) {
                        contextLocal.source.complete(null);
                        contextLocal.source = null;
                        contextLocal.handle = null;
                    }
                }
                return;
            case 4:
                ApiRequestExecutorSendRequestWithCountContinuation producer = (ApiRequestExecutorSendRequestWithCountContinuation) target;
                VitalDataItem callback = (VitalDataItem) argument;
                // Pushes whatever value the producer's holder has now; the call is made even when
                // that value is null.
                callback.onValue(producer.holder.value);
                return;
            case 5:
                ReservationUiState surface = (ReservationUiState) target;
                String stackTrace = (String) argument;
                try {
                    // Blocks until the termination future finishes; on success the shared use
                    // counter is decremented and logged with the total count.
                    surface.terminationFuture.get();
                    surface.logCounts(ReservationUiState.usedCount.decrementAndGet(), "Surface terminated", ReservationUiState.totalCount.get());
                    return;
                } catch (Exception e3) {
                    // The captured stack trace of the caller is logged first so the origin is kept
                    // even though the exception below ends the task.
                    Logger.debug("DeferrableSurface", "Unexpected surface termination for " + surface + "\nStack Trace:\n" + stackTrace);
                    // closed and useCount are read under the surface lock so the message shows a
                    // consistent pair.
                    synchronized (surface.lock) {
                        throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", surface, surface.closed, Integer.valueOf(surface.useCount)), e3);
                    }
                }
            case 6:
                ForecastRepository repo = (ForecastRepository) target;
                VitalDataItem callback2 = (VitalDataItem) argument;
                // The current value of the observable source is read; a null result means no value
                // has been set yet.
                SettingsViewModel settings = (SettingsViewModel) ((m0_2) repo.source).d();
                // Unlike kind 7, a missing value is silently skipped and the callback is not
                // invoked.
                if (settings != null) {
                    callback2.onValue(settings.value);
                }
                return;
            case 7:
                ForecastRepository repo2 = (ForecastRepository) target;
                ResultEmitter emitter = (ResultEmitter) argument;
                SettingsViewModel settings2 = (SettingsViewModel) ((m0_2) repo2.source).d();
                // A future-style emitter cannot be left pending, so a missing value completes it
                // with an IllegalStateException instead.
                if (settings2 == null) {
                    emitter.setException(new IllegalStateException("Observable has not yet been initialized with a value."));
                } else {
                    emitter.set(settings2.value);
                }
                return;
            case 8:
                Map.Entry entry = (Map.Entry) target;
                SettingsViewModel settings3 = (SettingsViewModel) argument;
                VitalDataItem callback3 = (VitalDataItem) entry.getKey();
                // getClass() acts as a null check: a null value throws NullPointerException before
                // the callback runs.
                settings3.getClass();
                callback3.onValue(settings3.value);
                return;
            case 9:
                ExecuteContinuation3.onBitmapReady((ExecuteContinuation3) target, (Bitmap) argument);
                return;
            case 10:
                ListenerRegistry registry = (ListenerRegistry) target;
                Event2 event = (Event2) argument;
                // Listeners are notified while holding the registry lock, so registration changes
                // from other threads wait until dispatch ends.
                synchronized (registry.lock) {
                    ArrayList<Listener> listeners = registry.listeners;
                    // The size is read once, so listeners appended during dispatch are not visited
                    // in this pass.
                    for (int i = 0, size = listeners.size(); i < size; i++) {
                        listeners.get(i).onEvent(event, false);
                    }
                }
                return;
            case 11:
                DispatchTask dispatchTask = (DispatchTask) target;
                CountDownLatch latch = (CountDownLatch) argument;
                try {
                    MessageQueue queue = dispatchTask.queue;
                    // Takes the highest-priority item from the queue backend and schedules it on
                    // the shared executor with argument 1.
                    Item2 first = queue.backend.forPriority(Priority.HIGHEST);
                    MessageQueueRegistry.instance().executor.schedule(first, 1);
                } catch (Exception e4) {
                }
                // The latch is released whether or not scheduling threw, because the catch above
                // ends normally; a waiting thread is therefore not left blocked.
                latch.countDown();
                return;
            case 12:
                TaggedDelegate delegate = (TaggedDelegate) target;
                DiaryEditState2 state = (DiaryEditState2) argument;
                ((DelegateHost) delegate.target).stateSink.accept(state);
                return;
            case 13:
                PreviewSession producer2 = (PreviewSession) target;
                DiaryEditState2 pending = (DiaryEditState2) argument;
                DiaryEditState2 current = producer2.current;
                // Pending state is cleared only when the current state is the very same instance
                // that was passed in; a newer state stored meanwhile is kept.
                if (current != null && current == pending) {
                    producer2.current = null;
                    producer2.pending = null;
                }
                // The callback handle is closed and dropped in every case, even when the state did
                // not match.
                CallbackHandle handle = producer2.handle;
                if (handle != null) {
                    handle.close();
                    producer2.handle = null;
                }
                return;
            case 14:
                SinkWrapper wrapper = (SinkWrapper) target;
                DataItem item = (DataItem) argument;
                ((DataSink) wrapper.sink).submit(item, 3);
                return;
            case 15:
                ScopeGuard guard = (ScopeGuard) target;
                Runnable body = (Runnable) argument;
                // getClass() makes a null guard fail before the body runs, so release() is never
                // reached on a null guard.
                guard.getClass();
                try {
                    body.run();
                    return;
                } finally {
                    // The guard is released even when the body throws, so the scope it tracks is
                    // always closed.
                    guard.release();
                }
            case 16:
                l0_2 source = (LiveDataSource) target;
                j0_2 observer2 = (j0_2) argument;
                // The observer is registered on the source through a Wrapper around a Relay bound
                // to that same source.
                Relay relay = new Relay(2, source);
                source.l(observer2, new Wrapper(2, relay));
                return;
            case 17:
                DataFactory factory = (DataFactory) target;
                CountDownLatch latch2 = (CountDownLatch) argument;
                try {
                    factory.run();
                    return;
                } finally {
                    // Counting down in finally releases the waiting thread even if the factory
                    // throws; the exception still propagates.
                    latch2.countDown();
                }
            case 18:
                PlayerHost livePlayer = (PlayerHost) target;
                PlaybackUpdate update = (PlaybackUpdate) argument;
                // Updates are applied in batches: each one subtracts its operation count, and
                // state is applied only when the count reaches zero. For example, with
                // pendingCount 3, an update carrying 2 leaves 1 and nothing is applied; a
                // following update carrying 1 brings it to 0 and its info is applied.
                livePlayer.pendingCount -= update.operationCount;
                // A position from any update in the batch is remembered, so it still takes effect
                // when a later update closes the batch.
                if (update.hasPosition) {
                    livePlayer.pendingPosition = update.position;
                    livePlayer.pendingFlag = true;
                }
                if (livePlayer.pendingCount == 0) {
                    SavedStateHandle info = (SavedStateHandle) update.newInfo;
                    Timeline timeline = info.timeline;
                    // The timeline counts as cleared when the previously applied one had entries
                    // and the new one is empty; then the window index and position are reset to -1
                    // and 0.
                    boolean timelineCleared =
                            !livePlayer.playbackInfo.timeline.isEmpty() && timeline.isEmpty();
                    if (timelineCleared) {
                        livePlayer.windowIndex = -1;
                        livePlayer.windowPosition = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        List timelines =
                                Arrays.asList(((ArrayTimeline) timeline).timelines);
                        // The number of child timelines must equal the number of track holders, so
                        // each holder gets the child at the same index.
                        ComposeHelper.require(timelines.size() == livePlayer.trackHolders.size());
                        for (int i = 0; i < timelines.size(); i++) {
                            ((TrackHolder) livePlayer.trackHolders.get(i)).timeline = (Timeline) timelines.get(i);
                        }
                    }
                    boolean positionDiscontinuity = false;
                    long discontinuityWindowStartPositionUs = -9223372036854775807L;
                    if (livePlayer.pendingFlag) {
                        // A discontinuity exists when the period id differs or the position
                        // differs from the start position of the previous playback info.
                        positionDiscontinuity =
                                !info.periodId.equals(livePlayer.playbackInfo.periodId)
                                        || info.positionUs
                                        != livePlayer.playbackInfo.startPositionUs;
                        if (positionDiscontinuity) {
                            // For an empty timeline or an ad period the raw position is used;
                            // otherwise the period's offset is added, for example position
                            // 2,000,000 with offset 500,000 gives 2,500,000.
                            if (timeline.isEmpty() || info.periodId.isAd()) {
                                discontinuityWindowStartPositionUs = info.positionUs;
                            } else {
                                timeline.getPeriod(info.periodId.uid, livePlayer.period);
                                discontinuityWindowStartPositionUs =
                                        info.positionUs + livePlayer.period.offsetUs;
                            }
                        }
                    }
                    // The flag is reset before applying so the next batch starts without a pending
                    // position.
                    livePlayer.pendingFlag = false;
                    livePlayer.applyPlaybackInfo(
                            info,
                            1,
                            positionDiscontinuity,
                            livePlayer.pendingPosition,
                            discontinuityWindowStartPositionUs,
                            -1,
                            false);
                }
                return;
            case 19:
                QueryArgs queryArgs = (QueryArgs) target;
                String message = (String) argument;
                QueryHolder queryHolder = queryArgs.holder;
                // The message goes out as a two-element list: the query arguments first, then the
                // string.
                Object[] messageArgs = new Object[]{queryArgs, message};
                MixedLambda replyCallback = new MixedLambda(27);
                ProxyRegistrar registrar = queryHolder.registrar;
                Messenger messenger = (Messenger) registrar.messenger;
                Codec codec = registrar.codec();
                // The reply of the channel is handed to a ReplyHandler wrapping the callback built
                // above.
                new ReplyChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage", codec, null)
                        .send(CollectionUtils.asList(messageArgs), new ReplyHandler(23, replyCallback));
                return;
            case 20:
                // Kinds 20 to 24 each forward one kind of media metric event to the matching
                // static report method of the sink.
                HealthSink.reportTrackChange((HealthSink) target, (TrackChangeEvent) argument);
                return;
            case 21:
                HealthSink.reportNetwork((HealthSink) target, (NetworkEvent) argument);
                return;
            case 22:
                HealthSink.reportError((HealthSink) target, (PlaybackErrorEvent) argument);
                return;
            case 23:
                HealthSink.reportMetrics((HealthSink) target, (PlaybackMetrics) argument);
                return;
            case 24:
                HealthSink.reportState((HealthSink) target, (PlaybackStateEvent) argument);
                return;
            case 25:
                DelegatingHolder taskManager = (DelegatingHolder) target;
                TaskItem task = (TaskItem) argument;
                // The set itself is the lock object, so every thread that reads or changes it has
                // to synchronize on the same instance.
                synchronized ((HashSet) taskManager.target) {
                    ((HashSet) taskManager.target).remove(task);
                }
                return;
            case 26:
                // Kind 26 runs reportStatus(), which reads both fields with their own types.
                reportStatus();
                return;
            case 27:
                DelegatingHolder controller = (DelegatingHolder) target;
                SessionRequest request = (SessionRequest) argument;
                SessionOwner callback4 = (SessionOwner) controller.target;
                SessionHolder sessionHolder = callback4.session;
                Handler handler = sessionHolder.handler;
                // With no handler the request is dropped; otherwise it is posted as a SessionTask
                // so it runs on that handler's thread.
                if (handler != null) {
                    handler.post(new SessionTask(sessionHolder, request, 2));
                }
                return;
            case 28:
                List overlaySinks = (List) target;
                Notifier notifier = (Notifier) argument;
                // Each sink receives the same notifier value, in list order; a non-Listener2
                // element throws ClassCastException.
                for (Object sink : (Iterable) overlaySinks) {
                    ((Listener2) sink).accept(notifier.value);
                }
                return;
            default:
                // The default branch runs for every kind outside 0 to 28.
                PermissionStore permissionStore = (PermissionStore) target;
                PermissionBinder binder = (PermissionBinder) argument;
                // getClass() calls make a null store or binder fail at once with
                // NullPointerException.
                permissionStore.getClass();
                String token;
                try {
                    Context appContext = permissionStore.context;
                    String tokenKey = "token";
                    String storageId = "PermissionTokenManager.healthdata";
                    android.content.SharedPreferences tokenPrefs = appContext.getSharedPreferences(storageId, 0);
                    // A token that was never stored is sent as an empty string rather than null.
                    token = tokenPrefs.getString(tokenKey, null);
                    if (token == null) {
                        token = "";
                    }
                    binder.getClass();
                    // The parcel is taken from the pool and recycled in finally, so it returns to
                    // the pool even if transact throws.
                    android.os.Parcel data = android.os.Parcel.obtain();
                    try {
                        data.writeInterfaceToken("androidx.health.platform.client.impl.sdkservice.IGetPermissionTokenCallback");
                        data.writeString(token);
                        // Transaction code 1 with flag 1 (IBinder.FLAG_ONEWAY) makes a one-way
                        // call, which is why no reply parcel is passed.
                        binder.binder.transact(1, data, null, 1);
                    } finally {
                        data.recycle();
                    }
                } catch (RemoteException e5) {
                    // A failed binder call is only logged; the callback then never receives a
                    // token from this task.
                    Log.e("b", "HealthDataSdkService#getPermissionToken failed: " + e5.getMessage());
                }
                return;
        }
    }

    /**
     * Reports a status event to the player's event collector for the period now being read.
     */
    private void reportStatus() {
        SessionHolder t = (SessionHolder) target;
        // The empty synchronized block waits until any thread holding the monitor has released it
        // and gives a happens-before edge, so writes made under that lock are visible to the reads
        // below.
        synchronized ((Monitor) argument) {
        }
        SessionState session = t.session;
        String tag = TagHolder.tag;
        EventCollector collector = session.player.collector;
        // The event time is computed for the period id currently marked as reading in the
        // collector's queue, and the event is sent with code 1013.
        collector.send(collector.eventTime((PeriodId) collector.periodQueue.readingId), 1013, new EventPayload(27));
    }
}
