/*
 * Carries an optional user id and user name as a serializable value with value-based equality.
 */
package app.goalsetting;

import app.text.MessageFormatter;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

@Serializable
public final class GoalSettingDetail {

    /**
     * Gives access to this class's serializer.
     */
    public static final GoalSettingDetailCompanion Companion = new GoalSettingDetailCompanion();

    public final Long userId;

    public final String userName;

    public GoalSettingDetail(Long userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoalSettingDetail)) {
            return false;
        }
        GoalSettingDetail goalSettingDetail = (GoalSettingDetail) obj;
        // Both fields are compared null-aware, so two instances with both fields null are equal.
        return Intrinsics.areEqual(this.userId, goalSettingDetail.userId) && Intrinsics.areEqual(this.userName, goalSettingDetail.userName);
    }

    @Override
    public final int hashCode() {
        Long l = this.userId;
        // Null fields add 0; for userId null and userName "a" the result is 0 * 31 + 97 = 97.
        int userIdPart = (l == null ? 0 : l.hashCode()) * 31;
        String str = this.userName;
        return userIdPart + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return MessageFormatter.concat("GoalSettingDetail(userId=", this.userId, ", userName=", this.userName, ")");
    }

    /**
     * Used by deserialization: bit 1 of seenMask keeps userId and bit 2 keeps userName, so
     * seenMask 2 yields a null userId even if a value is passed.
     */
    public GoalSettingDetail(int seenMask, Long userId, String userName) {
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
    }
}
