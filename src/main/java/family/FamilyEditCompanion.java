/*
 * Returns the shared FamilyEditSerializer singleton for FamilyEdit.
 */
package family;

import kotlinx.serialization.KSerializer;

public final class FamilyEditCompanion {
    public final KSerializer serializer() {
        return FamilyEditSerializer.INSTANCE;
    }
}
