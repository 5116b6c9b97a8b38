/*
 * Supplies the single PrescriptionMedicineRegisterSerializer instance for
 * PrescriptionMedicineRegister.
 */
package app.medicine;

import kotlinx.serialization.KSerializer;

public final class PrescriptionMedicineRegisterCompanion {
    public final KSerializer serializer() {
        return PrescriptionMedicineRegisterSerializer.INSTANCE;
    }
}
