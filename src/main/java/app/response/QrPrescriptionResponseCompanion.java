/*
 * Returns the shared QrPrescriptionResponseSerializer instance for QrPrescriptionResponse values.
 */
package app.response;

import kotlinx.serialization.KSerializer;

public final class QrPrescriptionResponseCompanion {
    public final KSerializer serializer() {
        return QrPrescriptionResponseSerializer.INSTANCE;
    }
}
