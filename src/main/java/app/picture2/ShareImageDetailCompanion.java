/*
 * Hands out the shared ShareImageDetailSerializer instance for ShareImageDetail.
 */
package app.picture2;

public final class ShareImageDetailCompanion {
    public final yn.b_2 serializer() {
        return ShareImageDetailSerializer.INSTANCE;
    }
}
