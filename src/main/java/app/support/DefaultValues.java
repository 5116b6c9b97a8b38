/*
 * Holds one shared int constant, zero, for callers to reference.
 */
package app.support;

public abstract class DefaultValues {
    public static final int DEFAULT_INT = 0;
}
