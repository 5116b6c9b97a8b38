/*
 * Returns the shared PrescriptionMedicineEditSerializer instance used for
 * PrescriptionMedicineEdit.
 */
package app.medicine;

import yn.KSerializer;

public final class PrescriptionMedicineEditCompanion {

    public final KSerializer serializer() {
        return PrescriptionMedicineEditSerializer.INSTANCE;
    }
}
