/*
 * Validation message for text shorter than a fixed six characters, the threshold that
 * RequiredValueRule kind 1 applies; all instances are equal and hash to 6, and describe passes 6
 * as the single format argument of R.string.com_err_min_length.
 */
package app.editing;

import app.support.me_2;

import net.elrivex.mysos.R;

public final class InvalidMinLength implements ValidationMessage {
    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof InvalidMinLength);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(6);
    }

    @Override
    public String toString() {
        return "InvalidMinLength(limitLength=6)";
    }

    @Override // app.editing.ValidationMessage
    public String describe(b3.v_2 composer) {
        composer.a0(-890139653);
        String formattedString = me_2.b(R.string.com_err_min_length, new Object[]{6}, composer);
        composer.q(false);
        return formattedString;
    }
}
