/*
 * Declares no members, so implementing it only adds this type.
 */
package app.healthconnect;

public interface QrCodeMarker {
}
