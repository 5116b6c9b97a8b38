/*
 * Validation message carrying a start and an end date; describe fills the err_ill_1 string
 * resource with both dates as format arguments, and the class compares and hashes by those two
 * dates.
 */
package app.editing;

import b3.v_2;

import app.support.me_2;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class InvalidPastDate implements ValidationMessage {

    public final LocalDate startDate;

    public final LocalDate endDate;

    public InvalidPastDate(LocalDate startDate, LocalDate endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public final String describe(v_2 composer) {
        composer.a0(-876319025);
        String formattedString = me_2.b(net.elrivex.mysos.R.string.err_ill_1, new Object[]{startDate, endDate}, composer);
        composer.q(false);
        return formattedString;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InvalidPastDate)) {
            return false;
        }
        InvalidPastDate invalidPastDate = (InvalidPastDate) other;
        if (!Intrinsics.areEqual(startDate, invalidPastDate.startDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(endDate, invalidPastDate.endDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which tolerates nulls through Intrinsics.areEqual, this dereferences both
        // dates, so hashing needs them non-null; the formula is endDate hash + 31 * startDate
        // hash.
        return endDate.hashCode() + (startDate.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "InvalidPastDate(startDate=" + startDate + ", endDate=" + endDate + ")";
    }
}
