package app.response;

import yn.KSerializer;

/**
 * Returns the shared SetMedicineResponseSerializer singleton from its serializer method.
 */
public final class SetMedicineResponseCompanion {
    public final KSerializer serializer() {
        return SetMedicineResponseSerializer.INSTANCE;
    }
}
