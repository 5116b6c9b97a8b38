package app.response;

public final class BraraDorInfoCompanion {
    /**
     * Returns the serializer for BraraDorInfo.
     */
    public final yn.b_2 serializer() {
        return BraraDorInfoSerializer.INSTANCE;
    }
}
