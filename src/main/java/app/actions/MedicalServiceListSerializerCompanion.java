package app.actions;

/**
 * Gives callers the shared MedicalServiceListSerializer instance.
 */
public final class MedicalServiceListSerializerCompanion {
    public final yn.b_2 serializer() {
        return MedicalServiceListSerializer.INSTANCE;
    }
}
