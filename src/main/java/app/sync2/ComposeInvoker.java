/*
 * Adapts two stored Producer0 callbacks into a (Composer, Integer) call that renders either the
 * auth scaffold (classId 0) or the simple edit content (any other classId).
 */
package app.sync2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.functions2.Producer0;
import app.functions2.Transform2;

import app.support.LoginSignUpScreens;

import account.AccountSettingsScreensKt;

import lang.Unit;

public final class ComposeInvoker implements Transform2 {
    public final Producer0 action;
    public final int classId;
    public final Producer0 content;
    public final int mask;

    public ComposeInvoker(Producer0 action, Producer0 content, int i, int i2) {
        this.classId = i2;
        this.action = action;
        this.content = content;
        this.mask = i;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        // The Integer argument is only unboxed or null-checked. The flags passed on come from mask
        // with its lowest bit set, so a mask of 6 becomes 7.
        switch (this.classId) {
            case 0:
                changed.intValue();
                LoginSignUpScreens.AuthScaffold(this.action, this.content, composer, ComposerKt.updateChangedFlags(this.mask | 1));
                break;
            default:
                changed.getClass();
                AccountSettingsScreensKt.SimpleEditContent(this.action, this.content, composer, ComposerKt.updateChangedFlags(this.mask | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
