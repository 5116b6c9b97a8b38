package app.dispatch;

import app.session.SessionHolder;

import app.support.RequestStarter;

import app.task.ExecuteContinuation3;

import app.bridge.BridgeSettings;
import app.bridge.BridgeSession;
import app.bridge.SetMutedEvent;

import u.SheetBehavior;

/**
 * Runnable that applies {@link #flag} to {@link #target}; {@link #kind} selects the mutation.
 */
public final class StateUpdateTask implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public StateUpdateTask(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    /**
     * Executes the configured state mutation.
     *
     * <p>{@link #target} is interpreted by kind:
     * <ul>
     *   <li>{@code 0}: {@link Camera2Control}, whose active state is set</li>
     *   <li>{@code 1}: {@link SessionHolder}, whose session settings get the flag</li>
     *   <li>otherwise: {@link SheetBehavior}, whose hideable flag is set</li>
     * </ul>
     */
    @Override
    public final void run() {
        switch (kind) {
            case 0:

                    final Camera2Control camera2Control = (Camera2Control) target;
                    final boolean active = flag;
                    // Repeating the current state does nothing, so pending options are not
                    // submitted twice.
                    if (camera2Control.active == active) {
                        return;
                    }
                    camera2Control.active = active;
                    if (active) {
                        // submit the pending options once the control is active
                        if (camera2Control.pending) {
                            l0.i_2.e(RequestStarter.startRequest(new u.ControlTask(camera2Control.cameraControl, 1)))
                                    .a(new ControlListener(0, camera2Control), camera2Control.executor);
                            camera2Control.pending = false;
                        }
                    } else {
                        // fail the outstanding completer, if any
                        b0.ControlException exception =
                                new b0.ControlException("The camera control has became inactive.");
                        // Becoming inactive fails the outstanding completer and clears it, so a
                        // later options update cannot fail it a second time.
                        q5.i_2 previous = camera2Control.completer;
                        if (previous != null) {
                            previous.d(exception);
                            camera2Control.completer = null;
                        }
                    }
                    return;


            case 1:

                    final SessionHolder sessionHolder = (SessionHolder) target;
                    final boolean completed = flag;
                    final BridgeSession reference = sessionHolder.session;
                    String ignored = ExecuteContinuation3.label;

                    BridgeSettings settings = reference.settings;
                    // Event 23 is posted only on an actual change, so repeated calls with the same
                    // flag post nothing.
                    if (settings.muted != completed) {
                        settings.muted = completed;
                        settings.listeners.post(23, new SetMutedEvent(1, completed));
                    }
                    return;


            default:

                    final SheetBehavior sheetBehavior = (SheetBehavior) target;
                    sheetBehavior.hideable = flag;
                    // Setting hideable to true while state is 4 or 5 also calls
                    // setHideableState(false). Setting it to false leaves the state alone.
                    if (flag) {
                        if (sheetBehavior.state == 4
                                || sheetBehavior.state == 5) {
                            sheetBehavior.setHideableState(false);
                        }
                    }
                    return;
        }
    }
}
