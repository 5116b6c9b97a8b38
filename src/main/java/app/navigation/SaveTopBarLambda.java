/*
 * Renders a save action as clickable text inside a top app bar: a tap runs onSave, and the action
 * is enabled from isSaveEnabled on the captured uiState. The receiver scope arrives as the first
 * argument and must be non-null, followed by the composer and the changed mask. Both classId
 * branches draw the same text, so the id only tells apart the two VaccineScaffoldContent branches
 * that build this lambda.
 */
package app.navigation;

import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import resources.ResourceStrings;
import scopes.DiaryEditState2;
import app.ui.ComponentsKt;

import net.elrivex.mysos.R;

public final class SaveTopBarLambda implements Function3 {
    public final int classId;
    /**
     * isSaveEnabled is read from this object each time the body runs, not copied when the lambda
     * is built.
     */
    public final VaccineHistoryRegisterUiState uiState;
    public final Function0 onSave;

    public SaveTopBarLambda(VaccineHistoryRegisterUiState vaccineHistoryRegisterUiState, Function0 onSave, int classId) {
        this.classId = classId;
        this.uiState = vaccineHistoryRegisterUiState;
        this.onSave = onSave;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0: {
                DiaryEditState2 diaryEditState2 = (DiaryEditState2) scopeArg;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(diaryEditState2, "$this$DefaultTopAppBar");
                // Bits 0 and 4 of the mask decide skipping. A mask of 16 gives false with flags 0,
                // so the composer may skip. A mask of 0 or 17 gives true, and the text is drawn.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ComponentsKt.ClickableText(0, 1, composer, this.onSave, ResourceStrings.getStringRes(R.string.com_btn_save, composer), null, this.uiState.isSaveEnabled);
                } else {
                    // When the body is skipped, the composer still has to be advanced past this
                    // group so the surrounding composition stays aligned.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                DiaryEditState2 diaryEditState2 = (DiaryEditState2) scopeArg;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(diaryEditState2, "$this$DefaultTopAppBar");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ComponentsKt.ClickableText(0, 1, composer, this.onSave, ResourceStrings.getStringRes(R.string.com_btn_save, composer), null, this.uiState.isSaveEnabled);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
