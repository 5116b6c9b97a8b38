/*
 * Checked exception carrying an error code string, read through getErrorCode; super() sets no
 * message.
 */
package app.exception;

public final class ResultCodeException extends Exception {

    public final String errorCode;

    public ResultCodeException(String errorCode) {
        super();
        this.errorCode = errorCode;
    }

    public final String getErrorCode() {
        return this.errorCode;
    }
}
