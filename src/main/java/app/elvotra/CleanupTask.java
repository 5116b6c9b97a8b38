/*
 * Performs one teardown action chosen by an integer kind, each acting on a single target object
 * cast to the type that kind expects. A caller builds a CleanupTask with a kind and a target and
 * later calls dispose, which runs one branch and then returns or throws; the task holds no other
 * state. Most branches either reset a view model's state flow through a compare-and-set loop,
 * clear a listener or session reference, stop a tracker, job or animation, or dismiss a popup or
 * dialog. Kind 14 fully releases a media player together with its locks, listeners and surface.
 */
package app.elvotra;

import android.app.Activity;
import android.view.ActionMode;
import android.view.Surface;

import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

import analytics.AnalyticsCollector;
import animation.AnimationHandle;
import animation.AnimationOps;
import app.account.ui.EmailViewModel;
import app.auth.ui.AuthViewModel;
import app.auth.ui.HealthCheckLongIdViewModel;
import app.auth.ui.UiState;
import app.chat3.ChatUiState;
import app.chat3.ChatViewModel;
import app.delegate.TaskRunnable;
import app.diary2.DiaryViewModel2;
import app.syrinor.ProfileViewModel;
import app.syrinor.SessionUiState;
import app.ralrevel.ui.RalreVelGraphViewModel;
import app.ralrevel.ui.RalreVelUiState;
import app.jallebex.JalleBexUiState;
import app.jallebex.JalleBexViewModel;
import app.reminder.ReminderViewModel;
import app.reminderdata.ReminderCallbackRef;
import app.sync4.SyncDialog;
import app.sync4.SyncJob;
import app.vitals.HealthInfoVitalAddUiState;
import app.vitals.HealthInfoVitalViewModel;
import app.vitals.PageUiState;
import app.vitals.UiState2;
import app.vitals.ElleNixViewModel;
import app.vitals.WebPageViewModel;

import bandwidth.AnalyticsModule;
import bandwidth.Listener;
import bandwidth.ListenerSetImpl;

import raldenex.RaldeNexUiState;
import raldenex.RaldeNexViewModel2;
import raldenex.ContentViewModel;

import context.ErrorEvent;
import cues.CueGroup;
import gesture.GestureView;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import launcher.LauncherHolder;
import mediautil.BuildInfo;
import mediautil.HandlerWrapper;
import mediautil.Logger;
import mediautil.ReleaseSignal;
import medialib.SessionTag;
import app.bridge.CallbackDispatcher;
import player.ExoPlayerImpl;
import player.InternalPlayer;
import player.PlaybackInfo;
import popup.PopupDialog;
import popup.PopupWindow;
import result.ResultLauncher;
import androidx.compose.runtime.StateSaver;
import selection.SelectionState;
import session.SessionHolder;
import session.SessionManager;
import session.StateFlagHolder;
import subscription.Subscription;
import surface.SurfaceHost;
import text.TextSelectionHost;

import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Kind and target must be paired consistently: each branch casts target to a specific type, so a
 * mismatched pair fails with ClassCastException when dispose runs, not when the task is built.
 */
public final class CleanupTask implements StateSaver {
    /**
     * Selects the branch in dispose. Values 0 to 27 have their own case, and every other value,
     * negative ones included, takes the default branch that clears a reminder callback.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on. Only kind 13 checks it for null; every other branch
     * dereferences it directly.
     */
    public final Object target;

    public CleanupTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The task keeps no record of having run, so each call runs its branch again. For example, a
     * second kind 14 call skips the internal player shutdown only because that player's own
     * released flag is already set.
     */
    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0: {
                MutableStateFlow mutableStateFlow = ((WebViewViewModel) this.target).state;
                // Reads the current state and tries to swap in a copy. If another writer changed
                // the flow in between, compareAndSet fails and the loop rereads, so the new copy
                // is always built from the latest state and no concurrent change is overwritten.
                // Kinds 7, 9, 19 to 24 and 27 use the same pattern.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(value, WebViewUiState.copy((WebViewUiState) value, null, null, false, false, false, null, false, false, false, false, null, null, false, false, false, false, false, false, null, null, -2))) {
                        return;
                    }
                }
            }
            // Only drops the holder's reference to its session; nothing on the session itself is
            // closed here.
            case 1:
                ((SessionHolder) this.target).session = null;
                return;
            case 2: {
                SessionManager sessionManager = (SessionManager) this.target;
                Subscription subscription = sessionManager.subscription;
                // The subscription is marked inactive before the manager forgets it, so any code
                // still holding the same Subscription object sees it as inactive.
                if (subscription != null) {
                    subscription.active = false;
                }
                sessionManager.subscription = null;
                return;
            }
            case 3:
                ((StateFlagHolder) this.target).flag = true;
                return;
            // Clears a listener three references deep; an unset session or host makes this throw
            // NullPointerException.
            case 4:
                ((EmailViewModel) this.target).session.host.listener = null;
                return;
            case 5: {
                ResultLauncher launcher = ((LauncherHolder) this.target).launcher;
                // A missing launcher is an error, not a no-op: dispose throws
                // IllegalStateException and unregister is never reached.
                if (launcher == null) {
                    throw new IllegalStateException("Launcher has not been initialized");
                }
                launcher.unregister();
                return;
            }
            case 6:
                ((GestureView) this.target).release();
                return;
            case 7: {
                MutableStateFlow mutableStateFlow = ((ChatViewModel) this.target).state;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(value, ChatUiState.copy((ChatUiState) value, false, false, false, null, false, false, false, null, 247))) {
                        return;
                    }
                }
            }
            case 8:
                ((ContentViewModel) this.target).tracker.stop();
                return;
            case 9: {
                MutableStateFlow mutableStateFlow = ((RaldeNexViewModel2) this.target).state;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(value, RaldeNexUiState.copy((RaldeNexUiState) value, true, null, null, false, true, false, true, false, false, 398))) {
                        return;
                    }
                }
            }
            case 10: {
                TextSelectionHost textSelectionHost = (TextSelectionHost) this.target;
                // The order matters here. The dispatcher is detached before the selection is
                // cleared. The action mode is then finished and set to null, so a later dispose
                // finds null and skips finish.
                SelectionState selectionState = textSelectionHost.selectionState;
                CallbackDispatcher callbackDispatcher = selectionState.dispatcher;
                if (callbackDispatcher != null) {
                    callbackDispatcher.removeFromListeners();
                }
                selectionState.clear();
                ActionMode actionMode = textSelectionHost.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                textSelectionHost.actionMode = null;
                return;
            }
            case 11: {
                // Closes only the handle that is current at this moment. A null value means
                // nothing is running, and the branch then does nothing.
                AnimationHandle animationHandle = (AnimationHandle) ((AnimationOps) this.target).current.getValue();
                if (animationHandle != null) {
                    animationHandle.close();
                }
                return;
            }
            // Like kind 4, clears a listener reached through a chain of fields, so a null link in
            // that chain throws.
            case 12:
                ((DiaryViewModel2) this.target).controller.state.listener = null;
                return;
            case 13: {
                // The only target that may be null. When present, the activity is put back to
                // portrait orientation, since 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT.
                Activity activity = (Activity) this.target;
                if (activity != null) {
                    activity.setRequestedOrientation(1);
                }
                return;
            }
            case 14: {
                // Releases the player, detaches its analytics listener and frees the owned surface
                ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) ((ExoPlayer) this.target);
                // The log line identifies the player by its identity hash in hex, followed by the
                // platform tag and the session tag. For example, an identityHashCode of 255 is
                // written as ff.
                StringBuilder sb = new StringBuilder("Release ");
                sb.append(Integer.toHexString(System.identityHashCode(exoPlayerImpl)));
                sb.append(" [AndroidXMedia3/1.8.0] [");
                sb.append(BuildInfo.platformTag);
                sb.append("] [");
                HashSet modules = SessionTag.modules;
                String str;
                // The session tag is read while holding the SessionTag class lock, so the read is
                // ordered with any other code that takes that same lock.
                synchronized (SessionTag.class) {
                    str = SessionTag.tag;
                }
                sb.append(str);
                sb.append("]");
                Logger.log("ExoPlayerImpl", sb.toString());
                // Playback is stopped and the volume, wake-lock and Wi-Fi-lock managers are
                // released before the internal player is shut down.
                exoPlayerImpl.stopPlayback();
                exoPlayerImpl.volumeManager.release();
                exoPlayerImpl.wakeLockManager.setEnabled(false);
                exoPlayerImpl.wifiLockManager.setEnabled(false);
                InternalPlayer internalPlayer = exoPlayerImpl.internalPlayer;
                boolean released;
                // The release message is sent at most once, and only while the playback thread can
                // still process it. An already released player or a dead thread counts as
                // released, so no wait happens.
                if (!internalPlayer.released && internalPlayer.playbackLooper.getThread().isAlive()) {
                    internalPlayer.released = true;
                    ReleaseSignal releaseSignal = new ReleaseSignal(internalPlayer.clock);
                    // Sends message 7 carrying the signal and waits for the send to complete. It
                    // then waits up to releaseTimeoutMs on the signal, and the result of waitFor
                    // becomes released.
                    internalPlayer.handler.sendMessage(7, releaseSignal).await();
                    released = releaseSignal.waitFor(internalPlayer.releaseTimeoutMs);
                } else {
                    released = true;
                }
                // A release that did not complete is reported to listeners as an error event
                // rather than thrown, so the rest of the teardown still runs.
                if (!released) {
                    exoPlayerImpl.listeners.sendEvent(10, new ErrorEvent(5));
                }
                // Pending listener events are delivered first. Then every queued callback and
                // message on the update handler is removed, since a null token matches all of
                // them.
                exoPlayerImpl.listeners.flush();
                exoPlayerImpl.updateHandler.handler.removeCallbacksAndMessages(null);
                AnalyticsModule analyticsModule = exoPlayerImpl.bandwidthMeter;
                AnalyticsCollector analyticsCollector = exoPlayerImpl.analyticsCollector;
                CopyOnWriteArrayList listenerList = (CopyOnWriteArrayList) ((ListenerSetImpl) analyticsModule).dispatcher.listeners;
                // Iterating a CopyOnWriteArrayList walks a snapshot, so removing entries inside
                // the loop cannot throw ConcurrentModificationException. Every entry wrapping the
                // analytics collector is flagged as released and then removed, duplicates
                // included.
                for (Listener entry : (CopyOnWriteArrayList<Listener>) listenerList) {
                    if (entry.listener == analyticsCollector) {
                        entry.release = true;
                        listenerList.remove(entry);
                    }
                }
                PlaybackInfo playbackInfo = exoPlayerImpl.playbackInfo;
                // A pending launch is disposed first, so the masking below starts from the
                // disposed info.
                if (playbackInfo.pendingLaunch) {
                    exoPlayerImpl.playbackInfo = playbackInfo.dispose();
                }
                // The playback info is replaced step by step: first masked with state 1, then
                // re-referenced at its initial frame index, and finally given its pending offset
                // as the current position and zero as the buffered position. Each step reads the
                // previous result, so the order cannot change.
                PlaybackInfo maskedInfo = ExoPlayerImpl.maskState(exoPlayerImpl.playbackInfo, 1);
                exoPlayerImpl.playbackInfo = maskedInfo;
                PlaybackInfo referencedInfo = maskedInfo.addReference(maskedInfo.initialFrameIndex);
                exoPlayerImpl.playbackInfo = referencedInfo;
                referencedInfo.currentPositionMs = referencedInfo.pendingOffset;
                exoPlayerImpl.playbackInfo.bufferedPositionMs = 0L;
                AnalyticsCollector collector = exoPlayerImpl.analyticsCollector;
                HandlerWrapper handlerWrapper = collector.handler;
                Logger.checkNotNull(handlerWrapper);
                handlerWrapper.post(new TaskRunnable(8, collector));
                // Surface callbacks are removed before the owned surface is released. The
                // reference is then set to null, so a later release pass finds nothing to release.
                exoPlayerImpl.removeSurfaceCallbacks();
                Surface surface = exoPlayerImpl.ownedSurface;
                if (surface != null) {
                    surface.release();
                    exoPlayerImpl.ownedSurface = null;
                }
                exoPlayerImpl.currentCues = CueGroup.EMPTY;
                return;
            }
            case 15:
                ((SurfaceHost) this.target).holder.release();
                return;
            case 16: {
                // Dismisses the dialog before disposing its composition; kind 25 does the same for
                // SyncDialog.
                PopupDialog popupDialog = (PopupDialog) this.target;
                popupDialog.dismiss();
                popupDialog.dialogLayout.disposeComposition();
                return;
            }
            case 17: {
                // The composition is disposed and the lifecycle owner cleared before the view is
                // removed. removeViewImmediate takes the view out of the window manager
                // synchronously.
                PopupWindow popupWindow = (PopupWindow) this.target;
                popupWindow.disposeComposition();
                ViewTreeLifecycleOwner.set(popupWindow, null);
                popupWindow.windowManager.removeViewImmediate(popupWindow);
                return;
            }
            case 18:
                ((AuthViewModel) this.target).tracker.stop();
                return;
            case 19: {
                MutableStateFlow mutableStateFlow = ((HealthCheckLongIdViewModel) this.target).state;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(value, UiState.copy((UiState) value, true, null, null, false, true, false, true, false, false, null, false, 1934))) {
                        return;
                    }
                }
            }
            case 20: {
                MutableStateFlow mutableStateFlow = ((HealthInfoVitalViewModel) this.target).state;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(value, HealthInfoVitalAddUiState.copyState((HealthInfoVitalAddUiState) value, null, null, null, false, true, false, false, false, false, 129007))) {
                        return;
                    }
                }
            }
            case 21: {
                MutableStateFlow mutableStateFlow = ((WebPageViewModel) this.target).state;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(value, PageUiState.copy((PageUiState) value, null, null, null, null, false, false, true, false, false, false, false, false, false, 4190191))) {
                        return;
                    }
                }
            }
            case 22: {
                MutableStateFlow mutableStateFlow = ((ElleNixViewModel) this.target).state;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(value, UiState2.copy((UiState2) value, null, null, null, null, false, false, false, false, false, false, false, false, false, 4194287))) {
                        return;
                    }
                }
            }
            case 23: {
                MutableStateFlow mutableStateFlow = ((ProfileViewModel) this.target).state;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(value, SessionUiState.copy((SessionUiState) value, null, null, false, false, null, null, false, false, false, null, false, false, false, false, false, 1048574))) {
                        return;
                    }
                }
            }
            case 24: {
                MutableStateFlow mutableStateFlow = ((JalleBexViewModel) this.target).state;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(value, JalleBexUiState.copy((JalleBexUiState) value, true, null, null, false, true, false, true, false, null, false, 910))) {
                        return;
                    }
                }
            }
            case 25: {
                SyncDialog syncDialog = (SyncDialog) this.target;
                syncDialog.dismiss();
                syncDialog.dialogLayout.disposeComposition();
                return;
            }
            case 26: {
                // A null job is skipped; cancel is given null, so no cause is attached.
                Job job = ((SyncJob) this.target).job;
                if (job != null) {
                    job.cancel(null);
                }
                return;
            }
            case 27: {
                MutableStateFlow mutableStateFlow = ((RalreVelGraphViewModel) this.target).state;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(value, RalreVelUiState.copy((RalreVelUiState) value, true, null, null, false, true, false, true, false, false, null, false, 1934))) {
                        return;
                    }
                }
            }
            default:
                ((ReminderCallbackRef) ((ReminderViewModel) this.target).scheduler.callbackHolder).callback = null;
                return;
        }
    }
}
