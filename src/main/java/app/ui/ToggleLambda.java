/*
 * Replays one of three styled ComponentsKt composables with one captured argument set: kind 0
 * calls StyledChip, kind 1 calls StyledContainer, and any other kind calls StyledBadge.
 * selectedOption is stored as a plain Enum and cast in apply to ComposeHelper for kinds 0 and 1
 * and to ToggleState otherwise, so the caller must supply the type its kind expects.
 */
package app.ui;

import app.compose.Composer;
import app.compose.ComposerKt;

import app.functions2.Producer0;
import app.functions2.Transform2;
import app.runtime.ComposableLambda;

import app.modifier.Modifier2;

import app.core.Unit;

public final class ToggleLambda implements Transform2 {
    public final int kind;
    public final long containerColor;
    public final long contentColor;
    /**
     * A mismatched value, such as a ToggleState with kind 0, throws ClassCastException when apply
     * runs, not at construction.
     */
    public final Enum selectedOption;
    public final Modifier2 modifier;
    public final boolean enabled;
    public final Producer0 onClick;
    public final ComposableLambda interactionSource;
    /**
     * Each branch ORs in bit 0 before updateChangedFlags runs, e.g. 0 becomes 1.
     */
    public final int changedFlags;

    public ToggleLambda(long containerColor, long contentColor, Enum selectedOption, Modifier2 modifier, boolean enabled, Producer0 onClick, ComposableLambda interactionSource, int changedFlags, int kind) {
        this.kind = kind;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.selectedOption = selectedOption;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.interactionSource = interactionSource;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object apply(Object first, Object second) {
        switch (kind) {
            case 0:
                {
                    ComposeHelper option = (ComposeHelper) selectedOption;
                    // As in the other branches, second must be a non-null Integer but is otherwise
                    // ignored.
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    int changed = ComposerKt.updateChangedFlags(changedFlags | 1);
                    ComponentsKt.StyledChip(containerColor, contentColor, option, modifier, enabled, onClick, interactionSource, composer, changed);
                    break;
                }
            case 1:
                {
                    ComposeHelper option = (ComposeHelper) selectedOption;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    int changed = ComposerKt.updateChangedFlags(changedFlags | 1);
                    ComponentsKt.StyledContainer(containerColor, contentColor, option, modifier, enabled, onClick, interactionSource, composer, changed);
                    break;
                }
            // Every kind other than 0 and 1 reaches this branch.
            default:
                {
                    ToggleState toggleState = (ToggleState) selectedOption;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    int changed = ComposerKt.updateChangedFlags(changedFlags | 1);
                    ComponentsKt.StyledBadge(containerColor, contentColor, toggleState, modifier, enabled, onClick, interactionSource, composer, changed);
                    break;
                }
        }
        // All branches break here and return Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
