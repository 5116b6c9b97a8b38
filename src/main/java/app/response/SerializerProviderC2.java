package app.response;

/**
 * Returns the shared DiaryItemListResponseSerializer singleton; no new serializer is built.
 */
public final class SerializerProviderC2 {
    public final yn.b_2 serializer() {
        return DiaryItemListResponseSerializer.INSTANCE;
    }
}
