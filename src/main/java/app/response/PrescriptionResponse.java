/*
 * Holds one prescription: the id and dates as long values, text for hospital, department, doctor,
 * pharmacy and pharmacist, a taking period with comment, two integer flags with Boolean forms, two
 * optional nested records and a list of medicine ids. The constructor checks a mask of read fields
 * and stores null for three optional fields absent from it. When a Boolean was not read, it
 * derives that Boolean from its integer flag. equals, hashCode and toString use the first sixteen
 * fields only, so two instances that differ just in qrFlagBoolean or mynaFlagBoolean compare equal
 * and hash alike.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import co.PluginExceptionsKt;
import ge.MessageFormatter;
import java.util.List;
import mm.Lazy;
import mm.LazyThreadSafetyMode;
import n.ErrorFactory;
import t1.ProgressIndicator;
import yn.Serializable;

@Serializable
public final class PrescriptionResponse {
    public static final SerializerProvider2 Companion = new SerializerProvider2();
    /**
     * Eighteen entries, one per field in constructor order. Only position 15, medicineIdList, is
     * filled, with a value created lazily in PUBLICATION mode.
     */
    public static final Lazy[] childSerializers= new Lazy[]{
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            com.google.android.gms.internal.measurement.y3_2.a(LazyThreadSafetyMode.PUBLICATION, new ServiceProvider(11)),
            null,
            null};
    public final long prescriptionId;
    public final long date;
    public final String hospital;
    public final String department;
    public final String content;
    public final String doctor;
    public final String pharmacy;
    public final String pharmacist;
    public final long takeStartDate;
    public final long takeEndDate;
    public final String takeComment;
    public final int qrFlag;
    public final int mynaFlag;
    public final MynaPrescription mynaPrescription;
    public final MynaMedicine mynaMedicine;
    public final List medicineIdList;
    public final boolean qrFlagBoolean;
    public final boolean mynaFlagBoolean;

    public PrescriptionResponse(int seenMask, long prescriptionId, long date, String hospital, String department, String content, String doctor, String pharmacy, String pharmacist, long takeStartDate, long takeEndDate, String takeComment, int qrFlag, int mynaFlag, MynaPrescription mynaPrescription, MynaMedicine mynaMedicine, List medicineIdList, boolean qrFlagBoolean, boolean mynaFlagBoolean) {
        // every required field must have been read
        if (40943 != (seenMask & 40943)) {
            PluginExceptionsKt.throwMissingFieldException(
                    seenMask,
                    40943,
                    PrescriptionResponseSerializer.INSTANCE.getDescriptor());
            // If the helper returns, throwing null raises a NullPointerException, so the
            // assignments below run only for a complete mask.
            throw null;
        }
        this.prescriptionId = prescriptionId;
        this.date = date;
        this.hospital = hospital;
        this.department = department;
        // content, mynaPrescription and mynaMedicine become null whenever their bit is clear,
        // whatever argument was passed.
        if ((seenMask & 16) == 0) {
            this.content = null;
        } else {
            this.content = content;
        }
        this.doctor = doctor;
        this.pharmacy = pharmacy;
        this.pharmacist = pharmacist;
        this.takeStartDate = takeStartDate;
        this.takeEndDate = takeEndDate;
        this.takeComment = takeComment;
        this.qrFlag = qrFlag;
        this.mynaFlag = mynaFlag;
        if ((seenMask & 8192) == 0) {
            this.mynaPrescription = null;
        } else {
            this.mynaPrescription = mynaPrescription;
        }
        if ((seenMask & 16384) == 0) {
            this.mynaMedicine = null;
        } else {
            this.mynaMedicine = mynaMedicine;
        }
        this.medicineIdList = medicineIdList;
        // flagSet is only the true constant used by the two derivations below.
        boolean flagSet = true;
        if ((seenMask & 65536) == 0) {
            // When bit 65536 is clear the Boolean follows qrFlag: qrFlag 1 gives true, and 0 or 2
            // gives false. A value that was read is kept even if it disagrees with qrFlag.
            this.qrFlagBoolean = qrFlag != 1 ? false : flagSet;
        } else {
            this.qrFlagBoolean = qrFlagBoolean;
        }
        if ((seenMask & 131072) == 0) {
            // The same rule applies to mynaFlag under bit 131072.
            this.mynaFlagBoolean = mynaFlag != 1 ? false : flagSet;
        } else {
            this.mynaFlagBoolean = mynaFlagBoolean;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrescriptionResponse)) {
            return false;
        }
        PrescriptionResponse prescriptionResponse = (PrescriptionResponse) other;
        // Longs and ints compare with !=, while strings, nested records and the list go through
        // areEqual, which treats two nulls as equal.
        if (this.prescriptionId != prescriptionResponse.prescriptionId) {
            return false;
        }
        if (this.date != prescriptionResponse.date) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hospital, prescriptionResponse.hospital)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.department, prescriptionResponse.department)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, prescriptionResponse.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.doctor, prescriptionResponse.doctor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pharmacy, prescriptionResponse.pharmacy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pharmacist, prescriptionResponse.pharmacist)) {
            return false;
        }
        if (this.takeStartDate != prescriptionResponse.takeStartDate) {
            return false;
        }
        if (this.takeEndDate != prescriptionResponse.takeEndDate) {
            return false;
        }
        if (!Intrinsics.areEqual(this.takeComment, prescriptionResponse.takeComment)) {
            return false;
        }
        if (this.qrFlag != prescriptionResponse.qrFlag) {
            return false;
        }
        if (this.mynaFlag != prescriptionResponse.mynaFlag) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mynaPrescription, prescriptionResponse.mynaPrescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mynaMedicine, prescriptionResponse.mynaMedicine)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.medicineIdList, prescriptionResponse.medicineIdList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains steps with factor 31 in field order through the ErrorFactory helpers. content,
        // mynaPrescription and mynaMedicine are null-checked and add 0 when absent. medicineIdList
        // is added last without a multiply and must be non-null.
        int hashCode = Long.hashCode(this.prescriptionId) * 31;
        int departmentHash = ErrorFactory.hashString(ErrorFactory.hashString(ErrorFactory.calculateHashCode(this.date, hashCode, 31), this.hospital, 31), this.department, 31);
        String content = this.content;
        int pharmacistHash = ErrorFactory.hashString(ErrorFactory.hashString(ErrorFactory.hashString((departmentHash + (content == null ? 0 : content.hashCode())) * 31, this.doctor, 31), this.pharmacy, 31), this.pharmacist, 31);
        int startDateHash = ErrorFactory.calculateHashCode(this.takeStartDate, pharmacistHash, 31);
        int commentHash = ErrorFactory.hashString(ErrorFactory.calculateHashCode(this.takeEndDate, startDateHash, 31), this.takeComment, 31);
        int qrFlagHash = ErrorFactory.hashInt(this.qrFlag, commentHash, 31);
        int mynaFlagHash = ErrorFactory.hashInt(this.mynaFlag, qrFlagHash, 31);
        MynaPrescription mynaPrescription = this.mynaPrescription;
        int prescriptionHash = (mynaFlagHash + (mynaPrescription == null ? 0 : mynaPrescription.hashCode())) * 31;
        MynaMedicine mynaMedicine = this.mynaMedicine;
        int medicineHash = (prescriptionHash + (mynaMedicine != null ? mynaMedicine.hashCode() : 0)) * 31;
        return this.medicineIdList.hashCode() + medicineHash;
    }

    @Override
    public final String toString() {
        // The output labels the first field id= rather than prescriptionId=, and the nested
        // records and the list print through their own toString.
        StringBuilder sb = ErrorFactory.startBuilder(this.prescriptionId, "PrescriptionResponse(id=", ", date=");
        sb.append(this.date);
        sb.append(", hospital=");
        sb.append(this.hospital);
        ProgressIndicator.appendAll(sb, ", department=", this.department, ", content=", this.content);
        ProgressIndicator.appendAll(sb, ", doctor=", this.doctor, ", pharmacy=", this.pharmacy);
        sb.append(", pharmacist=");
        sb.append(this.pharmacist);
        sb.append(", takeStartDate=");
        sb.append(this.takeStartDate);
        MessageFormatter.appendLong(sb, ", takeEndDate=", this.takeEndDate, ", takeComment=");
        sb.append(this.takeComment);
        sb.append(", qrFlag=");
        sb.append(this.qrFlag);
        sb.append(", mynaFlag=");
        sb.append(this.mynaFlag);
        sb.append(", mynaPrescription=");
        sb.append(this.mynaPrescription);
        sb.append(", mynaMedicine=");
        sb.append(this.mynaMedicine);
        sb.append(", medicineIdList=");
        sb.append(this.medicineIdList);
        sb.append(")");
        return sb.toString();
    }
}
