/*
 * Validation message for a number outside 1 to maxValue; the lower bound is fixed at 1 in
 * toString, hashing and describe, so equality compares only maxValue.
 */
package app.editing;

import app.support.me_2;

import net.elrivex.mysos.R;

import text.TextBuilder;

public final class InvalidRange implements ValidationMessage {
    public final int maxValue;

    public InvalidRange(int i) {
        this.maxValue = i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof InvalidRange) && this.maxValue == ((InvalidRange) obj).maxValue;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For maxValue 100 the hash is 31 * 1 + 100 = 131.
        return Integer.hashCode(this.maxValue) + (Integer.hashCode(1) * 31);
    }

    @Override
    public String toString() {
        return TextBuilder.concat("InvalidRange(min=1, max=", this.maxValue, ")");
    }

    @Override // app.editing.ValidationMessage
    public String describe(b3.v_2 composer) {
        composer.a0(1128446710);
        // 1 and maxValue are, in that order, the two format arguments of
        // R.string.com_err_out_of_range.
        String formattedString = me_2.b(R.string.com_err_out_of_range, new Object[]{1, this.maxValue}, composer);
        composer.q(false);
        return formattedString;
    }
}
