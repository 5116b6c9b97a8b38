/*
 * Holds two mutable boolean flags, both false until set.
 */
package app.prefs;

public final class FlagPair {

    public boolean isEnabled;

    public boolean isPending;
}
