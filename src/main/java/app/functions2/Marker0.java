/*
 * Interface with no methods that extends core.ComposeCaptured, so it serves only as a type.
 */
package app.functions2;

public interface Marker0 extends core.ComposeCaptured {
}
