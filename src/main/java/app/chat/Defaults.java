/*
 * Holds one int constant, DEFAULT_VALUE, set to zero.
 */
package app.chat;

public abstract class Defaults {
    public static final int DEFAULT_VALUE = 0;
}
