/*
 * Replays one of three ComponentsKt composables with the same captured arguments: kind 0 calls
 * ActionRow, kind 1 calls ActionButton, and any other kind calls SelectableText. The call happens
 * when the lambda is invoked with a Composer and an Integer, and it returns Unit.INSTANCE.
 */
package app.ui;

import app.compose.Composer;
import app.compose.ComposerKt;

import app.functions2.Producer0;
import app.functions2.Transform2;

import app.modifier.Modifier2;

import app.core.Unit;

public final class SelectableLambda implements Transform2 {
    public final int kind;
    public final String label;
    public final ComposeHelper state;
    public final Modifier2 modifier;
    public final boolean enabled;
    public final Producer0 onClick;
    /**
     * Stored raw; each branch sets bit 0 and runs it through updateChangedFlags at call time, e.g.
     * 2 becomes 3.
     */
    public final int changedFlags;
    /**
     * Forwarded unchanged to whichever composable runs.
     */
    public final int defaultFlags;

    public SelectableLambda(String label, ComposeHelper state, Modifier2 modifier, boolean enabled, Producer0 onClick, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.label = label;
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object apply(Object first, Object second) {
        switch (kind) {
            case 0:
                {
                    // The Integer argument is cast and dereferenced, so a null throws, but it is
                    // otherwise unused; the same holds in every branch.
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    int changed = ComposerKt.updateChangedFlags(changedFlags | 1);
                    ComponentsKt.ActionRow(label, state, modifier, enabled, onClick, composer, changed, defaultFlags);
                    break;
                }
            case 1:
                {
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    int changed = ComposerKt.updateChangedFlags(changedFlags | 1);
                    ComponentsKt.ActionButton(label, state, modifier, enabled, onClick, composer, changed, defaultFlags);
                    break;
                }
            // Any kind other than 0 or 1 lands here, including negative values.
            default:
                {
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    int changed = ComposerKt.updateChangedFlags(changedFlags | 1);
                    ComponentsKt.SelectableText(label, state, modifier, enabled, onClick, composer, changed, defaultFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
