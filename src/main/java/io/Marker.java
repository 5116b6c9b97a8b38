/*
 * Interface with no members; implementing it adds no methods or behavior.
 */
package io;

public interface Marker {
}
