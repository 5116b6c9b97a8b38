/*
 * Immutable state for passcode registration: the first and confirming passcodes, the current step
 * and two progress flags, plus isFinished and isFirstStep, which the constructor derives once.
 * copy$default builds changed states from a bit mask. equals and hashCode use only the five
 * constructor values; the derived fields depend only on those, so equal states always agree on
 * them.
 */
package app.passcode;

import app.health.Passcode;
import app.text.MessageFormatter;
import app.ui.UiMode;
import app.util.ErrorFactory;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterPasscodeUiState {
    public final Passcode confirmPasscode;
    public final UiMode currentRegistrationStep;
    public final boolean isFinished;
    public final boolean isFirstStep;
    public final boolean isProcessSaving;
    public final Passcode passcode;
    public final boolean registrationFinished;

    public RegisterPasscodeUiState(Passcode passcode, Passcode confirmPasscode, UiMode uiMode, boolean registrationFinished, boolean processSaving) {
        // Only the step is null-checked; the two passcodes are stored as given.
        Intrinsics.checkNotNullParameter(uiMode, "currentRegistrationStep");
        this.passcode = passcode;
        this.confirmPasscode = confirmPasscode;
        this.currentRegistrationStep = uiMode;
        this.registrationFinished = registrationFinished;
        this.isProcessSaving = processSaving;
        // isFinished is true once registration has finished or saving is in progress; e.g.
        // finished false and saving true gives true.
        this.isFinished = registrationFinished || processSaving;
        // isFirstStep is true only when the step equals PasscodeStep.passcodeFailure.
        this.isFirstStep = uiMode.equals(PasscodeStep.passcodeFailure);
    }

    /**
     * Mask bits pick which values come from the source instead of the arguments: 1 passcode, 2
     * confirmPasscode, 4 step, 8 registrationFinished, 16 processSaving.
     */
    public static RegisterPasscodeUiState copy$default(RegisterPasscodeUiState registerPasscodeUiState, Passcode passcode, Passcode confirmPasscode, UiMode uiMode, boolean processSaving, int mask) {
        if ((mask & 1) != 0) {
            passcode = registerPasscodeUiState.passcode;
        }
        Passcode newPasscode = passcode;
        if ((mask & 2) != 0) {
            confirmPasscode = registerPasscodeUiState.confirmPasscode;
        }
        Passcode newConfirmPasscode = confirmPasscode;
        if ((mask & 4) != 0) {
            uiMode = registerPasscodeUiState.currentRegistrationStep;
        }
        UiMode newStep = uiMode;
        // There is no argument for registrationFinished, so unless bit 8 is set the copy gets
        // true; e.g. mask 27 (1+2+8+16) keeps every value from the source except the step.
        boolean registrationFinished = true;
        if ((mask & 8) != 0) {
            registrationFinished = registerPasscodeUiState.registrationFinished;
        }
        if ((mask & 16) != 0) {
            processSaving = registerPasscodeUiState.isProcessSaving;
        }
        boolean newProcessSaving = processSaving;
        // A null source fails here with a NullPointerException, before construction.
        registerPasscodeUiState.getClass();
        Intrinsics.checkNotNullParameter(newStep, "currentRegistrationStep");
        return new RegisterPasscodeUiState(newPasscode, newConfirmPasscode, newStep, registrationFinished, newProcessSaving);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterPasscodeUiState)) {
            return false;
        }
        RegisterPasscodeUiState registerPasscodeUiState = (RegisterPasscodeUiState) obj;
        if (!Intrinsics.areEqual(this.passcode, registerPasscodeUiState.passcode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.confirmPasscode, registerPasscodeUiState.confirmPasscode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentRegistrationStep, registerPasscodeUiState.currentRegistrationStep)) {
            return false;
        }
        if (this.registrationFinished != registerPasscodeUiState.registrationFinished) {
            return false;
        }
        if (this.isProcessSaving != registerPasscodeUiState.isProcessSaving) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash chain with multiplier 31 in field order passcode, confirmPasscode, step,
        // registrationFinished, isProcessSaving; the running total, the finished flag and 31 go to
        // ErrorFactory.addBooleanHash.
        return Boolean.hashCode(this.isProcessSaving) + ErrorFactory.addBooleanHash((this.currentRegistrationStep.hashCode() + ((this.confirmPasscode.hashCode() + (this.passcode.hashCode() * 31)) * 31)) * 31, this.registrationFinished, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UiState(passcode=");
        sb.append(this.passcode);
        sb.append(", confirmPasscode=");
        sb.append(this.confirmPasscode);
        sb.append(", currentRegistrationStep=");
        sb.append(this.currentRegistrationStep);
        sb.append(", registrationFinished=");
        sb.append(this.registrationFinished);
        sb.append(", isProcessSaving=");
        // MessageFormatter.appendAndBuild appends the last flag and the closing parenthesis, and
        // its result is the returned text.
        return MessageFormatter.appendAndBuild(sb, this.isProcessSaving, ")");
    }
}
