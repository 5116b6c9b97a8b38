/*
 * Repeats one of two RecordScreensKt calls with the stored state and callbacks: kind 0 calls
 * SymptomEditContent, and any other kind calls SymptomDeleteContent.
 */
package app.ralrevel.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SymptomEditActionLambda implements Function2 {
    public final SymptomRegisterUiState state;
    public final Function0 onSave;
    public final Function0 onCancel;
    public final Function0 onDelete;
    public final Function1 onPick;
    public final Function0 onClose;
    /**
     * Branch selector read in invoke; only 0 is special, and every other value goes to
     * SymptomDeleteContent.
     */
    public final int kind;

    public SymptomEditActionLambda(SymptomRegisterUiState state, Function0 onSave, Function0 onCancel, Function0 onDelete, Function1 onPick, Function0 onClose, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.onDelete = onDelete;
        this.onPick = onPick;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                b3.v_2 composer = (b3.v_2) p1;
                // Both calls receive the same six stored values in the same order, with the
                // composer taken from p1 and b3.w_2.H(1) as the final argument.
                RecordScreensKt.SymptomEditContent(this.state, this.onSave, this.onCancel, this.onDelete, this.onPick, this.onClose, composer, b3.w_2.H(1));
                break;
            default:
                b3.v_2 composer2 = (b3.v_2) p1;
                RecordScreensKt.SymptomDeleteContent(this.state, this.onSave, this.onCancel, this.onDelete, this.onPick, this.onClose, composer2, b3.w_2.H(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
