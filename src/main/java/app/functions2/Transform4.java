/*
 * Function of four arguments on untyped objects, extending core.ComposeCaptured.
 */
package app.functions2;

public interface Transform4 extends core.ComposeCaptured {
    Object apply(Object first, Object second, Object third, Object fourth);
}
