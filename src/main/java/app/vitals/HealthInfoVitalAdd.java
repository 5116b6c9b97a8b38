/*
 * Carries a member identity as a serializable value: an optional id, a name, and whether it is the
 * current user. It has field-wise equality, hashing and a text form. One constructor sets the
 * fields directly; the other takes a seen bit mask and rejects input unless all three fields were
 * present.
 */
package app.vitals;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class HealthInfoVitalAdd {
    public static final HealthInfoVitalAddCompanion Companion = new HealthInfoVitalAddCompanion();
    public final Long userId;
    public final String userName;
    public final boolean isMe;

    public HealthInfoVitalAdd(int seen, Long userId, String userName, boolean isMe) {
        // Bits 1, 2 and 4 mark userId, userName and isMe. For example, seen 5 lacks userName; 5 &
        // 7 = 5, so the missing-field exception is raised before any field is set.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, HealthInfoVitalAddSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        this.userName = userName;
        this.isMe = isMe;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HealthInfoVitalAdd)) {
            return false;
        }
        HealthInfoVitalAdd that = (HealthInfoVitalAdd) other;
        if (!Intrinsics.areEqual(this.userId, that.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, that.userName)) {
            return false;
        }
        return this.isMe == that.isMe;
    }

    @Override
    public final int hashCode() {
        Long userId = this.userId;
        int hashCode = (userId == null ? 0 : userId.hashCode()) * 31;
        // userName is hashed without a null check, so it must be non-null here, while a null
        // userId contributes 0.
        return Boolean.hashCode(this.isMe) + ((hashCode + this.userName.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HealthInfoVitalAdd(userId=");
        sb.append(this.userId);
        sb.append(", userName=");
        sb.append(this.userName);
        sb.append(", isMe=");
        sb.append(this.isMe);
        sb.append(")");
        return sb.toString();
    }

    public HealthInfoVitalAdd(Long userId, String userName, boolean isMe) {
        this.userId = userId;
        this.userName = userName;
        this.isMe = isMe;
    }
}
