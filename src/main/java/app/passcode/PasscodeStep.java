/*
 * Three named registration steps (confirm, enter and failure), each a UiMode with its string
 * resource title and the same mode value 3.
 */
package app.passcode;

import app.ui.UiMode;

import net.elrivex.mysos.R;

public final class PasscodeStep extends UiMode {
    public static final PasscodeStep confirmPasscode = new PasscodeStep(R.string.lb_confirm_passcode, 3);
    public static final PasscodeStep enterPasscode = new PasscodeStep(R.string.lb_enter_passcode, 3);
    public static final PasscodeStep passcodeFailure = new PasscodeStep(R.string.lb_passcode_failure, 3);

    public PasscodeStep(int titleRes, int mode) {
        super(titleRes, mode);
    }
}
