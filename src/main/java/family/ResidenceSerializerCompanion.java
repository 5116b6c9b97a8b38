/*
 * Gives callers of Residence.Companion the shared ResidenceSerializer instance.
 */
package family;

import kotlinx.serialization.KSerializer;

public final class ResidenceSerializerCompanion {
    public final KSerializer serializer() {
        return ResidenceSerializer.INSTANCE;
    }
}
