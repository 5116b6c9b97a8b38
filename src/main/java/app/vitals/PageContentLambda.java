/*
 * Replays one of two screen-content calls with captured arguments, chosen by kind. The UiState2
 * constructor sets kind 0 and sends apply to HealthInfoComposablesKt.HealthInfoSaveContent; the
 * BraraDorUiState constructor sets kind 1 and sends it to BraraDorScreens.WebContent. Fields
 * shared by both paths have loose types (Object, AnyFunction) so one class can hold either set,
 * and apply casts them back to the types its kind's constructor stored. Both paths ignore the
 * flags value, set the lowest bit of changed before ChangedFlags.update, and return
 * UnitValue.INSTANCE.
 */
package app.vitals;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.functions2.Transform5;
import app.brarador.BraraDorScreens;
import app.brarador.BraraDorUiState;
import composition.ChangedFlags;
import composition.ComposerRef;
import core.AnyFunction;
import core.UnitValue;

public final class PageContentLambda implements Transform2 {
    // 0 renders the health info content, 1 the primary doctor web content.
    public final int kind;
    /**
     * Holds a UiState2 for kind 0 and a BraraDorUiState for kind 1; the cast in apply depends on
     * that pairing.
     */
    public final Object uiState;
    public final Producer0 showContent;
    public final Transform1 onCancel;
    public final Transform1 onSave;
    public final Producer0 showMessage;
    public final Producer0 state;
    public final Producer0 elleNixMap;
    public final Producer0 visible;
    public final Producer0 onAction;
    public final Producer0 showDialog;
    /**
     * Holds a Producer0 for kind 0 but a Transform1 for kind 1, which is why it is declared as
     * AnyFunction.
     */
    public final AnyFunction callback;
    public final Transform1 handler;
    /**
     * Holds a Producer0 for kind 0 and a Transform5 for kind 1.
     */
    public final AnyFunction contentCallback;
    public final Transform1 resultHandler;
    public final int changed;

    public PageContentLambda(UiState2 uiState, Producer0 showContent, Transform1 onCancel, Transform1 onSave, Producer0 showMessage, Producer0 state, Producer0 elleNixMap, Producer0 visible, Producer0 onAction, Producer0 showDialog, Producer0 callback, Transform1 handler, Producer0 contentCallback, Transform1 resultHandler, int changed) {
        this.kind = 0;
        this.uiState = uiState;
        this.showContent = showContent;
        this.onCancel = onCancel;
        this.onSave = onSave;
        this.showMessage = showMessage;
        this.state = state;
        this.elleNixMap = elleNixMap;
        this.visible = visible;
        this.onAction = onAction;
        this.showDialog = showDialog;
        this.callback = callback;
        this.handler = handler;
        this.contentCallback = contentCallback;
        this.resultHandler = resultHandler;
        this.changed = changed;
    }

    @Override
    public final Object apply(Object composer, Object flags) {
        // Any kind other than 0 takes the default branch; only the two constructors set kind, and
        // only to 0 or 1.
        switch (this.kind) {
            case 0:
                ComposerRef composerRef = (ComposerRef) composer;
                ((Integer) flags).intValue();
                int updatedChanged = ChangedFlags.update(this.changed | 1);
                HealthInfoComposablesKt.HealthInfoSaveContent((UiState2) this.uiState, this.showContent, this.onCancel, this.onSave, this.showMessage, this.state, this.elleNixMap, this.visible, this.onAction, this.showDialog, (Producer0) this.callback, this.handler, (Producer0) this.contentCallback, this.resultHandler, composerRef, updatedChanged);
                return UnitValue.INSTANCE;
            default:
                ComposerRef composerRef2 = (ComposerRef) composer;
                ((Integer) flags).intValue();
                int updatedChanged2 = ChangedFlags.update(this.changed | 1);
                // The argument order differs from kind 0: handler follows onSave, and
                // resultHandler comes before showDialog, matching the second constructor's
                // parameter order.
                BraraDorScreens.WebContent((BraraDorUiState) this.uiState, this.showContent, this.onCancel, this.onSave, this.handler, this.showMessage, this.state, this.elleNixMap, this.visible, this.onAction, this.resultHandler, this.showDialog, (Transform1) this.callback, (Transform5) this.contentCallback, composerRef2, updatedChanged2);
                return UnitValue.INSTANCE;
        }
    }

    public PageContentLambda(BraraDorUiState uiState, Producer0 showContent, Transform1 onCancel, Transform1 onSave, Transform1 handler, Producer0 showMessage, Producer0 state, Producer0 elleNixMap, Producer0 visible, Producer0 onAction, Transform1 resultHandler, Producer0 showDialog, Transform1 callback, Transform5 contentCallback, int changed) {
        this.kind = 1;
        this.uiState = uiState;
        this.showContent = showContent;
        this.onCancel = onCancel;
        this.onSave = onSave;
        this.handler = handler;
        this.showMessage = showMessage;
        this.state = state;
        this.elleNixMap = elleNixMap;
        this.visible = visible;
        this.onAction = onAction;
        this.resultHandler = resultHandler;
        this.showDialog = showDialog;
        this.callback = callback;
        this.contentCallback = contentCallback;
        this.changed = changed;
    }
}
