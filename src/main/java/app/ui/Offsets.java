/*
 * Immutable pair of int offsets that is compared by value.
 */
package app.ui;

import text.MessageFormatter;

public final class Offsets {
    public final int start;
    public final int end;

    public Offsets(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Offsets)) {
            return false;
        }
        Offsets that = (Offsets) other;
        // Both fields must match, and an Offsets never equals an object of another type.
        return this.start == that.start && this.end == that.end;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 * start + end, so start 2 and end 5 give 67, while swapping
        // them gives 157.
        return Integer.hashCode(this.end) + (Integer.hashCode(this.start) * 31);
    }

    @Override
    public final String toString() {
        return MessageFormatter.format(this.start, this.end, "Offsets(start=", ", end=", ")");
    }
}
