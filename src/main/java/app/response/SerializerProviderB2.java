package app.response;

/**
 * Returns the shared UserConnectServiceResponseSerializer singleton; no new serializer is built.
 */
public final class SerializerProviderB2 {
    public final yn.b_2 serializer() {
        return UserConnectServiceResponseSerializer.INSTANCE;
    }
}
