/*
 * Returns the shared GetSymptomListResponseSerializer instance from its serializer method.
 */
package app.response;

import kotlinx.serialization.KSerializer;

public final class Serializer4Holder {
    public final KSerializer serializer() {
        return GetSymptomListResponseSerializer.INSTANCE;
    }
}
