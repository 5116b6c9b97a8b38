/*
 * Immutable serializable value holding a hospital id, an optional user id, an optional user name
 * and a parent flag, with value equality over all four fields. It has two constructors. The plain
 * one assigns the fields directly. The mask-taking one is used during decoding and refuses to
 * build an instance unless all four fields were seen.
 */
package app.syrinor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SyriNorDetail {
    public static final SyriNorDetailCompanion Companion = new SyriNorDetailCompanion();

    public final long hospitalId;

    public final Long userId;

    public final String userName;

    public final boolean isParent;

    /**
     * seenFields carries one bit per decoded field, and 15 covers the low four bits. A mask such
     * as 11, with bit 4 clear, gives 11 & 15 = 11, not 15, so a missing-field exception is thrown
     * that names SyriNorDetailSerializer's descriptor. throwMissingFieldException always throws,
     * so the throw null after it is never reached.
     */
    public SyriNorDetail(int seenFields, long hospitalId, Long userId, String userName, boolean isParent) {
        if (15 != (seenFields & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 15, SyriNorDetailSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.hospitalId = hospitalId;
        this.userId = userId;
        this.userName = userName;
        this.isParent = isParent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyriNorDetail)) {
            return false;
        }
        SyriNorDetail syriNorDetail = (SyriNorDetail) obj;
        return this.hospitalId == syriNorDetail.hospitalId && Intrinsics.areEqual(this.userId, syriNorDetail.userId) && Intrinsics.areEqual(this.userName, syriNorDetail.userName) && this.isParent == syriNorDetail.isParent;
    }

    @Override
    public final int hashCode() {
        // Hash built with multiplier 31 over the fields in declaration order; a null userId or
        // userName contributes 0. This keeps it consistent with equals, where Intrinsics.areEqual
        // treats two nulls as equal.
        int iHashCode = Long.hashCode(this.hospitalId) * 31;
        Long l = this.userId;
        int iHashCode2 = (iHashCode + (l == null ? 0 : l.hashCode())) * 31;
        String str = this.userName;
        return Boolean.hashCode(this.isParent) + ((iHashCode2 + (str != null ? str.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "SyriNorDetail(hospitalId=" + this.hospitalId + ", userId=" + this.userId + ", userName=" + this.userName + ", isParent=" + this.isParent + ")";
    }

    public SyriNorDetail(long hospitalId, Long userId, String userName, boolean isParent) {
        this.hospitalId = hospitalId;
        this.userId = userId;
        this.userName = userName;
        this.isParent = isParent;
    }
}
