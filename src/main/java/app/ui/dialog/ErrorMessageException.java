/*
 * Checked exception that carries only an error-message resource id. Two instances are equal
 * exactly when their ids match, and hashCode and toString are both built from that id alone.
 */
package app.ui.dialog;

import strings.TextUtils;

public final class ErrorMessageException extends Exception {
    public final int errorMessageResId;

    public ErrorMessageException(int errorMessageResId) {
        this.errorMessageResId = errorMessageResId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ErrorMessageException) && this.errorMessageResId == ((ErrorMessageException) obj).errorMessageResId;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.errorMessageResId);
    }

    @Override
    public final String toString() {
        return TextUtils.concat("ErrorMessageException(errorMessageResId=", this.errorMessageResId, ")");
    }
}
