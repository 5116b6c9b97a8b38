/*
 * Declares no members; IllnessDetail201 holds one instance in its static Companion field.
 */
package app.health;

public final class IllnessDetail201Companion {
}
