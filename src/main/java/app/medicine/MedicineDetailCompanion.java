/*
 * Returns the shared MedicineDetailSerializer instance as the serializer for MedicineDetail.
 */
package app.medicine;

import yn.KSerializer;

public final class MedicineDetailCompanion {
    public final KSerializer serializer() {
        return MedicineDetailSerializer.INSTANCE;
    }
}
