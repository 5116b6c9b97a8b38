/*
 * Draws the save button in the register screen's top bar as a composable lambda that receives the
 * app bar scope, a composer and change flags. Both lambdaId branches do the same thing. After
 * checking that the scope is non-null, they show the save label as clickable text that calls
 * onSave, enabled only while not loading and while the form differs from the stored history.
 */
package medicalhistory;

import compose.UiComposer;

import app.ui.ComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import layout.DiaryEditState2;

import net.elrivex.mysos.R;

import support.ResourceStrings;

public final class MedicalHistoryTopBarLambda implements Function3 {
    public final int lambdaId;
    public final MedicalHistoryRegisterUiState uiState;
    public final Function0 onSave;

    public MedicalHistoryTopBarLambda(MedicalHistoryRegisterUiState medicalHistoryRegisterUiState, Function0 producer0, int i12) {
        this.lambdaId = i12;
        this.uiState = medicalHistoryRegisterUiState;
        this.onSave = producer0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i12 = this.lambdaId;
        DiaryEditState2 diaryEditState2 = (DiaryEditState2) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = (Integer) obj3;
        switch (i12) {
            case 0:
                Intrinsics.checkNotNullParameter(diaryEditState2, "$this$DefaultTopAppBar");
                // The second argument is false only when bit 16 of intValue is set and bit 1 is
                // clear: for example, 16 gives false while 0, 1 and 17 give true. When
                // shouldRender returns false, the group is skipped.
                if (composer.shouldRender(intValue & 1, (intValue & 17) != 16)) {
                    String stringRes = ResourceStrings.getStringRes(R.string.com_btn_save, composer);
                    MedicalHistoryRegisterUiState medicalHistoryRegisterUiState = this.uiState;
                    // uiState is the snapshot captured when this lambda was built, so the enabled
                    // state follows whichever state the screen lambda passed in.
                    boolean z12 = !medicalHistoryRegisterUiState.isLoading && medicalHistoryRegisterUiState.isChanged;
                    ComponentsKt.ClickableText(0, 1, composer, this.onSave, stringRes, null, z12);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(diaryEditState2, "$this$DefaultTopAppBar");
                if (composer.shouldRender(intValue & 1, (intValue & 17) != 16)) {
                    String stringRes2 = ResourceStrings.getStringRes(R.string.com_btn_save, composer);
                    MedicalHistoryRegisterUiState medicalHistoryRegisterUiState = this.uiState;
                    boolean z13 = !medicalHistoryRegisterUiState.isLoading && medicalHistoryRegisterUiState.isChanged;
                    ComponentsKt.ClickableText(0, 1, composer, this.onSave, stringRes2, null, z13);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
