/*
 * Returns the static FacilityInfoProvidedSerializer.INSTANCE on every call rather than building a
 * serializer.
 */
package app.response;

import yn.KSerializer;

public final class FacilityInfoSerializerProvider {
    public final KSerializer serializer() {
        return FacilityInfoProvidedSerializer.INSTANCE;
    }
}
