/*
 * Returns the shared GoalSettingEditSerializer instance.
 */
package app.goalsetting;

import kotlinx.serialization.KSerializer;

public final class GoalSettingEditCompanion {

    public final KSerializer serializer() {
        return GoalSettingEditSerializer.INSTANCE;
    }
}
