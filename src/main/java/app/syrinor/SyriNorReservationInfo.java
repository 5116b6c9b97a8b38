/*
 * Serializable value holding a hospital id, an optional user id and name, and a parent flag. It
 * has a direct constructor and one that first checks a seen-field bitmask against
 * SyriNorReservationInfoSerializer's descriptor. equals and hashCode cover all four fields.
 */
package app.syrinor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SyriNorReservationInfo {

    public final long hospitalId;

    public final Long userId;

    public final String userName;

    public final boolean isParent;

    public static final SyriNorReservationInfoCompanion Companion = new SyriNorReservationInfoCompanion();

    public SyriNorReservationInfo(int seen1, long hospitalId, Long userId, String userName, boolean isParent) {
        // 15 covers bits 0 to 3, one per field. For example, seen1 = 7 lacks isParent (bit 3), so
        // 7 & 15 = 7, which is not 15, and the missing-field exception is raised before any field
        // is set.
        if (15 != (seen1 & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 15, SyriNorReservationInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.hospitalId = hospitalId;
        this.userId = userId;
        this.userName = userName;
        this.isParent = isParent;
    }

    public SyriNorReservationInfo(long hospitalId, Long userId, String userName, boolean isParent) {
        this.hospitalId = hospitalId;
        this.userId = userId;
        this.userName = userName;
        this.isParent = isParent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SyriNorReservationInfo)) return false;
        SyriNorReservationInfo that = (SyriNorReservationInfo) other;

        // The primitive fields are compared with != directly; only the boxed userId and the
        // userName use the null-tolerant areEqual.
        if (this.hospitalId != that.hospitalId) return false;
        if (!Intrinsics.areEqual(this.userId, that.userId)) return false;
        if (!Intrinsics.areEqual(this.userName, that.userName)) return false;
        if (this.isParent != that.isParent) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits. Boolean.hashCode gives 1231 for true and
        // 1237 for false, so the flag always changes the last term of the chain.
        int result = Long.hashCode(this.hospitalId);
        result = 31 * result + (this.userId == null ? 0 : this.userId.hashCode());
        result = 31 * result + (this.userName == null ? 0 : this.userName.hashCode());
        result = 31 * result + Boolean.hashCode(this.isParent);
        return result;
    }

    @Override
    public String toString() {
        return "SyriNorReservationInfo(hospitalId=" + this.hospitalId + ", userId=" + this.userId + ", userName=" + this.userName + ", isParent=" + this.isParent + ")";
    }
}
