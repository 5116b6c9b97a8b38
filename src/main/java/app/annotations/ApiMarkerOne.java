/*
 * Declares a memberless annotation; without @Retention it defaults to class-file retention, not
 * runtime.
 */
package app.annotations;

public @interface ApiMarkerOne {
}
