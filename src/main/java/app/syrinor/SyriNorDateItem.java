/*
 * Pairs a possibly null LocalDate with an optional ValidationMessage; equality, hashing and
 * printing all use both fields.
 */
package app.syrinor;

import app.editing.ValidationMessage;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;

public final class SyriNorDateItem {

    public final LocalDate date;

    public final ValidationMessage errorResult;

    public SyriNorDateItem(LocalDate date, ValidationMessage errorResult) {
        this.date = date;
        this.errorResult = errorResult;
    }

    // Default values for: LocalDate date = null
    public SyriNorDateItem(LocalDate date, int changedBits) {
        // When bit 0 of changedBits is set, the date argument is ignored and null is used. For
        // example, changedBits = 1 gives a null date, while 0 keeps the given one. In both cases
        // errorResult starts as null.
        this(
                (changedBits & 1) != 0 ? null : date,
                (ValidationMessage) null
        );
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SyriNorDateItem)) return false;
        SyriNorDateItem that = (SyriNorDateItem) other;

        if (!Intrinsics.areEqual(this.date, that.date)) return false;
        if (!Intrinsics.areEqual(this.errorResult, that.errorResult)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A null date hashes as 0, so an item with no date and no error hashes to 0.
        int result = this.date == null ? 0 : this.date.hashCode();
        result = 31 * result + (errorResult != null ? errorResult.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SyriNorDateItem(date=" + this.date + ", errorResult=" + this.errorResult + ")";
    }
}
