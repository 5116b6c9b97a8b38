/*
 * Holds two mutable strings, both null until assigned.
 */
package app.prefs;

public final class StringPair {

    public String first;

    public String second;
}
