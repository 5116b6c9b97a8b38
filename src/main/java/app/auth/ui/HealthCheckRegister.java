/*
 * Serializable value that holds a nullable Long user ID, a user name and an isMe flag, and is
 * compared, hashed and printed by those three fields. HealthCheckRegisterSerializer builds it
 * through the mask constructor, which requires all three field bits; the other constructor sets
 * the fields directly.
 */
package app.auth.ui;

import co.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import n.ErrorFactory;

import yn.Serializable;

@Serializable
public final class HealthCheckRegister {

    public static final HealthCheckRegisterCompanion Companion = new HealthCheckRegisterCompanion();

    public final Long userId;

    public final String userName;
    public final boolean isMe;

    public HealthCheckRegister(int seen, Long userId, String userName, boolean isMe) {
        // 7 is binary 111, one bit per field, matching the bits
        // HealthCheckRegisterSerializer.deserialize sets. For instance, seen = 5 lacks the isMe
        // bit 2 and reaches throwMissingFieldException, with throw null ending the path.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, HealthCheckRegisterSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userName = userName;
        this.isMe = isMe;
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HealthCheckRegister)) {
            return false;
        }
        HealthCheckRegister healthCheckRegister = (HealthCheckRegister) obj;
        return Intrinsics.areEqual(this.userName, healthCheckRegister.userName) && this.isMe == healthCheckRegister.isMe && Intrinsics.areEqual(this.userId, healthCheckRegister.userId);
    }

    @Override
    public final int hashCode() {
        String name = this.userName;
        // Fields are hashed in the same order equals compares them (userName, isMe, userId); a
        // null name or ID adds 0.
        int combine = ErrorFactory.combine((name == null ? 0 : name.hashCode()) * 31, this.isMe, 31);
        Long id = this.userId;
        return combine + (id != null ? id.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "HealthCheckRegister(userName=" + this.userName + ", isMe=" + this.isMe + ", userId=" + this.userId + ")";
    }

    /**
     * The parameters come in the order userId, userName, isMe, unlike the mask constructor, which
     * takes the mask first.
     */
    public HealthCheckRegister(Long userId, String userName, boolean isMe) {
        this.userName = userName;
        this.isMe = isMe;
        this.userId = userId;
    }
}
