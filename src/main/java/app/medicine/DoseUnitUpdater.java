/*
 * Callback that writes a chosen unit string into the prescription medicine edit state. Mode 0
 * stores it as the dose unit, and any other mode stores it as the dispense unit. Each branch first
 * checks the string for null, then swaps in a copied state through a compare-and-set loop.
 */
package app.medicine;

import app.functions2.Function0;
import kotlin.jvm.internal.Intrinsics;
import mm.Unit;

public final class DoseUnitUpdater implements Function0 {
    public final int mode;
    public final MedicineEditViewModel viewModel;
    public final String unitName;

    public DoseUnitUpdater(MedicineEditViewModel viewModel, String unitName, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.unitName = unitName;
    }

    @Override
    public final Object invoke() {
        String unitName;
        switch (mode) {
            case 0: {
                unitName = this.unitName;
                Intrinsics.checkNotNullParameter(unitName, "doseUnit");
                qn.c1_2 mutableStateFlow = viewModel.uiState;
                Object value;
                // Reads the current state, builds a copy with unitName in its argument slot and
                // this branch's mask, and retries until compareAndSet succeeds. If another update
                // lands in between, it is therefore not overwritten.
                do {
                } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), PrescriptionMedicineEditUiState.copy((PrescriptionMedicineEditUiState) value, null, false, null, null, unitName, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false, null, 1071644639)));
                return Unit.INSTANCE;
            }
            default: {
                unitName = this.unitName;
                Intrinsics.checkNotNullParameter(unitName, "dispenseUnit");
                qn.c1_2 mutableStateFlow2 = viewModel.uiState;
                Object value;
                // Same retry loop as mode 0, but unitName is passed in a later argument slot and
                // copy gets a different mask.
                do {
                } while (!mutableStateFlow2.compareAndSet(value = mutableStateFlow2.getValue(), PrescriptionMedicineEditUiState.copy((PrescriptionMedicineEditUiState) value, null, false, null, null, null, null, null, unitName, null, null, null, null, false, false, false, false, false, false, false, false, null, 1069547263)));
                return Unit.INSTANCE;
            }
        }
    }
}
