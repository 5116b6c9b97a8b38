/*
 * Immutable medicine record filled in by its serializer from a presence mask. Six fields are
 * required. Seven text and number fields become null when their bit is clear, and qrFlagSet is
 * derived from qrFlag when absent. equals, hashCode and toString cover the fields from id to
 * comment in constructor order.
 */
package app.response;

import app.format.BuilderHelpers;
import kotlin.jvm.internal.Intrinsics;
import app.serialize.Serializable2;
import app.serialize.internal.PluginExceptionsKt;
import app.text.TextHelpers;
import app.util.DataClassHelpers;

@Serializable2
public final class QrMedicineResponse {
    public static final QrMedicineResponseCompanion Companion = new QrMedicineResponseCompanion();

    public final long id;
    public final String comment;
    public final Integer dispense;
    public final String dispenseUnit;

    public final String dose;
    public final String doseUnit;
    public final String medicineComment;
    public final String name;
    public final String usageInfo;

    public final int rp;
    public final boolean qrFlagSet;

    public final int qrFlag;
    public final long prescriptionId;
    public final String usage;

    public QrMedicineResponse(int i, long id, int qrFlag, long prescriptionId, int rp, String name, String dose, String doseUnit, String usage, Integer dispense, String dispenseUnit, String usageInfo, String medicineComment, String comment, boolean qrFlagSet) {
        // 4127 is 4096 + 31, bits 0 to 4 and bit 12: id, qrFlag, prescriptionId, rp, name and
        // comment. E.g. i = 31, with comment missing, gives 31 & 4127 = 31, which is not 4127, so
        // the missing-field helper runs.
        if (4127 != (i & 4127)) {
            PluginExceptionsKt.throwMissingFieldException(i, 4127, QrMedicineResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.qrFlag = qrFlag;
        this.prescriptionId = prescriptionId;
        this.rp = rp;
        this.name = name;
        // Bits 5 to 11 (32 up to 2048) cover dose through medicineComment; a clear bit stores null
        // whatever argument was passed.
        if ((i & 32) == 0) {
            this.dose = null;
        } else {
            this.dose = dose;
        }
        if ((i & 64) == 0) {
            this.doseUnit = null;
        } else {
            this.doseUnit = doseUnit;
        }
        if ((i & 128) == 0) {
            this.usage = null;
        } else {
            this.usage = usage;
        }
        if ((i & 256) == 0) {
            this.dispense = null;
        } else {
            this.dispense = dispense;
        }
        if ((i & 512) == 0) {
            this.dispenseUnit = null;
        } else {
            this.dispenseUnit = dispenseUnit;
        }
        if ((i & 1024) == 0) {
            this.usageInfo = null;
        } else {
            this.usageInfo = usageInfo;
        }
        if ((i & 2048) == 0) {
            this.medicineComment = null;
        } else {
            this.medicineComment = medicineComment;
        }
        // comment is assigned without a bit check because bit 12 is part of the required mask
        // tested above.
        this.comment = comment;
        // Defaults to whether the QR flag equals 1 when the field was absent
        if ((i & 8192) == 0) {
            // E.g. qrFlag 1 with bit 8192 clear gives true, and qrFlag 0 or 2 gives false.
            this.qrFlagSet = qrFlag == 1;
        } else {
            this.qrFlagSet = qrFlagSet;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QrMedicineResponse)) {
            return false;
        }
        QrMedicineResponse qrMedicineResponse = (QrMedicineResponse) obj;
        // The four numeric fields are compared first with ==; the rest go through
        // Intrinsics.areEqual, so two nulls in an optional field count as equal.
        return this.id == qrMedicineResponse.id && this.qrFlag == qrMedicineResponse.qrFlag && this.prescriptionId == qrMedicineResponse.prescriptionId && this.rp == qrMedicineResponse.rp && Intrinsics.areEqual(this.name, qrMedicineResponse.name) && Intrinsics.areEqual(this.dose, qrMedicineResponse.dose) && Intrinsics.areEqual(this.doseUnit, qrMedicineResponse.doseUnit) && Intrinsics.areEqual(this.usage, qrMedicineResponse.usage) && Intrinsics.areEqual(this.dispense, qrMedicineResponse.dispense) && Intrinsics.areEqual(this.dispenseUnit, qrMedicineResponse.dispenseUnit) && Intrinsics.areEqual(this.usageInfo, qrMedicineResponse.usageInfo) && Intrinsics.areEqual(this.medicineComment, qrMedicineResponse.medicineComment) && Intrinsics.areEqual(this.comment, qrMedicineResponse.comment);
    }

    @Override
    public int hashCode() {
        // Starts from id's hash times 31 and folds in qrFlag, prescriptionId, rp and name through
        // the helpers, each with multiplier 31.
        int hashCode = Long.hashCode(this.id) * 31;
        int withFlag = DataClassHelpers.hashInt(this.qrFlag, hashCode, 31);
        int withPrescription = DataClassHelpers.hashLong(this.prescriptionId, withFlag, 31);
        int withName = DataClassHelpers.hashString(DataClassHelpers.hashInt(this.rp, withPrescription, 31), this.name, 31);
        // Each optional field adds 0 when null before the running value is multiplied by 31, so
        // the nullable fields are hashed without throwing.
        int withDose = (withName + (this.dose == null ? 0 : this.dose.hashCode())) * 31;
        int withDoseUnit = (withDose + (this.doseUnit == null ? 0 : this.doseUnit.hashCode())) * 31;
        int withUsage = (withDoseUnit + (this.usage == null ? 0 : this.usage.hashCode())) * 31;
        int withDispense = (withUsage + (this.dispense == null ? 0 : this.dispense.hashCode())) * 31;
        int withDispenseUnit = (withDispense + (this.dispenseUnit == null ? 0 : this.dispenseUnit.hashCode())) * 31;
        int withUsageInfo = (withDispenseUnit + (this.usageInfo == null ? 0 : this.usageInfo.hashCode())) * 31;
        int withMedicineComment = (withUsageInfo + (this.medicineComment == null ? 0 : this.medicineComment.hashCode())) * 31;
        // comment is added last without a further multiply by 31.
        return this.comment.hashCode() + withMedicineComment;
    }

    @Override
    public String toString() {
        // Builds the text in equals order; an optional field that is null appears as the text
        // null.
        StringBuilder sb = new StringBuilder("QrMedicineResponse(id=");
        sb.append(this.id);
        sb.append(", qrFlag=");
        sb.append(this.qrFlag);
        TextHelpers.appendLong(sb, ", prescriptionId=", this.prescriptionId, ", rp=");
        sb.append(this.rp);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", dose=");
        BuilderHelpers.appendAll(sb, this.dose, ", doseUnit=", this.doseUnit, ", usage=");
        sb.append(this.usage);
        sb.append(", dispense=");
        sb.append(this.dispense);
        sb.append(", dispenseUnit=");
        BuilderHelpers.appendAll(sb, this.dispenseUnit, ", usageInfo=", this.usageInfo, ", medicineComment=");
        return TextHelpers.appendAndBuild(sb, this.medicineComment, ", comment=", this.comment, ")");
    }
}
