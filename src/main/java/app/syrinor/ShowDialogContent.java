/*
 * Builds the dialog's top app bar. It shows a title from a string resource, the given message, a
 * close action wrapping onDismiss, and a remembered save action built from SaveTopAppBar using the
 * same state and onConfirm. kind selects which remembered lambda key and which SaveTopAppBar kind
 * are used; otherwise the two branches are the same. When the composer reports no change, drawing
 * is skipped to the end of the group.
 */
package app.syrinor;

import app.common.ComposerHandle;
import app.functions2.Producer0;
import app.functions2.Transform2;
import app.runtime.ComposableContent;
import app.runtime.ComposableLambdas;
import app.support.ResourceStrings;
import app.ui.CloseAction;
import app.ui.ComponentsKt;

import kotlin.Unit;

import net.elrivex.mysos.R;

public final class ShowDialogContent implements Transform2 {
    public final int kind;
    public final String message;
    public final Producer0 onDismiss;
    public final SyriNorEditUiState state;
    public final Producer0 onConfirm;

    /**
     * onConfirm becomes the save action's onSave, while onDismiss is only used by the close
     * action.
     */
    public ShowDialogContent(String message, Producer0 onDismiss, SyriNorEditUiState state, Producer0 onConfirm, int kind) {
        this.kind = kind;
        this.message = message;
        this.onDismiss = onDismiss;
        this.state = state;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object apply(Object o, Object o1) {
        switch (this.kind) {
            case 0:
                {
                    ComposerHandle composer = (ComposerHandle) o;
                    int changedValue = ((Integer) o1).intValue();
                    // Drawing runs when shouldExecute accepts bit 0 and whether (changedValue & 3)
                    // differs from 2; for example changedValue = 2 passes false.
                    if (composer.shouldExecute(changedValue & 1, (changedValue & 3) != 2)) {
                        String title = ResourceStrings.getStringRes(R.string.lb_atthos, composer);
                        CloseAction closeAction = new CloseAction(onDismiss);
                        // The lambda is remembered under a fixed key, so each kind reuses its own
                        // SaveTopAppBar instance across recompositions.
                        ComposableContent content = ComposableLambdas.rememberComposableLambda(444531587, new SaveTopAppBar(state, onConfirm, 0), composer);
                        ComponentsKt.DefaultTopAppBar(null, title, null, message, closeAction, content, null, composer, 196608, 197);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ComposerHandle composer = (ComposerHandle) o;
                    int changedValue = ((Integer) o1).intValue();
                    if (composer.shouldExecute(changedValue & 1, (changedValue & 3) != 2)) {
                        String title = ResourceStrings.getStringRes(R.string.lb_atthos, composer);
                        CloseAction closeAction = new CloseAction(onDismiss);
                        // Uses a different remembered key and SaveTopAppBar kind 1, but draws the
                        // same bar as case 0.
                        ComposableContent content = ComposableLambdas.rememberComposableLambda(864988421, new SaveTopAppBar(state, onConfirm, 1), composer);
                        ComponentsKt.DefaultTopAppBar(null, title, null, message, closeAction, content, null, composer, 196608, 197);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
