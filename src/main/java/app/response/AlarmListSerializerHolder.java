/*
 * Exposes the shared GetHealthDataGoalGoalSerializer singleton through a serializer() accessor.
 */
package app.response;

import kotlinx.serialization.KSerializer;

public final class AlarmListSerializerHolder {
    public final KSerializer serializer() {
        return GetHealthDataGoalGoalSerializer.INSTANCE;
    }
}
