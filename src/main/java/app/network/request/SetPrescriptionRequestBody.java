/*
 * Bundles ten prescription fields (three longs, six strings and an int) for sending, and can turn
 * itself into a map through ParamEncoder. The direct constructor null-checks the five strings from
 * hospital through pharmacist. The decode constructor takes a seen-elements mask and requires all
 * ten bits. equals, hashCode and toString each walk the fields in declaration order.
 */
package app.network.request;

import internal.PluginExceptionsKt;
import java.util.LinkedHashMap;
import params.ParamEncoder;
import kotlin.jvm.internal.Intrinsics;
import serialization.Serializable;

@Serializable
public final class SetPrescriptionRequestBody {
    public static final SetPrescriptionRequestBodyCompanion Companion = new SetPrescriptionRequestBodyCompanion();
    public final long date;
    public final String hospital;
    public final String department;
    public final String doctor;
    public final String pharmacy;
    public final String pharmacist;
    public final long takeStartDate;
    public final long takeEndDate;
    public final String takeComment;
    public final int qrFlag;

    public SetPrescriptionRequestBody(int seenFlags, long date, String hospital, String department, String doctor, String pharmacy, String pharmacist, long takeStartDate, long takeEndDate, String takeComment, int qrFlag) {
        // every one of the ten fields must have been decoded
        if (1023 != (seenFlags & 1023)) {
            // 1023 is 2^10 - 1. A mask of 511, which lacks only bit 9, fails the test above and
            // lands here.
            PluginExceptionsKt.throwMissingFieldException(seenFlags, 1023, SetPrescriptionRequestBodySerializer.INSTANCE.getDescriptor());
            // If the helper returned, throw null raises a NullPointerException, so no field is set
            // from an incomplete decode.
            throw null;
        }
        this.date = date;
        this.hospital = hospital;
        this.department = department;
        this.doctor = doctor;
        this.pharmacy = pharmacy;
        this.pharmacist = pharmacist;
        this.takeStartDate = takeStartDate;
        this.takeEndDate = takeEndDate;
        this.takeComment = takeComment;
        this.qrFlag = qrFlag;
    }

    /**
     * Encodes this body with its companion's serializer and returns the map that
     * ParamEncoder.encode produces.
     */
    public final LinkedHashMap toMap() {
        ParamEncoder encoder = ParamEncoder.INSTANCE;
        SetPrescriptionRequestBodyCompanion companion = Companion;
        return encoder.encode(companion.serializer(), this);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetPrescriptionRequestBody)) {
            return false;
        }
        SetPrescriptionRequestBody that = (SetPrescriptionRequestBody) other;
        // Primitives are compared with != and strings with the null-aware areEqual, and the method
        // returns at the first difference.
        if (this.date != that.date) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hospital, that.hospital)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.department, that.department)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.doctor, that.doctor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pharmacy, that.pharmacy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pharmacist, that.pharmacist)) {
            return false;
        }
        if (this.takeStartDate != that.takeStartDate) {
            return false;
        }
        if (this.takeEndDate != that.takeEndDate) {
            return false;
        }
        if (!Intrinsics.areEqual(this.takeComment, that.takeComment)) {
            return false;
        }
        if (this.qrFlag != that.qrFlag) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = Long.hashCode(this.date);
        // The three long fields are folded with Long.hashCode. Each string's hash is taken
        // directly, and every step multiplies the running value by 31 before adding the next
        // field.
        int result2 = (((((((((result * 31) + this.hospital.hashCode()) * 31) + this.department.hashCode()) * 31) + this.doctor.hashCode()) * 31) + this.pharmacy.hashCode()) * 31) + this.pharmacist.hashCode();
        return (((((((result2 * 31) + Long.hashCode(this.takeStartDate)) * 31) + Long.hashCode(this.takeEndDate)) * 31) + this.takeComment.hashCode()) * 31) + Integer.hashCode(this.qrFlag);
    }

    public String toString() {
        return "SetPrescriptionRequestBody(date=" + this.date + ", hospital=" + this.hospital + ", department=" + this.department + ", doctor=" + this.doctor + ", pharmacy=" + this.pharmacy + ", pharmacist=" + this.pharmacist + ", takeStartDate=" + this.takeStartDate + ", takeEndDate=" + this.takeEndDate + ", takeComment=" + this.takeComment + ", qrFlag=" + this.qrFlag + ")";
    }

    /**
     * takeComment and the primitive fields are stored without checks, unlike the five strings
     * before them.
     */
    public SetPrescriptionRequestBody(long date, String hospital, String department, String doctor, String pharmacy, String pharmacist, long takeStartDate, long takeEndDate, String takeComment, int qrFlag) {
        Intrinsics.checkNotNullParameter(hospital, "hospital");
        Intrinsics.checkNotNullParameter(department, "department");
        Intrinsics.checkNotNullParameter(doctor, "doctor");
        Intrinsics.checkNotNullParameter(pharmacy, "pharmacy");
        Intrinsics.checkNotNullParameter(pharmacist, "pharmacist");
        this.date = date;
        this.hospital = hospital;
        this.department = department;
        this.doctor = doctor;
        this.pharmacy = pharmacy;
        this.pharmacist = pharmacist;
        this.takeStartDate = takeStartDate;
        this.takeEndDate = takeEndDate;
        this.takeComment = takeComment;
        this.qrFlag = qrFlag;
    }
}
