/*
 * Stores the arguments of one ComponentsKt.labelButton call and replays them when invoked as a
 * two-argument function that takes a composer and an int. The int argument is unboxed but never
 * used. The stored changed flags are passed on instead, with bit 0 set.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * {@link ComponentsKt#labelButton} を呼び出す Function2。
 */
public final class ButtonContentComposable implements Function2 {
    public final String text;
    public final ButtonStyle buttonStyle;
    public final p3.p_2 modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final boolean isLoading;
    /**
     * These are flags captured at construction time. invoke ORs in bit 0 before handing them on,
     * and defaults is passed through untouched.
     */
    public final int changed;
    public final int defaults;

    public ButtonContentComposable(String str, ButtonStyle buttonStyle, p3.p_2 modifier, boolean z, Function0 function0, boolean z2, int i, int i2) {
        this.text = str;
        this.buttonStyle = buttonStyle;
        this.modifier = modifier;
        this.enabled = z;
        this.onClick = function0;
        this.isLoading = z2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        b3.v_2 composer = (b3.v_2) obj;
        ((Integer) obj2).intValue();
        // For example, changed 6 becomes 7 before it goes through b3.w_2.H. A value that already
        // has bit 0 set is left unchanged by the OR.
        int iUpdateChangedFlags = b3.w_2.H(this.changed | 1);
        ComponentsKt.labelButton(this.text, this.buttonStyle, this.modifier, this.enabled, this.onClick, this.isLoading, composer, iUpdateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
