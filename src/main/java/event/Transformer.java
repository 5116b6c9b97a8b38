/*
 * Declares a single untyped function that maps one object to another.
 */
package event;

public interface Transformer {
    Object apply(Object t);
}
