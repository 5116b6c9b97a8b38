/*
 * Holds two public int constants, an index and an offset, both zero.
 */
package app.chat;

public abstract class ViewConstants {
    public static final int ZERO_INDEX = 0;
    public static final int ZERO_OFFSET = 0;
}
