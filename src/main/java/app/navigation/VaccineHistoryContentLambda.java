/*
 * Defers a call to one of two composable row functions as a Transform2 that is invoked with a
 * Composer. The call receives five captured values plus an adjusted changed-flags value. The
 * constructor used fixes variant. The boolean-first constructor sets 0 and routes to
 * VaccineHistoryScreensKt.RegisterMenuItem. The modifier-first constructor sets 1 and routes to
 * MedicineScreensKt.PharmacyInfoRow.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.functions2.Transform2;
import app.layout.Modifier2;
import app.medicine.MedicineScreensKt;
import kotlin.Unit;

public final class VaccineHistoryContentLambda implements Transform2 {
    public final int variant;
    public final Modifier2 modifier;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final boolean flag;
    /**
     * Changed-flags value captured from the original composable call and reused on every apply.
     */
    public final int changed;

    public VaccineHistoryContentLambda(boolean z, String str, String str2, String str3, Modifier2 modifier2, int i) {
        this.variant = 0;
        this.flag = z;
        this.firstText = str;
        this.secondText = str2;
        this.thirdText = str3;
        this.modifier = modifier2;
        this.changed = i;
    }

    @Override // app.functions2.Transform2
    public final Object apply(Object obj, Object obj2) {
        // obj must be a Composer, since both branches cast it; obj2 is never read.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Or-ing in 1 sets the lowest changed bit before updateChangedFlags adjusts the
                // value for this re-invocation.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                VaccineHistoryScreensKt.RegisterMenuItem(updateChangedFlags, composer, this.firstText, this.secondText, this.thirdText, this.modifier, this.flag);
                break;
            default:
                Composer composer2 = (Composer) obj;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MedicineScreensKt.PharmacyInfoRow(updateChangedFlags2, composer2, this.firstText, this.secondText, this.thirdText, this.modifier, this.flag);
                break;
        }
        return Unit.INSTANCE;
    }

    public VaccineHistoryContentLambda(Modifier2 modifier2, String str, String str2, String str3, boolean z, int i) {
        this.variant = 1;
        this.modifier = modifier2;
        this.firstText = str;
        this.secondText = str2;
        this.thirdText = str3;
        this.flag = z;
        this.changed = i;
    }
}
