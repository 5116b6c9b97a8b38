/*
 * Declares no members; IllnessCategory2 holds one instance in its static Companion field.
 */
package app.health;

public final class IllnessCategoryCompanion {
}
