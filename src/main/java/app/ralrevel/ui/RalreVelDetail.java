/*
 * Immutable value pairing a long ralreVelId with a userId that may be null. Kotlin serialization
 * writes and reads it through RalreVelDetailSerializer, which the static Companion hands out.
 * Equality, hashing and toString all cover both fields.
 */
package app.ralrevel.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RalreVelDetail {
    public static final RalreVelDetailCompanion Companion;
    public final long ralreVelId;
    public final Long userId;

    public RalreVelDetail(long ralreVelId, Long userId) {

        this.ralreVelId = ralreVelId;
        this.userId = userId;
    }

    /**
     * The serializer calls this with seen1 holding one bit per decoded element, 1 for ralreVelId
     * and 2 for userId, and only 3 passes. For example, seen1 = 1 means userId was missing: 1 & 3
     * = 1, so the library's missing-field exception is raised and no half-filled object is built.
     */
    public RalreVelDetail(int seen1, long ralreVelId, Long userId) {
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, RalreVelDetailSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.ralreVelId = ralreVelId;
        this.userId = userId;
    }

    static {
        Companion = new RalreVelDetailCompanion();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RalreVelDetail)) {
            return false;
        }

        RalreVelDetail otherDetail = (RalreVelDetail) obj;
        if (this.ralreVelId != otherDetail.ralreVelId) return false;

        return Intrinsics.areEqual(this.userId, otherDetail.userId);
    }

    @Override
    public int hashCode() {
        // Each value uses the usual 31-multiplier combination, and a null userId contributes 0.
        int res = Long.hashCode(this.ralreVelId) * 31;
        int userIdHash = 0;
        if (this.userId != null) {
            userIdHash = this.userId.hashCode();
        }
        res += userIdHash;
        return res;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RalreVelDetail(ralreVelId=");
        sb.append(this.ralreVelId);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(")");
        return sb.toString();
    }
}
