/*
 * Declares no members; IllnessType3 keeps one instance as its Companion field.
 */
package app.health;

public final class IllnessTypeCompanion {
}
