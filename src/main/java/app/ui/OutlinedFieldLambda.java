/*
 * Captures the arguments of a ComponentsKt.LabeledTextField call and replays it when invoked with
 * a Composer and an Integer, returning Unit.INSTANCE.
 */
package app.ui;

import app.compose.Composer;
import app.compose.ComposerKt;

import app.functions2.Transform1;
import app.functions2.Transform2;

import app.modifier.Modifier2;

import app.core.Unit;

public final class OutlinedFieldLambda implements Transform2 {
    /**
     * Holds the Modifier2 that is passed as the first argument of LabeledTextField.
     */
    public final Modifier2 textStyle;
    public final String label;
    public final Boolean isError;
    public final String placeholder;
    public final Transform1 colors;
    public final String supportingText;
    public final String contentDescription;
    public final int minLines;
    public final int maxLines;
    public final boolean singleLine;
    public final int changedFlags;
    public final int defaultFlags;

    public OutlinedFieldLambda(Modifier2 textStyle, String label, Boolean isError, String placeholder, Transform1 colors, String supportingText, String contentDescription, int minLines, int maxLines, boolean singleLine, int changedFlags, int defaultFlags) {
        this.textStyle = textStyle;
        this.label = label;
        this.isError = isError;
        this.placeholder = placeholder;
        this.colors = colors;
        this.supportingText = supportingText;
        this.contentDescription = contentDescription;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.singleLine = singleLine;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object apply(Object first, Object second) {
        // Only the Composer is used; the Integer second argument is cast and dereferenced, so a
        // null throws, but its value is ignored.
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // Bit 0 is set on the stored flags before updateChangedFlags runs, e.g. 0 becomes 1;
        // defaultFlags is forwarded as stored.
        int changed = ComposerKt.updateChangedFlags(changedFlags | 1);
        // Arguments are forwarded in constructor order, so the constructor's parameter list has to
        // follow LabeledTextField's.
        ComponentsKt.LabeledTextField(textStyle, label, isError, placeholder, colors, supportingText, contentDescription, minLines, maxLines, singleLine, composer, changed, defaultFlags);
        return Unit.INSTANCE;
    }
}
