/*
 * Replays one of three two-button composables for a Composer: the login/sign-up buttons (classId
 * 0), the delete confirmation dialog (1), or the discard confirmation dialog (any other value).
 * Both callbacks, the modifier and the flags are forwarded unchanged apart from the flags' lowest
 * bit.
 */
package app.sync2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.functions2.Producer0;
import app.functions2.Transform2;

import app.support.LoginSignUpScreens;

import app.ui.dialog.DialogsKt;

import modifier.Modifier;

import lang.Unit;

public final class PreviewLambda implements Transform2 {
    public final Modifier modifier;
    public final int delta;
    public final int classId;
    public final Producer0 topContent;
    public final Producer0 bottomContent;

    /**
     * This constructor always selects classId 2, the discard dialog.
     */
    public PreviewLambda(Producer0 topContent, Producer0 bottomContent, Modifier modifier, int i) {
        this.classId = 2;
        this.topContent = topContent;
        this.bottomContent = bottomContent;
        this.modifier = modifier;
        this.delta = i;
    }

    /**
     * Takes the classId explicitly; the modifier comes first here but third in the other
     * constructor.
     */
    public PreviewLambda(Modifier modifier, Producer0 topContent, Producer0 bottomContent, int i, int i2) {
        this.classId = i2;
        this.modifier = modifier;
        this.topContent = topContent;
        this.bottomContent = bottomContent;
        this.delta = i;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // delta | 1 sets the lowest bit of the flags, so a delta of 0 is passed on as 1.
        switch (this.classId) {
            case 0:
                LoginSignUpScreens.LoginSignUpButtons(ComposerKt.updateChangedFlags(this.delta | 1), composer, this.topContent, this.bottomContent, this.modifier);
                break;
            case 1:
                DialogsKt.showDeleteConfirmDialog(ComposerKt.updateChangedFlags(this.delta | 1), composer, this.topContent, this.bottomContent, this.modifier);
                break;
            default:
                DialogsKt.showDiscardConfirmDialog(ComposerKt.updateChangedFlags(this.delta | 1), composer, this.topContent, this.bottomContent, this.modifier);
                break;
        }
        return Unit.INSTANCE;
    }
}
