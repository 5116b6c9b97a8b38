/*
 * An abstract class with no members, carrying no state or behavior.
 */
package app.support;

public abstract class EmptyHolder {}
