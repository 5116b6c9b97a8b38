/*
 * Re-runs one of two composables with the modifier and onClick captured at construction. kind
 * selects MedicalRecordMenu (0) or ImageComposables.renderImage (anything else), and the composer
 * is supplied by the caller.
 */
package app.fenralia;

import app.ui.ImageComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MenuActionLambda implements Function2 {
    public final int kind;
    public final p3.p_2 modifier;
    public final Function1 onClick;

    /**
     * The third argument is not stored. Only kind, modifier and onClick affect invoke.
     */
    public MenuActionLambda(p3.p_2 modifier, Function1 onClick, int unused, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    // kind selects which composable this restart lambda re-invokes.
    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        b3.v_2 composer = (b3.v_2) o;
        ((Integer) o1).getClass();
        // Both branches compute their flags with b3.w_2.H(1), so they differ only in the function
        // called.
        switch (kind) {
            case 0:
                {
                    int flags = b3.w_2.H(1);
                    MynaScreenKt.MedicalRecordMenu(this.modifier, this.onClick, composer, flags);
                    break;
                }
            default:
                {
                    int flags = b3.w_2.H(1);
                    ImageComposables.renderImage(this.modifier, this.onClick, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
