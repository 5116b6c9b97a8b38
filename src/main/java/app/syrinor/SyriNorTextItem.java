/*
 * Couples non-null text with an optional ValidationMessage for a form field; equality, hashing and
 * printing use both fields.
 */
package app.syrinor;

import app.editing.ValidationMessage;

import kotlin.jvm.internal.Intrinsics;

public final class SyriNorTextItem {

    public final String text;

    public final ValidationMessage errorResult;

    public SyriNorTextItem(String text, ValidationMessage errorResult) {
        // Null text is rejected here, which is why hashCode can call text.hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.errorResult = errorResult;
    }

    // Default values for: String text = ""
    public SyriNorTextItem(String text, int changedBits) {
        // Bit 0 of changedBits replaces the given text with "". For example, (null, 1) yields text
        // "" and passes the not-null check, while (null, 0) throws. errorResult always starts as
        // null.
        this(
                (changedBits & 1) != 0 ? "" : text,
                (ValidationMessage) null
        );
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SyriNorTextItem)) return false;
        SyriNorTextItem that = (SyriNorTextItem) other;

        if (!Intrinsics.areEqual(this.text, that.text)) return false;
        if (!Intrinsics.areEqual(this.errorResult, that.errorResult)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = this.text.hashCode();
        result = 31 * result + (errorResult == null ? 0 : errorResult.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SyriNorTextItem(text=" + this.text + ", errorResult=" + this.errorResult + ")";
    }
}
