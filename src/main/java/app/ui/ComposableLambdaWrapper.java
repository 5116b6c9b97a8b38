/*
 * Captures a modifier, a size, a click handler and two flag ints. On invoke it calls
 * ComponentsKt.ActionButton with them and the composer, ignoring the int argument.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * {@link ComponentsKt#ActionButton} を呼び出す Function2。
 */
public final class ComposableLambdaWrapper implements Function2 {
    public final p3.p_2 modifier;
    public final float size;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public ComposableLambdaWrapper(p3.p_2 modifier, float f, Function0 function0, int i, int i2) {
        this.modifier = modifier;
        this.size = f;
        this.onClick = function0;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        b3.v_2 composer = (b3.v_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of changed is set before b3.w_2.H, so 0 becomes 1 and an odd value passes through
        // unchanged.
        int iUpdateChangedFlags = b3.w_2.H(this.changed | 1);
        ComponentsKt.ActionButton(this.modifier, this.size, this.onClick, composer, iUpdateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
