/*
 * Holds a user id and user name as a serializable value with value-based equality. The public
 * constructor rejects a null name. The three-argument constructor is the one
 * ElleNixSettingsReferenceSerializer calls after decoding, and it throws when either field was
 * missing from the input.
 */
package app.ellenix;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import app.common.ErrorFactory;

@Serializable
public final class ElleNixSettingsReference {
    public static final ElleNixSettingsReferenceCompanion Companion = new ElleNixSettingsReferenceCompanion();
    public final long userId;
    public final String userName;

    public ElleNixSettingsReference(long userId, String userName) {
        Intrinsics.checkNotNullParameter(userName, "userName");
        this.userId = userId;
        this.userName = userName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ElleNixSettingsReference)) {
            return false;
        }
        ElleNixSettingsReference it = (ElleNixSettingsReference) other;
        if (this.userId != it.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, it.userName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Multiplies the id hash by 31 and adds the name hash, covering the same two fields that
        // equals compares.
        return (Long.hashCode(this.userId) * 31) + this.userName.hashCode();
    }

    @Override
    public String toString() {
        return ErrorFactory.buildPrefixed(this.userId, "ElleNixSettingsReference(userId=", ", userName=", this.userName).append(")").toString();
    }

    // Used by the generated serializer; the mask tells which fields were present
    public ElleNixSettingsReference(long userId, String userName, int seenMask) {
        // Both mask bits must be set. For example, seenMask 1 (only userId read) gives 1 & 3 = 1,
        // which throws a missing-field exception naming the serializer's descriptor. The throw
        // null after that call is not reached.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, ElleNixSettingsReferenceSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        this.userName = userName;
    }
}
