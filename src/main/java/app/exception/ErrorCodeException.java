/*
 * Checked exception keeping an error code in a public field, not the message.
 */
package app.exception;

public final class ErrorCodeException extends Exception {

    public final String errorCode;

    public ErrorCodeException(String errorCode) {
        super();
        this.errorCode = errorCode;
    }
}
