/*
 * Hands out the shared ShareImageEditSerializer instance for ShareImageEdit.
 */
package app.picture2;

public final class ShareImageEditCompanion {
    public final yn.b_2 serializer() {
        return ShareImageEditSerializer.INSTANCE;
    }
}
