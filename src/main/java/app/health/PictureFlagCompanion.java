/*
 * Types PictureFlag.Companion; it declares no members, so it provides no lookup.
 */
package app.health;

public final class PictureFlagCompanion {
}
