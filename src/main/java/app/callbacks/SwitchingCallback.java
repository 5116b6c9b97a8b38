/*
 * Implements many unrelated callback interfaces over one argument slot, with an integer kind
 * choosing which cast and which action each interface method applies. The meaning of a kind
 * depends on the method that is called, and each method's default branch handles every kind it
 * does not list. The onResult branches cooperate around a camera registry. The shutdown branch
 * creates the registry's deinit future through a new instance of kind 23, and that branch stores
 * the completer under the same registry lock. Checked exceptions from image handling leave through
 * sneakyThrow, so they reach callers without being declared.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import core.CameraImage;
import core.CameraZoomState;
import core.SafeImageReader;

import runtime.ValueHolder;

import support.CameraLog;
import support.FutureAdapters;
import support.TaskResults;

import player.PlaybackEvent;

import common.CameraExecutors;
import common.GestureEvent;
import common.RecordSupport;
import common.Threads;

import cameraimpl.ImageAvailableListener;
import cameraimpl.ImageSource;
import cameraimpl.MutableTagBundle;
import cameraimpl.SessionConfigBuilder;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import fetch.ForecastRepository;

/** Callback adapter whose behaviour is selected by {@code kind}. */
public final class SwitchingCallback implements
        futures.FutureResolver,
        tasks.TaskContinuation,
        tasks.TaskCompleteListener,
        core.ImageForwarder,
        ImageAvailableListener,
        extractor.TimestampConverter,
        com.google.gson.internal.ObjectConstructor,
        channel.MessageReply,
        events.EventListener,
        sei.SeiConsumer,
        arch.ValueFunction,
        androidx.sqlite.db.a_2,
        mediautil.ListenerEvent {
    /**
     * Shared by all interface methods; for example, 8 selects the counting image listener, but
     * only inside onImageAvailable.
     */
    public final int kind;
    /**
     * Holds the one object each branch casts to its expected type, such as a builder, registry,
     * latch, Context or Constructor.
     */
    public final Object arg;

    public SwitchingCallback(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    /**
     * The use case is not stored; only the builder is kept, with kind 0, for the stream-update
     * branch of onResult.
     */
    public SwitchingCallback(VideoCaptureUseCase useCase, SessionConfigBuilder builder) {
        this.kind = 0;
        this.arg = builder;
    }

    /**
     * Each branch wires the completer into some other object and returns a label string for it;
     * the stream-update label appends the completer's hash in hex, for example
     * "androidx.camera.video.VideoCapture.streamUpdate[0x1f]".
     */
    @Override
    public Object onResult(futures.Completer completer) {
        switch (this.kind) {
            case 0: {
                SessionConfigBuilder videoCapture = (SessionConfigBuilder) this.arg;
                // The completer's hash code serves as the tag value, and the same number appears
                // in the returned label, which ties the tag to this completer.
                Integer previousStreamUpdate = completer.hashCode();
                ((MutableTagBundle) videoCapture.captureConfigBuilder.tagBundle).tags.put(
                        "androidx.camera.video.VideoCapture.streamUpdate", previousStreamUpdate);
                // The same AtomicBoolean instance is handed to both the capture callback and the
                // cancellation task, so the two share this state.
                AtomicBoolean surfaceTaskCancelled = new AtomicBoolean(false);
                StreamUpdateCallback surfaceTask = new StreamUpdateCallback(surfaceTaskCancelled, completer, videoCapture);
                CancellationTask surfaceTaskCallback = new CancellationTask(surfaceTaskCancelled, videoCapture, surfaceTask, 1);
                // With the direct executor, the cancellation task runs on whichever thread cancels
                // the completer.
                completer.addCancellationListener(surfaceTaskCallback, CameraExecutors.directExecutor());
                videoCapture.captureConfigBuilder.addCameraCaptureCallback(surfaceTask);
                return String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate",
                        Integer.valueOf(completer.hashCode()));
            }
            // Shuts down the coordinator, then gets a future for the registry's release, and
            // completes the completer through a DispatchTask on the camera executor once that
            // future finishes.
            case 5: {
                core.CameraRuntime camera = (core.CameraRuntime) this.arg;
                camera.cameraCoordinator.shutdown();
                cameraimpl.CameraRegistry deferrableSurfaceRepository = camera.cameraRepository;
                Object lock = deferrableSurfaceRepository.lock;
                concurrency.ObservableFuture releaseFuture;
                synchronized (lock) {
                    // With no cameras left, the registry returns its existing deinit future, or an
                    // immediate null future if it never had one; no new release is started.
                    if (deferrableSurfaceRepository.cameras.isEmpty()) {
                        releaseFuture = deferrableSurfaceRepository.deinitFuture;
                        if (releaseFuture == null) {
                            releaseFuture = futureutil.ImmediateFutures.NULL_FUTURE;
                        }
                    } else {
                        futures.CompleterFuture deinitFuture = deferrableSurfaceRepository.deinitFuture;
                        if (deinitFuture == null) {
                            // Built only once per registry; a later shutdown reuses the stored
                            // future instead of creating another one.
                            deinitFuture = FutureAdapters.getFuture(new SwitchingCallback(23, deferrableSurfaceRepository));
                            deferrableSurfaceRepository.deinitFuture = deinitFuture;
                        }
                        // The cameras are copied into releasingCameras before any release starts,
                        // and the map is cleared afterwards, so the next shutdown call takes the
                        // empty branch.
                        deferrableSurfaceRepository.releasingCameras.addAll(deferrableSurfaceRepository.cameras.values());
                        for (cameraimpl.InternalCamera internalCamera
                                : (Collection<cameraimpl.InternalCamera>) deferrableSurfaceRepository.cameras.values()) {
                            // Each camera gets its own release listener, which receives both the
                            // registry and that camera.
                            internalCamera.release().addListener(
                                    new app.task.TaskRunnable(3, deferrableSurfaceRepository, internalCamera),
                                    CameraExecutors.directExecutor());
                        }
                        deferrableSurfaceRepository.cameras.clear();
                        releaseFuture = deinitFuture;
                    }
                }
                releaseFuture.addListener(new DispatchTask(9, camera, completer), camera.cameraExecutor);
                return "CameraX shutdownInternal";
            }
            case 21: {
                datasource.DataFetcher widgetDataSource = (datasource.DataFetcher) this.arg;

                widgetDataSource.fetchConfig.executor.execute(new DispatchTask(22, widgetDataSource, completer));
                return "fetchData";
            }
            // The lock is the same one the shutdown branch holds while it creates the deinit
            // future.
            case 23: {
                cameraimpl.CameraRegistry repo = (cameraimpl.CameraRegistry) this.arg;
                synchronized (repo.lock) {
                    repo.deinitCompleter = completer;
                }
                return "CameraRepository-deinit";
            }
            // The label embeds the uptime at creation, for example "repo [fetch@52310]", so
            // repeated fetches on one repository get different labels.
            case 24: {
                ForecastRepository currentRepository = (ForecastRepository) this.arg;
                CameraExecutors.mainThreadExecutor().execute(new app.task.TaskRunnable(7, currentRepository, completer));
                return currentRepository + " [fetch@" + SystemClock.uptimeMillis() + "]";
            }
            default: {
                ((view.TextureViewRenderer) this.arg).nextFrameCompleter.set(completer);
                return "textureViewImpl_waitForNextFrame";
            }
        }
    }

    /**
     * The result is the listener; kind 28 passes it a playback state, and every other kind passes
     * it a playback event.
     */
    @Override
    public void onItemReady(Object result) {
        switch (this.kind) {
            case 28: {
                player.PlaybackState bundleAsync = (player.PlaybackState) this.arg;
                final player.PlayerListener asyncBundle = (player.PlayerListener) result;
                asyncBundle.onStateChanged(bundleAsync);
                break;
            }
            default: {
                PlaybackEvent bundleAsync = (PlaybackEvent) this.arg;
                final player.PlayerListener asyncBundle = (player.PlayerListener) result;
                asyncBundle.onEvent(bundleAsync);
                break;
            }
        }
    }



    /**
     * Kind 8 counts images and processes them; every other kind drains and closes any image it
     * finds, so none stays held.
     */
    @Override
    public void onImageAvailable(ImageSource imageReader) {
        // close() is declared to throw a checked exception; it is rethrown unchecked.
        try {
            switch (this.kind) {
                case 8: {
                    SafeImageReader get = (SafeImageReader) this.arg;
                    synchronized (get.lock) {
                        // The count is raised under the reader's lock before processing begins, so
                        // the increment is serialized with other code that holds that lock.
                        get.imageCount = get.imageCount + 1;
                    }
                    get.processImageAvailable(imageReader);
                    break;
                }
                default: {
                    try {
                        AutoCloseable image = imageReader.acquireLatestImage();
                        if (image != null) {
                            // Fails when the call is not on the main thread, so this draining
                            // listener must be registered to run there.
                            Threads.checkMainThread();
                            CameraLog.warn("CaptureNode",
                                    "Discarding ImageProxy which was inadvertently acquired: " + image);
                            image.close();
                        }
                    } catch (IllegalStateException e) {
                        // Ignored.
                    }
                    break;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked or not, unchanged, so close() failures are not
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A null reply, or a reply whose "handled" value is missing or not boolean, counts as not
     * handled; the response handler is notified in every case.
     */
    @Override
    public void onKeyEventHandled(Object reply) {
        boolean handled = false;
        if (reply != null) {
            try {
                JSONObject annotation = (JSONObject) reply;
                handled = annotation.getBoolean("handled");
            } catch (JSONException e) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
            }
        }
        ((player.KeyEventResponseHandler) ((keys.KeyEventReplyHolder) this.arg).responseHandler).onHandled(handled);
    }


    /**
     * Both branches decode timed caption payloads into the reader's outputs: kind 18 parses SEI
     * messages, and every other kind parses raw CC data.
     */
    @Override
    public void dispatchTimed(long presentationTimeUs, mediautil.ParsableBytes task) {
        switch (this.kind) {
            case 18: {
                extractor.CaptionUtil.consumeSei(presentationTimeUs, task, ((captions.CaptionReader) this.arg).outputs);
                break;
            }
            default: {
                extractor.CaptionUtil.consumeCcData(presentationTimeUs, task, ((captions.CaptionReader) this.arg).outputs);
                break;
            }
        }
    }

    /**
     * Converts microseconds to a sample index; for example, 500000 µs at 44100 Hz gives 500000 *
     * 44100 / 1000000 = 22050, which is then clamped to the range 0 to totalSamples - 1.
     */
    @Override
    public long scaleTimestamp(long srcTime) {
        long rawTimestamp = (srcTime * ((extractor.StreamMetadata) this.arg).sampleRate) / 1000000;
        return mediautil.MediaUtil.constrainValue(rawTimestamp, 0, ((extractor.StreamMetadata) this.arg).totalSamples - 1);
    }

    /**
     * Kind 13 calls a stored no-argument constructor; every other kind allocates the stored class
     * through Gson's UnsafeAllocator, which does not run any constructor.
     */
    @Override
    public Object construct() {
        switch (this.kind) {
            case 13: {
                Constructor<?> constructor = (Constructor<?>) this.arg;
                {
                    try {
                        return constructor.newInstance();
                    } catch (InstantiationException e) {
                        throw new RuntimeException("Failed to invoke constructor '"
                                + reflection.ReflectionUtils.constructorToString(constructor) + "'"
                                + " with no args", e);
                    } catch (InvocationTargetException e) {
                        // The cause is reported instead of the wrapper, so the exception the
                        // constructor itself threw stays visible.
                        throw new RuntimeException("Failed to invoke constructor '"
                                + reflection.ReflectionUtils.constructorToString(constructor) + "'"
                                + " with no args", e.getCause());
                    } catch (IllegalAccessException e) {
                        RecordSupport recordSupport = reflection.ReflectionUtils.recordSupport;
                        throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                                e);
                    }
                }
            }
            default: {
                Class<?> rawType = (Class<?>) this.arg;
                try {
                    return com.google.gson.internal.UnsafeAllocator.INSTANCE.newInstance(rawType);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + rawType + "."
                            + " Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args"
                            + " constructor may fix this problem.", e);
                }
            }
        }
    }

    /**
     * Only pinch events act, and only when a controller exists, use cases are attached and pinch
     * zoom is enabled.
     */
    public void onPinchZoom(GestureEvent zoomEvent) {
        // Pinch to zoom.
        view.PreviewSurface controller = (view.PreviewSurface) this.arg;
        if (zoomEvent instanceof viewgestures.PinchEvent) {
            view.CameraControls cameraControl = controller.cameraController;
            if (cameraControl != null) {
                float pinchToZoomScale = ((viewgestures.PinchEvent) zoomEvent).scale;
                {
                    if (!cameraControl.isUseCasesAttached()) {
                        CameraLog.warn("CameraController",
                                "Use cases not attached to camera.");
                    } else if (!cameraControl.pinchToZoomEnabled) {
                        CameraLog.debug("CameraController", "Pinch to zoom disabled.");
                    } else {
                        CameraLog.debug("CameraController", "Pinch to zoom with scale: " + pinchToZoomScale);
                        Threads.checkMainThread();
                        CameraZoomState zoomState =
                                (CameraZoomState) cameraControl.zoomStateData.getValue();
                        // If no zoom state has been published yet, the gesture is dropped.
                        if (zoomState == null) {
                            return;
                        }
                        // Pinching in doubles the shrink: a scale of 0.9 gives a multiplier of 1 -
                        // 0.1 * 2 = 0.8, so a ratio of 2.0 becomes 1.6 before it is clamped
                        // between the minimum and maximum ratios.
                        float multiplier = pinchToZoomScale > 1.0f
                                ? animation.Interpolators.scaleZoom(pinchToZoomScale, 1F, 2F,
                                1.0f)
                                : 1f - (1f - pinchToZoomScale) * 2f;
                        float ratio = zoomState.getZoomRatio() * multiplier;
                        float clampRatio = Math.max(ratio, zoomState.getMinZoomRatio());
                        clampRatio = Math.min(clampRatio, zoomState.getMaxZoomRatio());
                        cameraControl.setZoomRatio(clampRatio);
                    }
                }
            }
        }
    }

    @Override
    public void forward(CameraImage imageProxy) {
        ((core.ImageForwarder) this.arg).forward(imageProxy);
    }

    /**
     * Kind 1 releases a latch waiter and returns null, kind 9 returns the supplier's task, and
     * every other kind runs the Runnable and returns an already completed null task.
     */
    @Override
    public Object runOrAwait(final tasks.BackgroundTask completer) {
        switch (this.kind) {
            case 1: {
                ((CountDownLatch) this.arg).countDown();
                return null;
            }
            case 9: {
                return (tasks.BackgroundTask) ((work.TaskSupplier) this.arg).call();
            }
            default: {
                ((Runnable) this.arg).run();
                return TaskResults.forResult(null);
            }
        }
    }

    /**
     * Kind 2 completes a wakeful intent, kind 3 completes the request's task source with null, and
     * every other kind cancels a scheduled future without interrupting it.
     */
    @Override
    public void cancelOrRelease(tasks.BackgroundTask completer) {
        switch (this.kind) {
            case 2: {
                messaging.WakefulIntents.completeWakefulIntent((Intent) this.arg);
                break;
            }
            case 3: {
                ((messaging.ServiceRequest) this.arg).taskSource.trySetResult(null);
                break;
            } default: {
                ((ScheduledFuture) this.arg).cancel(false);
            }
        }
    }

    /**
     * A null or empty database name is rejected before any helper is built; otherwise a no-backup
     * helper is returned with the configuration's name and callback.
     */
    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        Context context = (Context) this.arg;
        String name = configuration.name;
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        new SupportSQLiteOpenHelper.Configuration(context, name, configuration.callback, true, true);
        return new sqlite.NoBackupOpenHelper(context,
        name, configuration.callback, true, true);
    }

    @Override
    public Object transform(Object d) {
        return ((datasource.LongLookup) this.arg).lookup((Long) d);
    }

    /**
     * The holder's value is read on every call, so replacing it later changes where each later id
     * goes.
     */
    @Override
    public void accept(Object fileId) {
        ((app.functions2.Transform1) ((ValueHolder) this.arg).getValue()).apply(fileId);
    }

    /**
     * Type erasure makes the cast to T unchecked, so the Throwable is thrown as is; the method
     * never returns, and its return type only lets callers write "throw sneakyThrow(x)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
