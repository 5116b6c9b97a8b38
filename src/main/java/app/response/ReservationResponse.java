/*
 * Holds a reservation record with four nullable fields: type, id, endDate and status. It gives the
 * record value equality, a hash and a text form. The constructor keeps a given value only when its
 * bit in the presence mask is set; otherwise that field is null.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class ReservationResponse {

    public static final ReservationResponseCompanion Companion = new ReservationResponseCompanion();

    public final Integer type;

    public final Integer id;

    public final Long endDate;

    public final Integer status;

    /**
     * Bit 0 maps to type, 1 to id, 2 to endDate and 3 to status. For example, seen = 5 keeps type
     * and endDate, while id and status become null even if non-null values were passed.
     */
    public ReservationResponse(int seen, Integer type, Integer id, Long endDate, Integer status) {
        // Fields missing from the input are left null.
        if ((seen & 1) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((seen & 2) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seen & 4) == 0) {
            this.endDate = null;
        } else {
            this.endDate = endDate;
        }
        if ((seen & 8) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReservationResponse)) {
            return false;
        }
        ReservationResponse other = (ReservationResponse) o;
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endDate, other.endDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, other.status)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.type;
        // Folds the four fields in with a multiplier of 31, counting a null field as 0. So two
        // records with all fields null both hash to 0.
        int hash = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.id;
        int hash1 = (hash + (num2 == null ? 0 : num2.hashCode())) * 31;
        Long l = this.endDate;
        int hash2 = (hash1 + (l == null ? 0 : l.hashCode())) * 31;
        Integer num3 = this.status;
        return hash2 + (num3 != null ? num3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields appear as the text "null".
        return "ReservationResponse(type=" + this.type + ", id=" + this.id + ", endDate=" + this.endDate + ", status=" + this.status + ")";
    }
}
