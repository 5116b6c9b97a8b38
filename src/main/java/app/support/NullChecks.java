package app.support;

public abstract class NullChecks {
    /**
     * Throws NullPointerException with str as its message when obj is null; otherwise does
     * nothing.
     */
    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }
}
