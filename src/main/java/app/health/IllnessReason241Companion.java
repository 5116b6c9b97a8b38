/*
 * Empty class whose instance fills IllnessReason2's Companion field.
 */
package app.health;

public final class IllnessReason241Companion {
}
