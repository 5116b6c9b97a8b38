/*
 * Companion that hands out the shared serializer instance for MedicalHistoryAllergyEdit.
 */
package medicalhistory;

import yn.KSerializer;

public final class AllergyEditSerializerCompanion {
    public final KSerializer serializer() {
        return MedicalHistoryAllergyEditSerializer.INSTANCE;
    }
}
