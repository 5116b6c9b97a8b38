/*
 * Holds one prescription record: id and date as longs; the names of the hospital, department,
 * doctor, pharmacy and pharmacist; price; intake start and end and a comment; two integer flags; a
 * medicine list; and two booleans derived from the flags. The constructor takes a seen mask whose
 * bits line up with the parameter order after seenMask, for example bit 4 for content and bit 16
 * for isMynaPrescription. It throws when any required bit is missing. Optional fields are set to
 * null, or derived, when their bit is clear. equals, hashCode and toString cover every field
 * except the two booleans.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import co.PluginExceptionsKt;
import java.util.List;
import mm.Lazy;
import mm.LazyThreadSafetyMode;
import n.ErrorFactory;
import t1.ProgressIndicator;
import yn.Serializable;

@Serializable
public final class QrPrescriptionResponse {
    /**
     * Seventeen slots, one per field position, and only index 14, medicineList, holds a Lazy
     * entry.
     */
    public static final Lazy[] childSerializers;
    public static final QrPrescriptionResponseCompanion Companion;
    public final String content;
    public final long date;
    public final String department;
    public final String doctor;
    public final long id;
    public final boolean isMynaPrescription;
    public final boolean isQrPrescription;
    public final String takeComment;
    /**
     * Boxed so that an absent value can be null, which the constructor sets when bit 10 is clear.
     */
    public final Long takeEndDate;
    public final Long takeStartDate;
    public final List medicineList;
    /**
     * mynaFlag and qrFlag feed the derived booleans when those booleans are absent, with the value
     * 1 meaning true.
     */
    public final int mynaFlag;
    public final String hospital;
    public final int price;
    public final String pharmacist;
    public final String pharmacy;
    public final int qrFlag;

    static {
        Lazy medicineListSerializer;
        Companion = new QrPrescriptionResponseCompanion();
        medicineListSerializer = com.google.android.gms.internal.measurement.y3_2.a(LazyThreadSafetyMode.PUBLICATION, new ServiceProvider(12));
        // Index 14 lines up with medicineList, the fifteenth constructor value after seenMask.
        childSerializers = new Lazy[]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, medicineListSerializer, null, null};
    }

    public QrPrescriptionResponse(
        int seenMask,
        long id,
        long date,
        String hospital,
        String department,
        String content,
        String doctor,
        String pharmacy,
        String pharmacist,
        int price,
        Long takeStartDate,
        Long takeEndDate,
        String takeComment,
        int qrFlag,
        int mynaFlag,
        List medicineList,
        boolean isQrPrescription,
        boolean isMynaPrescription
    ) {
        // 0x79EF (31215) sets bits 0-3, 5-8 and 11-14 and leaves out bits 4, 9, 10, 15 and 16, so
        // content, takeStartDate, takeEndDate and the two booleans may be absent. For example, a
        // mask lacking bit 8 (price) fails.
        if (0x79EF != (seenMask & 0x79EF)) {
            PluginExceptionsKt.throwMissingField(seenMask, 31215, QrPrescriptionResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.date = date;
        this.hospital = hospital;
        this.department = department;
        // With bit 4 clear, the passed content is ignored and the field becomes null.
        if ((seenMask & 0x10) == 0) {
            this.content = null;
        }
        else {
            this.content = content;
        }
        this.doctor = doctor;
        this.pharmacy = pharmacy;
        this.pharmacist = pharmacist;
        this.price = price;
        // takeStartDate and takeEndDate follow the same rule, using bits 9 and 10.
        if ((seenMask & 0x200) == 0) {
            this.takeStartDate = null;
        }
        else {
            this.takeStartDate = takeStartDate;
        }
        if ((seenMask & 0x400) == 0) {
            this.takeEndDate = null;
        }
        else {
            this.takeEndDate = takeEndDate;
        }
        this.takeComment = takeComment;
        this.qrFlag = qrFlag;
        this.mynaFlag = mynaFlag;
        this.medicineList = medicineList;
        // When absent from the payload, the derived flags follow qrFlag / mynaFlag
        this.isQrPrescription = (seenMask & 0x8000) == 0 ? qrFlag == 1 : isQrPrescription;
        // For example, with bit 16 clear, mynaFlag 1 gives true while mynaFlag 0 or 2 gives false.
        // With the bit set, the decoded value wins even if it disagrees with mynaFlag.
        this.isMynaPrescription = (seenMask & 0x10000) == 0 ? mynaFlag == 1 : isMynaPrescription;
    }

    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof QrPrescriptionResponse)) {
            return false;
        }
        // Compares fifteen fields in declaration order and stops at the first difference.
        // isQrPrescription and isMynaPrescription are not compared, so two objects that differ
        // only there are equal.
        if(this.id != ((QrPrescriptionResponse)other).id) {
            return false;
        }
        if(this.date != ((QrPrescriptionResponse)other).date) {
            return false;
        }
        if(!Intrinsics.areEqual(this.hospital, ((QrPrescriptionResponse)other).hospital)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.department, ((QrPrescriptionResponse)other).department)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.content, ((QrPrescriptionResponse)other).content)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.doctor, ((QrPrescriptionResponse)other).doctor)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.pharmacy, ((QrPrescriptionResponse)other).pharmacy)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.pharmacist, ((QrPrescriptionResponse)other).pharmacist)) {
            return false;
        }
        if(this.price != ((QrPrescriptionResponse)other).price) {
            return false;
        }
        if(!Intrinsics.areEqual(this.takeStartDate, ((QrPrescriptionResponse)other).takeStartDate)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.takeEndDate, ((QrPrescriptionResponse)other).takeEndDate)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.takeComment, ((QrPrescriptionResponse)other).takeComment)) {
            return false;
        }
        if(this.qrFlag != ((QrPrescriptionResponse)other).qrFlag) {
            return false;
        }
        if(this.mynaFlag != ((QrPrescriptionResponse)other).mynaFlag) {
            return false;
        }
        return Intrinsics.areEqual(this.medicineList, ((QrPrescriptionResponse)other).medicineList) ? true : false;
    }

    @Override
    public int hashCode() {
        // Uses the same field order as equals, multiplying by 0x1F (31) at each step. content,
        // takeStartDate and takeEndDate add 0 when null, and the two booleans are left out, so
        // hashCode stays consistent with equals.
        int idHash = Long.hashCode(this.id) * 0x1F;
        int hash = ErrorFactory.combineString(ErrorFactory.combineString(ErrorFactory.combineLong(this.date, idHash, 0x1F), this.hospital, 0x1F), this.department, 0x1F);
        int hash2 = ErrorFactory.combineString(ErrorFactory.combineString(ErrorFactory.combineString((hash + (this.content == null ? 0 : this.content.hashCode())) * 0x1F, this.doctor, 0x1F), this.pharmacy, 0x1F), this.pharmacist, 0x1F);
        int hash3 = ErrorFactory.combineInt(this.price, hash2, 0x1F);
        int hash4 = (hash3 + (this.takeStartDate == null ? 0 : this.takeStartDate.hashCode())) * 0x1F;
        int hash5 = ErrorFactory.combineString((hash4 + (this.takeEndDate != null ? this.takeEndDate.hashCode() : 0)) * 0x1F, this.takeComment, 0x1F);
        int hash6 = ErrorFactory.combineInt(this.qrFlag, hash5, 0x1F);
        int hash7 = ErrorFactory.combineInt(this.mynaFlag, hash6, 0x1F);
        // medicineList is dereferenced directly, so it must not be null.
        return this.medicineList.hashCode() + hash7;
    }

    @Override
    public String toString() {
        // The output lists the same fifteen fields as equals, ending with medicineList and a
        // closing parenthesis, and the derived booleans are not printed.
        StringBuilder builder = ErrorFactory.startLongBuilder(this.id, "QrPrescriptionResponse(id=", ", date=");
        builder.append(this.date);
        builder.append(", hospital=");
        builder.append(this.hospital);
        ProgressIndicator.appendPairs(builder, ", department=", this.department, ", content=", this.content);
        ProgressIndicator.appendPairs(builder, ", doctor=", this.doctor, ", pharmacy=", this.pharmacy);
        builder.append(", pharmacist=");
        builder.append(this.pharmacist);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", takeStartDate=");
        builder.append(this.takeStartDate);
        builder.append(", takeEndDate=");
        builder.append(this.takeEndDate);
        builder.append(", takeComment=");
        builder.append(this.takeComment);
        builder.append(", qrFlag=");
        builder.append(this.qrFlag);
        builder.append(", mynaFlag=");
        builder.append(this.mynaFlag);
        builder.append(", medicineList=");
        builder.append(this.medicineList);
        builder.append(")");
        return builder.toString();
    }
}
