/*
 * Renders one row of a lazy list for a given index. With id 0 the row is a DialysisItem, whose
 * name and value go to ComponentsKt.EntryField; with any other id it is a ChooseAction, whose name
 * and click handler go to DialogsKt.showIconTextRow. Both paths build the same bit mask from the
 * last argument, return early when the composer check fails, and otherwise fetch the row from
 * items by index.
 */
package app.dialysis.ui;

import app.lazy.d_2;

import androidx.compose.runtime.v_2;

import app.ui.ComponentsKt;

import app.ui.dialog.ChooseAction;
import app.ui.dialog.DialogsKt;

import app.health.DialysisItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;

public final class DialysisItemContent implements Function4 {
    /**
     * 0 selects DialysisItem rows; any other value selects ChooseAction rows.
     */
    public final int $r8$classId;
    /**
     * Indexed by the second invoke argument; its elements must be of the type that the id expects.
     */
    public final List items;

    public DialysisItemContent(int i, List list) {
        this.$r8$classId = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        int i2 = this.$r8$classId;
        int i3 = 2;
        List list = this.items;
        switch (i2) {
            case 0:
                d_2 providerHolder = (d_2) obj;
                // Row index; list.get throws for an index outside items.
                int intValue = ((Number) obj2).intValue();
                v_2 composer = (v_2) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // Mask example: with an incoming 0, a true result from f sets 4 and a false result
                // from d adds 16, giving 20; 20 & 147 is 16, not 146, so R gets true as its second
                // argument.
                if ((intValue2 & 6) == 0) {
                    if (composer.f(providerHolder)) {
                        i3 = 4;
                    }
                    i = i3 | intValue2;
                } else {
                    i = intValue2;
                }
                // Bits 48 are filled in only when the caller left them clear; otherwise the
                // incoming bits stand.
                if ((intValue2 & 48) == 0) {
                    i |= composer.d(intValue) ? 32 : 16;
                }
                // Skips the item body when it does not need to be recomposed
                if (!composer.R(i & 1, (i & 147) != 146)) {
                    composer.U();
                    return Unit.INSTANCE;
                }
                DialysisItem dialysisItem = (DialysisItem) list.get(intValue);
                composer.a0(1550886594);
                ComponentsKt.EntryField(null, dialysisItem.name, false, null, dialysisItem.value, null, null, null, null, false, composer, 0, 0, 2029);
                composer.q(false);
                return Unit.INSTANCE;
            default:
                d_2 providerHolder2 = (d_2) obj;
                int intValue3 = ((Number) obj2).intValue();
                v_2 composer2 = (v_2) obj3;
                int intValue4 = ((Number) obj4).intValue();
                if ((intValue4 & 6) == 0) {
                    if (composer2.f(providerHolder2)) {
                        i3 = 4;
                    }
                    i = i3 | intValue4;
                } else {
                    i = intValue4;
                }
                // Same mask rules as the first branch, using the row index from the second
                // argument.
                if ((intValue4 & 48) == 0) {
                    i |= composer2.d(intValue3) ? 32 : 16;
                }
                // Skips the item body when it does not need to be recomposed
                if (!composer2.R(i & 1, (i & 147) != 146)) {
                    composer2.U();
                    return Unit.INSTANCE;
                }
                ChooseAction chooseAction = (ChooseAction) list.get(intValue3);
                composer2.a0(-1295053294);
                String str = chooseAction.actionName;
                Function0 producer0 = chooseAction.onClick;
                composer2.a0(1897893566);
                // The text colour is mainText of the SosColors read for SosTheme.shapeCache.
                long j = ((SosColors) composer2.j(SosTheme.shapeCache)).mainText;
                composer2.q(false);
                DialogsKt.showIconTextRow(null, str, null, j, producer0, composer2, 0, 5);
                composer2.q(false);
                return Unit.INSTANCE;
        }
    }
}
