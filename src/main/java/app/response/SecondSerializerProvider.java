/*
 * Returns the single SymptomResponseSerializer instance on every call.
 */
package app.response;

import kotlinx.serialization.KSerializer;

public final class SecondSerializerProvider {
    public final KSerializer serializer() {
        return SymptomResponseSerializer.INSTANCE;
    }
}
