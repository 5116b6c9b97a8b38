package app.dispatch;

import app.support.RequestStarter;

public final class OptionsUpdateTask implements Runnable {
    public final int kind;
    public final Camera2Control controller;
    public final q5.i_2 completer;

    public OptionsUpdateTask(Camera2Control controller, q5.i_2 completer, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.completer = completer;
    }

    /**
     * Signals that capture options changed.
     *
     * <p>Inputs are preloaded fields ({@link #controller}, {@link #completer},
     * {@link #kind}). No runtime arguments are passed.
     *
     * <p>Ordering of operations is:
     * <ol>
     *   <li>Mark controller options as pending.</li>
     *   <li>Fail any outstanding completer with an explanatory {@link b0.ControlException}.</li>
     *   <li>Store the new completer.</li>
     *   <li>If the controller is active, start a request and clear the pending flag.</li>
     * </ol>
     *
     * <p>Both kinds run the same steps.
     */
    @Override
    public final void run() {
        switch (kind) {
            case 0:

                    final Camera2Control camera2Control = this.controller;
                    // pending is set first so that, if the control is inactive, StateUpdateTask
                    // kind 0 submits these options once it becomes active.
                    camera2Control.pending = true;
                    b0.ControlException exception =
                            new b0.ControlException(
                                    "Camera2CameraControl was updated with new options.");
                    // The previous completer is failed before it is replaced, so it is never
                    // dropped without a result; only the newest completer is kept.
                    q5.i_2 previous = camera2Control.completer;
                    if (previous != null) {
                        previous.d(exception);
                        camera2Control.completer = null;
                    }
                    camera2Control.completer = completer;
                    // When the control is active, the request starts now and pending is cleared.
                    // These are the same calls StateUpdateTask makes on activation.
                    if (camera2Control.active) {
                        l0.i_2.e(RequestStarter.startRequest(new u.ControlTask(camera2Control.cameraControl, 1)))
                                .a(new ControlListener(0, camera2Control), camera2Control.executor);
                        camera2Control.pending = false;
                    }
                    return;


            default:

                    // This branch runs the same steps as kind 0.
                    final Camera2Control camera2Control2 = this.controller;
                    camera2Control2.pending = true;
                    b0.ControlException exception2 =
                            new b0.ControlException(
                                    "Camera2CameraControl was updated with new options.");
                    q5.i_2 previous2 = camera2Control2.completer;
                    if (previous2 != null) {
                        previous2.d(exception2);
                        camera2Control2.completer = null;
                    }
                    camera2Control2.completer = completer;
                    if (camera2Control2.active) {
                        l0.i_2.e(RequestStarter.startRequest(new u.ControlTask(camera2Control2.cameraControl, 1)))
                                .a(new ControlListener(0, camera2Control2), camera2Control2.executor);
                        camera2Control2.pending = false;
                    }
                    return;
        }
    }
}
