/*
 * Empty companion holder referenced by Illness17xType, with no members.
 */
package app.health;

public final class Illness17xTypeCompanion {
}
