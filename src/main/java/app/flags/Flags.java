/*
 * Holds one mutable public boolean, enabled, which starts false.
 */
package app.flags;

public final class Flags {
    public boolean enabled;
}
