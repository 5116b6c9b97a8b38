/*
 * Singleton message for a passing check; validators return Success.INSTANCE, and callers compare
 * results with equals, which holds for any Success. describe makes the same a0 and q(false) calls
 * as the other messages but returns null rather than text.
 */
package app.editing;

public final class Success implements ValidationMessage {
    public static final Success INSTANCE = new Success();

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof Success);
    }

    @Override
    public int hashCode() {
        return -867527230;
    }

    @Override
    public String toString() {
        return "Success";
    }

    @Override // app.editing.ValidationMessage
    public String describe(b3.v_2 composer) {
        composer.a0(2143820843);
        composer.q(false);
        return null;
    }
}
