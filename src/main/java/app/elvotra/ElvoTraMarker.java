/*
 * Declares an empty interface that has no members to implement.
 */
package app.elvotra;

public interface ElvoTraMarker {
}
