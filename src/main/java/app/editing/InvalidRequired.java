/*
 * Singleton validation message for a missing value, which RequiredValueRule returns for every kind
 * except 1; all instances are equal, and describe returns the text of
 * R.string.com_err_required_input through ErrorFactory.groupedString.
 */
package app.editing;

import strings.ErrorFactory;

import net.elrivex.mysos.R;

public final class InvalidRequired implements ValidationMessage {
    public static final InvalidRequired INSTANCE = new InvalidRequired();

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof InvalidRequired);
    }

    @Override
    public int hashCode() {
        return -884948619;
    }

    @Override
    public String toString() {
        return "InvalidRequired";
    }

    @Override // app.editing.ValidationMessage
    public String describe(b3.v_2 composer) {
        return ErrorFactory.groupedString(composer, -1269877736, R.string.com_err_required_input, composer, false);
    }
}
