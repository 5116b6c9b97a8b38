/*
 * Checked exception holding a detail string; super() leaves the standard message null, so read
 * getDetail.
 */
package app.exception;

public final class DetailException extends Exception {

    public final String detail;

    public DetailException(String detail) {
        super();
        this.detail = detail;
    }

    public final String getDetail() {
        return this.detail;
    }
}
