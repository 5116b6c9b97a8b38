/*
 * Supplies the save action inside a DefaultTopAppBar scope. When drawn, it shows the com_btn_save
 * text through ClickableText, calls onSave on click, and is enabled by the captured state's
 * isSubmittable. Both mode values run the same steps, so mode does not change the output.
 */
package app.brarador;

import app.support.ResourceStrings;
import app.ui.ComponentsKt;
import net.elrivex.mysos.R;
import y1.y1_2;

public final class SaveActionLambda implements bn.f_2 {
    public final int mode;
    public final BraraDorRegisterUiState config;
    public final bn.a_2 onSave;

    public SaveActionLambda(BraraDorRegisterUiState braraDorRegisterUiState, bn.a_2 onSave, int mode) {
        this.mode = mode;
        this.config = braraDorRegisterUiState;
        this.onSave = onSave;
    }

    @Override
    public final Object e(Object arg, Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                y1_2 scope = (y1_2) arg;
                b3.v_2 composer2 = (b3.v_2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                cn.k.e(scope, "$this$DefaultTopAppBar");
                // The second argument is true unless the changed bits 0 and 4 read exactly 16. For
                // example, 16 gives 16 & 17 == 16 and so false, while 17 gives 17 and so true.
                // When R returns false, the branch calls U instead of drawing.
                if (composer2.R(intValue & 1, (intValue & 17) != 16)) {
                    String stringRes = ResourceStrings.getStringRes(R.string.com_btn_save, composer2);
                    // isSubmittable is read from the state captured at construction, so a newer
                    // state needs a new instance.
                    boolean isSubmittable = this.config.isSubmittable;
                    ComponentsKt.ClickableText$default(0, 1, composer2, this.onSave, stringRes, null, isSubmittable);
                } else {
                    composer2.U();
                }
                return mm.b0_2.a;
            default:
                y1_2 scope2 = (y1_2) arg;
                b3.v_2 composer3 = (b3.v_2) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                cn.k.e(scope2, "$this$DefaultTopAppBar");
                if (composer3.R(intValue2 & 1, (intValue2 & 17) != 16)) {
                    String stringRes2 = ResourceStrings.getStringRes(R.string.com_btn_save, composer3);
                    boolean isSubmittable2 = this.config.isSubmittable;
                    ComponentsKt.ClickableText$default(0, 1, composer3, this.onSave, stringRes2, null, isSubmittable2);
                } else {
                    composer3.U();
                }
                return mm.b0_2.a;
        }
    }
}
