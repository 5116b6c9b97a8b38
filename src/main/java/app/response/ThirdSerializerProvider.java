/*
 * Returns the single DialysisSerializer instance on every call to serializer.
 */
package app.response;

import kotlinx.serialization.KSerializer;

public final class ThirdSerializerProvider {
    public final KSerializer serializer() {
        return DialysisSerializer.INSTANCE;
    }
}
