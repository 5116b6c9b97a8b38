/*
 * Stateless singleton validation message whose text is the R.string.ERR41102 resource, fetched
 * through ErrorFactory.stringResource with the composer.
 */
package app.ralrevel.ui;

import app.editing.ValidationMessage;
import app.error.ErrorFactory;

import net.elrivex.mysos.R;

public final class SymptomAlreadyRegistered implements ValidationMessage {
    public static final SymptomAlreadyRegistered INSTANCE = new SymptomAlreadyRegistered();

    @Override
    public final boolean equals(Object object) {
        return (this == object) || ((object instanceof SymptomAlreadyRegistered));
    }

    @Override
    public final String describe(b3.v_2 composer) {
        return ErrorFactory.stringResource(composer, -719045755, R.string.ERR41102, composer, false);
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with equals, which treats every
        // SymptomAlreadyRegistered as equal.
        return -1710424186;
    }

    @Override
    public final String toString() {
        return "SymptomAlreadyRegistered";
    }
}
