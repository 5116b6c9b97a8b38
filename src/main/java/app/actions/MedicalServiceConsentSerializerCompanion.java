package app.actions;

/**
 * Gives callers the shared MedicalServiceConsentSerializer instance.
 */
public final class MedicalServiceConsentSerializerCompanion {
    public final yn.b_2 serializer() {
        return MedicalServiceConsentSerializer.INSTANCE;
    }
}
