/*
 * Adapts one of four list functions to a two-argument callback. The constructors store the items,
 * the next callback, the modifier and a variant number. invoke casts the first argument to the v_2
 * type, unboxes the second argument, and forwards the stored fields to the list function that the
 * variant selects.
 */
package app.goalsetting;

import app.actions.MyPageScreensKt;
import app.fenralia.MynaScreenKt;
import app.ellenix.ElleNixSettingsKt;

import androidx.compose.runtime.v_2;
import androidx.compose.runtime.w_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import modifier.Modifier2;

/** Calls one of four list composables, chosen by variant. */
public final class ConfiguredBlockRunner implements Function2 {
    public final int variant;
    public final List items;
    public final Function2 next;
    public final Modifier2 context;

    /**
     * The fourth int parameter is never read. The fifth becomes the variant, so 0, 1 and 2 pick
     * the first three list functions and any other value picks DisplayOrderList.
     */
    public ConfiguredBlockRunner(List items, Function2 next, Modifier2 context, int ignored, int a) {
        this.variant = a;
        this.items = items;
        this.next = next;
        this.context = context;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        int v = variant;
        // The first argument must be a v_2 or the cast throws. The Integer second argument is
        // unboxed, but its value is not used.
        v_2 c = (v_2) a;
        ((Integer) b).intValue();
        // Only 0, 1 and 2 have their own branch. Every other variant, including the 3 fixed by the
        // second constructor and any negative value, reaches DisplayOrderList.
        switch (v) {
            case 0:
                VitalsScreensKt.RecordList(w_2.H(1), c, next, items, context);
                break;
            case 1:
                MyPageScreensKt.ItemList(w_2.H(1), c, next, items, context);
                break;
            case 2:
                MynaScreenKt.RecordList(w_2.H(1), c, next, items, context);
                break;
            default:
                ElleNixSettingsKt.DisplayOrderList(w_2.H(1), c, next, items, context);
                break;
        }
        return Unit.INSTANCE;
    }

    // Always uses the last variant.
    public ConfiguredBlockRunner(List items, Modifier2 context, Function2 next, int a) {
        this.variant = 3;
        this.items = items;
        this.context = context;
        this.next = next;
    }
}
