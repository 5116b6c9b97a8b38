/*
 * Returns the shared ModelSerializer.INSTANCE, as a TypeSerializer, on every call.
 */
package app.health;

import serialization.TypeSerializer;

public final class SerializerHolder {
    public final TypeSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
