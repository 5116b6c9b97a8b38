/*
 * Captures every argument of one BraraDorScreens.TextInputField call so the call can be made again
 * later as a Function2 that takes a composer and an Integer. invoke passes the stored values in
 * the same order they were given. The Integer it receives is ignored; the changed flags come
 * instead from the stored changed.
 */
package app.brarador;

import app.editing.TextItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LabeledItemContent implements Function2 {
    public final String label;
    public final Boolean required;
    public final TextItem value;
    public final Function1 onValueChange;
    public final Function0 onAction;
    public final boolean singleLine;
    public final int keyboardType;
    public final int imeAction;
    public final int changed;
    public final int defaults;

    public LabeledItemContent(String label, Boolean required, TextItem value, Function1 onValueChange, Function0 onAction, boolean singleLine, int keyboardType, int imeAction, int changed, int defaults) {
        this.label = label;
        this.required = required;
        this.value = value;
        this.onValueChange = onValueChange;
        this.onAction = onAction;
        this.singleLine = singleLine;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        b3.v_2 composer = (b3.v_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before H. Example: a stored changed of 6 gives H(7), the value
        // TextItemContent passes.
        int changedFlags = b3.w_2.H(this.changed | 1);
        BraraDorScreens.TextInputField(this.label, this.required, this.value, this.onValueChange, this.onAction, this.singleLine, this.keyboardType, this.imeAction, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
