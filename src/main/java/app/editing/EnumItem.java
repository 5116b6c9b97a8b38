/*
 * Immutable form item holding a selected value of any type with its validation message and focus
 * flag; EditingUser and EditingContact cast the value to the enum they expect.
 */
package app.editing;

import kotlin.jvm.internal.Intrinsics;

public final class EnumItem {

    /**
     * Untyped, so a value of the wrong type only fails at the reader's cast; null is read as no
     * selection.
     */
    public final Object value;

    public final ValidationMessage errorResult;

    public final boolean shouldFocus;

    // Bits of mask replace the matching argument with null.
    public EnumItem(Object obj, ValidationMessage errorResult, int mask) {
        // shouldFocus is always false from this constructor; mask 1 clears the value, mask 2 the
        // message.
        this((mask & 1) != 0 ? null : obj, (mask & 2) != 0 ? null : errorResult, false);
    }

    public EnumItem(Object obj, ValidationMessage errorResult, boolean shouldFocus) {
        this.value = obj;
        this.errorResult = errorResult;
        this.shouldFocus = shouldFocus;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnumItem)) {
            return false;
        }
        EnumItem enumItem = (EnumItem) other;
        if (!Intrinsics.areEqual(value, enumItem.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(errorResult, enumItem.errorResult)) {
            return false;
        }
        if (shouldFocus != enumItem.shouldFocus) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = value;
        int result = (obj == null ? 0 : obj.hashCode()) * 31;
        ValidationMessage errorResult = this.errorResult;
        result = (result + (errorResult != null ? errorResult.hashCode() : 0)) * 31;
        // With value and message null and shouldFocus true the result is 0 +
        // Boolean.hashCode(true) = 1231.
        return Boolean.hashCode(shouldFocus) + result;
    }

    @Override
    public final String toString() {
        return "EnumItem(value=" + value + ", errorResult=" + errorResult + ", shouldFocus=" + shouldFocus + ")";
    }
}
