/*
 * Composable trailing content for the top bars built by NavigationBarContent. apply takes its
 * composer and flags from the second and third arguments. When the composer runs the body, it
 * draws a ClickableText showing state.rightButtonText with onBack as its action; otherwise it
 * skips the group. Every variant branch runs the same body, so the output does not depend on
 * variant.
 */
package raldenex;

import app.functions2.Producer0;
import app.functions2.Transform3;

import app.runtime.ComposerHandle;

import app.ui.ComponentsKt;

import app.webview2.MyKarteWebViewUiState;

import kotlin.Unit;

public final class TopBarContent implements Transform3 {
    /**
     * NavigationBarContent creates values 0 to 5; any other value reaches the default branch,
     * which behaves the same.
     */
    public final int variant;
    public final MyKarteWebViewUiState state;
    public final Producer0 onBack;

    public TopBarContent(MyKarteWebViewUiState raldeNexUiState, Producer0 interfaceC0Var, int r4) {
        super();
        variant = r4;
        state = raldeNexUiState;
        onBack = interfaceC0Var;
    }

    @Override
    public final Object apply(Object p0, Object p1, Object p2) {
        int variant = this.variant;
        ComposerHandle composer = (ComposerHandle) p1;
        // Unboxing throws NullPointerException when p2 is null.
        int intValue = (Integer) p2;
        switch (variant) {
            case 0:
                // shouldExecute gets the low bit and whether bits 0 and 4 together differ from 16.
                // For example, intValue 16 gives (0, false), 17 gives (1, true) and 0 gives (0,
                // true).
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // rightButtonText is read on each execution, so it reflects whatever state
                    // holds at that moment.
                    String text = state.rightButtonText;
                    ComponentsKt.ClickableText(0, 3, composer, onBack, text, null, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    String text = state.rightButtonText;
                    ComponentsKt.ClickableText(0, 3, composer, onBack, text, null, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    String text = state.rightButtonText;
                    ComponentsKt.ClickableText(0, 3, composer, onBack, text, null, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    String text = state.rightButtonText;
                    ComponentsKt.ClickableText(0, 3, composer, onBack, text, null, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    String text = state.rightButtonText;
                    ComponentsKt.ClickableText(0, 3, composer, onBack, text, null, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    String text = state.rightButtonText;
                    ComponentsKt.ClickableText(0, 3, composer, onBack, text, null, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
