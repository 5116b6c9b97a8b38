/*
 * Packs many unrelated one-shot jobs into one Runnable: kind_ picks a branch in run(), and that
 * branch casts the untyped payload to the type it expects, so a mismatched pair fails with
 * ClassCastException only when the task runs. Values 0 to 28 have their own branches, and any
 * other int, negatives included, falls to the default that drains a RequestBatcher. Several
 * branches take the payload's lock or clear a scheduled or pending flag on it. Kind 15 goes
 * through decrementPending, and kind 7 posts the manager's releaseTask again after each pass.
 */
package app.delegate;

import callbacks.CallbackTask;
import app.callbacks.TokenRefresher;
import app.support.CollectionUtils;
import support.Logger;
import app.healthconnect.Dispatcher;
import bridge.AudioReceiver;
import app.bridge.CallbackDispatcher;
import bridge.PendingMessage;
import bridge.PlaybackException;
import bridge.PlayerCore;
import bridge.PlayerInternal;

import android.app.ActivityManager;
import android.content.Context;
import android.hardware.camera2.CameraDevice;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.Trace;
import android.util.Log;
import android.view.ActionMode;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.lifecycle.g1_2;
import androidx.lifecycle.m0_2;

import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.concurrent.ScheduledFuture;

import messaging.AnalyticsTracker;
import messaging.ValueHolder;

import audio.AudioManagers;
import cameraimpl.CameraStateCallback;
import cameraimpl.RequestBatcher;
import capture.ClosableSession;
import capture.Resource;
import capture.SessionController;
import checks.Guard;
import codec.MessageCodec;
import collection.IntSet;
import collections.TypeCasts;
import contentcapture.ContentCaptureEvent;
import contentcapture.ContentCaptureManager;
import contentcapture.EventType;
import drag.DragHelper;
import events.EventAction;
import events.EventNotifier;
import futures.Completer;
import health.ForegroundCallbackProxy;
import maps.CompactMap;
import mediacodec.CodecCallback;
import pigeon.InstanceManager;
import pigeon.InstanceManagerApi;
import pigeon.RemovalReply;
import platform.AccessibilityDelegate;
import platform.ComposeHostView;
import processing.Processor;
import render.IdleWatcher;
import render.Renderer;
import selection.TextActionModeCallback;
import sheet.SettlingTracker;
import task.AudioSessionHolder;
import task.DeviceInfo;
import task.ErrorLog;
import task.HandlerWrapper;
import task.SessionIdTask;
import textfield.ClearIconDelegate;
import textfield.DropdownIconDelegate;
import util.Empty;
import views.ViewWrapper;

/** Runs one of several deferred tasks on its payload, chosen by {@code kind_}. */
public final class TaskRunnable implements Runnable {

    /**
     * Branch selector for run(); set once and never checked against the payload's type.
     */
    public final int kind_;
    /**
     * Target of the chosen branch; each case casts it itself, so matching it to kind_ is up to
     * whoever builds the task.
     */
    public final Object payload;

    /**
     * Accepts any int; values without a case of their own reach the default branch.
     */
    public TaskRunnable(final int kind, final Object payload) {
        this.kind_ = kind;
        this.payload = payload;
    }

    /**
     * The listener argument is not stored; the task is fixed to kind 6, which delivers the given
     * PendingMessage when run.
     */
    public TaskRunnable(final PlayerInternal listener, final PendingMessage uncaughtExceptionCrashable) {

        this.kind_ = 6;
        this.payload = uncaughtExceptionCrashable;
    }

    /**
     * Backs kind 15. Under callback.lock, and only while callback is not released, it lowers
     * pendingFlushCount by one and flushes only when the count lands exactly on zero: from 2 it
     * drops to 1 and returns, from 1 it drops to 0 and flushes, and from 0 it drops to -1 and
     * stores a new IllegalStateException in pendingException instead.
     */
    private final void decrementPending() {

        final CodecCallback callback = (CodecCallback) payload;

        synchronized (callback.lock) {
            if (!callback.released) {
                // The field itself is decremented, so even the negative case leaves the count
                // below zero for later calls.
                final long remaining = callback.pendingFlushCount -= 1L;

                if (remaining > 0L) return;

                if (remaining < 0L) {
                    final IllegalStateException e = new IllegalStateException();
                    // Re-entering callback.lock is allowed because Java monitors are reentrant and
                    // this thread already holds it.
                    synchronized (callback.lock) { callback.pendingException = e; }
                    return;
                }

                // flush is called while callback.lock is still held.
                callback.flush();
            }
        }
    }

    @Override
    public final void run() {
        switch (kind_) {
            case 0 -> {

                final h4_2 cameraController = (h4_2) payload;
                // The check and the set of A share the lock on O, so two concurrent runs cannot
                // both pass the check.
                synchronized (cameraController.O) {
                    if (!cameraController.A) {
                        Logger.log("CameraController", "Tap-to-focus reset.");
                        ((m0_2) cameraController.B).k(new IntBox(0));
                        cameraController.A = true;
                    }
                }
            }

            case 1 -> ((CallbackTask) payload).invoke();
            case 2 -> ((io.flutter.plugin.platform.j_2) payload).e(false);
            case 3 -> {

                // The ValueHolder carries the Context in first and the receiver in second;
                // unregisterReceiver throws IllegalArgumentException if that receiver is not
                // currently registered.
                final ValueHolder anon = (ValueHolder) payload;

                ((Context) anon.first).unregisterReceiver((AudioReceiver) anon.second);
            }

            case 4 -> {

                final AudioReceiver receiver = (AudioReceiver) payload;

                // Acts only while the receiver's state reports it registered; otherwise the run
                // does nothing.
                if (receiver.state.registered) receiver.listener.player.updatePlayback(3, false);
            }

            case 5 -> {

                final PlayerCore player = (PlayerCore) payload;

                // Generates a new audio session id, stores it in holder.sessionId, and hands it to
                // a SessionIdTask posted on the holder's handler.
                final AudioSessionHolder holder = player.audioState;
                final Context context = player.context;
                final String deviceInfo = DeviceInfo.description;

                // The assignment expression both writes holder.sessionId and yields the boxed id
                // used for the task.
                final Integer sessionId = (Integer) (holder.sessionId = AudioManagers.get(context).generateAudioSessionId());
                final SessionIdTask update = new SessionIdTask(holder, sessionId, 0);

                final HandlerWrapper wrapper = (HandlerWrapper) holder.handler;

                // Posting is skipped when the handler's looper thread has died; the new id is then
                // stored but never delivered by this task.
                if (wrapper.handler.getLooper().getThread().isAlive()) {
                    wrapper.post(update);
                }
            }

            case 6 -> {

                final PendingMessage message = (PendingMessage) payload;

                try {
                    // The empty synchronized block waits for any thread holding the message's
                    // monitor and, on entry, makes writes done under that monitor visible here.
                    synchronized (message) {}

                    try {
                        // markProcessed(true) sits in finally, so the message is marked even when
                        // handle throws.
                        message.target.handle(message.type, message.payload);
                    } finally { message.markProcessed(true); }
                } catch (final PlaybackException e) {

                    // Only PlaybackException is logged and rethrown wrapped in RuntimeException;
                    // other runtime exceptions from handle pass through without this log line.
                    ErrorLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);

                    throw new RuntimeException(e);
                }
            }

            case 7 -> {

                final InstanceManager instanceManager = (InstanceManager) payload;

                // A stopped manager returns before releaseTask is reposted, which ends the polling
                // cycle.
                if (instanceManager.stopped) return;

                WeakReference<Object> r = null;

                // poll never blocks; the loop drains every reference enqueued so far and stops at
                // null.
                while ((r = (WeakReference<Object>) instanceManager.referenceQueue.poll()) != null) {
                    final Long identifier = (Long) TypeCasts.asMutableMap(instanceManager.weakReferenceIds).remove(r);

                    // References with no recorded id are skipped; the remove above also means a
                    // later lookup of the same reference returns null.
                    if (identifier == null) continue;

                    // The id is dropped from both the weak and strong tables before the other side
                    // is told.
                    instanceManager.weakInstances.remove(identifier);
                    instanceManager.strongInstances.remove(identifier);

                    final TaggedDelegate pigeonInternalInstanceManager = instanceManager.finalizationListener;
                    final long identifier2 = identifier;
                    final InstanceManagerApi pigeonInstanceManagerApi = (InstanceManagerApi) pigeonInternalInstanceManager.target;
                    final RemovalReply pigeonResultCallback = new RemovalReply(identifier2);

                    // Sends a one-element list holding the id over the messenger; the reply goes
                    // to a CallbackDispatcher wrapping a RemovalReply for the same id.
                    new AnalyticsTracker(pigeonInstanceManagerApi.messenger, "dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.removeStrongReference",
                            (MessageCodec) InstanceManagerApi.codec.getValue(), null).send(CollectionUtils.listOf(identifier), new CallbackDispatcher(5, pigeonResultCallback));
                }


                // Reposts releaseTask after releaseInterval, so the queue is polled again on that
                // handler until stopped is set.
                instanceManager.handler.postDelayed(instanceManager.releaseTask, instanceManager.releaseInterval);
            }

            case 8 -> {

                final EventNotifier healthDataSdkServiceBinder = (EventNotifier) payload;

                // The event, stamped with the notifier's current eventTime(), is sent before the
                // listeners are released.
                healthDataSdkServiceBinder.sendEvent(healthDataSdkServiceBinder.eventTime(), 1028, new EventAction(18));

                healthDataSdkServiceBinder.listeners.release();
            }

            // Completes the Completer with a null value.
            case 9 -> ((Completer) payload).set(null);
            // cancel(true) also interrupts the task's thread if the task is already running.
            case 10 -> ((ScheduledFuture<?>) payload).cancel(true);
            case 11 -> {

                final IdleWatcher nanoAppMessageHandler = (IdleWatcher) payload;

                // Fires only once elapsedMs reaches 300000: at 299999 nothing happens, while at
                // 300000 or more the owner's Renderer gets pendingReset and the counter restarts
                // at zero.
                if (nanoAppMessageHandler.elapsedMs >= 300000L) {

                    ((Renderer) nanoAppMessageHandler.owner.target).pendingReset = true;

                    nanoAppMessageHandler.elapsedMs = 0L;
                }
            }

            case 12 -> {

                final TextActionModeCallback textActionModeCallback = (TextActionModeCallback) payload;

                final ActionMode mActionMode = textActionModeCallback.actionMode;

                // With no active action mode, finish is skipped.
                if (mActionMode != null) mActionMode.finish();
            }

            case 13 -> {

                final ForegroundCallbackProxy sdkServiceStub = (ForegroundCallbackProxy) payload;

                try {
                    final ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();

                    ActivityManager.getMyMemoryState(runningAppProcessInfo);

                    final int importance = runningAppProcessInfo.importance;

                    // 100, 125 and 200 are the RunningAppProcessInfo importance levels for
                    // foreground, foreground service and visible; any other level reports false.
                    final boolean isInForeground = importance == 100 || importance == 125 || importance == 200;

                    // getClass() throws NullPointerException here if the payload is null, before
                    // any Parcel is obtained.
                    sdkServiceStub.getClass();

                    final Parcel obtain = Parcel.obtain();

                    // recycle runs in finally, so the parcel is returned even when transact
                    // throws.
                    try {
                        // The parcel carries the callback's interface token and then one int, 1
                        // for foreground and 0 otherwise.
                        obtain.writeInterfaceToken("androidx.health.platform.client.impl.sdkservice.IGetIsInForegroundCallback");
                        obtain.writeInt(isInForeground ? 1 : 0);
                        // Transaction code 1 with a null reply parcel; flag 1 is
                        // IBinder.FLAG_ONEWAY, so the call does not wait for the remote side.
                        sdkServiceStub.remote.transact(1, obtain, null, 1);
                    } finally { obtain.recycle(); }
                } catch (final RemoteException ex) {

                    // A RemoteException is logged and swallowed, so the remote side gets no answer
                    // from this run.
                    Log.e("b", "HealthDataSdkService#getIsInForeground failed: " + ex.getMessage());
                }
            }

            case 14 -> {

                final SettlingTracker tracker = (SettlingTracker) payload;

                // Cleared before anything else, so the flag is already false during the calls
                // below.
                tracker.pending = false;

                final SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) tracker.behavior;

                final DragHelper viewDragHelper = sideSheetBehavior.i;

                // While the drag helper still reports settling, the tracker continues toward
                // targetState; otherwise r gets targetState only when h equals 2, and any other h
                // leaves things as they are.
                if (viewDragHelper != null && viewDragHelper.continueSettling()) {

                    tracker.continueSettlingToState(tracker.targetState);
                } else if (sideSheetBehavior.h == 2) {

                    sideSheetBehavior.r(tracker.targetState);
                }
            }

            case 15 -> decrementPending();
            case 16 -> {

                final AccessibilityDelegate accessibilityDelegate = (AccessibilityDelegate) payload;

                Trace.beginSection("measureAndLayout");
                try {
                    // Layout is brought up to date before semantics are compared.
                    accessibilityDelegate.view.measureAndLayout(true);
                } finally { Trace.endSection(); }

                Trace.beginSection("checkForSemanticsChanges");
                try { accessibilityDelegate.checkForSemanticsChanges(); } finally { Trace.endSection(); }

                // Cleared only after both traced steps, so an exception in either leaves
                // semanticsCheckScheduled true.
                accessibilityDelegate.semanticsCheckScheduled = false;
            }

            case 17 -> ((ClearIconDelegate) payload).setIconVisible(true);
            case 18 -> {

                final DropdownIconDelegate dropdownDelegate = (DropdownIconDelegate) payload;

                // The popup state is read once and written to both the end icon and
                // dropdownPopupDirty, so the two stay equal.
                final boolean showing = dropdownDelegate.autoCompleteTextView.isPopupShowing();
                dropdownDelegate.setEndIconChecked(showing);
                dropdownDelegate.dropdownPopupDirty = showing;
            }

            case 19 -> ((TextInputLayout) payload).s0.requestLayout();
            case 20 -> ((ClosableSession) payload).close();
            case 21 -> {

                final SessionController aCADMenu = (SessionController) payload;

                // The flag is set before update(), so update sees the close request.
                aCADMenu.closeRequested = true;
                aCADMenu.update();
            }

            case 22 -> {

                final Object payload = this.payload;
                // A null sessions map skips the loop; otherwise every Resource value is released,
                // but the map keeps its entries, so a second run releases them again.
                final AbstractMap map = (CompactMap) ((Dispatcher) payload).sessions;
                if (map != null) for (final Resource resource : (Collection<Resource>) map.values()) resource.release();
            }

            case 23 -> {

                final Processor processor = (Processor) payload;

                // Marked released before update(), so update sees the new state.
                processor.released = true;
                processor.update();
            }

            case 24 -> {

                final Object payload = this.payload;
                // Same release pass as kind 22, reading the sessions map from a TokenRefresher
                // instead.
                final AbstractMap map = (CompactMap) ((TokenRefresher) payload).sessions;
                if (map != null) for (final Resource resource : (Collection<Resource>) map.values()) resource.release();
            }

            case 25 -> {

                final ContentCaptureManager manager = (ContentCaptureManager) payload;

                // When capture is disabled, the whole check is skipped and changeCheckPending is
                // left unchanged.
                final boolean changeIfNeeded = manager.isEnabled();

                final ComposeHostView androidComposeView = manager.view;

                if (changeIfNeeded) {

                    Trace.beginSection("ContentCapture:changeChecker");
                    try {

                        // Runs measureAndLayout before any semantics lookup below.
                        androidComposeView.measureAndLayout(true);

                        // Every id in previousIds that is missing from currentSemanticsNodes()
                        // gets one VIEW_DISAPPEAR event and one signal on eventChannel.
                        final IntSet scatterSet = manager.previousIds;

                        final int[] elements = scatterSet.elements;

                        final long[] metadata = scatterSet.metadata;

                        // Words 0 through length-2 are scanned: with 3 metadata words lastGroup is
                        // 1, and with fewer than 2 words the scan is skipped.
                        final int lastGroup = metadata.length - 2;

                        // Each metadata word covers 8 slots; a slot byte below 0x80 marks an occupied slot.
                        if (lastGroup >= 0) for (int group = 0; ; ++group) {
                            long slots = metadata[group];

                            // The right-hand constant is 0x8080808080808080 as a signed long; a
                            // word whose mask matches it in all eight bytes has no byte below 0x80
                            // and is skipped whole.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // Evaluates to 8 for every group before lastGroup and to 7 at
                                // lastGroup: for group 1 and lastGroup 1, ~0 is -1, -1 >>> 31 is
                                // 1, and 8 - 1 is 7.
                                final int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; ++slot) {

                                    // Only the low byte is tested; slots is shifted right by 8
                                    // after each slot to bring the next byte down.
                                    if ((0xffL & slots) < 128L) {

                                        // Slot s of word g maps to element index g*8 + s; for
                                        // example, word 2, slot 3 is index 19.
                                        final int id = elements[(group << 3) + slot];

                                        // currentSemanticsNodes() is called again for each
                                        // occupied slot.
                                        if (!manager.currentSemanticsNodes().containsKey(id)) {

                                            manager.pendingEvents.add(new ContentCaptureEvent(id, manager.timestamp, EventType.VIEW_DISAPPEAR, null));

                                            manager.eventChannel.trySend(Empty.INSTANCE);
                                        }
                                    }
                                    slots >>= 8;
                                }

                                // A count below 8 means the last group was just scanned, so the
                                // loop ends.
                                if (slotCount != 8) break;
                            }
                            // Ends the scan when the last group was skipped by the word check
                            // above.
                            if (group == lastGroup) break;
                        }

                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {

                            // Appear events are computed against previousSnapshot before
                            // updateSnapshot replaces it.
                            manager.sendAppearEvents(androidComposeView.getSemanticsOwner().rootNode(), manager.previousSnapshot);
                        } finally { Trace.endSection(); }


                        // The snapshot is replaced only after both the disappear and appear passes
                        // have read the old state.
                        manager.updateSnapshot(manager.currentSemanticsNodes());

                        manager.flushEvents();

                        // Cleared last, so an exception earlier in the block leaves
                        // changeCheckPending true.
                        manager.changeCheckPending = false;
                    } finally { Trace.endSection(); }
                }
            }

            case 26 -> {

                final View view = ((ViewWrapper) payload).view;

                final ViewParent parent = view.getParent();

                // Detaches the view only when its parent is a ViewGroup; a view with no parent or
                // with another kind of ViewParent is left alone.
                if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(view);
            }

            case 27 -> ((CameraDevice) payload).close();
            case 28 -> {

                final g1_2 observer = (g1_2) payload;

                if (!observer.A) {

                    // Guard.verify receives whether the camera state is 8 or 7, before any reopen
                    // or close.
                    Guard.verify(null, ((CameraStateCallback) observer.O).camera.state == 8 || ((CameraStateCallback) observer.O).camera.state == 7);

                    // shouldReopen() picks exactly one of reopen(true) and finishClose(true).
                    if (((CameraStateCallback) observer.O).shouldReopen()) ((CameraStateCallback) observer.O).camera.reopen(true);
                    else ((CameraStateCallback) observer.O).camera.finishClose(true);
                }
            }
            
            default -> {

                final RequestBatcher batcher = (RequestBatcher) payload;

                // Under batcher.lock, a non-empty pending list is passed to submit as the live
                // list, not a copy, and cleared in finally whether submit returns or throws; an
                // empty list skips submit.
                synchronized (batcher.lock) { if (!batcher.pending.isEmpty()) try { batcher.submit(batcher.pending); } finally { batcher.pending.clear(); } }
            }
        }
    }
}
