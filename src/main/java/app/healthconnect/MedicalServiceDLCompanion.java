/*
 * Returns the MedicalServiceDLSerializer singleton used to encode and decode MedicalServiceDL.
 */
package app.healthconnect;

import kotlinx.serialization.KSerializer;

public final class MedicalServiceDLCompanion {

    public final KSerializer serializer() {
        return MedicalServiceDLSerializer.INSTANCE;
    }
}
