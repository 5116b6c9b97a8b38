/*
 * Function of five arguments on untyped objects, extending core.ComposeCaptured.
 */
package app.functions2;

public interface Transform5 extends core.ComposeCaptured {
    Object apply(Object first, Object second, Object third, Object fourth, Object fifth);
}
