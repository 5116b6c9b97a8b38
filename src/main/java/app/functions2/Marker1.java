/*
 * Subtype of core.ComposeCaptured with no methods, a separate type from Marker0.
 */
package app.functions2;

public interface Marker1 extends core.ComposeCaptured {
}
