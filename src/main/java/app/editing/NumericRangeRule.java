/*
 * Validator whose kind picks between a numeric range check (kind 0) and a maximum length check
 * (any other kind), both bounded by maxLength.
 */
package app.editing;

import hn.d_2;

import app.parse.p_2;

public final class NumericRangeRule implements Validator {
    public final int kind;
    public final int maxLength;

    /**
     * The first argument is the bound and the second is the kind, the reverse of the field order.
     */
    public NumericRangeRule(int i, int i2) {
        this.kind = i2;
        this.maxLength = i;
    }

    public ValidationMessage matchesRange(String str) {
        Integer numN;
        // Null or empty text passes; otherwise the result is InvalidRange when p_2.n gives null, a
        // value below 1, or a value above the A field of the d_2 built from 1 and maxLength.
        if (str != null && str.length() != 0 && ((numN = p_2.n(str)) == null || numN.intValue() > new d_2(1, this.maxLength, 1).A || 1 > numN.intValue())) {
            return new InvalidRange(this.maxLength);
        }
        return Success.INSTANCE;
    }

    @Override // app.editing.Validator
    public ValidationMessage validate(Object obj) {
        switch (this.kind) {
            case 0:
                return matchesRange((String) obj);
            default:
                String str = (String) obj;
                // Null passes, and so does a string of exactly maxLength characters; with a bound
                // of 100, a 101-character string gives InvalidMaxLength(100).
                return (str == null || str.length() <= this.maxLength) ? Success.INSTANCE : new InvalidMaxLength(this.maxLength);
        }
    }
}
