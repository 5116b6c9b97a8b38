/*
 * Composes a section as a function of a Composer and its changed flags, titled with the
 * R.string.menu_primarydoc text and showing the state's userName. onDismiss is wrapped in a
 * CloseAction, and a remembered SaveActionLambda built from the state and onSave fills the
 * section's action slot.
 */
package app.brarador;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.support.ResourceStrings;

import app.ui.CloseAction;
import app.ui.ComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.elrivex.mysos.R;

public final class BraraDorRegisterContent implements Function2 {
    /**
     * Picks between two branches that differ only in the rememberComposableLambda key and the
     * index given to SaveActionLambda: 0 for variant 0, 1 for any other value.
     */
    public final int variant;
    public final Function0 onDismiss;
    public final Function0 onSave;
    public final BraraDorRegisterUiState state;

    public BraraDorRegisterContent(BraraDorRegisterUiState braraDorRegisterUiState, Function0 onDismiss, Function0 onSave, int variant) {
        this.variant = variant;
        this.state = braraDorRegisterUiState;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // The body runs unless the low two bits of changed equal 2 and the composer allows
                // skipping. When it is skipped, skipToGroupEnd keeps what was composed before.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String title = ResourceStrings.getStringRes(R.string.menu_primarydoc, composer);
                    BraraDorRegisterUiState braraDorRegisterUiState = this.state;
                    // Key -971774192 keeps this remembered lambda apart from the other branch's
                    // 1203043999, so switching variant does not reuse it.
                    ComponentsKt.ExpandableSection(null, title, null, braraDorRegisterUiState.userName, new CloseAction(this.onDismiss), ComposableLambdaKt.rememberComposableLambda(-971774192, new SaveActionLambda(braraDorRegisterUiState, this.onSave, 0), composer), null, composer, 196608, 197);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String title = ResourceStrings.getStringRes(R.string.menu_primarydoc, composer);
                    BraraDorRegisterUiState braraDorRegisterUiState = this.state;
                    ComponentsKt.ExpandableSection(null, title, null, braraDorRegisterUiState.userName, new CloseAction(this.onDismiss), ComposableLambdaKt.rememberComposableLambda(1203043999, new SaveActionLambda(braraDorRegisterUiState, this.onSave, 1), composer), null, composer, 196608, 197);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
