/*
 * Immutable holder for one int, set once by the constructor and read through the public final
 * field.
 */
package app.delegate;

public final class IntBox {

    public final int value;

    public IntBox(final int value) { this.value = value; }
}
