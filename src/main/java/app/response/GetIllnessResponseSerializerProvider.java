/*
 * Returns the shared GetPrescriptionResponseSerializer instance as its serializer.
 */
package app.response;

import kotlinx.serialization.KSerializer;

public final class GetIllnessResponseSerializerProvider {
    public final KSerializer serializer() {
        return GetPrescriptionResponseSerializer.INSTANCE;
    }
}
