/*
 * Composable save action shown in the image screen's top bar. Both kinds draw the same
 * ClickableText, labelled with the com_btn_save string, that calls onSave. The button follows the
 * state's canCompleteRegister flag, and the state is captured at construction.
 */
package app.picture;

import app.functions2.Transform3;

import app.functions2.Producer0;

import app.compose.UiComposer;

import app.lang.Unit;

import app.support.TextInputUtils;

import net.elrivex.mysos.R;

import app.ui.ComponentsKt;

public final class SaveButtonContent implements Transform3 {
    public final int kind;
    public final ImageRegisterUiState uiState;
    public final Producer0 onSave;

    public SaveButtonContent(ImageRegisterUiState imageRegisterUiState, Producer0 producer0, int i) {
        this.kind = i;
        this.uiState = imageRegisterUiState;
        this.onSave = producer0;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Skips recomposition when the changed bits show the call is unchanged, so
                // skipGroup keeps the previous button.
                if (composer.shouldRun(intValue & 1, (intValue & 17) != 16)) {
                    // canCompleteRegister is read from the state captured at construction, so a
                    // newer state takes effect only through a new SaveButtonContent.
                    ComponentsKt.ClickableText(0, 1, composer, this.onSave, TextInputUtils.getStringRes(R.string.com_btn_save, composer), null, this.uiState.canCompleteRegister);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            default:
                UiComposer composer2 = (UiComposer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if (composer2.shouldRun(intValue2 & 1, (intValue2 & 17) != 16)) {
                    ComponentsKt.ClickableText(0, 1, composer2, this.onSave, TextInputUtils.getStringRes(R.string.com_btn_save, composer2), null, this.uiState.canCompleteRegister);
                } else {
                    composer2.skipGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
