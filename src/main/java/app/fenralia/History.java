/*
 * Serializable record of the arguments a connect screen is opened with: a nullable userId and
 * userName plus a mode string, with value-based equals, hashCode and toString.
 */
package app.fenralia;

import kotlin.jvm.internal.Intrinsics;
import ge.MessageFormatter;
import app.callbacks.ArgChecker;
import yn.Serializable;

@Serializable
public final class History {
    public static final HistoryCompanion Companion = new HistoryCompanion();
    public final Long userId;
    public final String userName;
    public final String mode;

    /**
     * Bits 1, 2 and 4 of seenMask record whether userId, userName and mode were present, and any
     * field whose bit is clear becomes null. For example, seenMask 3 keeps userId and userName and
     * sets mode to null.
     */
    public History(int seenMask, Long userId, String userName, String mode) {
        if ((seenMask & 1) == 0) {
            this.userId = null;
        } else {
            this.userId = userId;
        }
        if ((seenMask & 2) == 0) {
            this.userName = null;
        } else {
            this.userName = userName;
        }
        if ((seenMask & 4) == 0) {
            this.mode = null;
        } else {
            this.mode = mode;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof History)) {
            return false;
        }
        History history = (History) obj;
        if (!Intrinsics.areEqual(this.userId, history.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, history.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mode, history.mode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long userId = this.userId;
        // Uses the usual fold in field order with multiplier 31, and a null field counts as 0, so
        // the hash agrees with the three comparisons in equals.
        int hash = (userId == null ? 0 : userId.hashCode()) * 31;
        String userName = this.userName;
        int hash2 = (hash + (userName == null ? 0 : userName.hashCode())) * 31;
        String mode = this.mode;
        return hash2 + (mode != null ? mode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return ArgChecker.appendStringAndClose(MessageFormatter.startBuilder("History(userId=", this.userId, ", userName=", this.userName, ", mode="), this.mode, ")");
    }

    /**
     * Always sets mode to "NON"; only the seenMask constructor can give another mode or null.
     */
    public History(Long userId, String userName) {
        this.userId = userId;
        this.userName = userName;
        this.mode = "NON";
    }
}
