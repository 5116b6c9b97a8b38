/*
 * Supplies the shared UpdateFamilyTeamIdRequestBodySerializer instance as this type's serializer.
 */
package app.network.request;

import app.serialize.KSerializer;

public final class UpdateFamilyTeamIdRequestBodyCompanion {
    public final KSerializer serializer() {
        return UpdateFamilyTeamIdRequestBodySerializer.INSTANCE;
    }
}
