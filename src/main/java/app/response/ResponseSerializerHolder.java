/*
 * Returns the shared MedicineResponseSerializer instance whenever a serializer is requested.
 */
package app.response;

import kotlinx.serialization.KSerializer;

public final class ResponseSerializerHolder {

    public final KSerializer serializer() {
        return MedicineResponseSerializer.INSTANCE;
    }

}
