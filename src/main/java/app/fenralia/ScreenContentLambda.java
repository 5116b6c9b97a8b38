/*
 * Re-runs one of two composables with the modifier, item list and scope captured at construction.
 * kind selects MynaScreenKt.RecordGroup (0) or ComponentsKt.ItemList (anything else), and the
 * composer is supplied by the caller.
 */
package app.fenralia;

import app.ui.ComponentsKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final p3.p_2 modifier;
    public final List items;
    public final y1.n1_2 columnScope;

    /**
     * The fourth argument is not stored. kind decides the target in invoke.
     */
    public ScreenContentLambda(p3.p_2 modifier, List items, y1.n1_2 columnScope, int unused, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.items = items;
        this.columnScope = columnScope;
    }

    // kind selects which composable this restart lambda re-invokes.
    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        b3.v_2 composer = (b3.v_2) o;
        ((Integer) o1).getClass();
        // Both branches pass the same three captured values in the same order and compute their
        // flags the same way.
        switch (kind) {
            case 0:
                {
                    int flags = b3.w_2.H(1);
                    MynaScreenKt.RecordGroup(this.modifier, this.items, this.columnScope, composer, flags);
                    break;
                }
            default:
                {
                    int flags = b3.w_2.H(1);
                    ComponentsKt.ItemList(this.modifier, this.items, this.columnScope, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
