/*
 * Returns the one FamilyInfoSerializer instance, so every caller shares it.
 */
package app.response;

import kotlinx.serialization.KSerializer;

public final class FamilyInfoCompanion {
    public final KSerializer serializer() {
        return FamilyInfoSerializer.INSTANCE;
    }
}
