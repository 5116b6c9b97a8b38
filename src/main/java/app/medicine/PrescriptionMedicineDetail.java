/*
 * Holds six immutable values identifying one prescription medicine detail: ids, a user name, an
 * index, a transition source and a parent flag. Value equality and hashing cover all six fields.
 * The second constructor is the one deserialization uses: it checks a bit set of seen fields
 * before assigning anything.
 */
package app.medicine;

import app.hash.ErrorFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PrescriptionMedicineDetail {
    public static final MedicineDetailSerializer2 Companion = new MedicineDetailSerializer2();
    public final long medicineId;
    public final Long userId;
    public final String userName;
    public final int index;
    public final String transitionSource;
    public final boolean isParent;

    public PrescriptionMedicineDetail(long medicineId, Long userId, String userName, int index, String transitionSource, boolean isParent) {
        this.medicineId = medicineId;
        this.userId = userId;
        this.userName = userName;
        this.index = index;
        this.transitionSource = transitionSource;
        this.isParent = isParent;
    }

    /**
     * Compares fields in declaration order and returns false at the first difference. The nullable
     * userId, userName and transitionSource are compared with Intrinsics.areEqual, so two nulls
     * count as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrescriptionMedicineDetail)) {
            return false;
        }
        PrescriptionMedicineDetail prescriptionMedicineDetail = (PrescriptionMedicineDetail) obj;
        if (this.medicineId != prescriptionMedicineDetail.medicineId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, prescriptionMedicineDetail.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, prescriptionMedicineDetail.userName)) {
            return false;
        }
        if (this.index != prescriptionMedicineDetail.index) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transitionSource, prescriptionMedicineDetail.transitionSource)) {
            return false;
        }
        return this.isParent == prescriptionMedicineDetail.isParent;
    }

    public final int hashCode() {
        // Mixes the fields in the same order as equals, multiplying by 31 between steps, and
        // counts a null field as 0. For example, medicineId 5 gives 5 * 31 = 155. A null userId
        // adds 0, and the sum is multiplied by 31 again, giving 4805.
        int iHashCode = Long.hashCode(this.medicineId) * 31;
        Long l = this.userId;
        int hashCode = (iHashCode + (l == null ? 0 : l.hashCode())) * 31;
        String str = this.userName;
        int iCombineInt = ErrorFactory.combineInt(this.index, (hashCode + (str == null ? 0 : str.hashCode())) * 31, 31);
        String str2 = this.transitionSource;
        return Boolean.hashCode(this.isParent) + ((iCombineInt + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    public final String toString() {
        long j = this.medicineId;
        Long l = this.userId;
        String str = this.userName;
        return "PrescriptionMedicineDetail(medicineId=" + j + ", userId=" + l + ", userName=" + str + ", index=" + this.index + ", transitionSource=" + this.transitionSource + ", isParent=" + this.isParent + ")";
    }

    public PrescriptionMedicineDetail(int seen, long medicineId, Long userId, String userName, int index, String transitionSource, boolean isParent) {
        // seen must have all six low bits set, 63. If any are missing, throwMissingFieldException
        // reports the missing bits against the descriptor. For example, seen = 31 lacks the 32
        // bit, so it throws, and no field is assigned.
        if (63 != (seen & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, PrescriptionMedicineDetailSerializer.INSTANCE.getDescriptor());
            // Not reached, because throwMissingFieldException throws on its own.
            throw null;
        }
        this.medicineId = medicineId;
        this.userId = userId;
        this.userName = userName;
        this.index = index;
        this.transitionSource = transitionSource;
        this.isParent = isParent;
    }
}
