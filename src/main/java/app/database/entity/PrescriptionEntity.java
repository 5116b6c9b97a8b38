/*
 * Holds one immutable prescription row for a user: where it was issued and dispensed, what it
 * contains, an optional intake period and comment, and a set of optional myna-prefixed fields. The
 * constructor rejects null for the five issuing and dispensing names, while every other reference
 * field may be null. equals, hashCode and toString all walk the fields in declaration order, so
 * adding a field means updating all three in step.
 */
package app.database.entity;

import util.ErrorFactory;

import kotlin.jvm.internal.Intrinsics;

public final class PrescriptionEntity {

    public final long prescriptionId;

    public final String userId;

    public final long createdAt;

    public final String hospital;

    public final String department;

    public final String doctor;

    public final String pharmacy;

    public final String pharmacist;

    public final String content;

    /**
     * Boxed Long, so null means no start time was recorded; equals compares it by value through
     * Intrinsics.areEqual.
     */
    public final Long takeStartedAt;

    public final Long takeEndedAt;

    public final String takeComment;

    public final boolean qrFlag;

    public final boolean mynaFlag;

    /**
     * Nothing in this class ties the four boxed myna fields to mynaFlag; each may be null or set
     * regardless of the flag.
     */
    public final Long mynaPrescriptionId;

    public final Integer mynaPrescriptionExchangeNo;

    public final Long mynaMedicineId;

    public final Long mynaMedicineDate;

    public PrescriptionEntity(long prescriptionId, String userId, long createdAt, String hospital,
                              String department, String doctor, String pharmacy, String pharmacist, String content, Long takeStartedAt, Long takeEndedAt,
                              String takeComment, boolean qrFlag, boolean mynaFlag, Long mynaPrescriptionId, Integer mynaPrescriptionExchangeNo, Long mynaMedicineId, Long mynaMedicineDate) {
        super();

        // Each check throws before any field is assigned, so no partly built entity escapes. The
        // string given is the name reported in the exception.
        Intrinsics.checkNotNullParameter(hospital, "hospital");

        Intrinsics.checkNotNullParameter(department, "department");

        Intrinsics.checkNotNullParameter(doctor, "doctor");

        Intrinsics.checkNotNullParameter(pharmacy, "pharmacy");

        Intrinsics.checkNotNullParameter(pharmacist, "pharmacist");

        this.prescriptionId = prescriptionId;
        // userId is not checked and may be null, which equals, hashCode and toString all handle.
        this.userId = userId;
        this.createdAt = createdAt;
        this.hospital = hospital;
        this.department = department;
        this.doctor = doctor;
        this.pharmacy = pharmacy;
        this.pharmacist = pharmacist;
        this.content = content;
        this.takeStartedAt = takeStartedAt;
        this.takeEndedAt = takeEndedAt;
        this.takeComment = takeComment;
        this.qrFlag = qrFlag;
        this.mynaFlag = mynaFlag;
        this.mynaPrescriptionId = mynaPrescriptionId;
        this.mynaPrescriptionExchangeNo = mynaPrescriptionExchangeNo;
        this.mynaMedicineId = mynaMedicineId;
        this.mynaMedicineDate = mynaMedicineDate;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PrescriptionEntity)) {
            return false;
        }

        final PrescriptionEntity other = (PrescriptionEntity)obj;

        // The first mismatch returns false without looking at the remaining fields.
        if (this.prescriptionId != other.prescriptionId) {
            return false;
        }

        if (!Intrinsics.areEqual(this.userId, other.userId)) {
            return false;
        }

        if (this.createdAt != other.createdAt) {
            return false;
        }

        if (!Intrinsics.areEqual(this.hospital, other.hospital)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.department, other.department)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.doctor, other.doctor)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.pharmacy, other.pharmacy)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.pharmacist, other.pharmacist)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.content, other.content)) {
            return false;
        }

        // areEqual compares the boxed Long values with equals, so two distinct Long objects
        // holding the same timestamp count as equal, which == on the boxes would not guarantee.
        if (!Intrinsics.areEqual(this.takeStartedAt, other.takeStartedAt)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.takeEndedAt, other.takeEndedAt)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.takeComment, other.takeComment)) {
            return false;
        }

        if (this.qrFlag != other.qrFlag) {
            return false;
        }

        if (this.mynaFlag != other.mynaFlag) {
            return false;
        }

        if (!Intrinsics.areEqual(this.mynaPrescriptionId, other.mynaPrescriptionId)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.mynaPrescriptionExchangeNo, other.mynaPrescriptionExchangeNo)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.mynaMedicineId, other.mynaMedicineId)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.mynaMedicineDate, other.mynaMedicineDate)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {

        // Uses the standard 31-multiplier fold in the same field order as equals, so objects that
        // are equal there produce the same hash.
        int hash = Long.hashCode(this.prescriptionId);

        // A null nullable field contributes 0. With userId null the step is just hash * 31, so an
        // entity with a null userId and one whose userId hashes to 0 collide without being equal.
        if (this.userId == null) {
            hash = 31 * hash;
        }
        else {
            hash = 31 * hash + this.userId.hashCode();
        }

        hash = 31 * hash + Long.hashCode(this.createdAt);

        // Folds four required fields in one expression. The nesting is equivalent to four
        // successive hash = 31 * hash + x steps, and no null check is needed because the
        // constructor rejected nulls for these fields.
        hash = 31 * (31 * (31 * (31 * hash + this.hospital.hashCode()) + this.department.hashCode()) + this.doctor.hashCode()) + this.pharmacy.hashCode();

        hash = 31 * hash + this.pharmacist.hashCode();

        if (this.content == null) {
            hash = 31 * hash;
        }
        else {
            hash = 31 * hash + this.content.hashCode();
        }

        if (this.takeStartedAt == null) {
            hash = 31 * hash;
        }
        else {
            hash = 31 * hash + this.takeStartedAt.hashCode();
        }

        if (this.takeEndedAt == null) {
            hash = 31 * hash;
        }
        else {
            hash = 31 * hash + this.takeEndedAt.hashCode();
        }

        if (this.takeComment == null) {
            hash = 31 * hash;
        }
        else {
            hash = 31 * hash + this.takeComment.hashCode();
        }

        // Boolean.hashCode yields 1231 for true and 1237 for false, so the two qrFlag states hash
        // differently.
        hash = 31 * hash + Boolean.hashCode(this.qrFlag);

        hash = 31 * hash + Boolean.hashCode(this.mynaFlag);

        if (this.mynaPrescriptionId == null) {
            hash = 31 * hash;
        }
        else {
            hash = 31 * hash + this.mynaPrescriptionId.hashCode();
        }

        if (this.mynaPrescriptionExchangeNo == null) {
            hash = 31 * hash;
        }
        else {
            hash = 31 * hash + this.mynaPrescriptionExchangeNo.hashCode();
        }

        if (this.mynaMedicineId == null) {
            hash = 31 * hash;
        }
        else {
            hash = 31 * hash + this.mynaMedicineId.hashCode();
        }

        if (this.mynaMedicineDate == null) {
            hash = 31 * hash;
        }
        else {
            hash = 31 * hash + this.mynaMedicineDate.hashCode();
        }

        return hash;
    }

    @Override
    public String toString() {

        // The helper receives the id, the first two labels and userId. Everything after is
        // appended here in declaration order, and null values print as "null" per
        // StringBuilder.append.
        StringBuilder result = ErrorFactory.newBuilderWithString(this.prescriptionId, "PrescriptionEntity(id=", ", userId=", this.userId);

        result.append(", createdAt=");
        result.append(this.createdAt);
        result.append(", hospital=");
        result.append(this.hospital);
        result.append(", department=");
        result.append(this.department);
        result.append(", doctor=");
        result.append(this.doctor);
        result.append(", pharmacy=");
        result.append(this.pharmacy);
        result.append(", pharmacist=");
        result.append(this.pharmacist);
        result.append(", content=");
        result.append(this.content);
        result.append(", takeStartedAt=");
        result.append(this.takeStartedAt);
        result.append(", takeEndedAt=");
        result.append(this.takeEndedAt);
        result.append(", takeComment=");
        result.append(this.takeComment);
        result.append(", qrFlag=");
        result.append(this.qrFlag);
        result.append(", mynaFlag=");
        result.append(this.mynaFlag);
        result.append(", mynaPrescriptionId=");
        result.append(this.mynaPrescriptionId);
        result.append(", mynaPrescriptionExchangeNo=");
        result.append(this.mynaPrescriptionExchangeNo);
        result.append(", mynaMedicineId=");
        result.append(this.mynaMedicineId);
        result.append(", mynaMedicineDate=");
        result.append(this.mynaMedicineDate);
        result.append(')');

        return result.toString();
    }
}
