/*
 * Stores one row's modifier, label, value and onClick, and draws the row later as a Function2 that
 * takes a composer and an Integer.
 */
package app.brarador;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ralrevel.RalreVelComponents;

/**
 * Content lambda. Id 0 draws BraraDorScreens.LabeledRow; any other id draws
 * RalreVelComponents.InfoRow with the same arguments.
 */
public final class TextItemContent implements Function2 {
    public final int id;
    public final p3.p_2 modifier;
    public final String label;
    public final String value;
    public final Function0 onClick;

    public TextItemContent(p3.p_2 modifier, String label, String value, Function0 onClick, int i, int i2) {
        this.id = i2;
        this.modifier = modifier;
        this.label = label;
        this.value = value;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0: {
                b3.v_2 composer = (b3.v_2) obj;
                ((Integer) obj2).intValue();
                // The Integer argument is unboxed and then ignored. Both branches pass H(7)
                // instead, the value LabeledItemContent computes when its stored changed is 6.
                int changed = b3.w_2.H(7);
                BraraDorScreens.LabeledRow(this.modifier, this.label, this.value, this.onClick, composer, changed);
                break;
            }
            default: {
                b3.v_2 composer2 = (b3.v_2) obj;
                ((Integer) obj2).intValue();
                int changed2 = b3.w_2.H(7);
                RalreVelComponents.InfoRow(this.modifier, this.label, this.value, this.onClick, composer2, changed2);
                break;
            }
        }
        // Both branches break to this single return, so invoke always yields Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
