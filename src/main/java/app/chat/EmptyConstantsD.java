/*
 * Holds a single int constant, DEFAULT_VALUE, equal to zero.
 */
package app.chat;

public abstract class EmptyConstantsD {
    public static final int DEFAULT_VALUE = 0;
}
