package app.response;

/**
 * Returns the shared PictureItemListResponseSerializer singleton; no new serializer is built.
 */
public final class SerializerProvider {
    public final yn.b_2 serializer() {
        return PictureItemListResponseSerializer.INSTANCE;
    }
}
