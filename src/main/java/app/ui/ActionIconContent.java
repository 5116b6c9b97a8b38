/*
 * Wraps nine captured values as a two-argument callback. When applied with a composer and an
 * Integer, it hands them to FormComponents.ActionButtons with flags derived from a fixed constant,
 * then returns the unit value. The constructor fills the fields and apply reads them back in the
 * same order, so both must change together.
 */
package app.ui;

import app.runtime.ComposableLambda;

import app.functions2.Transform2;

import lang.UnitValue;

import modifier.Modifier2;

import runtime.ComposerOps;
import runtime.UiComposer;

public final class ActionIconContent implements Transform2 {
    public final ComposableLambda $iconStyle;
    public final ComposableLambda $labelStyle;
    public final int $this_ActionButtons;
    public final long $titleColor;
    public final ComposableLambda $titleStyle;
    public final float itemSpacing;
    public final float iconSize;
    public final Modifier2 modifier;
    public final long backgroundColor;

    /**
     * The first nine arguments go into the fields in the same order in which apply later passes
     * those fields to ActionButtons.
     */
    public ActionIconContent(int n, Modifier2 modifier2, long l, long l2, float f, float f2, ComposableLambda composableLambda, ComposableLambda composableLambda2, ComposableLambda composableLambda3, int n2) {
        int n3 = n;
        Modifier2 modifier3 = modifier2;
        long l3 = l;
        long l4 = l2;
        float f3 = f;
        float f4 = f2;
        ComposableLambda composableLambda4 = composableLambda;
        ComposableLambda composableLambda5 = composableLambda2;
        ComposableLambda composableLambda6 = composableLambda3;
        int n4 = n2;
        this.$this_ActionButtons = n3;
        this.modifier = modifier3;
        this.backgroundColor = l3;
        this.$titleColor = l4;
        this.itemSpacing = f3;
        this.iconSize = f4;
        this.$titleStyle = composableLambda4;
        this.$labelStyle = composableLambda5;
        this.$iconStyle = composableLambda6;
    }

    @Override // app.functions2.Transform2
    public final Object apply(Object object, Object object2) {
        // object must be the UiComposer and object2 a non-null Integer, or the casts throw; the
        // Integer's value is not passed on.
        UiComposer composer = (UiComposer)object;
        ((Integer)object2).getClass();
        // The changed-flags come from a fixed constant through toChangedFlags, not from the
        // incoming Integer.
        int n = ComposerOps.toChangedFlags(114843649);
        FormComponents.ActionButtons(this.$this_ActionButtons, this.modifier, this.backgroundColor, this.$titleColor, this.itemSpacing, this.iconSize, this.$titleStyle, this.$labelStyle, this.$iconStyle, composer, n);
        return UnitValue.INSTANCE;
    }
}
