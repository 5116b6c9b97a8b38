/*
 * Renders one of two selection lists inside a lazy-list item, picked by the index set at
 * construction. 0 shows prescriptionList under lb_premed; any other value shows
 * overTheCounterMedicineList under lb_drug. Each branch checks the change flags, builds or reuses
 * a callback around onItemChanged, and passes it with the matching item content to
 * ComponentsKt.SelectionList. Apart from the list, the label, the item content and the integer
 * used to build the callback, the branches are identical.
 */
package app.medicine;

import app.ui.ComponentsKt;
import kotlin.jvm.functions.Function1;
import app.functions2.Function2;
import app.functions2.Function3;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import mm.Unit;

import net.elrivex.mysos.R;

public final class MedicineListItems implements Function3 {
    /**
     * Only 0 selects the prescription branch; every other value, negative ones included, takes the
     * default branch.
     */
    public final int index;
    public final PrescriptionListUiState state;
    public final Function1 onItemChanged;

    public MedicineListItems(PrescriptionListUiState state, Function1 onItemChanged, int i) {
        this.index = i;
        this.state = state;
        this.onItemChanged = onItemChanged;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Object callback;
        int intValue;
        switch (this.index) {
            case 0: {
                a2.d_2 itemScope = (a2.d_2) scopeArg;
                b3.v_2 composer = (b3.v_2) composerArg;
                intValue = (Integer) changedArg;
                Intrinsics.e(itemScope, "$this$item");
                // The second argument is false only when bits 1 and 16 of the flags read exactly
                // 16. Flags 0, 1 or 17 give true. When the call returns false, the else branch
                // runs instead of drawing the list.
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    List list = this.state.prescriptionList;
                    Function1 onChanged = this.onItemChanged;
                    boolean changed = composer.f(onChanged);
                    callback = composer.M();
                    // Reuse the remembered callback unless the listener changed.
                    if (changed || callback == b3.p_2.a) {
                        // The 20 here versus 21 in the default branch is the only difference in
                        // how the callback is built.
                        callback = new b3.k3_2(onChanged, 20);
                        composer.k0(callback);
                    }
                    ComponentsKt.SelectionList(null, list, R.string.lb_premed, (Function2) callback,
                            MedicineScreensKt.PrescriptionItemContent, composer, 0x6000, 1);
                } else {
                    composer.U();
                }
                break;
            }
            default: {
                a2.d_2 itemScope = (a2.d_2) scopeArg;
                b3.v_2 composer = (b3.v_2) composerArg;
                intValue = (Integer) changedArg;
                Intrinsics.e(itemScope, "$this$item");
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    // Same steps as case 0, applied to the over-the-counter list.
                    List list = this.state.overTheCounterMedicineList;
                    Function1 onChanged = this.onItemChanged;
                    boolean changed = composer.f(onChanged);
                    callback = composer.M();
                    if (changed || callback == b3.p_2.a) {
                        callback = new b3.k3_2(onChanged, 21);
                        composer.k0(callback);
                    }
                    ComponentsKt.SelectionList(null, list, R.string.lb_drug, (Function2) callback,
                            MedicineScreensKt.OverTheCounterItemContent, composer, 0x6000, 1);
                } else {
                    composer.U();
                }
                break;
            }
        }
        return Unit.a;
    }
}
