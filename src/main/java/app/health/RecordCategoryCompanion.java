/*
 * Declares no members; RecordCategory holds one instance in its static Companion field.
 */
package app.health;

public final class RecordCategoryCompanion {
}
