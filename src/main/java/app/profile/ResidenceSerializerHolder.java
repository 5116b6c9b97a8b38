/*
 * Companion holder that returns the shared ResidenceSerializer.instance.
 */
package app.profile;

import kotlinx.serialization.KSerializer;

public final class ResidenceSerializerHolder {

    public final KSerializer serializer() {
        return ResidenceSerializer.instance;
    }
}
