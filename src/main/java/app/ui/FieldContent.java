/*
 * Restarts the text field content composable. It passes every argument captured at construction,
 * in the same order, together with the composer it is invoked with, and does not read p2.
 */
package app.ui;

import graphics.TextStyleValue;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import modifiers.Modifier2;

import runtime.ComposeContext;

import runtime.ComposeOps;

public final class FieldContent implements Function2 {
    public final Modifier2 $modifier;
    public final int $maxLines;
    public final String $placeholder;
    public final String $text;
    public final TextStyleValue $textStyle;
    public final boolean $enabled;
    public final boolean $selected;
    public final boolean $checked;
    public final Function2 $onClick;
    public final Function1 $onChange;
    public final int $$changed;
    public final int $$default;

    /**
     * Each argument is stored as it is and none is checked for null, so a null passed here reaches
     * TextFieldContent.
     */
    public FieldContent(Modifier2 $modifier, int $maxLines, String $placeholder, String $text, TextStyleValue $textStyle, boolean $enabled, boolean $selected, boolean $checked, Function2 $onClick, Function1 $onChange, int $changed, int $default) {
        this.$modifier = $modifier;
        this.$maxLines = $maxLines;
        this.$placeholder = $placeholder;
        this.$text = $text;
        this.$textStyle = $textStyle;
        this.$enabled = $enabled;
        this.$selected = $selected;
        this.$checked = $checked;
        this.$onClick = $onClick;
        this.$onChange = $onChange;
        this.$$changed = $changed;
        this.$$default = $default;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposeContext composer = (ComposeContext) p1;
        // Only the first flag word is updated, after its lowest bit is set. $$default is passed as
        // given, so the callee receives the same defaults mask the constructor received.
        int changed = ComposeOps.updateChangedFlags(this.$$changed | 1);
        ComponentsKt.TextFieldContent(this.$modifier, this.$maxLines, this.$placeholder, this.$text, this.$textStyle, this.$enabled, this.$selected, this.$checked, this.$onClick, this.$onChange, composer, changed, this.$$default);
        return Unit.INSTANCE;
    }
}
