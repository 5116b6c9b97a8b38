/*
 * Immutable record of one hospital visit history entry: id, visit date, hospital, department and
 * doctor, an optional purpose, message and memo, and an optional reservation type, id, end date
 * and status. The main constructor insists on the date, hospital name, department and doctor name.
 * The defaults constructor and copy both build through it, and copy lets callers replace just the
 * id and status while carrying every other field over. equals and hashCode cover all twelve
 * fields, and toString prints historyId under the label id.
 */
package app.health;

import java.time.ZonedDateTime;

import common.ErrorFactory;
import kotlin.jvm.internal.Intrinsics;

public final class SyriNor {
    public final ZonedDateTime date;
    public final String department;
    public final String doctorName;
    public final long historyId;
    public final String hospitalName;
    public final String memo;
    public final String messageToDoctor;
    public final String purpose;
    public final ZonedDateTime reservationEndDate;
    public final Integer reservationId;
    public final ReservationStatus reservationStatus;
    public final VisitType reservationType;

    // Bits 0x200 and 0x400 of defaultsMask reset reservationId and reservationEndDate to null.
    public SyriNor(long id, ZonedDateTime date, String hospitalName, String department, String doctorName, String purpose, String messageToDoctor, String memo, Integer reservationId, ZonedDateTime reservationEndDate, int defaultsMask) {
        // Whatever the mask, this path always leaves reservationType and reservationStatus null.
        // Example: mask 0x600 also drops reservationId and reservationEndDate, while mask 0 keeps
        // both arguments.
        this(id, date, hospitalName, department, doctorName, purpose, messageToDoctor, memo, null, (defaultsMask & 0x200) != 0 ? null : reservationId, (defaultsMask & 0x400) != 0 ? null : reservationEndDate, null);
    }

    // Bit 1 of mask keeps the old id; bit 0x800 keeps the old reservationStatus.
    public static SyriNor copy(SyriNor history, long id, ReservationStatus reservationStatus, int mask) {
        // Example: mask 0 takes both id and status from the arguments, while mask 0x801 ignores
        // both and returns an object equal to history.
        long newId = (mask & 1) != 0 ? history.historyId : id;
        ReservationStatus newStatus = (mask & 0x800) != 0 ? history.reservationStatus : reservationStatus;
        // These checks repeat the main constructor's rule for the four required fields before
        // delegating.
        Intrinsics.checkNotNullParameter(history.date, "date");
        Intrinsics.checkNotNullParameter(history.hospitalName, "hospitalName");
        Intrinsics.checkNotNullParameter(history.department, "department");
        Intrinsics.checkNotNullParameter(history.doctorName, "doctorName");
        return new SyriNor(newId, history.date, history.hospitalName, history.department, history.doctorName, history.purpose, history.messageToDoctor, history.memo, history.reservationType, history.reservationId, history.reservationEndDate, newStatus);
    }

    /**
     * Only the four required fields are checked; purpose, messageToDoctor, memo and all
     * reservation fields may be null.
     */
    public SyriNor(long id, ZonedDateTime date, String hospitalName, String department, String doctorName, String purpose, String messageToDoctor, String memo, VisitType visitType, Integer reservationId, ZonedDateTime reservationEndDate, ReservationStatus reservationStatus) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(hospitalName, "hospitalName");
        Intrinsics.checkNotNullParameter(department, "department");
        Intrinsics.checkNotNullParameter(doctorName, "doctorName");
        // The id argument is stored as historyId, the name used by equals, hashCode and copy.
        this.historyId = id;
        this.date = date;
        this.hospitalName = hospitalName;
        this.department = department;
        this.doctorName = doctorName;
        this.purpose = purpose;
        this.messageToDoctor = messageToDoctor;
        this.memo = memo;
        this.reservationType = visitType;
        this.reservationId = reservationId;
        this.reservationEndDate = reservationEndDate;
        this.reservationStatus = reservationStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyriNor)) {
            return false;
        }
        SyriNor syriNor = (SyriNor) obj;
        return this.historyId == syriNor.historyId && Intrinsics.areEqual(this.date, syriNor.date) && Intrinsics.areEqual(this.hospitalName, syriNor.hospitalName) && Intrinsics.areEqual(this.department, syriNor.department) && Intrinsics.areEqual(this.doctorName, syriNor.doctorName) && Intrinsics.areEqual(this.purpose, syriNor.purpose) && Intrinsics.areEqual(this.messageToDoctor, syriNor.messageToDoctor) && Intrinsics.areEqual(this.memo, syriNor.memo) && this.reservationType == syriNor.reservationType && Intrinsics.areEqual(this.reservationId, syriNor.reservationId) && Intrinsics.areEqual(this.reservationEndDate, syriNor.reservationEndDate) && this.reservationStatus == syriNor.reservationStatus;
    }

    @Override
    public final int hashCode() {
        // Each field, in equals order, is folded in with a multiplier of 31, and nullable fields
        // add 0 when absent; a field added to equals needs a matching step here so equal records
        // keep equal hashes.
        int namesHash = ErrorFactory.hashString(ErrorFactory.hashString(ErrorFactory.hashString((this.date.hashCode() + Long.hashCode(this.historyId) * 31) * 31, this.hospitalName, 31), this.department, 31), this.doctorName, 31);
        String purpose = this.purpose;
        int purposeHash = (namesHash + (purpose == null ? 0 : purpose.hashCode())) * 31;
        String messageToDoctor = this.messageToDoctor;
        int messageHash = (purposeHash + (messageToDoctor == null ? 0 : messageToDoctor.hashCode())) * 31;
        String memo = this.memo;
        int memoHash = (messageHash + (memo == null ? 0 : memo.hashCode())) * 31;
        VisitType visitType = this.reservationType;
        int typeHash = (memoHash + (visitType == null ? 0 : visitType.hashCode())) * 31;
        Integer reservationId = this.reservationId;
        int idHash = (typeHash + (reservationId == null ? 0 : reservationId.hashCode())) * 31;
        ZonedDateTime reservationEndDate = this.reservationEndDate;
        int endDateHash = (idHash + (reservationEndDate == null ? 0 : reservationEndDate.hashCode())) * 31;
        ReservationStatus reservationStatus = this.reservationStatus;
        return endDateHash + (reservationStatus != null ? reservationStatus.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text labels historyId as id, matching the constructor argument rather than the field
        // name.
        StringBuilder builder = new StringBuilder("SyriNor(id=");
        builder.append(this.historyId);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(", hospitalName=");
        builder.append(this.hospitalName);
        builder.append(", department=");
        builder.append(this.department);
        builder.append(", doctorName=");
        builder.append(this.doctorName);
        builder.append(", purpose=");
        builder.append(this.purpose);
        builder.append(", messageToDoctor=");
        builder.append(this.messageToDoctor);
        builder.append(", memo=");
        builder.append(this.memo);
        builder.append(", reservationType=");
        builder.append(this.reservationType);
        builder.append(", reservationId=");
        builder.append(this.reservationId);
        builder.append(", reservationEndDate=");
        builder.append(this.reservationEndDate);
        builder.append(", reservationStatus=");
        builder.append(this.reservationStatus);
        builder.append(")");
        return builder.toString();
    }
}
