/*
 * Composable callback that draws one of four item lists from a captured list, item-click handler
 * and modifier. The variant chooses contacts, cards, Myna items or medicines. The composer arrives
 * as the first argument and the second is not read. Two constructors store the same three values,
 * taking them in different orders.
 */
package family;

import java.util.List;

import app.actions.MyPageScreensKt;
import app.medicine.MedicineScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda implements Function2 {
    public final int variant;
    public final List items;
    public final bn.c_2 onItemClick;
    public final p3.p_2 modifier;

    public ListContentLambda(p3.p_2 modifier, List list, bn.c_2 onItemClick, int i, int i2) {
        this.variant = i2;
        this.modifier = modifier;
        this.items = list;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        b3.v_2 composer = (b3.v_2) obj;
        int i = this.variant;
        bn.c_2 onItemClick = this.onItemClick;
        List list = this.items;
        p3.p_2 modifier = this.modifier;
        // Every branch passes the same list, handler and modifier along with b3.w_2.H(1). Any
        // variant above 2 draws the medicine list.
        switch (i) {
            case 0:
                ProfileScreensKt.ContactList(b3.w_2.H(1), composer, onItemClick, list, modifier);
                return Unit.INSTANCE;
            case 1:
                MyPageScreensKt.CardList(b3.w_2.H(1), composer, onItemClick, list, modifier);
                return Unit.INSTANCE;
            case 2:
                MedicineScreensKt.MynaItemList(b3.w_2.H(1), composer, onItemClick, list, modifier);
                return Unit.INSTANCE;
            default:
                MedicineScreensKt.MedicineList(b3.w_2.H(1), composer, onItemClick, list, modifier);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fills the same fields as the first constructor, but takes the list and handler before the
     * modifier.
     */
    public ListContentLambda(List list, bn.c_2 onItemClick, p3.p_2 modifier, int i, int i2) {
        this.variant = i2;
        this.items = list;
        this.onItemClick = onItemClick;
        this.modifier = modifier;
    }
}
