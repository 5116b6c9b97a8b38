/*
 * Mutable holder for one string value, null until it is set.
 */
package app.prefs;

public final class PendingValue {
    public String value;
}
