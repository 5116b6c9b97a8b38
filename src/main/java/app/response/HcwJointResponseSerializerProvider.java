/*
 * Returns the shared MedicineQrResponseSerializer instance as its serializer.
 */
package app.response;

import kotlinx.serialization.KSerializer;

public final class HcwJointResponseSerializerProvider {
    public final KSerializer serializer() {
        return MedicineQrResponseSerializer.INSTANCE;
    }
}
