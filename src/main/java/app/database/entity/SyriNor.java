/*
 * Holds one SyriNor row with thirteen immutable fields and value-based equals, hashCode and
 * toString over all of them. Only hospitalName and department are checked for null. dateTime is a
 * primitive long. The other reference fields, including the boxed type, reservationId, endDate and
 * status, may be null.
 */
package app.database.entity;

import common.ErrorFactory;
import kotlin.jvm.internal.Intrinsics;

public final class SyriNor {

    public final long id;

    public final String userId;
    /**
     * Primitive, so unlike endDate it always has a value; equals compares it with !=.
     */
    public final long dateTime;

    public final String hospitalName;

    public final String department;

    public final String doctorName;

    public final String purpose;

    public final String messageToDoctor;

    public final String memo;

    public final Integer type;

    public final Integer reservationId;

    /**
     * Nullable boxed value, so a row may have a dateTime but no endDate; two nulls count as equal.
     */
    public final Long endDate;

    public final Integer status;

    /**
     * id and dateTime are both long, in the first and third positions, so passing them in swapped
     * order still compiles.
     */
    public SyriNor(long id, String userId, long dateTime, String hospitalName, String department, String doctorName, String purpose, String messageToDoctor, String memo, Integer type, Integer reservationId, Long endDate, Integer status) {
        Intrinsics.checkNotNullParameter(hospitalName, "hospitalName");
        Intrinsics.checkNotNullParameter(department, "department");
        this.id = id;
        this.userId = userId;
        this.dateTime = dateTime;
        this.hospitalName = hospitalName;
        this.department = department;
        this.doctorName = doctorName;
        this.purpose = purpose;
        this.messageToDoctor = messageToDoctor;
        this.memo = memo;
        this.type = type;
        this.reservationId = reservationId;
        this.endDate = endDate;
        this.status = status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyriNor)) {
            return false;
        }
        SyriNor that = (SyriNor) other;
        if (this.id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, that.userId)) {
            return false;
        }
        if (this.dateTime != that.dateTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hospitalName, that.hospitalName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.department, that.department)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.doctorName, that.doctorName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purpose, that.purpose)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageToDoctor, that.messageToDoctor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.memo, that.memo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reservationId, that.reservationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endDate, that.endDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, that.status)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "SyriNorEntity(id=" + this.id + ", userId=" + this.userId + ", dateTime=" + this.dateTime + ", hospitalName=" + this.hospitalName + ", department=" + this.department + ", doctorName=" + this.doctorName + ", purpose=" + this.purpose + ", messageToDoctor=" + this.messageToDoctor + ", memo=" + this.memo + ", type=" + this.type + ", reservationId=" + this.reservationId + ", endDate=" + this.endDate + ", status=" + this.status + ")";
    }

    @Override
    public int hashCode() {
        // Example: id 2 gives Long.hashCode(2) = 2, times 31 = 62; a null userId then gives (62 +
        // 0) * 31 = 1922.
        int iHashCode = Long.hashCode(this.id) * 31;
        String str = this.userId;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        // dateTime, hospitalName and department go through the helpers without null guards: one is
        // primitive, and the constructor rejected null for the other two.
        int i = ErrorFactory.hashCombine(ErrorFactory.hashCombine(ErrorFactory.hashCombineLong(this.dateTime, iHashCode2, 31), this.hospitalName, 31), this.department, 31);
        String str2 = this.doctorName;
        // From doctorName on, each nullable field adds 0 when null or its hashCode otherwise, then
        // the running value is multiplied by 31.
        int iHashCode3 = (i + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.purpose;
        int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.messageToDoctor;
        int iHashCode5 = (iHashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.memo;
        int iHashCode6 = (iHashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        Integer num = this.type;
        int iHashCode7 = (iHashCode6 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.reservationId;
        int iHashCode8 = (iHashCode7 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Long l = this.endDate;
        int iHashCode9 = (iHashCode8 + (l == null ? 0 : l.hashCode())) * 31;
        Integer num3 = this.status;
        // status is added last without a further multiply; int overflow anywhere in the chain
        // wraps without error.
        return iHashCode9 + (num3 != null ? num3.hashCode() : 0);
    }
}
