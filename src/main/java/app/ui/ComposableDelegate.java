/*
 * Holds the arguments for one button call. When invoked with a composer and an int, it forwards
 * them to ComponentsKt.actionButton if kind is 0, or to ComponentsKt.ThemedButton for any other
 * kind. Both constructor branches store the same fields, so kind alone decides the target.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * kind に応じて {@link ComponentsKt#actionButton} または {@link ComponentsKt#ThemedButton} を呼び出す Function2。
 */
public final class ComposableDelegate implements Function2 {
    /**
     * Set from the last constructor argument. Only 0 is singled out; every other value selects
     * ThemedButton.
     */
    public final int kind;
    public final p3.p_2 modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public ComposableDelegate(p3.p_2 modifier, boolean z, Function0 function0, int i, int i2, int i3) {
        this.kind = i3;
        // Both branches assign the same five final fields. A field added to one branch must also
        // go into the other, or that field is left unassigned on that path and the class does not
        // compile.
        switch (i3) {
            case 0:
                ButtonStyle buttonStyle = ButtonStyle.Size56;
                this.modifier = modifier;
                this.enabled = z;
                this.onClick = function0;
                this.changed = i;
                this.defaults = i2;
                break;
            default:
                ButtonStyle buttonStyle2 = ButtonStyle.Size56;
                this.modifier = modifier;
                this.enabled = z;
                this.onClick = function0;
                this.changed = i;
                this.defaults = i2;
                break;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        // The int passed to invoke is ignored. The stored changed value, with bit 0 forced on, is
        // what reaches the target; for example, 4 becomes 5 before b3.w_2.H.
        int i2 = this.changed;
        switch (i) {
            case 0:
                ButtonStyle buttonStyle = ButtonStyle.Size56;
                b3.v_2 composer = (b3.v_2) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags = b3.w_2.H(i2 | 1);
                ComponentsKt.actionButton(this.modifier, this.enabled, this.onClick, composer, iUpdateChangedFlags, this.defaults);
                return unit;
            default:
                ButtonStyle buttonStyle2 = ButtonStyle.Size56;
                b3.v_2 composer2 = (b3.v_2) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags2 = b3.w_2.H(i2 | 1);
                // Same arguments in the same order as the actionButton call; only the target
                // differs.
                ComponentsKt.ThemedButton(this.modifier, this.enabled, this.onClick, composer2, iUpdateChangedFlags2, this.defaults);
                return unit;
        }
    }
}
