/*
 * Hands out the shared FamilyDetailSerializer instance for FamilyDetail.
 */
package family;

import app.serialize.KSerializer;

public final class FamilyDetailCompanion {
    public final KSerializer serializer() {
        return FamilyDetailSerializer.INSTANCE;
    }
}
