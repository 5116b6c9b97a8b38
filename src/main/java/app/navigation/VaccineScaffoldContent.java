/*
 * Draws the vaccine history register scaffold: the vaccine menu title, the user's name from the
 * captured uiState, a close action that runs onClose, and a top-bar save action built from
 * SaveTopBarLambda with onSave. The skip check on the changed mask runs first. The save action is
 * wrapped with rememberComposableLambda so it is remembered across recompositions under a fixed
 * key. Both classId branches draw the same scaffold and differ only in that key and in the classId
 * handed to SaveTopBarLambda.
 */
package app.navigation;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import resources.ResourceStrings;
import app.ui.CloseAction;
import app.ui.ComponentsKt;

import net.elrivex.mysos.R;

public final class VaccineScaffoldContent implements Function2 {
    /**
     * Chooses between the two branches; any value other than 0 takes the second.
     */
    public final int classId;
    public final VaccineHistoryRegisterUiState uiState;
    public final Function0 onClose;
    public final Function0 onSave;

    public VaccineScaffoldContent(VaccineHistoryRegisterUiState vaccineHistoryRegisterUiState, Function0 onClose, Function0 onSave, int classId) {
        this.classId = classId;
        this.uiState = vaccineHistoryRegisterUiState;
        this.onClose = onClose;
        this.onSave = onSave;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = (Integer) changedArg;
                // A changed mask of 2 gives false with flags 0, letting the composer skip the
                // whole scaffold. A mask of 0, 1 or 3 draws it.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String stringRes = ResourceStrings.getStringRes(R.string.menu_vaccine, composer);
                    VaccineHistoryRegisterUiState vaccineHistoryRegisterUiState = this.uiState;
                    // The save lambda receives the same uiState, so the user name shown and the
                    // save button's enabled state come from one state object.
                    ComponentsKt.showScaffold(null, stringRes, null, vaccineHistoryRegisterUiState.userName, new CloseAction(this.onClose), ComposableLambdaKt.rememberComposableLambda(771758745, new SaveTopBarLambda(vaccineHistoryRegisterUiState, this.onSave, 0), composer), null, composer, 196608, 197);
                } else {
                    // When the body is skipped, skipToGroupEnd leaves the composer positioned
                    // after this group.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String stringRes = ResourceStrings.getStringRes(R.string.menu_vaccine, composer);
                    VaccineHistoryRegisterUiState vaccineHistoryRegisterUiState = this.uiState;
                    // Same as case 0 except for the remember key and SaveTopBarLambda's classId 1;
                    // both of that lambda's branches draw the same save text.
                    ComponentsKt.showScaffold(null, stringRes, null, vaccineHistoryRegisterUiState.userName, new CloseAction(this.onClose), ComposableLambdaKt.rememberComposableLambda(965414829, new SaveTopBarLambda(vaccineHistoryRegisterUiState, this.onSave, 1), composer), null, composer, 196608, 197);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
