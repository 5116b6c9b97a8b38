/*
 * Immutable value holding one date field of an edit form together with its validation message and
 * a focus flag; equality, hashing and text form cover all three fields.
 */
package app.editing;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class DateItem {

    /**
     * May be null; equals treats two null dates as equal through Intrinsics.areEqual and hashCode
     * counts null as 0.
     */
    public final LocalDate date;

    public final ValidationMessage errorResult;

    public final boolean shouldFocus;

    // Bits of mask replace the matching argument with null.
    public DateItem(LocalDate date, ValidationMessage errorResult, int mask) {
        // The focus flag is always false here, so for example mask 3 yields date null, message
        // null, shouldFocus false.
        this((mask & 1) != 0 ? null : date, (mask & 2) != 0 ? null : errorResult, false);
    }

    public DateItem(LocalDate date, ValidationMessage validationMessage, boolean shouldFocus) {
        this.date = date;
        this.errorResult = validationMessage;
        this.shouldFocus = shouldFocus;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DateItem)) {
            return false;
        }
        DateItem dateItem = (DateItem) other;
        if (!Intrinsics.areEqual(date, dateItem.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(errorResult, dateItem.errorResult)) {
            return false;
        }
        if (shouldFocus != dateItem.shouldFocus) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        LocalDate localDate = date;
        int result = (localDate == null ? 0 : localDate.hashCode()) * 31;
        ValidationMessage validationMessage = errorResult;
        result = (result + (validationMessage != null ? validationMessage.hashCode() : 0)) * 31;
        // Worked value: with both fields null and shouldFocus false the result is (0 * 31 + 0) *
        // 31 + Boolean.hashCode(false) = 1237.
        return Boolean.hashCode(shouldFocus) + result;
    }

    @Override
    public final String toString() {
        return "DateItem(value=" + date + ", errorResult=" + errorResult + ", shouldFocus=" + shouldFocus + ")";
    }
}
