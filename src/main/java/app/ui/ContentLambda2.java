/*
 * Restarts the checkbox switch composable with the enabled flag, click callback and selection
 * captured earlier, passing along the composer it is given.
 */
package app.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import runtime.ComposeContext;

import runtime.ComposeOps;

public final class ContentLambda2 implements Function2 {
    public final boolean $enabled;
    public final Function1 $onClick;
    public final boolean $selected;
    public final int $$changed;

    public ContentLambda2(boolean enabled, Function1 onClick, boolean selected, int changed) {
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$selected = selected;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposeContext composer = (ComposeContext) p1;
        // The saved flags get their lowest bit set before updateChangedFlags, and the second
        // argument p2 is not read.
        int changed = ComposeOps.updateChangedFlags(this.$$changed | 1);
        ComponentsKt.checkboxSwitch(this.$enabled, this.$onClick, this.$selected, composer, changed);
        return Unit.INSTANCE;
    }
}
