/*
 * Value type holding a start and an end ZonedDateTime. It also hands 13 and both dates to its
 * PictureCategorySheetState parent, and it compares, hashes and prints by the two dates.
 */
package app.medicine;

import app.navigation.PictureCategorySheetState;

import java.time.ZonedDateTime;

public final class DateRange extends PictureCategorySheetState {

    public final ZonedDateTime endDate;

    public final ZonedDateTime startDate;

    public DateRange(ZonedDateTime startDate, ZonedDateTime endDate) {
        super(13, startDate, endDate);
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateRange)) {
            return false;
        }
        DateRange dateRange = (DateRange) obj;
        // Start is compared first with cn.k.a, and a mismatch returns false without looking at
        // end.
        if (!cn.k.a(this.startDate, dateRange.startDate)) {
            return false;
        }
        return cn.k.a(this.endDate, dateRange.endDate);
    }

    @Override
    public final int hashCode() {
        // A null date counts as 0, so a range with both dates null hashes to 0. Otherwise the
        // result is start's hash times 31 plus end's hash.
        return (this.endDate != null ? this.endDate.hashCode() : 0) + ((this.startDate == null ? 0 : this.startDate.hashCode()) * 31);
    }

    @Override
    public final ZonedDateTime getEndDate() {
        return this.endDate;
    }

    @Override
    public final ZonedDateTime getStartDate() {
        return this.startDate;
    }

    @Override
    public final String toString() {
        return "Show(startDate=" + this.startDate + ", endDate=" + this.endDate + ")";
    }
}
