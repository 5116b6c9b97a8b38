/*
 * Function of three arguments on untyped objects, extending core.ComposeCaptured.
 */
package app.functions2;

public interface Transform3 extends core.ComposeCaptured {
    Object apply(Object first, Object second, Object third);
}
