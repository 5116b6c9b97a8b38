/*
 * Marker interface with no members, used as a common type for page states.
 */
package app.vitals;

public interface PageState {
}
