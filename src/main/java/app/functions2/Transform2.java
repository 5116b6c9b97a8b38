/*
 * Function of two arguments on untyped objects, extending core.ComposeCaptured.
 */
package app.functions2;

public interface Transform2 extends core.ComposeCaptured {
    Object apply(Object first, Object second);
}
