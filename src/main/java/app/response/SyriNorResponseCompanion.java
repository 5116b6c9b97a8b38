package app.response;

public final class SyriNorResponseCompanion {
    /**
     * Returns the serializer for SyriNorResponse.
     */
    public final yn.b_2 serializer() {
        return SyriNorResponseSerializer.INSTANCE;
    }
}
