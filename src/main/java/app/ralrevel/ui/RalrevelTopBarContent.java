/*
 * Provides two top-bar bodies behind one Function2. Both draw an expandable section titled with
 * menu_ralrevel that shows state.userName, closes through onNavigateBack and holds a save action
 * built from RalrevelFormContent with onSave. Index 0 uses form body 0 and any other index uses
 * form body 1, each remembered under its own fixed key.
 */
package app.ralrevel.ui;

import androidx.compose.runtime.Composer;
import app.runtime.ComposableLambdas;
import app.support.TextInputUtils;
import app.ui.CloseAction;
import app.ui.ComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.elrivex.mysos.R;

public final class RalrevelTopBarContent implements Function2 {
    public final int index;
    public final RalreVelEditUiState state;
    public final Function0 onNavigateBack;
    public final Function0 onSave;

    public RalrevelTopBarContent(RalreVelEditUiState state, Function0 onNavigateBack, Function0 onSave, int index) {
        super();
        this.index = index;
        this.state = state;
        this.onNavigateBack = onNavigateBack;
        this.onSave = onSave;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // A two-argument body tests changed & 3 against 2, where the three-argument bodies
                // test 0x11 against 16. So changed 2 skips, while 0, 1 and 3 run.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String title = TextInputUtils.getStringRes(R.string.menu_ralrevel, composer);
                    RalreVelEditUiState uiState = this.state;
                    // rememberComposableLambda caches the action body under the first argument, so
                    // the two branches keep distinct keys. The form body captures this same state,
                    // so the save button's enabled flag follows it.
                    ComponentsKt.ExpandableSection(null, title, null, uiState.userName, new CloseAction(this.onNavigateBack), ComposableLambdas.rememberComposableLambda(-45466434, new RalrevelFormContent(uiState, this.onSave, 0), composer), null, composer, 196608, 197);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String title = TextInputUtils.getStringRes(R.string.menu_ralrevel, composer);
                    RalreVelEditUiState uiState = this.state;
                    ComponentsKt.ExpandableSection(null, title, null, uiState.userName, new CloseAction(this.onNavigateBack), ComposableLambdas.rememberComposableLambda(1942495424, new RalrevelFormContent(uiState, this.onSave, 1), composer), null, composer, 196608, 197);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
