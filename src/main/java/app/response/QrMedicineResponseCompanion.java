/*
 * Returns the shared QrMedicineResponseSerializer singleton for any caller that needs one.
 */
package app.response;

import kotlinx.serialization.KSerializer;

public final class QrMedicineResponseCompanion {
    public final KSerializer serializer() {
        return QrMedicineResponseSerializer.INSTANCE;
    }
}
