/*
 * Empty companion holder referenced by Illness16xType, with no members.
 */
package app.health;

public final class Illness16xTypeCompanion {
}
