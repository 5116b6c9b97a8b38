/*
 * Decides whether two values count as matching each other.
 */
package androidx.compose.runtime;

public interface ValueEquivalence {
    boolean matches(Object o1, Object o2);
}
