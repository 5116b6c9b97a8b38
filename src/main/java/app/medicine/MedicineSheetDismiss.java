/*
 * Handles a sheet dismissal. On invoke it calls u3.o_2.a with the stored sheet state, then, if
 * onDismiss is present, casts it to p4.h1_2 and calls its a(). Both switch branches do the same,
 * so switchIndex does not change the result.
 */
package app.medicine;

import app.functions2.Function0;
import mm.Unit;

public final class MedicineSheetDismiss implements Function0 {
    public final int switchIndex;
    public final u3.o_2 sheetState;
    public final p4.f2_2 onDismiss;

    public MedicineSheetDismiss(u3.o_2 sheetController, p4.f2_2 dismissible, int index) {
        this.switchIndex = index;
        this.sheetState = sheetController;
        this.onDismiss = dismissible;
    }

    @Override
    public final Object invoke() {
        switch (this.switchIndex) {
            case 0:
                u3.o_2.a(this.sheetState);
                p4.f2_2 dismissible = this.onDismiss;
                // A null onDismiss is allowed, and then only the sheet call runs. A non-null value
                // that is not a p4.h1_2 fails the cast at run time.
                if (dismissible != null) {
                    ((p4.h1_2) dismissible).a();
                }
                return Unit.a;
            default:
                u3.o_2.a(this.sheetState);
                p4.f2_2 dismissAction = this.onDismiss;
                if (dismissAction != null) {
                    ((p4.h1_2) dismissAction).a();
                }
                return Unit.a;
        }
    }
}
