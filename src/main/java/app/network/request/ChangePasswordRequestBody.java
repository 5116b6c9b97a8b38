/*
 * Holds the current and new password strings for a change-password request, with value equality
 * over both. Callers use the two-argument constructor, which rejects null for either string. The
 * serializer's decode path uses the three-argument constructor, which instead checks a mask of the
 * elements that arrived.
 */
package app.network.request;

import internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import serialization.Serializable;

@Serializable
public final class ChangePasswordRequestBody {
    public static final ChangePasswordRequestBodyCompanion Companion = new ChangePasswordRequestBodyCompanion();
    public final String currentPw;
    public final String newPw;

    public ChangePasswordRequestBody(String currentPw, int seenFlags, String newPw) {
        // Bit 0 stands for current_pw and bit 1 for new_pw, and both must be set. A mask of 3
        // passes, while a mask of 1 (only current_pw seen) gives 1 & 3 = 1 and fails.
        if (3 != (seenFlags & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFlags, 3, ChangePasswordRequestBodySerializer.INSTANCE.getDescriptor());
            // If the helper ever returned, throw null raises a NullPointerException, so the fields
            // are never assigned from a partial decode.
            throw null;
        }
        this.currentPw = currentPw;
        this.newPw = newPw;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangePasswordRequestBody)) {
            return false;
        }
        ChangePasswordRequestBody that = (ChangePasswordRequestBody) other;
        if (!Intrinsics.areEqual(this.currentPw, that.currentPw)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newPw, that.newPw)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the two hashes as currentPw * 31 + newPw. For "a" and "b" that is 97 * 31 + 98
        // = 3105.
        return (this.currentPw.hashCode() * 31) + this.newPw.hashCode();
    }

    public String toString() {
        return "ChangePasswordRequestBody(currentPw=" + this.currentPw + ", newPw=" + this.newPw + ")";
    }

    public ChangePasswordRequestBody(String currentPw, String newPw) {
        Intrinsics.checkNotNullParameter(currentPw, "currentPw");
        Intrinsics.checkNotNullParameter(newPw, "newPw");
        this.currentPw = currentPw;
        this.newPw = newPw;
    }
}
