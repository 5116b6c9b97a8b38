/*
 * Builds the medicine screen's top section when invoked with a composer. It calls
 * ComponentsKt.ExpandableSection with the menu_medicine title, the state's userName, a CloseAction
 * around onNavigateUp and a nested MedicineSaveAction. The index given at construction picks a
 * branch. The branches differ only in the integer passed to j3.k.d and in giving the nested
 * MedicineSaveAction index 0 or 1. The field named content is the callback that MedicineSaveAction
 * receives as its onSave.
 */
package app.medicine;

import app.ui.CloseAction;
import app.ui.ComponentsKt;
import app.functions2.Function0;
import app.functions2.Function2;
import mm.Unit;

import net.elrivex.mysos.R;

public final class MedicineScaffold implements Function2 {
    public final int index;
    public final PrescriptionEditUiState state;
    public final Function0 onNavigateUp;
    public final Function0 content;

    public MedicineScaffold(PrescriptionEditUiState state, Function0 onNavigateUp, Function0 content, int index) {
        this.index = index;
        this.state = state;
        this.onNavigateUp = onNavigateUp;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int intValue;
        switch (this.index) {
            case 0: {
                b3.v_2 composer = (b3.v_2) composerArg;
                intValue = (Integer) changedArg;
                // Only the low two bits of the flags matter here. A value of 2 gives false, while
                // 0, 1 or 3 give true.
                boolean shouldCompose = (intValue & 3) != 2;
                int changedBit = intValue & 1;
                if (composer.R(changedBit, shouldCompose)) {
                    PrescriptionEditUiState prescriptionEditUiState = this.state;
                    // The nested save action receives the same state instance, so the header text
                    // and the save button's enabled check read one state.
                    ComponentsKt.ExpandableSection(null, bg.me_2.a(R.string.menu_medicine, composer), null, prescriptionEditUiState.userName, new CloseAction(this.onNavigateUp), j3.k.d(-596545666, new MedicineSaveAction(prescriptionEditUiState, this.content, 0), composer), null, composer, 0x30000, 0xc5);
                } else {
                    composer.U();
                }
                return Unit.a;
            }

            default: {
                b3.v_2 composer = (b3.v_2) composerArg;
                intValue = (Integer) changedArg;
                boolean shouldCompose = (intValue & 3) != 2;
                int changedBit = intValue & 1;
                if (composer.R(changedBit, shouldCompose)) {
                    PrescriptionEditUiState prescriptionEditUiState = this.state;
                    // Same call as case 0, apart from the integer and the nested index 1.
                    ComponentsKt.ExpandableSection(null, bg.me_2.a(R.string.menu_medicine, composer), null, prescriptionEditUiState.userName, new CloseAction(this.onNavigateUp), j3.k.d(1573397346, new MedicineSaveAction(prescriptionEditUiState, this.content, 1), composer), null, composer, 0x30000, 0xc5);
                } else {
                    composer.U();
                }
                return Unit.a;
            }
        }
    }
}
