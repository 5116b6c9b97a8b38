/*
 * Serializable value holding a hospital id and a nullable user id and user name, compared and
 * hashed by all three fields. The companion hands out WaitingRoomSerializer. Its decoder calls the
 * masked constructor, which checks that every element arrived, while the plain constructor is for
 * creating the value directly.
 */
package app.syrinor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class WaitingRoom {
    public static final WaitingRoomCompanion Companion = new WaitingRoomCompanion();
    public final long hospitalId;

    public final Long userId;

    public final String userName;

    // Used by the serializer; all three elements are required.
    public WaitingRoom(int seen, long hospitalId, Long userId, String userName) {
        // seen has one bit per decoded element: 1 for hospitalId, 2 for userId and 4 for userName.
        // Example: seen 5 lacks bit 2, so 5 & 7 is 5, not 7, and the missing-field exception is
        // thrown. An element decoded as null still counts as present.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, WaitingRoomSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.hospitalId = hospitalId;
        this.userId = userId;
        this.userName = userName;
    }

    public WaitingRoom(long hospitalId, Long userId, String userName) {
        this.hospitalId = hospitalId;
        this.userId = userId;
        this.userName = userName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WaitingRoom)) {
            return false;
        }
        WaitingRoom waitingRoom = (WaitingRoom) obj;
        if (this.hospitalId != waitingRoom.hospitalId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, waitingRoom.userId)) {
            return false;
        }
        return Intrinsics.areEqual(this.userName, waitingRoom.userName);
    }

    @Override
    public int hashCode() {
        // Null userId or userName adds 0. userName is added last, with no final multiply by 31.
        int result = Long.hashCode(this.hospitalId) * 31;
        Long userId = this.userId;
        result = (result + (userId == null ? 0 : userId.hashCode())) * 31;
        String userName = this.userName;
        return result + (userName != null ? userName.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("WaitingRoom(hospitalId=").append(this.hospitalId).append(", userId=").append(this.userId)
                .append(", userName=").append(this.userName).append(")").toString();
    }
}
