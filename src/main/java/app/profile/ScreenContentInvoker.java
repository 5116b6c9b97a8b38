/*
 * Captures every argument of an emergency contact item and, when applied with a composer as its
 * first argument, calls that composable again with the stored values. Beyond adjusting the change
 * bits it computes nothing, and it returns Unit.
 */
package app.profile;

import app.editing.EditingContact;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.functions2.Transform3;

import kotlin.Unit;

import runtime.Composer;
import runtime.RecomposeFlags;

import ui.Modifier2;

public final class ScreenContentInvoker implements Transform2 {
    public final Modifier2 modifier;
    public final int flags;
    public final EditingContact stateHolder;
    public final Transform2 onEdit;
    public final Transform1 onSelect;
    public final Transform2 onToggle;
    public final Transform2 onRemove;
    public final Transform3 transform;
    public final Transform1 onLabel;
    /**
     * These are the change bits supplied at construction. apply sets their lowest bit before
     * passing them on, so the stored value itself is never altered.
     */
    public final int changedBits;

    public ScreenContentInvoker(Modifier2 modifier, int flags, EditingContact stateHolder, Transform2 onEdit, Transform1 onSelect, Transform2 onToggle, Transform2 onRemove, Transform3 transform, Transform1 onLabel, int changedBits) {
        this.modifier = modifier;
        this.flags = flags;
        this.stateHolder = stateHolder;
        this.onEdit = onEdit;
        this.onSelect = onSelect;
        this.onToggle = onToggle;
        this.onRemove = onRemove;
        this.transform = transform;
        this.onLabel = onLabel;
        this.changedBits = changedBits;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // changedBits | 1 forces the lowest bit on before updateChangedFlags runs. For example, 6
        // becomes 7 and 7 stays 7.
        ProfileComposablesKt.emergencyContactItem(this.modifier, this.flags, this.stateHolder, this.onEdit, this.onSelect, this.onToggle, this.onRemove, this.transform, this.onLabel, $composer, RecomposeFlags.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
