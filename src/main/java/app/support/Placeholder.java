/*
 * Empty abstract class; its body declares nothing, so it carries no state or behavior.
 */
package app.support;

public abstract class Placeholder {
}
