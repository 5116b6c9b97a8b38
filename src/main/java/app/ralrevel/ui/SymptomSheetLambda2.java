/*
 * Builds a top section for a symptom sheet, using the lb_sympedit label in mode 0 and lb_sympset
 * in any other mode. Each time it passes state.userName, a CloseAction over onDismiss and a
 * TopBarActionContent over the state and onConfirm. The TopBarActionContent mode, 0 or 1, follows
 * the branch taken.
 */
package app.ralrevel.ui;

import app.support.TextInputUtils;
import app.ui.CloseAction;
import app.ui.ComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.elrivex.mysos.R;

public final class SymptomSheetLambda2 implements Function2 {
    public final SymptomRegisterUiState state;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final int mode;

    public SymptomSheetLambda2(SymptomRegisterUiState state, Function0 onDismiss, Function0 onConfirm, int mode) {
        this.mode = mode;
        this.state = state;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                b3.v_2 composer = (b3.v_2) obj;
                int changed = ((Integer) obj2).intValue();
                // The body runs only when R, given bit 0 and whether changed & 3 differs from 2,
                // returns true; for example, changed 2 yields false for the second test, and then
                // only U is called.
                if (!composer.R(changed & 1, (changed & 3) != 2)) {
                    composer.U();
                } else {
                    String stringRes = TextInputUtils.getStringRes(R.string.lb_sympedit, composer);
                    SymptomRegisterUiState symptomRegisterUiState = this.state;
                    // Both branches build new CloseAction and TopBarActionContent objects on each
                    // run. They differ only in the label, the integer passed to j3.k.d and the
                    // TopBarActionContent mode.
                    ComponentsKt.ExpandableSection(null, stringRes, null, symptomRegisterUiState.userName, new CloseAction(this.onDismiss), j3.k.d(-1697005161, new TopBarActionContent(symptomRegisterUiState, this.onConfirm, 0), composer), null, composer, 196608, 197);
                }
                return Unit.INSTANCE;
            default:
                b3.v_2 composer2 = (b3.v_2) obj;
                int changed2 = ((Integer) obj2).intValue();
                if (!composer2.R(changed2 & 1, (changed2 & 3) != 2)) {
                    composer2.U();
                } else {
                    String stringRes2 = TextInputUtils.getStringRes(R.string.lb_sympset, composer2);
                    SymptomRegisterUiState symptomRegisterUiState2 = this.state;
                    ComponentsKt.ExpandableSection(null, stringRes2, null, symptomRegisterUiState2.userName, new CloseAction(this.onDismiss), j3.k.d(-615715931, new TopBarActionContent(symptomRegisterUiState2, this.onConfirm, 1), composer2), null, composer2, 196608, 197);
                }
                return Unit.INSTANCE;
        }
    }
}
