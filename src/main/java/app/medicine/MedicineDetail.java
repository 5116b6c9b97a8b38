/*
 * Immutable, serializable record of one medicine entry: a medicine id, an optional user id and
 * user name, and a parent flag. The four-argument constructor assigns the fields directly. The
 * masked constructor first checks that every field was present. equals, hashCode and toString all
 * work over the same four fields in the same order.
 */
package app.medicine;

import ktinternal.Intrinsics;
import serialinternal.PluginExceptionsKt;
import serialization.Serializable2;

@Serializable2
public final class MedicineDetail {
    public static final MedicineDetailCompanion Companion;
    public final long medicineId;
    public final Long userId;
    public final String userName;
    public final boolean isParent;

    static {
        Companion = new MedicineDetailCompanion();
    }

    public MedicineDetail(final long medicineId, final Long userId, final String userName, final boolean isParent) {
        this.medicineId = medicineId;
        this.userId = userId;
        this.userName = userName;
        this.isParent = isParent;
    }

    /**
     * Each of the low four mask bits marks one field as present, and all four are required (0xF,
     * reported as 15). For example, mask 0x7 leaves bit 3 unset, so throwMissingFieldException
     * receives 7 and 15 and no field is assigned.
     */
    public MedicineDetail(final int mask, final long medicineId, final Long userId, final String userName, final boolean isParent) {
        if (0xF != (mask & 0xF)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 15, MedicineDetailSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.medicineId = medicineId;
        this.userId = userId;
        this.userName = userName;
        this.isParent = isParent;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MedicineDetail)) {
            return false;
        }
        final MedicineDetail medicineDetail = (MedicineDetail)o;
        // The id is a primitive long and is compared with !=, while the nullable boxed and string
        // fields go through Intrinsics.areEqual.
        if (this.medicineId != medicineDetail.medicineId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, medicineDetail.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, medicineDetail.userName)) {
            return false;
        }
        final boolean isParent = this.isParent;
        final boolean otherIsParent = medicineDetail.isParent;
        boolean result = false;
        if (isParent == otherIsParent) {
            result = true;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Folds the fields with a multiplier of 31 in the order id, userId, userName, isParent,
        // and a null field adds 0. For example, id 1 with both nullable fields null and isParent
        // false gives 1*31=31, then (31+0)*31=961, then 1237+(961+0)*31=31028.
        int result = Long.hashCode(this.medicineId) * 31;
        final Long userId = this.userId;
        int userNameHash = 0;
        int userIdHash;
        if (userId == null) {
            userIdHash = 0;
        }
        else {
            userIdHash = userId.hashCode();
        }
        final int partial = (result + userIdHash) * 31;
        final String userName = this.userName;
        if (userName != null) {
            userNameHash = userName.hashCode();
        }
        return Boolean.hashCode(this.isParent) + (partial + userNameHash) * 31;
    }

    @Override
    public String toString() {
        // Produces text of the form MedicineDetail(medicineId=1, userId=null, userName=null,
        // isParent=false), with nulls printed as "null".
        final StringBuilder sb = new StringBuilder();
        sb.append("MedicineDetail(medicineId=");
        sb.append(this.medicineId);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", userName=");
        sb.append(this.userName);
        sb.append(", isParent=");
        sb.append(this.isParent);
        sb.append(')');
        return sb.toString();
    }
}
