/*
 * Builds the screen lock UI in Compose. The index-0 instance shows ScreenLockScaffold and gives
 * it, through rememberComposableLambda, a second instance with index 1. That second instance
 * renders UnlockRoute with a TaskDispatcher callback bound to the activity. Both read
 * ScreenLockActivity.stability but do not use it.
 */
package app.passcode;

import app.compose.Composer;
import androidx.compose.runtime.ComposerEmpty;
import app.functions2.Producer0;
import app.functions2.Transform2;
import app.runtime.ComposerKt;
import app.support.ScreenLockScaffold;
import app.tasks2.TaskDispatcher;
import app.unit.Unit;

import net.elrivex.mysos.feature.my_page.passcode.ScreenLockActivity;

// Composable content of the screen lock screen: index 0 is the scaffold, any other index its unlock body.
public final class ScreenLockContent implements Transform2 {
    public final int index;
    public final ScreenLockActivity activity;

    public ScreenLockContent(ScreenLockActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object apply(Object composer, Object intObj) {
        Unit unit = Unit.INSTANCE;
        Composer comp = (Composer) composer;
        int changed = (Integer) intObj;
        switch(index) {
            case 0:
                int i_2 = ScreenLockActivity.stability;
                int mask0 = changed & 1;
                // When the composer reports that nothing relevant changed, the whole group is
                // skipped with skipToGroupEnd instead of being rebuilt.
                if(comp.shouldExecute(mask0, (changed & 3) != 2)) {
                    ScreenLockScaffold.show(
                            false,
                            null,
                            ComposerKt.rememberComposableLambda(1268853305, new ScreenLockContent(activity, 1), comp),
                            comp,
                            384);
                } else {
                    comp.skipToGroupEnd();
                }
                break;
            default:
                int i = ScreenLockActivity.stability;
                if(comp.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean changedState = comp.changed(activity);
                    Object prop = comp.rememberedValue();
                    // The TaskDispatcher is created only on first composition, when the slot holds
                    // ComposerEmpty, or when the activity instance differs. Later recompositions
                    // reuse the same remembered callback object.
                    if (changedState || prop == ComposerEmpty.INSTANCE) {
                        prop = new TaskDispatcher(24, activity);
                        comp.updateRememberedValue(prop);
                    }
                    PasscodeScreensKt.UnlockRoute(null, (Producer0) prop, comp, 0);
                } else {
                    comp.skipToGroupEnd();
                    break;
                }
                break;
        }
        return unit;
    }
}
