package app.support;

public abstract class NullChecks {
    /**
     * Throws NullPointerException with the given message when value is null; otherwise does
     * nothing.
     */
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
