/*
 * Declares no members; DispenseMode keeps one instance as its Companion field.
 */
package app.health;

public final class DispenseModeCompanion {
}
