/*
 * An annotation with no members; each ArgChecker.bind call in the schema encoders receives its
 * class object.
 */
package app.chat;

public @interface PageMarker {
}
