/*
 * Returns the shared SetSymptomRequestBodySerializer instance as this type's serializer.
 */
package app.network.request;

import serialization.KSerializer;

public final class SetSymptomRequestBodyCompanion {
    public KSerializer serializer() {
        return SetSymptomRequestBodySerializer.INSTANCE;
    }
}
