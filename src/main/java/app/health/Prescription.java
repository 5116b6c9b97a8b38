/*
 * Holds one prescription record: issue date, hospital, department, doctor, pharmacy and
 * pharmacist, the content, a period and comment for taking it, two boolean flags and four nullable
 * myna-prefixed values, all final once built. equals compares all seventeen fields, and hashCode
 * folds the same fields in the same order, so equal records hash alike. copy$default builds a
 * changed copy, taking each field it covers from either the original or the argument by a bit
 * mask, and null-checks the merged values before calling the constructor. toString prints every
 * field by name.
 */
package app.health;

import java.time.ZonedDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class Prescription {
    public final String content;
    /**
     * The constructor accepts null here, but hashCode calls date.hashCode() with no check and
     * copy$default rejects null, so a record must carry a non-null date to be hashed or copied.
     */
    public final ZonedDateTime date;
    public final String department;
    public final String doctor;
    public final String hospital;
    /**
     * Primitive, so equals compares it with != and hashCode takes it through Long.hashCode; for a
     * small non-negative id such as 5 that hash is 5 itself.
     */
    public final long id;
    public final boolean mynaFlag;
    public final ZonedDateTime mynaMedicineDate;
    public final Long mynaMedicineId;
    public final Integer mynaPrescriptionExchangeNo;
    public final Long mynaPrescriptionId;
    public final String pharmacist;
    public final String pharmacy;
    /**
     * qrFlag and mynaFlag are primitives and never null; copy$default keeps the original's values
     * for both.
     */
    public final boolean qrFlag;
    public final String takeComment;
    public final ZonedDateTime takeEndDate;
    public final ZonedDateTime takeStartDate;

    /**
     * Throws before assigning anything if hospital, department, doctor, pharmacy or pharmacist is
     * null; every other reference argument, including content, the take dates and the myna values,
     * may be null and is stored as given.
     */
    public Prescription(long id, ZonedDateTime date, String hospital, String department, String doctor, String pharmacy, String pharmacist, String content, ZonedDateTime takeStartDate, ZonedDateTime takeEndDate, String takeComment, boolean qrFlag, boolean mynaFlag, Long mynaPrescriptionId, Integer mynaPrescriptionExchangeNo, Long mynaMedicineId, ZonedDateTime mynaMedicineDate) {
        Intrinsics.checkNotNullParameter(hospital, "hospital");
        Intrinsics.checkNotNullParameter(department, "department");
        Intrinsics.checkNotNullParameter(doctor, "doctor");
        Intrinsics.checkNotNullParameter(pharmacy, "pharmacy");
        Intrinsics.checkNotNullParameter(pharmacist, "pharmacist");
        this.id = id;
        this.date = date;
        this.hospital = hospital;
        this.department = department;
        this.doctor = doctor;
        this.pharmacy = pharmacy;
        this.pharmacist = pharmacist;
        this.content = content;
        this.takeStartDate = takeStartDate;
        this.takeEndDate = takeEndDate;
        this.takeComment = takeComment;
        this.qrFlag = qrFlag;
        this.mynaFlag = mynaFlag;
        this.mynaPrescriptionId = mynaPrescriptionId;
        this.mynaPrescriptionExchangeNo = mynaPrescriptionExchangeNo;
        this.mynaMedicineId = mynaMedicineId;
        this.mynaMedicineDate = mynaMedicineDate;
    }

    // Each set bit in mask keeps the original's value instead of the given argument.
    public static Prescription copy$default(Prescription prescription, long id, ZonedDateTime date, String hospital, String department, String doctor, String pharmacy, String pharmacist, ZonedDateTime takeStartDate, ZonedDateTime takeEndDate, String takeComment, int mask) {
        // Bit values are 1 id, 2 date, 4 hospital, 8 department, 16 doctor, 32 pharmacy, 64
        // pharmacist, 256 takeStartDate, 512 takeEndDate and 1024 takeComment. Mask 3, for
        // example, keeps the original id and date and takes hospital through takeComment from the
        // arguments, while mask 0 uses every argument.
        long newId = (mask & 1) != 0 ? prescription.id : id;
        ZonedDateTime newDate = (mask & 2) != 0 ? prescription.date : date;
        String newHospital = (mask & 4) != 0 ? prescription.hospital : hospital;
        String newDepartment = (mask & 8) != 0 ? prescription.department : department;
        String newDoctor = (mask & 16) != 0 ? prescription.doctor : doctor;
        String newPharmacy = (mask & 32) != 0 ? prescription.pharmacy : pharmacy;
        String newPharmacist = (mask & 64) != 0 ? prescription.pharmacist : pharmacist;
        // content has no parameter and bit 128 is never read, so the copy carries the original's
        // content whatever the mask.
        String newContent = prescription.content;
        ZonedDateTime newTakeStartDate = (mask & 256) != 0 ? prescription.takeStartDate : takeStartDate;
        ZonedDateTime newTakeEndDate = (mask & 512) != 0 ? prescription.takeEndDate : takeEndDate;
        String newTakeComment = (mask & 1024) != 0 ? prescription.takeComment : takeComment;
        // Both flags and all four myna values likewise have no mask bits and come from the
        // original.
        boolean newQrFlag = prescription.qrFlag;
        boolean newMynaFlag = prescription.mynaFlag;
        Long newMynaPrescriptionId = prescription.mynaPrescriptionId;
        Integer newMynaPrescriptionExchangeNo = prescription.mynaPrescriptionExchangeNo;
        Long newMynaMedicineId = prescription.mynaMedicineId;
        ZonedDateTime newMynaMedicineDate = prescription.mynaMedicineDate;
        prescription.getClass();
        // The checks run on the merged values, so a null argument passes only when its mask bit is
        // set and the original's value replaces it; date is checked here even though the
        // constructor accepts null.
        Intrinsics.checkNotNullParameter(newDate, "date");
        Intrinsics.checkNotNullParameter(newHospital, "hospital");
        Intrinsics.checkNotNullParameter(newDepartment, "department");
        Intrinsics.checkNotNullParameter(newDoctor, "doctor");
        Intrinsics.checkNotNullParameter(newPharmacy, "pharmacy");
        Intrinsics.checkNotNullParameter(newPharmacist, "pharmacist");
        // Returns a new object and leaves the original untouched, since all its fields are final.
        return new Prescription(newId, newDate, newHospital, newDepartment, newDoctor, newPharmacy, newPharmacist, newContent, newTakeStartDate, newTakeEndDate, newTakeComment, newQrFlag, newMynaFlag, newMynaPrescriptionId, newMynaPrescriptionExchangeNo, newMynaMedicineId, newMynaMedicineDate);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Prescription)) {
            return false;
        }
        Prescription prescription = (Prescription) other;
        // The primitive id is compared first; each reference field then goes through
        // Intrinsics.areEqual, which treats two nulls as equal and a null against a non-null as
        // different.
        if (this.id != prescription.id) {
            return false;
        }
        // ZonedDateTime.equals also compares offset and zone, so the same instant written in two
        // different zones makes two records unequal.
        if (!Intrinsics.areEqual(this.date, prescription.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hospital, prescription.hospital)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.department, prescription.department)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.doctor, prescription.doctor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pharmacy, prescription.pharmacy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pharmacist, prescription.pharmacist)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, prescription.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.takeStartDate, prescription.takeStartDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.takeEndDate, prescription.takeEndDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.takeComment, prescription.takeComment)) {
            return false;
        }
        if (this.qrFlag != prescription.qrFlag) {
            return false;
        }
        if (this.mynaFlag != prescription.mynaFlag) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mynaPrescriptionId, prescription.mynaPrescriptionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mynaPrescriptionExchangeNo, prescription.mynaPrescriptionExchangeNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mynaMedicineId, prescription.mynaMedicineId)) {
            return false;
        }
        return Intrinsics.areEqual(this.mynaMedicineDate, prescription.mynaMedicineDate);
    }

    @Override
    public final int hashCode() {
        // The seed is (Long.hashCode(id)*31 + date.hashCode())*31; each ErrorFactory.hashField
        // call then takes the running value, the next of the five non-null string fields and the
        // multiplier 31, and its result feeds the next call.
        int hashThroughPharmacist = util.ErrorFactory.hashField(util.ErrorFactory.hashField(util.ErrorFactory.hashField(util.ErrorFactory.hashField(util.ErrorFactory.hashField((this.date.hashCode() + (Long.hashCode(this.id) * 31)) * 31, this.hospital, 31), this.department, 31), this.doctor, 31), this.pharmacy, 31), this.pharmacist, 31);
        String content = this.content;
        // From here each nullable field adds 0 when null and the sum is multiplied by 31 before
        // the next field, so order matters: swapping the values of two fields changes the hash.
        int hashThroughContent = (hashThroughPharmacist + (content == null ? 0 : content.hashCode())) * 31;
        ZonedDateTime takeStartDate = this.takeStartDate;
        int hashThroughTakeStartDate = (hashThroughContent + (takeStartDate == null ? 0 : takeStartDate.hashCode())) * 31;
        ZonedDateTime takeEndDate = this.takeEndDate;
        int hashThroughTakeEndDate = (hashThroughTakeStartDate + (takeEndDate == null ? 0 : takeEndDate.hashCode())) * 31;
        String takeComment = this.takeComment;
        // The two booleans enter through nested ErrorFactory.hashFlag calls, qrFlag first, the
        // same order in which equals checks them.
        int hashThroughFlags = util.ErrorFactory.hashFlag(util.ErrorFactory.hashFlag((hashThroughTakeEndDate + (takeComment == null ? 0 : takeComment.hashCode())) * 31, this.qrFlag, 31), this.mynaFlag, 31);
        Long mynaPrescriptionId = this.mynaPrescriptionId;
        int hashThroughPrescriptionId = (hashThroughFlags + (mynaPrescriptionId == null ? 0 : mynaPrescriptionId.hashCode())) * 31;
        Integer mynaPrescriptionExchangeNo = this.mynaPrescriptionExchangeNo;
        int hashThroughExchangeNo = (hashThroughPrescriptionId + (mynaPrescriptionExchangeNo == null ? 0 : mynaPrescriptionExchangeNo.hashCode())) * 31;
        Long mynaMedicineId = this.mynaMedicineId;
        int hashThroughMedicineId = (hashThroughExchangeNo + (mynaMedicineId == null ? 0 : mynaMedicineId.hashCode())) * 31;
        ZonedDateTime mynaMedicineDate = this.mynaMedicineDate;
        // The last field is added with no trailing multiply by 31.
        return hashThroughMedicineId + (mynaMedicineDate != null ? mynaMedicineDate.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists all seventeen fields in constructor order, nulls printing as null and the flags as
        // true or false, so the string holds the full content of the record, doctor and pharmacist
        // names included.
        StringBuilder builder = new StringBuilder("Prescription(id=");
        builder.append(this.id);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(", hospital=");
        builder.append(this.hospital);
        builder.append(", department=");
        builder.append(this.department);
        builder.append(", doctor=");
        builder.append(this.doctor);
        builder.append(", pharmacy=");
        builder.append(this.pharmacy);
        builder.append(", pharmacist=");
        builder.append(this.pharmacist);
        builder.append(", content=");
        builder.append(this.content);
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
        builder.append(", mynaPrescriptionId=");
        builder.append(this.mynaPrescriptionId);
        builder.append(", mynaPrescriptionExchangeNo=");
        builder.append(this.mynaPrescriptionExchangeNo);
        builder.append(", mynaMedicineId=");
        builder.append(this.mynaMedicineId);
        builder.append(", mynaMedicineDate=");
        builder.append(this.mynaMedicineDate);
        builder.append(")");
        return builder.toString();
    }
}
