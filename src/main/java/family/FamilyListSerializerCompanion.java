/*
 * Returns the shared FamilyListSerializer instance.
 */
package family;

import kotlinx.serialization.KSerializer;

public final class FamilyListSerializerCompanion {
    public final KSerializer serializer() {
        return FamilyListSerializer.instance;
    }
}
