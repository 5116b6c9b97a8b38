/*
 * Holds one medicine entry of a prescription as an immutable value: name, dose and dispense
 * amounts with units, usage text, comments, an image path, and the link fields prescriptionId and
 * rp. The full constructor sets every field. The defaults-mask constructor and copy$default both
 * take an int whose bits choose, per parameter, whether the given argument is used, so their bit
 * positions must stay aligned. dispenseText and doseText join an amount with its unit for display,
 * and equals, hashCode and toString cover all fourteen fields.
 */
package app.health;

public final class Medicine {
    /**
     * The defaults-mask constructor sets this to -1. copy$default keeps the source value only when
     * bit 1 is set.
     */
    public final long id;
    public final Long prescriptionId;
    public final String usage;
    public final String medicineName;
    public final String dose;
    public final String doseUnit;
    public final String medicineComment;
    public final String rpComment;
    public final String usageInfo;
    public final String dispense;
    /**
     * Fixed to false by the defaults-mask constructor and carried over unchanged by copy$default,
     * which takes no qrFlag argument.
     */
    public final boolean qrFlag;
    public final String dispenseUnit;
    /**
     * Like qrFlag, rp is only set from an argument in the full constructor. It is null from the
     * defaults-mask constructor and carried over by copy$default.
     */
    public final Integer rp;

    public Medicine(long id, boolean qrFlag, Long prescriptionId, Integer rp, String medicineName, String dose, String doseUnit, String usage, String usageInfo, String medicineComment, String dispense, String dispenseUnit, String rpComment, String imageDataPath) {
        this.id = id;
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
        this.imageDataPath = imageDataPath;
    }

    /**
     * Assigned by the full constructor like the fields above. Its place after the constructor does
     * not change how it is initialised, since it has no initializer.
     */
    public final String imageDataPath;

    // Bits set in defaults leave the matching argument null; id is -1, qrFlag false and rp null.
    public Medicine(Long prescriptionId, String medicineName, String dose, String doseUnit, String usage, String usageInfo, String medicineComment, String dispense, String dispenseUnit, String rpComment, String imageDataPath, int defaults) {
        // Bit values follow the parameter positions of the full constructor: 4 for prescriptionId,
        // then 16 for medicineName up to 8192 for imageDataPath. Bits 1, 2 and 8 are not tested.
        // Example: defaults 48 (16 + 32) makes medicineName and dose null and passes every other
        // argument through.
        this(-1L, false, (defaults & 4) != 0 ? null : prescriptionId, (Integer) null, (defaults & 16) != 0 ? null : medicineName, (defaults & 32) != 0 ? null : dose, (defaults & 64) != 0 ? null : doseUnit, (defaults & 128) != 0 ? null : usage, (defaults & 256) != 0 ? null : usageInfo, (defaults & 512) != 0 ? null : medicineComment, (defaults & 1024) != 0 ? null : dispense, (defaults & 2048) != 0 ? null : dispenseUnit, (defaults & 4096) != 0 ? null : rpComment, (defaults & 8192) != 0 ? null : imageDataPath);
    }

    // Bits set in defaults keep the value of the given medicine instead of the argument.
    public static Medicine copy$default(Medicine medicine, long id, Long prescriptionId, String medicineName, String dose, String doseUnit, String usage, String usageInfo, String medicineComment, String dispense, String dispenseUnit, String rpComment, String imageDataPath, int defaults) {
        // Example: defaults 1 + 8192 = 8193 keeps the source id and imageDataPath. Every other
        // listed value comes from the arguments, nulls included.
        long newId = (defaults & 1) != 0 ? medicine.id : id;
        // qrFlag and rp have no matching argument, so the copy carries the source's values for
        // both.
        boolean qrFlag = medicine.qrFlag;
        Long newPrescriptionId = (defaults & 4) != 0 ? medicine.prescriptionId : prescriptionId;
        Integer rp = medicine.rp;
        String newMedicineName = (defaults & 16) != 0 ? medicine.medicineName : medicineName;
        String newDose = (defaults & 32) != 0 ? medicine.dose : dose;
        String newDoseUnit = (defaults & 64) != 0 ? medicine.doseUnit : doseUnit;
        String newUsage = (defaults & 128) != 0 ? medicine.usage : usage;
        String newUsageInfo = (defaults & 256) != 0 ? medicine.usageInfo : usageInfo;
        String newMedicineComment = (defaults & 512) != 0 ? medicine.medicineComment : medicineComment;
        String newDispense = (defaults & 1024) != 0 ? medicine.dispense : dispense;
        String newDispenseUnit = (defaults & 2048) != 0 ? medicine.dispenseUnit : dispenseUnit;
        String newRpComment = (defaults & 4096) != 0 ? medicine.rpComment : rpComment;
        String newImageDataPath = (defaults & 8192) != 0 ? medicine.imageDataPath : imageDataPath;
        return new Medicine(newId, qrFlag, newPrescriptionId, rp, newMedicineName, newDose, newDoseUnit, newUsage, newUsageInfo, newMedicineComment, newDispense, newDispenseUnit, newRpComment, newImageDataPath);
    }

    /**
     * Treats a null amount or unit as empty and inserts no separator. Dispense "14" with a null
     * unit gives "14", and both null give "".
     */
    public final String dispenseText() {
        String amount = this.dispense;
        if (amount == null) {
            amount = "";
        }
        String unit = this.dispenseUnit;
        return amount + (unit != null ? unit : "");
    }

    /**
     * Joins dose and doseUnit the same way as dispenseText, e.g. "2" and "mg" give "2mg".
     */
    public final String doseText() {
        String amount = this.dose;
        if (amount == null) {
            amount = "";
        }
        String unit = this.doseUnit;
        return amount + (unit != null ? unit : "");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Medicine)) {
            return false;
        }
        Medicine medicine = (Medicine) obj;
        // Compares id and qrFlag directly and the twelve reference fields through cn.k.a, in
        // constructor order.
        if (this.id != medicine.id || this.qrFlag != medicine.qrFlag || !cn.k.a(this.prescriptionId, medicine.prescriptionId) || !cn.k.a(this.rp, medicine.rp) || !cn.k.a(this.medicineName, medicine.medicineName) || !cn.k.a(this.dose, medicine.dose) || !cn.k.a(this.doseUnit, medicine.doseUnit) || !cn.k.a(this.usage, medicine.usage) || !cn.k.a(this.usageInfo, medicine.usageInfo) || !cn.k.a(this.medicineComment, medicine.medicineComment) || !cn.k.a(this.dispense, medicine.dispense) || !cn.k.a(this.dispenseUnit, medicine.dispenseUnit) || !cn.k.a(this.rpComment, medicine.rpComment) || !cn.k.a(this.imageDataPath, medicine.imageDataPath)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain over all fields in constructor order, with each null field
        // adding 0. Objects that are equal by equals produce the same hash because both cover the
        // same fields.
        int result = (Long.hashCode(this.id) * 31 + Boolean.hashCode(this.qrFlag)) * 31;
        Long prescriptionId = this.prescriptionId;
        int lastHash = 0;
        result = (result + (prescriptionId == null ? 0 : prescriptionId.hashCode())) * 31;
        Integer rp = this.rp;
        result = (result + (rp == null ? 0 : rp.hashCode())) * 31;
        String medicineName = this.medicineName;
        result = (result + (medicineName == null ? 0 : medicineName.hashCode())) * 31;
        String dose = this.dose;
        result = (result + (dose == null ? 0 : dose.hashCode())) * 31;
        String doseUnit = this.doseUnit;
        result = (result + (doseUnit == null ? 0 : doseUnit.hashCode())) * 31;
        String usage = this.usage;
        result = (result + (usage == null ? 0 : usage.hashCode())) * 31;
        String usageInfo = this.usageInfo;
        result = (result + (usageInfo == null ? 0 : usageInfo.hashCode())) * 31;
        String medicineComment = this.medicineComment;
        result = (result + (medicineComment == null ? 0 : medicineComment.hashCode())) * 31;
        String dispense = this.dispense;
        result = (result + (dispense == null ? 0 : dispense.hashCode())) * 31;
        String dispenseUnit = this.dispenseUnit;
        result = (result + (dispenseUnit == null ? 0 : dispenseUnit.hashCode())) * 31;
        String rpComment = this.rpComment;
        result = (result + (rpComment == null ? 0 : rpComment.hashCode())) * 31;
        String imageDataPath = this.imageDataPath;
        if (imageDataPath != null) {
            lastHash = imageDataPath.hashCode();
        }
        return result + lastHash;
    }

    @Override
    public final String toString() {
        long id = this.id;
        boolean qrFlag = this.qrFlag;
        Long prescriptionId = this.prescriptionId;
        Integer rp = this.rp;
        String medicineName = this.medicineName;
        String dose = this.dose;
        String doseUnit = this.doseUnit;
        String usage = this.usage;
        String usageInfo = this.usageInfo;
        String medicineComment = this.medicineComment;
        String dispense = this.dispense;
        String dispenseUnit = this.dispenseUnit;
        String rpComment = this.rpComment;
        String imageDataPath = this.imageDataPath;
        // Lists fields in constructor order, and StringBuilder prints null fields as "null".
        StringBuilder builder = new StringBuilder("Medicine(id=");
        builder.append(id);
        builder.append(", qrFlag=");
        builder.append(qrFlag);
        builder.append(", prescriptionId=");
        builder.append(prescriptionId);
        builder.append(", rp=");
        builder.append(rp);
        builder.append(", medicineName=");
        builder.append(medicineName);
        builder.append(", dose=");
        builder.append(dose);
        builder.append(", doseUnit=");
        builder.append(doseUnit);
        builder.append(", usage=");
        builder.append(usage);
        builder.append(", usageInfo=");
        builder.append(usageInfo);
        builder.append(", medicineComment=");
        builder.append(medicineComment);
        builder.append(", dispense=");
        builder.append(dispense);
        builder.append(", dispenseUnit=");
        builder.append(dispenseUnit);
        builder.append(", rpComment=");
        builder.append(rpComment);
        builder.append(", imageDataPath=");
        builder.append(imageDataPath);
        builder.append(")");
        return builder.toString();
    }
}
