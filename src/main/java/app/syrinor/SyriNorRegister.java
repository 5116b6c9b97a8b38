/*
 * Carries a nullable user id and user name as a serializable value, whose serializer is
 * SyriNorRegisterSerializer reached through Companion. The seenMask constructor is the decoding
 * path and rejects input that lacks either field. The two-argument constructor is for direct
 * creation and performs no check. Equality and hashing compare both fields.
 */
package app.syrinor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SyriNorRegister {

    public static final SyriNorRegisterCompanion Companion = new SyriNorRegisterCompanion();

    public final Long userId;

    public final String userName;

    public SyriNorRegister(int seenMask, Long userId, String userName) {
        // Both fields are required
        if (3 != (seenMask & 3)) {
            // The call throws MissingFieldException naming the absent fields. For example,
            // seenMask 1 lacks bit 2 and so reports userName. The throw null below is not reached
            // when that call throws.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, SyriNorRegisterSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        this.userName = userName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyriNorRegister)) {
            return false;
        }
        SyriNorRegister other = (SyriNorRegister) obj;
        return Intrinsics.areEqual(this.userId, other.userId) && Intrinsics.areEqual(this.userName, other.userName);
    }

    @Override
    public final int hashCode() {
        Long userId = this.userId;
        // A null field contributes 0, so both fields null hash to 0.
        int hash = (userId == null ? 0 : userId.hashCode()) * 31;
        String userName = this.userName;
        return hash + (userName != null ? userName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SyriNorRegister(userId=" + this.userId + ", userName=" + this.userName + ")";
    }

    public SyriNorRegister(Long userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }
}
