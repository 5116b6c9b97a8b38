/*
 * Holds a record of an id, a date stored as a long, hospital, department, doctor name, purpose,
 * message, memo and an optional nested ReservationResponse. The constructor requires the first
 * eight fields through a bit mask and sets reservation to null when its bit is clear. equals,
 * hashCode and toString walk the fields in constructor order, and reservation's own equals and
 * hashCode take part in them.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import co.PluginExceptionsKt;
import n.ErrorFactory;
import t1.ProgressIndicator;
import yn.Serializable;

@Serializable
public final class SyriNorResponse {
    public final String department;
    public final String doctorName;
    public final String hospital;
    public final long id;
    public final String memo;
    public final String message;
    public final String purpose;
    public final ReservationResponse reservation;
    public final long date;
    public static final SyriNorResponseCompanion Companion = new SyriNorResponseCompanion();


    public SyriNorResponse(int seen, long id, long date, String hospital, String department, String doctorName, String purpose, String message, String memo, ReservationResponse reservation) {
        // Mask 0xff covers bits 1 to 0x80, which are the eight fields from id through memo; bit
        // 0x100 (reservation) is optional. Example: seen = 0x1ff keeps reservation, seen = 0xff
        // sets it to null, and seen = 0x7f (memo missing) fails.
        if (255 != (seen & 0xff)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 255, SyriNorResponseSerializer.INSTANCE.d());
            throw null;
        }
        this.id = id;
        this.date = date;
        this.hospital = hospital;
        this.department = department;
        this.doctorName = doctorName;
        this.purpose = purpose;
        this.message = message;
        this.memo = memo;
        // The reservation argument is ignored when bit 0x100 is clear, so the caller need not pass
        // null for it.
        if ((seen & 0x100) == 0) {
            this.reservation = null;
        } else {
            this.reservation = reservation;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyriNorResponse)) {
            return false;
        }
        SyriNorResponse syriNorResponse = (SyriNorResponse) obj;
        if (this.id != syriNorResponse.id) {
            return false;
        }
        if (this.date != syriNorResponse.date) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hospital, syriNorResponse.hospital)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.department, syriNorResponse.department)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.doctorName, syriNorResponse.doctorName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purpose, syriNorResponse.purpose)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, syriNorResponse.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.memo, syriNorResponse.memo)) {
            return false;
        }
        // Two objects that both lack a reservation compare equal on that field, since areEqual
        // treats two nulls as equal.
        return Intrinsics.areEqual(this.reservation, syriNorResponse.reservation);
    }

    @Override
    public final int hashCode() {
        // Innermost first: id's hash is multiplied by 31, then date, hospital, department and
        // doctorName are folded in with 31 by the helpers.
        int withDoctorName = ErrorFactory.hashString(ErrorFactory.hashString(ErrorFactory.hashString(ErrorFactory.hashLong(this.date, Long.hashCode(this.id) * 31, 31), this.hospital, 31), this.department, 31), this.doctorName, 31);
        String purpose = this.purpose;
        int reservationHash = 0;
        // purpose, message and memo are null-checked inline, each adding 0 when null before the
        // multiply by 31.
        int withPurpose = (withDoctorName + (purpose == null ? 0 : purpose.hashCode())) * 31;
        String message = this.message;
        int withMessage = (withPurpose + (message == null ? 0 : message.hashCode())) * 31;
        String memo = this.memo;
        int withMemo = (withMessage + (memo == null ? 0 : memo.hashCode())) * 31;
        ReservationResponse reservationResponse = this.reservation;
        if (reservationResponse != null) {
            reservationHash = reservationResponse.hashCode();
        }
        // reservation is added last without a further multiply, and it contributes 0 when absent.
        return withMemo + reservationHash;
    }

    @Override
    public final String toString() {
        // Output follows constructor order and ends with the nested reservation's own text, or
        // null when it is absent.
        StringBuilder builder = ErrorFactory.startBuilder(this.id, "SyriNorResponse(id=", ", date=");
        builder.append(this.date);
        builder.append(", hospital=");
        builder.append(this.hospital);
        ProgressIndicator.appendFields(builder, ", department=", this.department, ", doctorName=", this.doctorName);
        ProgressIndicator.appendFields(builder, ", purpose=", this.purpose, ", message=", this.message);
        return builder.append(", memo=").append(this.memo).append(", reservation=").append(this.reservation).append(")").toString();
    }
}
