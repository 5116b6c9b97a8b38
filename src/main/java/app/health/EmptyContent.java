/*
 * Declares a final class with no fields or methods of its own.
 */
package app.health;

public final class EmptyContent {}
