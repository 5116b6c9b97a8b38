/*
 * Draws the body of one lazy-list item on the medicine screens. The variant fixed at construction
 * picks either the Myna item list or the medicine list, each taken from the stored MedicineUiState
 * and handed the stored callback.
 */
package app.medicine;

import app.lazy.ProviderHolder;
import androidx.compose.runtime.Composer;
import app.functions2.Transform1;
import app.functions2.Transform3;
import kotlin.jvm.internal.Intrinsics;
import mm.Unit;

public final class ListItemRenderer implements Transform3 {
    public final int variant;
    public final Transform1 callback;
    public final MedicineUiState state;

    public ListItemRenderer(MedicineUiState medicineUiState, Transform1 transform1, int i) {
        this.variant = i;
        this.state = medicineUiState;
        this.callback = transform1;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        // Variant 0 draws mynaItemList; every other value falls to the default branch and draws
        // medicineList.
        int i = this.variant;
        ProviderHolder providerHolder = (ProviderHolder) obj;
        Composer composer = (Composer) obj2;
        int flags = ((Integer) obj3).intValue();
        Transform1 transform1 = this.callback;
        MedicineUiState medicineUiState = this.state;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(providerHolder, "$this$item");
                // The composer decides from the passed flags whether this group has to run; when
                // it can be skipped, skipToGroupEnd moves past it without calling the list
                // composable.
                if (!composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    MedicineScreensKt.MynaItemList(0, composer, transform1, medicineUiState.mynaItemList, null);
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(providerHolder, "$this$item");
                if (!composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    MedicineScreensKt.MedicineList(0, composer, transform1, medicineUiState.medicineList, null);
                }
                return Unit.INSTANCE;
        }
    }
}
