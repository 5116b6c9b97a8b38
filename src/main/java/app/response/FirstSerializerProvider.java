/*
 * Returns the one shared AlarmResponseSerializer instance on every call.
 */
package app.response;

import kotlinx.serialization.KSerializer;

public final class FirstSerializerProvider {
    public final KSerializer serializer() {
        return AlarmResponseSerializer.INSTANCE;
    }
}
