/*
 * Declares no members, so it holds no state and offers no behavior.
 */
package app.health;

public final class IllnessChoiceGroupACompanion {
}
