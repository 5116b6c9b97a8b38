/*
 * Holds one medicine row, fifteen immutable fields, with equals, hashCode and toString covering
 * every field. The constructor does no null checks, so every reference field may be null. equals
 * compares those fields with Intrinsics.areEqual, treating two nulls as equal. hashCode counts a
 * null as 0 in a running sum multiplied by 31 after each field.
 */
package app.database.entity;

import common.ErrorFactory;
import kotlin.jvm.internal.Intrinsics;

public final class Medicine {

    public final long id;

    public final String userId;

    /**
     * Primitive, so it is never null; it is hashed through hashCombineBoolean right after userId.
     */
    public final boolean qrFlag;

    /**
     * Boxed and nullable, like rp below; equals compares both by value.
     */
    public final Long prescriptionId;

    public final Integer rp;

    public final String medicineName;

    /**
     * Dose and dispense amounts are stored as text next to their unit strings, so this class does
     * no arithmetic or range check on them.
     */
    public final String dose;

    public final String doseUnit;

    public final String usage;

    public final String usageInfo;

    public final String medicineComment;

    public final String dispense;

    public final String dispenseUnit;

    public final String rpComment;

    /**
     * Treated like any other field in equals, hashCode and toString, so a long value makes each of
     * these cost more, and toString prints it in full.
     */
    public final String imageData;

    /**
     * Parameters are stored in declaration order with no checks; many neighbours are String, so
     * swapping two of them still compiles.
     */
    public Medicine(long id, String userId, boolean qrFlag, Long prescriptionId, Integer rp, String medicineName, String dose, String doseUnit, String usage, String usageInfo, String medicineComment, String dispense, String dispenseUnit, String rpComment, String imageData) {
        this.id = id;
        this.userId = userId;
        this.qrFlag = qrFlag;
        this.prescriptionId = prescriptionId;
        this.rp = rp;
        this.medicineName = medicineName;
        this.dose = dose;
        this.doseUnit = doseUnit;
        this.usage = usage;
        this.usageInfo = usageInfo;
        this.medicineComment = medicineComment;
        this.dispense = dispense;
        this.dispenseUnit = dispenseUnit;
        this.rpComment = rpComment;
        this.imageData = imageData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Medicine)) {
            return false;
        }
        Medicine that = (Medicine) other;
        if (this.id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, that.userId)) {
            return false;
        }
        if (this.qrFlag != that.qrFlag) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prescriptionId, that.prescriptionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rp, that.rp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.medicineName, that.medicineName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dose, that.dose)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.doseUnit, that.doseUnit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.usage, that.usage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.usageInfo, that.usageInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.medicineComment, that.medicineComment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dispense, that.dispense)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dispenseUnit, that.dispenseUnit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rpComment, that.rpComment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageData, that.imageData)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "MedicineEntity(id=" + this.id + ", userId=" + this.userId + ", qrFlag=" + this.qrFlag + ", prescriptionId=" + this.prescriptionId + ", rp=" + this.rp + ", medicineName=" + this.medicineName + ", dose=" + this.dose + ", doseUnit=" + this.doseUnit + ", usage=" + this.usage + ", usageInfo=" + this.usageInfo + ", medicineComment=" + this.medicineComment + ", dispense=" + this.dispense + ", dispenseUnit=" + this.dispenseUnit + ", rpComment=" + this.rpComment + ", imageData=" + this.imageData + ")";
    }

    @Override
    public int hashCode() {
        // Example: id 0 gives 0 * 31 = 0, and a null userId then leaves (0 + 0) * 31 = 0 before
        // qrFlag is folded in.
        int iHashCode = Long.hashCode(this.id) * 31;
        String str = this.userId;
        int iE = ErrorFactory.hashCombineBoolean((iHashCode + (str == null ? 0 : str.hashCode())) * 31, this.qrFlag, 31);
        Long l = this.prescriptionId;
        // Each nullable field adds 0 when null or its hashCode otherwise, then the running value
        // is multiplied by 31; overflow wraps.
        int iHashCode2 = (iE + (l == null ? 0 : l.hashCode())) * 31;
        Integer num = this.rp;
        int iHashCode3 = (iHashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        String str2 = this.medicineName;
        int iHashCode4 = (iHashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.dose;
        int iHashCode5 = (iHashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.doseUnit;
        int iHashCode6 = (iHashCode5 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.usage;
        int iHashCode7 = (iHashCode6 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.usageInfo;
        int iHashCode8 = (iHashCode7 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.medicineComment;
        int iHashCode9 = (iHashCode8 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.dispense;
        int iHashCode10 = (iHashCode9 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.dispenseUnit;
        int iHashCode11 = (iHashCode10 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.rpComment;
        int iHashCode12 = (iHashCode11 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.imageData;
        // The last field is added without a further multiply.
        return iHashCode12 + (str11 != null ? str11.hashCode() : 0);
    }
}
