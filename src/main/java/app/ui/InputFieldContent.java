/*
 * Captures every argument of one ComponentsKt.TextFieldContent call so that the call can be
 * replayed later through apply. apply takes a b3.v_2 first and a Number second. It passes the
 * stored fields to TextFieldContent in declaration order, followed by that b3.v_2 and the flag
 * words, and returns the shared mm.b0_2.a object. All fields are final, so every replay gets the
 * same inputs.
 */
package app.ui;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;

public final class InputFieldContent implements Transform2 {
    public final p3.p_2 modifier;
    public final String label;
    public final Boolean enabled;
    public final String hint;
    public final Transform1 shape;
    public final String supportingText;
    public final boolean singleLine;
    public final Producer0 onDone;
    public final String placeholder;
    public final int maxLines;
    public final Producer0 onFocus;
    public final int minLines;
    public final boolean readOnly;
    public final int imeAction;
    public final String value;
    public final Producer0 onTrailingClick;
    public final String testTag;
    public final l5.f_2 textStyle;
    public final w3.o_2 keyboardOptions;
    /**
     * The two changed-flag words and the default-flag word are stored once and passed back on each
     * replay, not recomputed.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public InputFieldContent(p3.p_2 modifier, String label, Boolean enabled, String hint, Transform1 shape, String supportingText, boolean singleLine, Producer0 onDone, String placeholder, int maxLines, Producer0 onFocus, int minLines, boolean readOnly, int imeAction, String value, Producer0 onTrailingClick, String testTag, l5.f_2 textStyle, w3.o_2 keyboardOptions, int changedFlags, int changedFlags2, int defaultFlags) {
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.hint = hint;
        this.shape = shape;
        this.supportingText = supportingText;
        this.singleLine = singleLine;
        this.onDone = onDone;
        this.placeholder = placeholder;
        this.maxLines = maxLines;
        this.onFocus = onFocus;
        this.minLines = minLines;
        this.readOnly = readOnly;
        this.imeAction = imeAction;
        this.value = value;
        this.onTrailingClick = onTrailingClick;
        this.testTag = testTag;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // The second argument is only cast to Number and has getClass called on it. A non-Number
        // throws ClassCastException and null throws NullPointerException; its value is otherwise
        // ignored.
        b3.v_2 composer = (b3.v_2) obj;
        ((Number) obj2).getClass();
        // Only changedFlags has its lowest bit set before b3.w_2.H, so 6 is passed in as 7.
        // changedFlags2 goes to H unchanged, and defaultFlags bypasses H.
        ComponentsKt.TextFieldContent(this.modifier, this.label, this.enabled, this.hint, this.shape, this.supportingText, this.singleLine, this.onDone, this.placeholder, this.maxLines, this.onFocus, this.minLines, this.readOnly, this.imeAction, this.value, this.onTrailingClick, this.testTag, this.textStyle, this.keyboardOptions, composer, b3.w_2.H(this.changedFlags | 1), b3.w_2.H(this.changedFlags2), this.defaultFlags);
        return mm.b0_2.a;
    }
}
