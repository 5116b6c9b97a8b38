/*
 * Plain holder of two mutable booleans, both false until set.
 */
package app.lifecycle;

public final class Flags {
    public boolean first;
    public boolean second;
}
