/*
 * Returns the single shared serializer that encodes and decodes MedicalHistoryEdit.
 */
package medicalhistory;

import kotlinx.serialization.KSerializer;

public final class MedicalHistoryEditCompanion {
    public final KSerializer serializer() {
        return MedicalHistoryEditSerializer.INSTANCE;
    }
}
