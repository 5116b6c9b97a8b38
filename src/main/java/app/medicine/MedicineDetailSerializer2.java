/*
 * Exposes a serializer accessor that returns the PrescriptionMedicineDetailSerializer singleton.
 */
package app.medicine;

import serialization.KSerializer;

public final class MedicineDetailSerializer2
{
    public final KSerializer serializer() {
        return PrescriptionMedicineDetailSerializer.INSTANCE;
    }
}
