/*
 * Immutable snapshot of one visit or reservation entry for display. It holds an id, a zoned start
 * date, hospital and department names, and an optional doctor, visit type, reservation id, end
 * date and reservation status. The constructor requires date, hospitalName and department; the
 * other fields may be null. equals, hashCode and toString all follow the declared field order, so
 * adding a field means updating all three.
 */
package app.syrinor;

import app.health.ReservationStatus;

import app.health.VisitType;

import java.time.ZonedDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class SyriNorUiState {

    /**
     * A primitive long, compared with != in equals and hashed with Long.hashCode.
     */
    public final long id;

    public final ZonedDateTime date;

    public final String hospitalName;

    public final String department;

    public final String doctorName;

    public final VisitType reservationType;

    /**
     * A boxed Integer, so equals uses areEqual to compare values rather than references.
     */
    public final Integer reservationId;

    public final ZonedDateTime reservationEndDate;

    public final ReservationStatus reservationStatus;

    public SyriNorUiState(long id, ZonedDateTime date, String hospitalName, String department, String doctorName, VisitType reservationType, Integer reservationId, ZonedDateTime reservationEndDate, ReservationStatus reservationStatus) {
        // Only these three are checked. A null date, hospitalName or department throws at once,
        // which lets hashCode use them without null tests.
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(hospitalName, "hospitalName");
        Intrinsics.checkNotNullParameter(department, "department");

        this.id = id;
        this.date = date;
        this.hospitalName = hospitalName;
        this.department = department;
        this.doctorName = doctorName;
        this.reservationType = reservationType;
        this.reservationId = reservationId;
        this.reservationEndDate = reservationEndDate;
        this.reservationStatus = reservationStatus;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SyriNorUiState)) return false;
        SyriNorUiState that = (SyriNorUiState) other;

        if (this.id != that.id) return false;
        if (!Intrinsics.areEqual(this.date, that.date)) return false;
        if (!Intrinsics.areEqual(this.hospitalName, that.hospitalName)) return false;
        if (!Intrinsics.areEqual(this.department, that.department)) return false;
        if (!Intrinsics.areEqual(this.doctorName, that.doctorName)) return false;
        // Enum fields are compared by reference, which works for enum constants and also treats
        // two nulls as equal.
        if (this.reservationType != that.reservationType) return false;
        if (!Intrinsics.areEqual(this.reservationId, that.reservationId)) return false;
        if (!Intrinsics.areEqual(this.reservationEndDate, that.reservationEndDate)) return false;
        if (this.reservationStatus != that.reservationStatus) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over all nine fields in which nullable fields add 0 when null,
        // keeping it consistent with equals.
        int result = Long.hashCode(this.id);
        result = 31 * result + this.date.hashCode();
        result = 31 * result + this.hospitalName.hashCode();
        result = 31 * result + this.department.hashCode();
        result = 31 * result + (doctorName == null ? 0 : this.doctorName.hashCode());
        result = 31 * result + (reservationType == null ? 0 : this.reservationType.hashCode());
        result = 31 * result + (reservationId == null ? 0 : this.reservationId.hashCode());
        result = 31 * result + (reservationEndDate == null ? 0 : this.reservationEndDate.hashCode());
        result = 31 * result + (reservationStatus == null ? 0 : this.reservationStatus.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Appends each field in declaration order; null values print as "null".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SyriNorUiState(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", date=");
        stringBuilder.append(this.date);
        stringBuilder.append(", hospitalName=");
        stringBuilder.append(this.hospitalName);
        stringBuilder.append(", department=");
        stringBuilder.append(this.department);
        stringBuilder.append(", doctorName=");
        stringBuilder.append(this.doctorName);
        stringBuilder.append(", reservationType=");
        stringBuilder.append(this.reservationType);
        stringBuilder.append(", reservationId=");
        stringBuilder.append(this.reservationId);
        stringBuilder.append(", reservationEndDate=");
        stringBuilder.append(this.reservationEndDate);
        stringBuilder.append(", reservationStatus=");
        stringBuilder.append(this.reservationStatus);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
