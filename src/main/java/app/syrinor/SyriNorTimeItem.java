/*
 * Pairs a nullable LocalTime with an optional ValidationMessage, comparing, hashing and printing
 * both fields.
 */
package app.syrinor;

import app.editing.ValidationMessage;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalTime;

public final class SyriNorTimeItem {

    public final LocalTime time;

    public final ValidationMessage errorResult;

    public SyriNorTimeItem(LocalTime time, ValidationMessage errorResult) {
        this.time = time;
        this.errorResult = errorResult;
    }

    // Default values for: LocalTime time = null
    public SyriNorTimeItem(int changedBits, LocalTime time) {
        // The parameter order here is (int, LocalTime), the reverse of the date and text items.
        // With bit 0 set, time becomes null: (1, 09:30) gives a null time, while (0, 09:30) keeps
        // 09:30. No error is set.
        this(
                (changedBits & 1) != 0 ? null : time,
                (ValidationMessage) null
        );
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SyriNorTimeItem)) return false;
        SyriNorTimeItem that = (SyriNorTimeItem) other;

        if (!Intrinsics.areEqual(this.time, that.time)) return false;
        if (!Intrinsics.areEqual(this.errorResult, that.errorResult)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A null time and a null error each contribute 0 to the hash.
        int result = this.time == null ? 0 : this.time.hashCode();
        result = 31 * result + (errorResult != null ? errorResult.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SyriNorTimeItem(time=" + this.time + ", errorResult=" + this.errorResult + ")";
    }
}
