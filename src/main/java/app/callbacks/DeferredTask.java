/*
 * Runs one of two deferred callbacks, chosen by kind, over argument slots that the constructor
 * fills as plain objects and that run() casts back to concrete types. Kind 0 rebinds a video
 * capture use case to a camera, tells its video output that the source state changed, and
 * refreshes the use case's outputs. Every other kind reports a load error, with its period key and
 * load details, to the event collector behind a forwarding listener. The caller must fill each
 * slot with the type that its kind's branch casts to, or run() fails with ClassCastException.
 */
package app.callbacks;

import android.util.Pair;

import cameraimpl.Config;
import cameraimpl.SourceState;

import mediaevents.ForwardingListener;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

/** Runnable whose work is selected by {@code kind}. */
public final class DeferredTask implements Runnable {
    /**
     * Selects the branch in run(); 0 is the camera case, and any other value is the load-error
     * case.
     */
    public final int kind;
    public final Object owner;
    public final Object source;
    public final Object target;
    public final Object scope;
    /**
     * Typed Serializable so that it can carry either a SourceState in kind 0 or an IOException in
     * the other kind.
     */
    public final Serializable error;
    public final boolean flag;

    public DeferredTask(Object owner, Object source, Object target, Object scope, Serializable error, boolean flag, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
        this.target = target;
        this.scope = scope;
        this.error = error;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                VideoCaptureUseCase owner = (VideoCaptureUseCase) this.owner;
                effects.CameraBinding keyGet = (effects.CameraBinding) this.source;
                cameraimpl.InternalCamera formatted = (cameraimpl.InternalCamera) this.target;
                Config env = (videoconfig.VideoCaptureConfig) this.scope;
                SourceState state = (SourceState) this.error;
                // Compared by identity: if the use case's current camera is no longer the one
                // stored in this task, the task does nothing.
                if (formatted == owner.getCamera()) {
                    owner.cameraBinding = keyGet.bind(formatted, true);
                    VideoOutput output = (VideoOutput) env.retrieveOption(videoconfig.VideoCaptureConfig.VIDEO_OUTPUT_OPTION);
                    // A missing output option fails here with NullPointerException, before the
                    // binding is used and before any listener is notified.
                    Objects.requireNonNull(output);
                    output.onSourceStateChanged(owner.cameraBinding, state, this.flag);
                    owner.updateOutputs();
                }
                break;
            }
            // The source slot must be a Pair whose first element is an Integer and whose second is
            // a PeriodId, because both are cast and unboxed when the error is forwarded.
            default: {
                ForwardingListener owner = (ForwardingListener) this.owner;
                Pair pair = (Pair) this.source;
                mediasource.LoadInfo loadInfo = (mediasource.LoadInfo) this.target;
                mediasource.LoadData loadData = (mediasource.LoadData) this.scope;
                IOException e = (IOException) this.error;
                ((analytics.EventCollector) owner.dispatcher.eventListener).onLoadError((Integer) pair.first,
                        (mediasource.PeriodId) pair.second,
                        loadInfo, loadData,
                        e, this.flag);
                break;
            }
        }
    }
}
