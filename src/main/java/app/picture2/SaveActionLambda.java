/*
 * Supplies the save action for the share-image top bar as a three-argument composable function. It
 * draws a clickable save label whose enabled state comes from the captured
 * ShareImageRegisterUiState and whose click runs onSaveClick. Both lambdaId branches run the same
 * code.
 */
package app.picture2;

import androidx.compose.runtime.v_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import net.elrivex.mysos.R;

import support.ResourceStrings;

import app.ui.ComponentsKt;

import y1.y1_2;

public final class SaveActionLambda implements Function3 {
    public final int lambdaId;
    public final ShareImageRegisterUiState state;
    public final Function0 onSaveClick;

    public SaveActionLambda(ShareImageRegisterUiState state, Function0 onSaveClick, int lambdaId) {
        this.lambdaId = lambdaId;
        this.state = state;
        this.onSaveClick = onSaveClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int lambdaId = this.lambdaId;
        y1_2 scope = (y1_2) obj;
        v_2 composer = (v_2) obj2;
        // The third argument is the change-flag integer, and the Integer cast fails on any other
        // type.
        int changed = (Integer) obj3;
        switch (lambdaId) {
            case 0:
                // Rejects a null scope, naming it as the receiver of the DefaultTopAppBar slot.
                Intrinsics.checkNotNullParameter(scope, "$this$DefaultTopAppBar");
                // The second argument is false only when the 0x11 bits of changed equal exactly
                // 16: changed 16 gives false, while 17 or 0 gives true. The label is drawn only
                // when R returns true; otherwise U is called.
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    String save = ResourceStrings.getStringRes(R.string.com_btn_save, composer);
                    // Read from the state captured at construction, so a different enabled value
                    // needs a new lambda instance.
                    boolean isSaveEnabled = state.isSaveEnabled;
                    ComponentsKt.ClickableText(0, 1, composer, onSaveClick, save, null, isSaveEnabled);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$DefaultTopAppBar");
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    String save = ResourceStrings.getStringRes(R.string.com_btn_save, composer);
                    boolean isSaveEnabled = state.isSaveEnabled;
                    ComponentsKt.ClickableText(0, 1, composer, onSaveClick, save, null, isSaveEnabled);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
        }
    }
}
