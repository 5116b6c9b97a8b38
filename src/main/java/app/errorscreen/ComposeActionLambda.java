/*
 * Wraps two composable bodies in one Transform2 chosen by kind. Kind 0 shows the main registration
 * content only while a boolean state holds true. Any other kind draws content under an animated
 * color picked from enabled and selected flags. apply receives the Composer and the changed-flags
 * integer, and both branches skip to the group end when shouldExecute declines.
 */
package app.errorscreen;

import app.animation.ColorAnimation;
import app.animspec.HistoryUiState;
import app.compose.Composer;
import app.compose.MutableStateHolder;
import androidx.compose.runtime.StateHolder;
import app.core.Unit;
import app.forms.ColorDisplay;
import app.functions2.Producer0;
import app.functions2.Transform2;
import app.graphics.ColorValue;
import app.navigator.NavController;
import app.sync4.ColorScheme;
import app.sync4.ThemeFactory;
import app.textstyle.ThemeValues;
import app.tokens.ThemeDefaults;

public final class ComposeActionLambda implements Transform2 {
    /**
     * A value of 0 selects the conditional content. Every other value selects the colored content,
     * which reads arg0 as a ColorScheme, arg3 as a HistoryUiState handed to the animation and arg4
     * as a Transform2 for the content.
     */
    public final int kind;
    public final Object arg0;
    public final boolean arg1;
    public final boolean arg2;
    public final Object arg3;
    public final Object arg4;

    public ComposeActionLambda(Object arg0, boolean arg1, boolean arg2, Object arg3, Object arg4, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public final Object apply(Object target, Object changed) {
        switch (this.kind) {
            case 0: {
                NavController controller = (NavController) this.arg0;
                Producer0 producer = (Producer0) this.arg3;
                StateHolder holder = (MutableStateHolder) this.arg4;
                Composer composer = (Composer) target;
                int intValue = ((Integer) changed).intValue();
                // Both arguments come from the low bits of changed: changed 1 gives 1 and true,
                // while changed 2 gives 0 and false.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    if (((Boolean) holder.getValue()).booleanValue()) {
                        // Both branches open and close a group under different keys, which keeps
                        // start and end calls balanced whichever branch runs.
                        composer.startReplaceGroup(2115605463);
                        RegistrationScreensKt.showMainContent(controller, this.arg1, this.arg2, producer, composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(2115861089);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ColorScheme colors = (ColorScheme) this.arg0;
                HistoryUiState state = (HistoryUiState) this.arg3;
                Transform2 transform = (Transform2) this.arg4;
                Composer composer = (Composer) target;
                int intValue = ((Integer) changed).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // For example, arg2 true with arg1 false gives unselectedColor, and arg2 false
                    // gives disabledColor whatever arg1 is. ColorDisplay receives the current
                    // animated value, not the target color, together with the label-text theme
                    // values.
                    ThemeValues values = ThemeFactory.resolve(ThemeDefaults.LabelText, composer);
                    // Animates towards the disabled, selected or unselected color.
                    ColorDisplay.provide(((ColorValue) ColorAnimation.animateAsState(!this.arg2 ? colors.disabledColor : this.arg1 ? colors.selectedColor : colors.unselectedColor, state, composer).getValue()).value,
                            values, transform, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
