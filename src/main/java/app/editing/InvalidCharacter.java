/*
 * Singleton validation message for text that fails a pattern match; every instance equals every
 * other, and describe returns the text of R.string.com_err_invalid_character through
 * ErrorFactory.groupedString.
 */
package app.editing;

import strings.ErrorFactory;

import net.elrivex.mysos.R;

public final class InvalidCharacter implements ValidationMessage {
    public static final InvalidCharacter INSTANCE = new InvalidCharacter();

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof InvalidCharacter);
    }

    @Override
    public int hashCode() {
        return -796991469;
    }

    @Override
    public String toString() {
        return "InvalidCharacter";
    }

    @Override // app.editing.ValidationMessage
    public String describe(b3.v_2 composer) {
        return ErrorFactory.groupedString(composer, -639896438, R.string.com_err_invalid_character, composer, false);
    }
}
