/*
 * Returns the single shared serializer that encodes and decodes MedicalHistoryRegister.
 */
package medicalhistory;

import kotlinx.serialization.KSerializer;

public final class MedicalHistoryRegisterCompanion {
    public final KSerializer serializer() {
        return MedicalHistoryRegisterSerializer.INSTANCE;
    }
}
