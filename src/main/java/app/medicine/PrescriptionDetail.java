/*
 * Serializable record of one prescription and its owner: id, user id and name, and the isMe and
 * isParent flags. The constructor taking a seen bit mask is the form kotlinx.serialization's
 * generated deserializer calls; the other builds instances directly in code. Equality and hash
 * cover all five fields.
 */
package app.medicine;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PrescriptionDetail {
    public static final MynaMedicineCompanion Companion = new MynaMedicineCompanion();
    public final long prescriptionId;
    public final Long userId;
    public final String userName;
    public final boolean isMe;
    public final boolean isParent;

    /**
     * seen holds one bit per field in declaration order, bit 0 for prescriptionId up to bit 4 for
     * isParent.
     */
    public PrescriptionDetail(int seen, long prescriptionId, Long userId, String userName, boolean isMe, boolean isParent) {
        // 31 is all five bits, so every field is required; seen 27 (binary 11011) lacks bit 2,
        // userName, and fails here.
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, PrescriptionDetailSerializer.INSTANCE.d());
            // throwMissingFieldException does not return; this throw only closes the branch.
            throw null;
        }
        this.prescriptionId = prescriptionId;
        this.userId = userId;
        this.userName = userName;
        this.isMe = isMe;
        this.isParent = isParent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrescriptionDetail)) {
            return false;
        }
        PrescriptionDetail prescriptionDetail = (PrescriptionDetail) other;
        return this.prescriptionId == prescriptionDetail.prescriptionId && Intrinsics.areEqual(this.userId, prescriptionDetail.userId) && Intrinsics.areEqual(this.userName, prescriptionDetail.userName) && this.isMe == prescriptionDetail.isMe && this.isParent == prescriptionDetail.isParent;
    }

    @Override
    public final int hashCode() {
        int iHashCode = Long.hashCode(this.prescriptionId) * 31;
        Long userId = this.userId;
        int iHashCode2 = (iHashCode + (userId == null ? 0 : userId.hashCode())) * 31;
        String userName = this.userName;
        // Boolean.hashCode gives the same 1231 or 1237 that isMe gets inline.
        return Boolean.hashCode(this.isParent) + ((((iHashCode2 + (userName != null ? userName.hashCode() : 0)) * 31) + (this.isMe ? 1231 : 1237)) * 31);
    }

    @Override
    public final String toString() {
        return "PrescriptionDetail(prescriptionId=" + this.prescriptionId + ", userId=" + this.userId + ", userName=" + this.userName + ", isMe=" + this.isMe
                + ", isParent=" + this.isParent + ")";
    }

    /**
     * Has no presence check, since every value is passed as an argument.
     */
    public PrescriptionDetail(long prescriptionId, Long userId, String userName, boolean isMe, boolean isParent) {
        this.prescriptionId = prescriptionId;
        this.userId = userId;
        this.userName = userName;
        this.isMe = isMe;
        this.isParent = isParent;
    }
}
