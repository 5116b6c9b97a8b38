/*
 * Immutable state for the unlock screen: whether unlocking succeeded, the passcode entered so far,
 * a mismatch flag and a verification-in-progress flag, with showProgress derived from the first
 * and last of these. copy$default produces changed states from a mask. equals and hashCode use the
 * four constructor values.
 */
package app.passcode;

import app.health.Passcode;
import app.text.MessageFormatter;
import app.util.ErrorFactory;

import kotlin.jvm.internal.Intrinsics;

public final class UnlockUiState {
    public final Passcode enteredPasscode;
    public final boolean isPasscodeDifferent;
    public final boolean isProgressVerification;
    public final boolean showProgress;
    public final boolean unlocked;

    public UnlockUiState(boolean unlocked, Passcode passcode, boolean passcodeDifferent, boolean progressVerification) {
        Intrinsics.checkNotNullParameter(passcode, "enteredPasscode");
        this.unlocked = unlocked;
        this.enteredPasscode = passcode;
        this.isPasscodeDifferent = passcodeDifferent;
        this.isProgressVerification = progressVerification;
        // showProgress stays true after unlocking as well as during verification; e.g. unlocked
        // false and verifying true gives true.
        this.showProgress = unlocked || progressVerification;
    }

    /**
     * Mask bits keep source values: 1 unlocked, 2 enteredPasscode, 4 isPasscodeDifferent, 8
     * isProgressVerification. Only the passcode and the verification flag have arguments.
     */
    public static UnlockUiState copy$default(UnlockUiState unlockUiState, Passcode passcode, boolean progressVerification, int mask) {
        boolean unlocked;
        if ((mask & 1) != 0) {
            unlocked = unlockUiState.unlocked;
        } else {
            // With bit 1 clear, the copy is marked unlocked.
            unlocked = true;
        }
        if ((mask & 2) != 0) {
            passcode = unlockUiState.enteredPasscode;
        }
        Passcode newPasscode = passcode;
        // With bit 4 clear, the mismatch flag resets to false; e.g. mask 1 with a new passcode and
        // false keeps unlocked, stores the new passcode, clears the mismatch and stops
        // verification.
        boolean passcodeDifferent = false;
        if ((mask & 4) != 0) {
            passcodeDifferent = unlockUiState.isPasscodeDifferent;
        }
        if ((mask & 8) != 0) {
            progressVerification = unlockUiState.isProgressVerification;
        }
        // A null source fails here with a NullPointerException.
        unlockUiState.getClass();
        Intrinsics.checkNotNullParameter(newPasscode, "enteredPasscode");
        return new UnlockUiState(unlocked, newPasscode, passcodeDifferent, progressVerification);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnlockUiState)) {
            return false;
        }
        UnlockUiState unlockUiState = (UnlockUiState) obj;
        if (this.unlocked != unlockUiState.unlocked) {
            return false;
        }
        if (!Intrinsics.areEqual(this.enteredPasscode, unlockUiState.enteredPasscode)) {
            return false;
        }
        if (this.isPasscodeDifferent != unlockUiState.isPasscodeDifferent) {
            return false;
        }
        if (this.isProgressVerification != unlockUiState.isProgressVerification) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash chain with multiplier 31 in field order unlocked, enteredPasscode,
        // isPasscodeDifferent, isProgressVerification; the mismatch flag is passed to
        // ErrorFactory.addBooleanHash with the running total.
        int hashCode = Boolean.hashCode(this.isProgressVerification) + ErrorFactory.addBooleanHash((this.enteredPasscode.hashCode() + (Boolean.hashCode(this.unlocked) * 31)) * 31, this.isPasscodeDifferent, 31);
        return hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UiState(unlocked=");
        sb.append(this.unlocked);
        sb.append(", enteredPasscode=");
        sb.append(this.enteredPasscode);
        sb.append(", isPasscodeDifferent=");
        // MessageFormatter.appendPairAndBuild appends the last two fields and the closing
        // parenthesis.
        return MessageFormatter.appendPairAndBuild(sb, this.isPasscodeDifferent, ", isProgressVerification=", this.isProgressVerification, ")");
    }
}
