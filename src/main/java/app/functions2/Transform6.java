/*
 * Function of six arguments on untyped objects, extending core.ComposeCaptured.
 */
package app.functions2;

public interface Transform6 extends core.ComposeCaptured {
    public Object apply(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth);
}
