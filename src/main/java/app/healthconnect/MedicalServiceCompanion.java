/*
 * Returns the MedicalServiceSerializer singleton used to encode and decode MedicalService.
 */
package app.healthconnect;

import kotlinx.serialization.KSerializer;

public final class MedicalServiceCompanion {

    public final KSerializer serializer() {
        return MedicalServiceSerializer.INSTANCE;
    }
}
