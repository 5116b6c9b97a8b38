package app.response;

import app.serialize.KSerializer;

/**
 * Gives callers the health-data goal request serializer by returning its INSTANCE field.
 */
public final class SetHealthDataGoalRequestCompanion {
    public final KSerializer serializer() {
        return SetHealthDataGoalRequestSerializer.INSTANCE;
    }
}
