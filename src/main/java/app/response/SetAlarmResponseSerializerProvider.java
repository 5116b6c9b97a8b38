/*
 * Returns the shared SetBraraDorResponseSerializer instance as its serializer.
 */
package app.response;

import kotlinx.serialization.KSerializer;

public final class SetAlarmResponseSerializerProvider {
    public final KSerializer serializer() {
        return SetBraraDorResponseSerializer.INSTANCE;
    }
}
