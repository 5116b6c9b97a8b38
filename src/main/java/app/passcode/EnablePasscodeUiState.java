/*
 * Immutable pair of flags for the passcode-enable screen, with value equality, a matching hash and
 * a readable text form, so two states with the same flags compare equal.
 */
package app.passcode;

public final class EnablePasscodeUiState {
    public final boolean enablePasscodeLock;
    public final boolean requireRegistrationPasscode;

    public EnablePasscodeUiState(boolean enablePasscodeLock, boolean requireRegistrationPasscode) {
        this.enablePasscodeLock = enablePasscodeLock;
        this.requireRegistrationPasscode = requireRegistrationPasscode;
    }

    /**
     * Builds a changed copy: bit 1 of mask keeps the old enablePasscodeLock instead of the
     * argument, and bit 2 keeps the old requireRegistrationPasscode.
     */
    public static EnablePasscodeUiState copy$default(EnablePasscodeUiState enablePasscodeUiState, boolean enablePasscodeLock, int mask) {
        // There is no argument for this flag, so with bit 2 clear the copy gets false; e.g. mask 2
        // with enablePasscodeLock true sets the first flag to true and keeps the old second flag.
        boolean requireRegistrationPasscode = false;
        if ((mask & 1) != 0) {
            enablePasscodeLock = enablePasscodeUiState.enablePasscodeLock;
        }
        if ((mask & 2) != 0) {
            requireRegistrationPasscode = enablePasscodeUiState.requireRegistrationPasscode;
        }
        // Fails with a NullPointerException on a null source before any state is built.
        enablePasscodeUiState.getClass();
        return new EnablePasscodeUiState(enablePasscodeLock, requireRegistrationPasscode);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnablePasscodeUiState)) {
            return false;
        }
        EnablePasscodeUiState enablePasscodeUiState = (EnablePasscodeUiState) obj;
        if (this.enablePasscodeLock != enablePasscodeUiState.enablePasscodeLock) {
            return false;
        }
        if (this.requireRegistrationPasscode != enablePasscodeUiState.requireRegistrationPasscode) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the lock flag's hash plus the other flag's hash, over the same two
        // fields that equals compares.
        return Boolean.hashCode(this.requireRegistrationPasscode) + (Boolean.hashCode(this.enablePasscodeLock) * 31);
    }

    @Override
    public final String toString() {
        return "UiState(enablePasscodeLock=" + this.enablePasscodeLock + ", requireRegistrationPasscode=" + this.requireRegistrationPasscode + ")";
    }
}
