/*
 * Adapts a Producer0 to Runnable so that the action can be handed to anything that takes a
 * Runnable. run invokes produce once and drops its return value.
 */
package app.elvotra;

import app.functions2.Producer0;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Producer0 action;

    public DispatchRunnable(int kind, Producer0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every case, including default, makes the same produce call, so the kind value never
        // changes what run does; any int, negative ones included, reaches a branch.
        switch (this.kind) {
            case 0:
                this.action.produce();
                return;
            case 1:
                this.action.produce();
                return;
            case 2:
                this.action.produce();
                return;
            case 3:
                this.action.produce();
                return;
            case 4:
                this.action.produce();
                return;
            case 5:
                this.action.produce();
                return;
            case 6:
                this.action.produce();
                return;
            case 7:
                this.action.produce();
                return;
            default:
                this.action.produce();
                return;
        }
    }
}
