/*
 * Serializable navigation argument with one flag, disablePasscodeOnUnlock. The no-argument
 * constructor always sets it to true. The two-argument constructor is used by
 * UnLockPassCodeLockSerializer and requires that the flag was present in the decoded input.
 */
package app.passcode;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class UnLockPassCodeLock {
    public static final UnLockPassCodeLockCompanion Companion = new UnLockPassCodeLockCompanion();
    public final boolean disablePasscodeOnUnlock;

    public UnLockPassCodeLock() {
        this.disablePasscodeOnUnlock = true;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean same;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnLockPassCodeLock)) {
            return false;
        }
        if (this.disablePasscodeOnUnlock == ((UnLockPassCodeLock) obj).disablePasscodeOnUnlock) {
            same = true;
        } else {
            same = false;
        }
        return same;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.disablePasscodeOnUnlock);
    }

    @Override
    public final String toString() {
        return "UnLockPassCodeLock(disablePasscodeOnUnlock=" + this.disablePasscodeOnUnlock + ")";
    }

    /**
     * Bit 1 of seenMask records that the flag was decoded; if it is missing, a missing-field
     * exception is raised that names this type's descriptor.
     */
    public UnLockPassCodeLock(int seenMask, boolean disablePasscodeOnUnlock) {
        if (1 == (seenMask & 1)) {
            this.disablePasscodeOnUnlock = disablePasscodeOnUnlock;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, UnLockPassCodeLockSerializer.INSTANCE.getDescriptor());
            // Ends this branch if the helper returns normally, so the final field does not need a
            // value on this path.
            throw null;
        }
    }
}
