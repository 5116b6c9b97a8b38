/*
 * Resolves a completer by queuing an OptionsUpdateTask on the control's executor and returning a
 * label for the operation. Kind 0 queues task kind 1 and returns "addCaptureRequestOptions"; any
 * other kind queues task kind 0 and returns "clearCaptureRequestOptions", though both task kinds
 * run identical steps.
 */
package app.dispatch;

import q5.CompleterResolver;

public final class CaptureOptionsUpdater implements CompleterResolver {
    public final int kind;
    public final Camera2Control control;

    public CaptureOptionsUpdater(Camera2Control control, int kind) {
        this.kind = kind;
        this.control = control;
    }

    @Override
    public final Object M(q5.i_2 completer) {
        switch (this.kind) {
            case 0:
                Camera2Control camera2Control = this.control;
                camera2Control.executor.execute(new OptionsUpdateTask(camera2Control, completer, 1));
                return "addCaptureRequestOptions";
            default:
                Camera2Control camera2Control2 = this.control;
                camera2Control2.executor.execute(new OptionsUpdateTask(camera2Control2, completer, 0));
                return "clearCaptureRequestOptions";
        }
    }
}
