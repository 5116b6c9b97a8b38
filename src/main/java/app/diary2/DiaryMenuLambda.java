/*
 * Composable content callback that draws the diary screen's expandable section. The section gets a
 * title from the menu_diary string resource, the state's userName, a close action that calls
 * onBack, and top-bar content built from SaveTopBarContent with the state and onRetry. The two
 * kinds run identical code and differ only in the memo key given to LambdaMemo.rememberLambda and
 * the kind passed to SaveTopBarContent.
 */
package app.diary2;

import app.composer.ComposerState;
import app.functions2.Producer0;
import app.functions2.Transform2;
import app.runtime.LambdaMemo;
import app.support.TextInputUtils;
import app.ui.CloseAction;
import app.ui.ComponentsKt;

import kotlin.Unit;

import net.elrivex.mysos.R;

public final class DiaryMenuLambda implements Transform2 {
    public final int kind;
    public final DiaryRegisterUiState state;
    public final Producer0 onBack;
    public final Producer0 onRetry;

    public DiaryMenuLambda(DiaryRegisterUiState state, Producer0 onBack, Producer0 onRetry, int kind) {
        this.kind = kind;
        this.state = state;
        this.onBack = onBack;
        this.onRetry = onRetry;
    }

    @Override
    public Object apply(Object o, Object o2) {
        switch (this.kind) {
            case 0: {
                ComposerState composer = (ComposerState) o;
                int changed = ((Integer) o2).intValue();
                // The composer decides from the lowest bit, and from whether the low two bits
                // equal 2, whether the body runs. For example, changed 2 makes the second argument
                // false. When the body does not run, its group is skipped with skipToGroupEnd.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    String title = TextInputUtils.getStringRes(R.string.menu_diary, composer);
                    // Only this memo key and SaveTopBarContent's kind 0 differ from the default
                    // branch, so edits here should be mirrored there.
                    ComponentsKt.ExpandableSection(null, title, null, this.state.userName, new CloseAction(this.onBack),
                            LambdaMemo.rememberLambda(-134128421, new SaveTopBarContent(this.state, this.onRetry, 0), composer), null, composer, 0x30000, 0xC5);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposerState composer = (ComposerState) o;
                int changed = ((Integer) o2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    String title = TextInputUtils.getStringRes(R.string.menu_diary, composer);
                    // Same call as kind 0 with memo key 561301115 and SaveTopBarContent kind 1.
                    ComponentsKt.ExpandableSection(null, title, null, this.state.userName, new CloseAction(this.onBack),
                            LambdaMemo.rememberLambda(561301115, new SaveTopBarContent(this.state, this.onRetry, 1), composer), null, composer, 0x30000, 0xC5);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
