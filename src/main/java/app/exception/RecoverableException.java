/*
 * Checked exception with a detail string and a recoverable flag, both fixed at construction and
 * read through getters; the standard message stays null.
 */
package app.exception;

public final class RecoverableException extends Exception {

    public final boolean recoverable;

    public final String detail;

    public RecoverableException(String detail, boolean recoverable) {
        super();
        this.detail = detail;
        this.recoverable = recoverable;
    }

    public final String getDetail() {
        return this.detail;
    }

    public final boolean isRecoverable() {
        return this.recoverable;
    }
}
