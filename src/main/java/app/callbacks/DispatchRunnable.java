/*
 * Carries an int selector and up to three payload objects, and on run() casts the payload to the
 * types that selector expects and performs one small deferred action. The actions include
 * configuring a video encoder session, stopping a codec, completing futures, relaying network and
 * web view callbacks, and scheduling background work. The constructors only store values. run()
 * reads kind once, and each branch reads first, second and third as its own types, so a caller
 * must pair each kind with matching objects or run() fails with a ClassCastException. Branch 18
 * creates a kind 17 instance and registers it as a future listener, which chains the completion
 * step onto an executor.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.util.Range;
import android.util.Size;
import android.view.ActionMode;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.camera.video.internal.compat.quirk.MediaCodecDefaultDataSpaceQuirk;
import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.e2_2;
import androidx.fragment.app.e_2;
import androidx.fragment.app.p_2;
import androidx.fragment.app.s1_2;
import androidx.fragment.app.x1_2;
import androidx.lifecycle.j0_2;
import androidx.lifecycle.n0_2;

import app.actionmode.ActionModeCallback;
import app.actionmode.ActionModeCloser;
import app.actionmode.ActionModeDelegate;
import app.actionmode.ActionModeHost;
import app.bridge.BridgeOptions;
import app.bridge.SessionHolder;
import app.camera.CallbackHolder;
import app.camera.CameraRef;
import app.camera.CodecProfile;
import app.camera.ListenerKey;
import app.camera.SurfaceProvider;
import app.camera.SurfaceSession;
import app.camera.SurfaceSessionImpl;
import app.chat.ThreadUtils;
import app.compose.MixedLambda;
import app.config.CameraConfig;
import app.config.DiaryEditState2;
import app.coroutines.CoroutineLauncher;
import app.coroutines.JobHandle;
import app.coroutines.TaskDispatcher;
import app.crypto.KeyEntry;
import app.crypto.KeysetCallback;
import app.db.query.ClientProxy;
import app.db.query.QueryRunner;
import app.db.query.ReplyCallback;
import app.delegate.SurfaceViewImpl;
import app.delegate.ViewDelegate;
import app.dispatch.DispatchCallback;
import app.disposal.DisposableAction;
import app.emoji.EmojiCompatImpl;
import app.emoji.EmojiConfig;
import app.emoji.EmojiLoadListener;
import app.emoji.EmojiLoader;
import app.emoji.FontProvider;
import app.encoder.CallbackRunnable;
import app.encoder.DataSpace;
import app.encoder.EncoderCallback;
import app.encoder.EncoderListenerRegistry;
import app.encoder.EncoderSettings;
import app.encoder.EncoderSettingsBuilder;
import app.encoder.EncoderTask;
import app.encoder.EncoderWrapper;
import app.encoder.SurfaceInput;
import app.encoder.VideoEncoder;
import app.event.ErrorEvent;
import app.event.IntentHandler;
import app.executor.SerialExecutor;
import app.executor.TaskExecutor;
import app.functions2.Producer0;
import app.future.FailedFuture;
import app.future.FutureListener;
import app.future.FutureUtils;
import app.futures.Completer;
import app.futures.ListenableResult;
import app.health.HealthDataContext;
import app.health.HealthDataService;
import app.healthconnect.Dispatcher;
import app.healthsync.HealthSyncClient;
import app.holder2.ObjectHolder;
import app.host.Checks;
import app.host.ConnectionHost;
import app.keyset.DataFactory;
import app.keyset.EditPhotoViewModel;
import app.keyset.KeysetSource;
import app.keyset.KeysetUtils;
import app.keyset.RelationshipSelection;
import app.lifecycle.ListenerCallback;
import app.math.Client;
import app.medicine.ActionRunner;
import app.messaging.BinaryCodec;
import app.model.WorkGenerationId;
import app.network.ApiCall;
import app.network.ApiResponse;
import app.network.ResponseCallback;
import app.quirks.Quirks;
import app.resolve.DefaultEncoderFactory;
import app.resolve.ResolutionPair;
import app.resolve.ResolutionResolver;
import app.state.StateCodes;
import app.support.CollectionUtils;
import app.support.ContextUtils;
import app.support.FontLoadCallback;
import app.support.FontProviderLookup;
import app.support.FutureFactory;
import app.support.FutureLauncher;
import app.support.Logger;
import app.support.WorkSpecIdFactory;
import app.surface.ProcessingWorker;
import app.sync.Completion;
import app.task.TaskRunnable;
import app.task2.ResultFuture;
import app.ui.OutputEdge;
import app.ui.TaskHost;
import app.ui2.SessionHost;
import app.view.SurfaceController;
import app.work.DataSource;
import app.work.WorkCallback;
import app.work.WorkItem;
import app.work.WorkListCollector;
import app.work.WorkListener;
import app.work.WorkRunner;
import app.work.WorkScheduler;
import app.worklog.WorkLogger;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Branches are picked by kind alone: cases 0 to 28 each have their own code, and every other
 * value, including 29, falls through to the default branch.
 */
public final class DispatchRunnable implements Runnable {
   /**
    * Selects the branch run() takes; fixed at construction and never changed.
    */
   public final int kind;
   /**
    * The three payload slots hold different types per kind; their meaning is set only by the
    * matching case in run().
    */
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * Fixes kind to 9; only callback, message and error are kept, and branch 9 builds its
    * ErrorEvent with a fixed value of 5 rather than this code.
    */
   public DispatchRunnable(EncoderCallback callback, int code, String message, Throwable error) {
      this.kind = 9;
      this.first = callback;
      this.second = message;
      this.third = error;
   }

   /**
    * General constructor; kind comes last, so the three payload objects must already be in the
    * order the chosen case reads them.
    */
   public DispatchRunnable(Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Kind 29 has no case of its own, so run() reaches the default branch, which reads a
    * SessionHost, a CameraConfig and a Completer.
    */
   public DispatchRunnable(SessionHost host, CameraConfig config, Completer completer) {
      this.kind = 29;
      Map map = Collections.EMPTY_MAP;
      this.first = host;
      this.second = config;
      this.third = completer;
   }

   /**
    * Kind 27 reads a TaskHost in the first slot; otherwise it matches the default branch.
    */
   public DispatchRunnable(TaskHost host, CameraConfig config, Completer completer) {
      this.kind = 27;
      Map map = Collections.EMPTY_MAP;
      this.first = host;
      this.second = config;
      this.third = completer;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            VideoRecorder recorder = (VideoRecorder)this.first;
            DiaryEditState2 request = (DiaryEditState2)this.second;
            SurfaceProvider surfaceProvider = (SurfaceProvider)this.third;
            boolean ignored;
            // A request that is already serviced is never configured again; it only produces the
            // warning in the else branch below.
            if (request.isServiced()) {
               ignored = true;
            } else {
               ContextLocal current = recorder.route.session;
               int stateIndex = StateCodes.toIndex(current.state);
               // State indexes 0, 2 and 4 always get a fresh session, whatever the current
               // session's request is.
               if (stateIndex == 0 || stateIndex == 2 || stateIndex == 4) {
                  ignored = false;
               } else if (stateIndex == 1 || stateIndex == 3) {
                  // a session in these states is only reused for a different surface request
                  ignored = (DiaryEditState2)current.surfaceRequest == request;
               } else {
                  // Any state index outside 0 to 4 is not expected here, so it fails loudly
                  // instead of being silently ignored.
                  throw new IllegalStateException("State " + ArgChecker.stateName(current.state) + " is not handled");
               }
            }

            if (!ignored) {
               ListingRoute route = recorder.route;
               // The new session shares the route's context, serial executor and handler, so its
               // callbacks run on the same threads as the route.
               ContextLocal session = new ContextLocal(route.context, route.serialExecutor, route.handler);
               VideoCapabilities capabilities = (VideoCapabilities)ListingRoute.getCameraInfo(recorder.route.kind);
               CameraConfig config = request.config;
               ResolutionPair resolution = ResolutionResolver.resolve(capabilities, config, recorder.route.mode);
               CameraIdentity identity = capabilities.identity;
               Size size = request.size;
               Range range = request.range;
               CodecProfile profile = resolution.profile;
               // When the resolved pair has a codec profile, settings come from ProcessingWorker,
               // which also receives that profile; otherwise DefaultEncoderFactory builds them
               // without one. get() yields the EncoderSettings either way.
               EncoderSettings settings = (EncoderSettings)(profile != null
                     ? new ProcessingWorker(resolution.codecInfo, surfaceProvider, identity, size, profile, config, range)
                     : new DefaultEncoderFactory(resolution.codecInfo, surfaceProvider, identity, size, config, range)).get();
               boolean forceDataSpace = recorder.route.forceDataSpace;
               // The data space is rewritten only when all three hold: settings ask for DEFAULT,
               // the route sets forceDataSpace, and the quirk is registered. For example,
               // forceDataSpace false keeps DEFAULT even on an affected device.
               if (settings.dataSpace == DataSpace.DEFAULT) {
                  MediaCodecDefaultDataSpaceQuirk quirk = (MediaCodecDefaultDataSpaceQuirk)Quirks.registry.getQuirk(MediaCodecDefaultDataSpaceQuirk.class);
                  if (forceDataSpace && quirk != null) {
                     DataSpace unspecified = DataSpace.UNSPECIFIED;
                     EncoderSettingsBuilder builder = new EncoderSettingsBuilder(0);
                     builder.mimeType = settings.mimeType;
                     builder.width = settings.width;
                     builder.height = settings.height;
                     builder.bitrate = settings.bitrate;
                     builder.frameRate = settings.frameRate;
                     builder.dataSpace = settings.dataSpace;
                     builder.colorRange = settings.colorRange;
                     builder.profile = settings.profile;
                     builder.iFrameInterval = settings.iFrameInterval;
                     builder.timeout = settings.timeout;
                     builder.dataSpace = unspecified;
                     settings = builder.build();
                  }
               }

               ResultFuture configured;
               // configure only proceeds from state index 0. In any other state the caller gets a
               // failed future holding the IllegalStateException, and nothing is thrown here.
               if (StateCodes.toIndex(session.state) != 0) {
                  IllegalStateException error = new IllegalStateException("configure() shouldn't be called in ".concat(ArgChecker.stateName(session.state)));
                  configured = new FailedFuture(1, error);
               } else {
                  // The state moves to 2 before any future is created, so a second configure on
                  // this session fails the index check above.
                  session.state = 2;
                  session.surfaceRequest = request;
                  Logger.debug("VideoEncoderSession", "Create VideoEncoderSession: " + session);
                  // The release and stop futures are created up front so later stages can wait on
                  // them before the start future settles.
                  session.releaseFuture = FutureFactory.create(new MemberState(session, 0));
                  session.stopFuture = FutureFactory.create(new MemberState(session, 1));
                  ListenableResult started = FutureFactory.create(new SessionStarter(session, request, settings, 0));
                  Client client = new Client(2, session);
                  Executor executor = (Executor)session.executor;
                  // The start listener runs on the session's own executor, not on the route's
                  // serial executor used below.
                  started.addListener(new FutureListener(0, started, client), executor);
                  configured = FutureUtils.wrap(started);
               }

               ListingRoute currentRoute = recorder.route;
               // The route points at the new session immediately, before configuration finishes,
               // so the next surface request sees it in the state check above.
               currentRoute.session = session;
               ObjectHolder holder = new ObjectHolder(4, recorder, session);
               SerialExecutor serialExecutor = currentRoute.serialExecutor;
               // The recorder reacts to the configure outcome on the route's serial executor,
               // which also serialises it with other route work.
               configured.addListener(new FutureListener(0, configured, holder), serialExecutor);
            } else {
               // Reached for a serviced request, or for a state index of 1 or 3 where the session
               // already holds this same request.
               Logger.warning("Recorder", "Ignore the SurfaceRequest " + request + " isServiced: " + request.isServiced() + " VideoEncoderSession: " + recorder.route.session + " has been configured with a persistent in-progress recording.");
            }
            break;
         }
         case 1: {
            AtomicBoolean cancelled = (AtomicBoolean)this.first;
            SurfaceSession surfaceSession = (SurfaceSessionImpl)this.second;
            UpdateCallback update = (UpdateCallback)this.third;
            // Throws unless called on the main thread, which keeps the flag and the two lists
            // consistent without locking.
            Checks.checkLooper("Surface update cancellation should only occur on main thread.", ThreadUtils.mainThread());
            // The cancel flag is set before removal, so code that already holds this update can
            // see that it was cancelled.
            cancelled.set(true);
            ((ArrayList)surfaceSession.owner.items).remove(update);
            // The update is dropped from both the owner's item list and the pending list; removing
            // it from only one would leave it to be delivered later.
            surfaceSession.pending.remove(update);
            break;
         }
         case 2: {
            IntentHandler handler = (IntentHandler)this.first;
            Intent intent = (Intent)this.second;
            Completion completion = (Completion)this.third;

            try {
               // completion is signalled in finally, so a waiter is released even when
               // handleIntent throws; the exception still propagates.
               handler.handleIntent(intent);
            } finally {
               completion.complete(null);
            }

            return;
         }
         case 3: {
            ViewGroup container = (ViewGroup)this.first;
            View view = (View)this.second;
            e_2 effect = (e_2)this.third;
            Intrinsics.checkNotNullParameter(container, "$container");
            Intrinsics.checkNotNullParameter(effect, "this$0");
            // endViewTransition ends the container's deferred removal of the view; after that the
            // third payload object is passed on.
            container.endViewTransition(view);
            effect.c.a.c(effect);
            break;
         }
         case 4: {
            e2_2 inOperation = (e2_2)this.first;
            e2_2 outOperation = (e2_2)this.second;
            p_2 transition = (p_2)this.third;
            Fragment inFragment = inOperation.c;
            Fragment outFragment = outOperation.c;
            boolean isPop = transition.o;
            x1_2 impl = s1_2.a;
            Intrinsics.checkNotNullParameter(inFragment, "inFragment");
            Intrinsics.checkNotNullParameter(outFragment, "outFragment");
            // On a pop the outgoing fragment is queried for its enter transition callback;
            // otherwise the incoming one is.
            if (isPop) {
               outFragment.getEnterTransitionCallback();
            } else {
               inFragment.getEnterTransitionCallback();
            }
            break;
         }
         case 5: {
            ObjectHolder holder = (ObjectHolder)this.first;
            ResponseCallback callback = (ResponseCallback)this.second;
            ApiResponse response = (ApiResponse)this.third;
            ApiCall call = (ApiCall)holder.secondary;
            // A call cancelled after its response arrived is reported as a failure with an
            // IOException reading "Canceled", and the response is discarded.
            if (call.canceler.isCanceled()) {
               callback.onFailure(call, new IOException("Canceled"));
            } else {
               callback.onResponse(call, response);
            }
            break;
         }
         case 6: {
            ObjectHolder holder = (ObjectHolder)this.first;
            ResponseCallback callback = (ResponseCallback)this.second;
            Throwable error = (Throwable)this.third;
            // The ApiCall comes from the holder's secondary slot, the same place branch 5 reads it
            // from.
            callback.onFailure((ApiCall)holder.secondary, error);
            break;
         }
         case 7: {
            EmojiConfig config = (EmojiConfig)this.first;
            FontLoadCallback callback = (FontLoadCallback)this.second;
            ThreadPoolExecutor executor = (ThreadPoolExecutor)this.third;
            try {
               // A missing provider for the configured authority is turned into a
               // RuntimeException, so it reaches the same failure path as any load error.
               FontProvider provider = FontProviderLookup.getProvider(config.authority);
               if (provider == null) {
                  throw new RuntimeException("EmojiCompat font provider not available on this device.");
               }

               EmojiCompatImpl loader = (EmojiCompatImpl)provider.loader;
               // The executor is stored under the loader's lock before load() starts, so loading
               // work can use it from the first callback.
               synchronized (loader.lock) {
                  loader.executor = executor;
               }

               ((EmojiLoader)provider.loader).load(new EmojiLoadListener(callback, executor));
            } catch (Throwable error) {
               // On any failure, including the missing provider, the callback is told first and
               // then the executor is shut down, so its threads do not linger.
               callback.onFailure(error);
               executor.shutdown();
            }
            break;
         }
         case 8: {
            VideoEncoder encoder = (VideoEncoder)this.first;
            ArrayList returned = (ArrayList)this.second;
            Runnable onStopped = (Runnable)this.third;
            // State 8 skips every codec call; stopping an encoder in that state only runs the
            // callback and the state handling below.
            if (encoder.state != 8) {
               if (!returned.isEmpty()) {
                  Logger.debug(encoder.tag, "encoded data and input buffers are returned");
               }

               // Flush-or-stop applies only to surface input that is not already stopping and only
               // when the crash quirk is absent. Any other case always calls stop().
               if (encoder.input instanceof SurfaceInput && !encoder.stopping
                     && Quirks.registry.getQuirk(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class) == null) {
                  // With stopOnRelease the codec is stopped; otherwise it is only flushed. Both
                  // paths mark the encoder as flushed.
                  if (encoder.stopOnRelease) {
                     Logger.debug(encoder.tag, "mMediaCodec.stop()");
                     encoder.codec.stop();
                  } else {
                     Logger.debug(encoder.tag, "mMediaCodec.flush()");
                     encoder.codec.flush();
                  }
                  encoder.flushed = true;
               } else {
                  Logger.debug(encoder.tag, "mMediaCodec.stop()");
                  encoder.codec.stop();
               }
            }

            // onStopped runs before the state is read, so a state it sets is what decides the next
            // step.
            onStopped.run();
            int state = encoder.state;
            // State 7 ends in finish(); every other state returns to state 1.
            if (state == 7) {
               encoder.finish();
            } else {
               // release() is skipped when the codec was just flushed or stopped on the surface
               // path.
               if (!encoder.flushed) {
                  encoder.release();
               }

               encoder.setState(1);
               // States 5 and 6 queue more work after resetting to 1. For state 6, two
               // EncoderTasks are queued in order, first kind 1 and then kind 0, each with its own
               // clock reading.
               if (state == 5 || state == 6) {
                  long time = encoder.clock.now();
                  encoder.executor.execute(new EncoderTask(encoder, time, 1));
                  if (state == 6) {
                     long stopTime = encoder.clock.now();
                     encoder.executor.execute(new EncoderTask(encoder, stopTime, 0));
                  }
               }
            }
            break;
         }
         case 9: {
            EncoderCallback callback = (EncoderCallback)this.first;
            String message = (String)this.second;
            Throwable error = (Throwable)this.third;
            // Errors from this branch are wrapped with the fixed event code 5 before reaching the
            // callback.
            callback.onError(new ErrorEvent(5, message, error));
            break;
         }
         case 10: {
            EncoderListenerRegistry registry = (EncoderListenerRegistry)this.first;
            ListenerKey key = (ListenerKey)this.second;
            Executor executor = (Executor)this.third;
            Map listeners = registry.listeners;
            // The getClass calls fail with NullPointerException on a null key or executor before
            // the map is changed.
            key.getClass();
            executor.getClass();
            listeners.put(key, executor);
            ListenerCallback callback = registry.callback;
            // The listener's first callback is posted on the executor it registered with, right
            // after it is recorded.
            executor.execute(new ValueAction(23, key, callback));
            break;
         }
         case 11: {
            EncoderWrapper wrapper = (EncoderWrapper)this.first;
            Executor executor = (Executor)this.second;
            EncoderCallback callback = (EncoderCallback)this.third;
            VideoEncoder encoder = wrapper.encoder;
            // An encoder in state 8 posts nothing. A rejecting executor is logged rather than
            // rethrown, so the caller of run() is not affected.
            if (encoder.state != 8) {
               try {
                  Objects.requireNonNull(callback);
                  executor.execute(new CallbackRunnable(callback, 2));
               } catch (RejectedExecutionException error) {
                  Logger.error(encoder.tag, "Unable to post to the supplied executor.", error);
               }
            }
            break;
         }
         case 12: {
            AtomicBoolean cancelled = (AtomicBoolean)this.first;
            Completer completer = (Completer)this.second;
            DisposableAction action = (DisposableAction)this.third;
            // When the flag is already set, the completer is left untouched; whoever set the flag
            // is expected to settle it.
            if (!cancelled.get()) {
               try {
                  // dispose() must return normally for the completer to receive null; any
                  // throwable from it fails the completer instead.
                  action.dispose();
                  completer.set(null);
               } catch (Throwable error) {
                  completer.setException(error);
               }
            }
            break;
         }
         case 13: {
            AtomicBoolean cancelled = (AtomicBoolean)this.first;
            Completer completer = (Completer)this.second;
            Producer0 producer = (Producer0)this.third;
            if (!cancelled.get()) {
               try {
                  // The produced value completes the future; a throwable from produce() becomes
                  // the future's exception instead of escaping run().
                  completer.set(producer.produce());
               } catch (Throwable error) {
                  completer.setException(error);
               }
            }
            break;
         }
         case 14: {
            Throwable error = (Throwable)this.first;
            CallbackHolder holder = (CallbackHolder)this.second;
            List result = (List)this.third;
            // A non-null error wins, even if a result list was also supplied; success is reported
            // only when error is null.
            if (error != null) {
               holder.callback.onError(error);
            } else {
               holder.callback.onSuccess(result);
            }
            break;
         }
         case 15: {
            ArrayList cameras = (ArrayList)this.first;
            n0_2 observer = (n0_2)this.second;
            String cameraId = (String)this.third;
            try {
               Object match = null;
               int size = cameras.size();
               // A linear search keeps the first camera whose id equals cameraId; later duplicates
               // are never looked at.
               for (int i = 0; i < size; i++) {
                  Object candidate = cameras.get(i);
                  if (Intrinsics.areEqual(((CameraRef)candidate).getId(), cameraId)) {
                     match = candidate;
                     break;
                  }
               }

               CameraRef camera = (CameraRef)match;
               // A missing camera or a camera without live data leaves the observer unchanged. An
               // IllegalArgumentException from the lookup is swallowed below.
               if (camera != null) {
                  j0_2 liveData = camera.getLiveData();
                  if (liveData != null) {
                     liveData.i(observer);
                  }
               }
            } catch (IllegalArgumentException ignored) {
            }
            break;
         }
         case 16:
            SurfaceController.attach((SurfaceController)this.first, (SurfaceView)this.second, (DispatchCallback)this.third);
            break;
         case 17: {
            WorkScheduler scheduler = (WorkScheduler)this.first;
            ListenableResult result = (ListenableResult)this.second;
            WorkRunner runner = (WorkRunner)this.third;
            scheduler.getClass();

            // a failed or interrupted run is rescheduled
            boolean reschedule = true;
            try {
               reschedule = (Boolean)result.future.get();
            } catch (InterruptedException | ExecutionException ignored) {
            }

            synchronized (scheduler.lock) {
               WorkGenerationId id = WorkSpecIdFactory.create(runner.workSpec);
               String workSpecId = id.workSpecId;
               // The runner entry is removed only if it is still this runner, so a newer runner
               // registered for the same id is kept.
               if (scheduler.getRunner(workSpecId) == runner) {
                  scheduler.removeRunner(workSpecId);
               }

               // The log and the listener notifications run under the scheduler lock, so listeners
               // see the runner map already updated.
               WorkLogger.get().info(WorkScheduler.TAG, WorkScheduler.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + reschedule);
               ArrayList listeners = scheduler.listeners;
               int size = listeners.size();
               for (int i = 0; i < size; i++) {
                  ((WorkListener)listeners.get(i)).onExecuted(id, reschedule);
               }
            }
            break;
         }
         case 18: {
            DataSource source = (DataSource)this.first;
            WorkItem item = (WorkItem)this.second;
            WorkScheduler scheduler = (WorkScheduler)source.scheduler;
            scheduler.getClass();
            WorkGenerationId id = item.id;
            String workSpecId = id.workSpecId;
            ArrayList tags = new ArrayList<>();
            ConnectionHost host = scheduler.host;
            WorkListCollector collector = new WorkListCollector(scheduler, tags, workSpecId, 0);
            // The WorkSpec and its tags are loaded through the host, which fills the tags list
            // through the collector.
            od.m_2 workSpec = (od.m_2)host.execute(new ActionRunner(20, collector));
            // A missing WorkSpec is logged and handed to a kind 10 TaskRunnable on the scheduler's
            // executor, with no runner created.
            if (workSpec == null) {
               WorkLogger.get().warning(WorkScheduler.TAG, "Didn't find WorkSpec for id " + id);
               scheduler.environment.executor.execute(new TaskRunnable(10, scheduler, id));
            } else {
               synchronized (scheduler.lock) {
                  boolean running;
                  synchronized (scheduler.lock) {
                     running = scheduler.getRunner(workSpecId) != null;
                  }

                  // While a runner exists for this id, an item of the same generation joins the
                  // pending set; a different generation is handed off to kind 10.
                  if (running) {
                     Set items = (Set)scheduler.pending.get(workSpecId);
                     // The existing set is assumed non-empty; one item stands in for the
                     // generation of the whole set.
                     if (((WorkItem)items.iterator().next()).id.generation == id.generation) {
                        items.add(item);
                        WorkLogger.get().info(WorkScheduler.TAG, "Work " + id + " is already enqueued for processing");
                     } else {
                        scheduler.environment.executor.execute(new TaskRunnable(10, scheduler, id));
                     }
                     return;
                  }

                  // A WorkSpec whose value here differs from the item's generation is not started,
                  // but handed to the same kind 10 task.
                  if (workSpec.t != id.generation) {
                     scheduler.environment.executor.execute(new TaskRunnable(10, scheduler, id));
                     return;
                  }

                  ProcessingWorker worker = new ProcessingWorker(scheduler.context, scheduler.database, scheduler.environment, scheduler, scheduler.host, workSpec, tags);
                  WorkRunner runner = new WorkRunner(worker);
                  TaskDispatcher dispatcher = runner.processor.dispatcher;
                  JobHandle job = CoroutineLauncher.newJob();
                  dispatcher.getClass();
                  ListenableResult result = FutureLauncher.launch(ContextUtils.combine(dispatcher, job), new WorkCallback(runner, null, 1));
                  // The kind 17 instance cleans up after this run. It is registered before the
                  // runner is stored, but it takes the same lock, so its removal waits until the
                  // put below is done.
                  DispatchRunnable onDone = new DispatchRunnable(scheduler, result, runner, 17);
                  TaskExecutor executor = scheduler.environment.executor;
                  result.future.addListener(onDone, executor);
                  scheduler.runners.put(workSpecId, runner);
                  // Each new run starts with a pending set holding only this item; later items of
                  // the same generation are added above.
                  HashSet items = new HashSet<>();
                  items.add(item);
                  scheduler.pending.put(workSpecId, items);
               }
               WorkLogger.get().info(WorkScheduler.TAG, WorkScheduler.class.getSimpleName() + ": processing " + id);
            }
            break;
         }
         case 19: {
            ViewDelegate delegate = (ViewDelegate)this.first;
            DiaryEditState2 request = (DiaryEditState2)this.second;
            SessionStarter starter = (SessionStarter)this.third;
            SurfaceViewImpl impl = delegate.impl;
            impl.prepare();
            // A pending release cancels the new request at once, completes it with null, and
            // clears the flag, so only one request is dropped.
            if (impl.pendingRelease) {
               impl.pendingRelease = false;
               request.cancel();
               request.completer.set(null);
            } else {
               // The request and starter are kept so the surface can be handed over once it
               // exists; surfaceReady is reset for the new size.
               impl.request = request;
               impl.starter = starter;
               Size size = request.size;
               impl.size = size;
               impl.surfaceReady = false;
               // When no surface is ready yet, the holder is resized to the request size, and the
               // request waits for the new surface.
               if (!impl.isReady()) {
                  Logger.debug("SurfaceViewImpl", "Wait for new Surface creation.");
                  impl.parent.surfaceView.getHolder().setFixedSize(size.getWidth(), size.getHeight());
               }
            }
            break;
         }
         case 20: {
            j9.o0 player = (j9.o0)this.first;
            KeysetSource source = (KeysetSource)this.second;
            KeyEntry selected = (KeyEntry)this.third;
            HealthSyncClient client = player.client;
            // The keyset is rebuilt from the source's keys on every run.
            DataFactory keys = source.getKeys();
            com.google.crypto.tink.internal.q_2 tracker = client.keysetBuilder;
            EditPhotoViewModel model = client.photoModel;
            model.getClass();
            tracker.getClass();
            tracker.b = KeysetUtils.toKeyset(keys);
            // With an empty key list, neither the first key nor the selected entry is recorded,
            // and the earlier values stay.
            if (!keys.isEmpty()) {
               tracker.e = (KeyEntry)keys.get(0);
               selected.getClass();
               tracker.f = selected;
            }

            // That builder result is created only while it is still null, so later runs reuse the
            // first one.
            if (tracker.d == null) {
               tracker.d = com.google.crypto.tink.internal.q_2.d(model, (KeysetUtils)tracker.b, (KeyEntry)tracker.e, (RelationshipSelection)tracker.a);
            }

            tracker.j(((BridgeOptions)model).getConfig());
            break;
         }
         case 21: {
            SessionHolder holder = (SessionHolder)this.first;
            Pair pair = (Pair)this.second;
            KeysetCallback callback = (KeysetCallback)this.third;
            ((HealthSyncClient)holder.session.client).handleKeyEvent((Integer)pair.first, (KeyEntry)pair.second, callback);
            break;
         }
         case 22: {
            Object[] args = new Object[3];
            ClientProxy proxy = (ClientProxy)this.first;
            WebView view = (WebView)this.second;
            ClientCertRequest request = (ClientCertRequest)this.third;
            QueryRunner api = proxy.runner;
            // The argument order proxy, view, request is the order the receiving side of the
            // channel reads.
            args[0] = proxy;
            args[1] = view;
            args[2] = request;
            MixedLambda reply = new MixedLambda(29);
            api.getClass();
            // A null view or request throws before anything is sent on the channel.
            Intrinsics.checkNotNullParameter(view, "viewArg");
            Intrinsics.checkNotNullParameter(request, "requestArg");
            TokenRefresher registrar = api.refresher;
            registrar.getClass();
            em.f_2 messenger = (em.f_2)registrar.messenger;
            BinaryCodec codec = registrar.getCodec();
            // The message goes out on the channel named here using the registrar's codec; the
            // reply goes through ReplyCallback variant 6.
            new ak.z_2(messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedClientCertRequest", codec, null)
                  .f0(CollectionUtils.toList(args), new ReplyCallback(reply, 6));
            break;
         }
         case 23: {
            Object[] args = new Object[3];
            ClientProxy proxy = (ClientProxy)this.first;
            WebView view = (WebView)this.second;
            WebResourceRequest request = (WebResourceRequest)this.third;
            QueryRunner api = proxy.runner;
            args[0] = proxy;
            // Same layout as branch 22: proxy, view and request, in that order.
            args[1] = view;
            args[2] = request;
            MixedLambda reply = new MixedLambda(29);
            api.getClass();
            Intrinsics.checkNotNullParameter(view, "webViewArg");
            Intrinsics.checkNotNullParameter(request, "requestArg");
            TokenRefresher registrar = api.refresher;
            registrar.getClass();
            em.f_2 messenger = (em.f_2)registrar.messenger;
            BinaryCodec codec = registrar.getCodec();
            // Only the channel name and the ReplyCallback variant, 7 here, differ from branch 22.
            new ak.z_2(messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.requestLoading", codec, null)
                  .f0(CollectionUtils.toList(args), new ReplyCallback(reply, 7));
            break;
         }
         case 24: {
            ActionModeHost host = (ActionModeHost)this.first;
            ActionModeDelegate delegate = (ActionModeDelegate)this.second;
            ActionModeCloser closer = (ActionModeCloser)this.third;
            // Type 1 is ActionMode.TYPE_FLOATING, so a floating mode is requested over the host
            // view.
            ActionMode mode = host.view.startActionMode(new ActionModeCallback(delegate), 1);
            Intrinsics.areEqual(host.activeMode, mode);
            // If the view refuses to start a mode, the closer runs so callers do not wait for a
            // mode that never appears.
            if (mode == null) {
               closer.close();
            }
            break;
         }
         case 25: {
            HealthDataContext context = (HealthDataContext)this.first;
            String token = (String)this.second;
            HealthDataService service = (HealthDataService)this.third;
            // commit() writes the token synchronously, before the service call, so it is stored
            // even if the call below fails.
            context.appContext.getSharedPreferences("PermissionTokenManager.healthdata", 0).edit().putString("token", token).commit();

            try {
               service.getClass();
               Parcel parcel = Parcel.obtain();

               try {
                  parcel.writeInterfaceToken("androidx.health.platform.client.impl.sdkservice.ISetPermissionTokenCallback");
                  // Transaction code 1 is sent with IBinder.FLAG_ONEWAY and no reply parcel, so
                  // this does not wait for the service.
                  service.binder.transact(1, parcel, null, 1);
               } finally {
                  // The parcel is recycled in finally, so a failed transact does not leak it.
                  parcel.recycle();
               }
            } catch (RemoteException error) {
               // A RemoteException is only logged; the token saved above is not rolled back.
               Log.e("b", "HealthDataSdkService#setPermissionToken failed: " + error.getMessage());
            }
            break;
         }
         case 26: {
            TaskHost host = (TaskHost)this.first;
            Runnable whenReady = (Runnable)this.second;
            Runnable otherwise = (Runnable)this.third;
            // Exactly one of the two runnables runs, chosen by the host's ready flag at this
            // moment.
            if (host.ready) {
               whenReady.run();
            } else {
               otherwise.run();
            }
            break;
         }
         case 27: {
            TaskHost host = (TaskHost)this.first;
            CameraConfig config = (CameraConfig)this.second;
            Map map = Collections.EMPTY_MAP;
            Completer completer = (Completer)this.third;

            try {
               // A RuntimeException from apply fails the completer; any other throwable propagates
               // out of run() and leaves the completer unset.
               host.session.apply(config);
               completer.set(null);
            } catch (RuntimeException error) {
               completer.setException(error);
            }
            break;
         }
         case 28:
            ((Dispatcher)this.first).linkOutputEdge((OutputEdge)this.second, (Map.Entry)this.third);
            break;
         default: {
            // Reached for kind 29 and for any other kind not listed above; it mirrors branch 27
            // but applies the config through a SessionHost.
            SessionHost host = (SessionHost)this.first;
            CameraConfig config = (CameraConfig)this.second;
            Map map = Collections.EMPTY_MAP;
            Completer completer = (Completer)this.third;

            try {
               host.session.apply(config);
               completer.set(null);
            } catch (RuntimeException error) {
               completer.setException(error);
            }
         }
      }
   }
}
