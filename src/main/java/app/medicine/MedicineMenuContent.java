/*
 * Draws the medicine menu section as an ExpandableSection titled with the menu_medicine string,
 * showing the edit state's userName and closing through onDismiss. Its content is a remembered
 * SaveTopAppBarContent built from the same MedicineEditUiState and onSelect. The two variants
 * differ only in the key given to rememberComposableLambda and in the variant number, 0 or 1,
 * passed on to SaveTopAppBarContent.
 */
package app.medicine;

import androidx.compose.runtime.Composer;
import app.support.TextInputUtils;
import app.functions2.Producer0;
import app.functions2.Transform2;
import app.runtime.ComposableLambdas;
import mm.Unit;
import net.elrivex.mysos.R;
import app.ui.CloseAction;
import app.ui.ComponentsKt;

public final class MedicineMenuContent implements Transform2 {
    public final int variant;
    public final MedicineEditUiState state;
    public final Producer0 onDismiss;
    public final Producer0 onSelect;

    public MedicineMenuContent(MedicineEditUiState medicineEditUiState, Producer0 producer0, Producer0 producer02, int i) {
        this.variant = i;
        this.state = medicineEditUiState;
        this.onDismiss = producer0;
        this.onSelect = producer02;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Variant 0 takes the first branch; any other value takes the default one.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                // When the composer reports that the group can be skipped, neither the string
                // lookup nor the section runs.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    String title = TextInputUtils.getStringRes(R.string.menu_medicine, composer);
                    MedicineEditUiState medicineEditUiState = this.state;
                    ComponentsKt.ExpandableSection(null, title, null, medicineEditUiState.userName, new CloseAction(this.onDismiss), ComposableLambdas.rememberComposableLambda(433188505, new SaveTopAppBarContent(medicineEditUiState, this.onSelect, 0), composer), null, composer, 196608, 197);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((flags & 3) != 2, flags & 1)) {
                    String title = TextInputUtils.getStringRes(R.string.menu_medicine, composer2);
                    MedicineEditUiState medicineEditUiState = this.state;
                    // Each branch gives rememberComposableLambda its own fixed key, so the two
                    // variants do not share one remembered lambda.
                    ComponentsKt.ExpandableSection(null, title, null, medicineEditUiState.userName, new CloseAction(this.onDismiss), ComposableLambdas.rememberComposableLambda(-639298235, new SaveTopAppBarContent(medicineEditUiState, this.onSelect, 1), composer2), null, composer2, 196608, 197);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
