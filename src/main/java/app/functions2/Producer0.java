/*
 * Callback with no arguments that returns an untyped result, as a core.ComposeCaptured subtype.
 */
package app.functions2;

public interface Producer0 extends core.ComposeCaptured {

    public Object produce();
}
