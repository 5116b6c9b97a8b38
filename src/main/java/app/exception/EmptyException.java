/*
 * Checked exception with no state; the int constructor ignores its argument.
 */
package app.exception;

public final class EmptyException extends Exception {
    public EmptyException() {
        super();
    }

    public EmptyException(int i) {
        super();
    }
}
