/*
 * Immutable snapshot of a date range being picked: a start date, an end date, a date-picker state
 * and a completion flag. A mask-driven copy changes some fields and keeps the rest.
 * DateRangeViewModel builds its first value with the constructor and its updates with copy.
 * Value-based equals and hashCode decide whether two snapshots count as the same.
 */
package app.medicine;

import app.editing.DateItem;

public final class DateRangeUiState {

    public final DateItem startDate;
    public final DateItem endDate;
    public final DatePickerState datePickerState;
    public final boolean isComplete;

    public DateRangeUiState(DateItem startDate, DateItem endDate, DatePickerState datePickerState, boolean isComplete) {
        // Only datePickerState is passed through this check; either date may be null, as it is in
        // the first state DateRangeViewModel creates.
        cn.k.e(datePickerState, "datePickerState");
        this.startDate = startDate;
        this.endDate = endDate;
        this.datePickerState = datePickerState;
        this.isComplete = isComplete;
    }

    // Bits in mask mark the values taken over from state.
    public static DateRangeUiState copy(DateRangeUiState state, DateItem startDate, DateItem endDate, DatePickerState datePickerState, boolean isComplete, int mask) {
        // A set bit wins over the argument. With mask 11 (1+2+8), start date, end date and
        // completion come from state, and only datePickerState is taken from the call.
        if((mask & 1) != 0) {
            startDate = state.startDate;
        }
        if((mask & 2) != 0) {
            endDate = state.endDate;
        }
        if((mask & 4) != 0) {
            datePickerState = state.datePickerState;
        }
        boolean complete = (mask & 8) != 0 ? state.isComplete : isComplete;
        state.getClass();
        cn.k.e(datePickerState, "datePickerState");
        return new DateRangeUiState(startDate, endDate, datePickerState, complete);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof DateRangeUiState)) {
            return false;
        }
        if(!cn.k.a(this.startDate, ((DateRangeUiState)other).startDate)) {
            return false;
        }
        if(!cn.k.a(this.endDate, ((DateRangeUiState)other).endDate)) {
            return false;
        }
        if(!cn.k.a(this.datePickerState, ((DateRangeUiState)other).datePickerState)) {
            return false;
        }
        return this.isComplete == ((DateRangeUiState)other).isComplete;
    }

    @Override
    public final int hashCode() {
        int endHash = 0;
        int startHash = this.startDate == null ? 0 : this.startDate.hashCode();
        if(this.endDate != null) {
            endHash = this.endDate.hashCode();
        }
        // Folds the start, end and picker hashes with multiplier 31 and adds the completion hash
        // last. A null date counts as 0. It uses the same four fields equals compares, so equal
        // snapshots hash alike.
        return Boolean.hashCode(this.isComplete) + (this.datePickerState.hashCode() + (startHash * 0x1F + endHash) * 0x1F) * 0x1F;
    }

    @Override
    public final String toString() {
        return "UiState(startDate=" + this.startDate + ", endDate=" + this.endDate + ", datePickerState=" + this.datePickerState + ", isComplete=" + this.isComplete + ")";
    }
}
