/*
 * Compose content lambda: when invoked with a Composer and a changed-flags integer, it renders one
 * of three composables chosen by mode. Each composable gets the stored route text and navigator
 * modifier. The three-argument constructor fixes mode at 2. The four-argument constructor takes
 * mode from selectedMode.
 */
package app.account.ui;

import app.base.Unit;
import app.chat.ChatRouteKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.functions2.Transform2;
import app.profile.ProfileScreenKt;
import app.ui.modifier.Modifier2;

public final class ActionDispatcher implements Transform2 {
    public final int mode;
    public final Modifier2 navigator;
    public final String route;

    public ActionDispatcher(String text, Modifier2 modifier2, int n) {
        this.mode = 2;
        this.route = text;
        this.navigator = modifier2;
    }

    @Override // app.functions2.Transform2
    public final Object apply(Object obj, Object obj2) {
        // Any mode other than 0 and 1, including the 2 set by the three-argument constructor, goes
        // to showNoteField.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                AccountScreensKt.TextLinkButton(ComposerKt.changedFlags(1), composer, this.route, this.navigator);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ChatRouteKt.LinkContent(ComposerKt.changedFlags(1), composer2, this.route, this.navigator);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                ProfileScreenKt.showNoteField(ComposerKt.changedFlags(49), composer3, this.route, this.navigator);
                return Unit.INSTANCE;
        }
    }

    public ActionDispatcher(String text, Modifier2 modifier2, int n, int selectedMode) {
        this.mode = selectedMode;
        this.navigator = modifier2;
        this.route = text;
    }
}
