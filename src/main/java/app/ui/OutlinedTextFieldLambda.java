/*
 * Captures every argument of a ComponentsKt.EntryField call, including two separate changed-flag
 * ints, and replays the call when invoked with a Composer and an Integer.
 */
package app.ui;

import app.compose.Composer;
import app.compose.ComposerKt;

import app.functions2.Producer0;
import app.functions2.Transform2;

import app.modifier.Modifier2;

import app.color.ColorValue;

import app.text.TextStyle;

import app.core.Unit;

public final class OutlinedTextFieldLambda implements Transform2 {
    public final Modifier2 modifier;
    public final String value;
    public final boolean enabled;
    public final String label;
    public final String placeholder;
    /**
     * Typed ColorValue and passed to EntryField as its sixth argument.
     */
    public final ColorValue visualTransformation;
    public final TextStyle textStyle;
    public final String supportingText;
    public final Producer0 onClick;
    public final boolean isError;
    public final int changedFlags;
    /**
     * A second changed-flag word, kept apart from changedFlags and passed through
     * updateChangedFlags without bit 0 set.
     */
    public final int changedFlags2;
    public final int defaultFlags;

    public OutlinedTextFieldLambda(Modifier2 modifier, String value, boolean enabled, String label, String placeholder, ColorValue visualTransformation, TextStyle textStyle, String supportingText, Producer0 onClick, boolean isError, int changedFlags, int changedFlags2, int defaultFlags) {
        this.modifier = modifier;
        this.value = value;
        this.enabled = enabled;
        this.label = label;
        this.placeholder = placeholder;
        this.visualTransformation = visualTransformation;
        this.textStyle = textStyle;
        this.supportingText = supportingText;
        this.onClick = onClick;
        this.isError = isError;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object apply(Object first, Object second) {
        // The Integer argument is only cast and dereferenced, so a null or a non-Integer throws;
        // its value does not affect the call.
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // Only the first flag word gets bit 0 set, e.g. 8 becomes 9; the second is updated as
        // stored, and defaultFlags is passed raw.
        int changed = ComposerKt.updateChangedFlags(changedFlags | 1);
        int changed2 = ComposerKt.updateChangedFlags(changedFlags2);
        ComponentsKt.EntryField(modifier, value, enabled, label, placeholder, visualTransformation, textStyle, supportingText, onClick, isError, composer, changed, changed2, defaultFlags);
        return Unit.INSTANCE;
    }
}
