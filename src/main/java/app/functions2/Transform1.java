/*
 * Function of one argument on untyped objects, extending core.ComposeCaptured.
 */
package app.functions2;

public interface Transform1 extends core.ComposeCaptured {

    Object apply(Object first);
}
