/*
 * Checked exception carrying a required message, compared and hashed by that message alone. Two
 * instances with equal text are therefore equal regardless of their stack traces.
 */
package app.ui.dialog;

import app.checks.Checks;
import app.strings.ErrorFactory;

public final class ShowMessageException extends Exception {
    /**
     * getMessage returns this field, because the superclass constructor receives no message.
     */
    public final String message;

    public ShowMessageException(String str) {
        Checks.checkNotNullParameter(str, "message");
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowMessageException)) {
            return false;
        }
        ShowMessageException showMessageException = (ShowMessageException) obj;
        if (!Checks.areEqual(this.message, showMessageException.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // Replaces Throwable's usual class name and message form with a
        // ShowMessageException(message=...) form.
        return ErrorFactory.concat("ShowMessageException(message=", this.message, ")");
    }
}
