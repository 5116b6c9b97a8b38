/*
 * Compose content lambda that renders AccountScreensKt.SettingsMenu each time it is invoked with a
 * Composer. It passes the captured page state, three flags, the callbacks and a text value.
 */
package app.account.ui;

import app.base.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.functions2.Transform2;

public final class RegisterSubmitAction implements Transform2 {
    public final MyPageCallbacks pageData;
    public final String email;
    public final boolean isPasswordVisible;
    public final boolean isAgreed;
    public final MyPageUiState state;
    public final boolean isNewUser;

    /**
     * text is kept as email and callbacks as pageData, and SettingsMenu receives both in those
     * positions.
     */
    public RegisterSubmitAction(
            MyPageUiState myPageUiState,
            boolean newUser,
            boolean passwordVisible,
            boolean agreed,
            MyPageCallbacks callbacks,
            String text,
            int flags)
    {
        this.state = myPageUiState;
        this.isNewUser = newUser;
        this.isPasswordVisible = passwordVisible;
        this.isAgreed = agreed;
        this.pageData = callbacks;
        this.email = text;
    }

    @Override // app.functions2.Transform2
    public final Object apply(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        AccountScreensKt.SettingsMenu(
                this.state, this.isNewUser, this.isPasswordVisible, this.isAgreed, this.pageData, this.email,
                composer, ComposerKt.changedFlags(9));
        return Unit.INSTANCE;
    }
}
