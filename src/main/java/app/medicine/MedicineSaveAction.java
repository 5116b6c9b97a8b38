/*
 * Draws the Save text button in a top app bar. The button calls onSave and is enabled only while
 * the state is not loading and reports changes. Both switch branches run identical code, so
 * switchIndex 0 and any other value render the same button.
 */
package app.medicine;

import app.ui.ComponentsKt;
import app.functions2.Function0;
import app.functions2.Function3;
import kotlin.jvm.internal.Intrinsics;
import mm.Unit;

import net.elrivex.mysos.R;

public final class MedicineSaveAction implements Function3 {
    public final int switchIndex;
    public final PrescriptionEditUiState state;
    public final Function0 onSave;

    public MedicineSaveAction(PrescriptionEditUiState state, Function0 onSave, int index) {
        this.switchIndex = index;
        this.state = state;
        this.onSave = onSave;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int index = this.switchIndex;
        y1.y1_2 topAppBarScope = (y1.y1_2) scopeArg;
        b3.v_2 composer = (b3.v_2) composerArg;
        // The flags arrive boxed; only bits 1 and 16 are read.
        int intValue = ((Number) changedArg).intValue();
        switch (index) {
            case 0:
                Intrinsics.e(topAppBarScope, "$this$DefaultTopAppBar");
                // Example: flags 16 give false, while 0, 1 or 17 give true.
                boolean shouldCompose = (intValue & 17) != 16;
                int changedBit = intValue & 1;
                if (composer.R(changedBit, shouldCompose)) {
                    // Example: isLoading false and hasChanges() true enable the button; isLoading
                    // true disables it whatever hasChanges() returns.
                    ComponentsKt.ClickableText(0, 1, composer, this.onSave, bg.me_2.a(R.string.com_btn_save, composer), null, !this.state.isLoading && this.state.hasChanges());
                } else {
                    composer.U();
                }
                break;
            default:
                Intrinsics.e(topAppBarScope, "$this$DefaultTopAppBar");
                boolean shouldComposeDefault = (intValue & 17) != 16;
                int changedBitDefault = intValue & 1;
                if (composer.R(changedBitDefault, shouldComposeDefault)) {
                    ComponentsKt.ClickableText(0, 1, composer, this.onSave, bg.me_2.a(R.string.com_btn_save, composer), null, !this.state.isLoading && this.state.hasChanges());
                } else {
                    composer.U();
                }
                break;
        }
        return Unit.a;
    }
}
