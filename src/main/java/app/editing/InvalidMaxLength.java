/*
 * Validation message for text longer than limitLength characters; two messages are equal when
 * their limits match, and the hash is the limit itself.
 */
package app.editing;

import app.support.me_2;

import net.elrivex.mysos.R;

import text.TextBuilder;

public final class InvalidMaxLength implements ValidationMessage {
    public final int limitLength;

    public InvalidMaxLength(int i) {
        this.limitLength = i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof InvalidMaxLength) && this.limitLength == ((InvalidMaxLength) obj).limitLength;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.limitLength);
    }

    @Override
    public String toString() {
        return TextBuilder.concat("InvalidMaxLength(limitLength=", this.limitLength, ")");
    }

    @Override // app.editing.ValidationMessage
    public String describe(b3.v_2 composer) {
        composer.a0(252025897);
        // The limit is the only format argument of R.string.com_err_max_length, so a limit of 100
        // puts 100 into the text; the lookup sits between a0 with a fixed key and q(false).
        String formattedString = me_2.b(R.string.com_err_max_length, new Object[]{this.limitLength}, composer);
        composer.q(false);
        return formattedString;
    }
}
