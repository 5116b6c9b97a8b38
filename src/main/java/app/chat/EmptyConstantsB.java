/*
 * Holds a single int constant, DEFAULT_VALUE, equal to zero.
 */
package app.chat;

public abstract class EmptyConstantsB {
    public static final int DEFAULT_VALUE = 0;
}
