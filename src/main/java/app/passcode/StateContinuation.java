/*
 * Holds the resume state for PasscodeViewModel.checkPasscode. On resumption it saves the value,
 * sets the sign bit of label, and re-enters checkPasscode with itself, passing null as the second
 * argument.
 */
package app.passcode;

import app.lambdas.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PasscodeViewModel owner;

    public StateContinuation(PasscodeViewModel passcodeViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = passcodeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PasscodeViewModel.checkPasscode(this.owner, null, this);
    }
}
