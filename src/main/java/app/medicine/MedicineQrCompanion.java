/*
 * Returns the single shared MedicineQrSerializer instance used for MedicineQr.
 */
package app.medicine;

import yn.KSerializer;

public final class MedicineQrCompanion {
    public final KSerializer serializer() {
        return MedicineQrSerializer.INSTANCE;
    }
}
