/*
 * Reacts to a visibility change by calling the confirm callback with the new visibility and the
 * captured offset. It then launches a job in the captured scope with the shared state holder.
 */
package app.ui;

import coroutines.CoroutineLauncher;

import coroutines.TaskScope;

import io.CoroutineActions;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.StateHolder;

public final class VisibilityObserver implements Function1 {
    public final boolean $enabled;
    public final Function2 $onConfirm;
    public final int $offset;
    public final TaskScope $visible;
    public final StateHolder $visibleState$delegate;

    public VisibilityObserver(boolean enabled, Function2 onConfirm, int offset, TaskScope visible, StateHolder visibleState) {
        this.$enabled = enabled;
        this.$onConfirm = onConfirm;
        this.$offset = offset;
        this.$visible = visible;
        this.$visibleState$delegate = visibleState;
    }

    @Override
    public final Object invoke(Object p1) {
        Boolean visible = (Boolean) p1;
        StateHolder state = this.$visibleState$delegate;
        // Fires the callback only once until the launched job runs.
        if (!(Boolean) state.getValue() && this.$enabled) {
            // The state is set before the callback, so a call made while onConfirm runs, or any
            // later call while the state stays true, does nothing. When enabled is false, the
            // state is left untouched.
            state.setValue(Boolean.TRUE);
            Integer offset = this.$offset;
            this.$onConfirm.invoke(visible, offset);
            CoroutineActions launch$default = new CoroutineActions(state, null, 16);
            CoroutineLauncher.launch(this.$visible, null, null, launch$default, 3);
        }
        return Unit.INSTANCE;
    }
}
