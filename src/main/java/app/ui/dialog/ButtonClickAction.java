/*
 * Click handler for dialog buttons with three behaviours, chosen by which constructor builds it;
 * produce switches on the stored kind. owner and state are shared slots: they hold a TaskScope and
 * DialogState for kinds 0 and 1, and a TaskHandle and Disposer for kind 2. Kinds 0 and 1 either
 * run action directly or launch a SearchEffect coroutine with otherAction, and swapped decides
 * which. Kind 2 runs one of two callbacks and then cancels its task.
 */
package app.ui.dialog;

import app.base.Done;
import app.concurrency.CoroutineLauncher;
import app.concurrency.TaskScope;
import app.domain.search.SearchEffect;
import app.functions2.Producer0;
import app.lifecycle.Disposer;
import app.lifecycle.DisposerImpl;
import app.material.DialogState;
import app.tasks.TaskHandle;

public final class ButtonClickAction implements Producer0 {
    /**
     * Fixed by the constructor; produce casts owner and state according to this value.
     */
    public final int kind;
    public final boolean swapped;
    public final Producer0 action;
    public final Producer0 otherAction;
    public final Object owner;
    public final Object state;

    /**
     * Kind 2. The parameter order (Producer0, Producer0, TaskHandle, Disposer) selects this
     * overload.
     */
    public ButtonClickAction(boolean swapped, Producer0 action, Producer0 otherAction, TaskHandle task, Disposer disposer) {
        this.kind = 2;
        this.swapped = swapped;
        this.action = action;
        this.otherAction = otherAction;
        this.owner = task;
        this.state = disposer;
    }

    @Override
    public final Object produce() {
        switch (this.kind) {
            case 0: {
                TaskScope scope = (TaskScope) this.owner;
                DialogState dialogState = (DialogState) this.state;
                if (this.swapped) {
                    // When swapped, kind 0 launches a SearchEffect with last argument 3 on the
                    // scope instead of calling action.
                    CoroutineLauncher.launch(scope, null, null, new SearchEffect(dialogState, this.otherAction, null, 3), 3);
                } else {
                    this.action.produce();
                }
                return Done.INSTANCE;
            }
            case 1: {
                TaskScope scope = (TaskScope) this.owner;
                DialogState dialogState = (DialogState) this.state;
                if (this.swapped) {
                    this.action.produce();
                } else {
                    // Kind 1 is kind 0 with the branches reversed and 4 in place of 3.
                    CoroutineLauncher.launch(scope, null, null, new SearchEffect(dialogState, this.otherAction, null, 4), 3);
                }
                return Done.INSTANCE;
            }
            default: {
                TaskHandle task = (TaskHandle) this.owner;
                Disposer disposer = (Disposer) this.state;
                if (this.swapped) {
                    this.action.produce();
                } else {
                    this.otherAction.produce();
                }
                // The task is cancelled only after the chosen callback returns; the disposer is
                // optional and is skipped when null.
                TaskHandle.cancel(task);
                if (disposer != null) {
                    ((DisposerImpl) disposer).dispose();
                }
                return Done.INSTANCE;
            }
        }
    }

    /**
     * Kind 1. Having the TaskScope in third position tells it apart from the kind 0 overload.
     */
    public ButtonClickAction(boolean swapped, Producer0 action, TaskScope scope, DialogState dialogState, Producer0 otherAction) {
        this.kind = 1;
        this.swapped = swapped;
        this.action = action;
        this.owner = scope;
        this.state = dialogState;
        this.otherAction = otherAction;
    }

    /**
     * Kind 0. Having the TaskScope in second position selects this overload.
     */
    public ButtonClickAction(boolean swapped, TaskScope scope, Producer0 action, DialogState dialogState, Producer0 otherAction) {
        this.kind = 0;
        this.swapped = swapped;
        this.owner = scope;
        this.action = action;
        this.state = dialogState;
        this.otherAction = otherAction;
    }
}
