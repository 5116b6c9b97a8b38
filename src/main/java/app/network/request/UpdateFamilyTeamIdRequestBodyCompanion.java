package app.network.request;

import serialization.KSerializer;

/**
 * Gives access to the serializer for UpdateFamilyTeamIdRequestBody.
 */
public final class UpdateFamilyTeamIdRequestBodyCompanion {
    public final KSerializer serializer() {
        return UpdateFamilyTeamIdRequestBodySerializer.INSTANCE;
    }
}
