/*
 * Returns the single shared serializer for GoalSettingDetail.
 */
package app.goalsetting;

import kotlinx.serialization.KSerializer;

public final class GoalSettingDetailCompanion {

    public final KSerializer serializer() {
        return GoalSettingDetailSerializer.INSTANCE;
    }
}
