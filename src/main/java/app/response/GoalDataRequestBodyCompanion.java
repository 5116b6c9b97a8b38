/*
 * Returns the shared GoalDataRequestBodySerializer instance for GoalDataRequestBody values.
 */
package app.response;

import kotlinx.serialization.KSerializer;

public final class GoalDataRequestBodyCompanion {
    public final KSerializer serializer() {
        return GoalDataRequestBodySerializer.INSTANCE;
    }
}
