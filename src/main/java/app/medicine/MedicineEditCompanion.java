/*
 * Returns the shared MedicineEditSerializer instance as this type's KSerializer.
 */
package app.medicine;

import kotlinx.serialization.KSerializer;

public final class MedicineEditCompanion {
    public final KSerializer serializer() {
        return MedicineEditSerializer.INSTANCE;
    }
}
