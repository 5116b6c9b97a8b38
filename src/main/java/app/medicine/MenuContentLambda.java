/*
 * Provides composable content for a medicine edit screen's expandable section, with two layouts
 * chosen by variant. Variant 0 shows the menu_medicine title with a close action, and every other
 * variant shows the menu_medadd title with a back action. Both show the user's name from the edit
 * state and use MedicineEditScreenContent as the body, with onContentAction passed through.
 */
package app.medicine;

import app.support.TextInputUtils;
import app.ui.BackAction;
import app.ui.CloseAction;
import app.ui.ComponentsKt;

import app.functions2.Function0;
import app.functions2.Function2;

import mm.Unit;

import net.elrivex.mysos.R;

public final class MenuContentLambda implements Function2 {
    public final int variant;
    public final PrescriptionMedicineEditUiState state;
    /**
     * Run by the section's close or back action, depending on the variant.
     */
    public final Function0 onNavigation;
    public final Function0 onContentAction;

    public MenuContentLambda(PrescriptionMedicineEditUiState state, Function0 onNavigation, Function0 onContentAction, int variant) {
        this.variant = variant;
        this.state = state;
        this.onNavigation = onNavigation;
        this.onContentAction = onContentAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        b3.v_2 composer = (b3.v_2) obj;
        // Compose change flags passed by the caller; only the low two bits are tested below.
        int changed = (Integer) obj2;
        switch (this.variant) {
            case 0:
                // The section is emitted only when R returns true; otherwise skipToGroupEnd keeps
                // this group's previous output.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    String title = TextInputUtils.getStringRes(R.string.menu_medicine, composer);
                    PrescriptionMedicineEditUiState state = this.state;
                    // The body content receives sub-variant 0 here and 1 in the other branch, so
                    // each top-level variant gets its own matching content.
                    ComponentsKt.ExpandableSection(null, title, null, state.userName, new CloseAction(this.onNavigation), j3.k.d(1480446238, new MedicineEditScreenContent(state, this.onContentAction, 0), composer), null, composer, 196608, 197);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    String title = TextInputUtils.getStringRes(R.string.menu_medadd, composer);
                    PrescriptionMedicineEditUiState state = this.state;
                    // Same layout as variant 0, but with a back action instead of close and a
                    // different title.
                    ComponentsKt.ExpandableSection(null, title, null, state.userName, new BackAction(this.onNavigation), j3.k.d(-1801512502, new MedicineEditScreenContent(state, this.onContentAction, 1), composer), null, composer, 196608, 197);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
