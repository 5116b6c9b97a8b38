/*
 * Three float modes, DEFAULT, SIGNED and FIXED, with no fields or behavior.
 */
package app.support;

public enum FloatMode {
    DEFAULT,
    SIGNED,
    FIXED;

    FloatMode() {
    }
}
