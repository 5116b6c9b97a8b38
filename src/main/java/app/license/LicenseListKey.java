/*
 * Shared single-instance key for the license list; it carries no fields.
 */
package app.license;

public final class LicenseListKey implements nb.h_2 {
    public static final LicenseListKey INSTANCE = new LicenseListKey();
}
