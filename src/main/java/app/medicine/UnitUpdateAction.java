/*
 * Click action that writes one unit string into the UI state of a prescription edit screen:
 * caseIndex 0 sets the dose unit and any other value sets the dispense unit. Each call copies the
 * current state with only that one field replaced.
 */
package app.medicine;

public final class UnitUpdateAction implements app.functions2.Producer0 {

    public final int caseIndex;

    public final app.medicine.PrescriptionDetailViewModel state;
    public final String unit;

    public UnitUpdateAction(app.medicine.PrescriptionDetailViewModel prescriptionDetailViewModel, String unit, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = prescriptionDetailViewModel;
        this.unit = unit;
    }

    @Override
    public final Object produce() {
        app.flow.MutableStateFlow mutableStateFlow;
        Object current;
        switch (this.caseIndex) {
            case 0:
                // A null unit throws here, before the state is touched.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.unit, "doseUnit");
                // Optimistic update loop. It reads the current state, builds a copy with the new
                // unit, and publishes the copy only if the flow still holds that same state. If
                // another writer changed the state in between, compareAndSet fails and the copy is
                // rebuilt from the newer state, so neither update is lost.
                do {
                    mutableStateFlow = this.state.uiStateFlow;
                    current = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(current, app.medicine.PrescriptionMedicineEditUiState.copy((app.medicine.PrescriptionMedicineEditUiState) current, null, false, null, null, this.unit, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false, null, 1071644639)));
                break;
            default:
                // Same loop, but the unit goes into a different argument position of copy, with
                // its own trailing int.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.unit, "dispenseUnit");
                do {
                    mutableStateFlow = this.state.uiStateFlow;
                    current = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(current, app.medicine.PrescriptionMedicineEditUiState.copy((app.medicine.PrescriptionMedicineEditUiState) current, null, false, null, null, null, null, null, this.unit, null, null, null, null, false, false, false, false, false, false, false, false, null, 1069547263)));
                break;
        }
        return mm.Unit.INSTANCE;
    }
}
