/*
 * Wraps a health-data goal body for a request. It can be built directly by callers or by the
 * serializer through the mask constructor.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SetHealthDataGoalRequest {
    public static final SetHealthDataGoalRequestCompanion Companion = new SetHealthDataGoalRequestCompanion();
    public final GoalDataRequestBody goal;

    /**
     * Direct construction takes the goal exactly as given, with no presence check.
     */
    public SetHealthDataGoalRequest(GoalDataRequestBody goalDataRequestBody) {
        this.goal = goalDataRequestBody;
    }

    public SetHealthDataGoalRequest(int i, GoalDataRequestBody goalDataRequestBody) {
        // Bit 0 marks goal as read; without it, throwMissingFieldException throws, so the throw
        // null line is never reached.
        if (1 == (i & 1)) {
            this.goal = goalDataRequestBody;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 1, SetHealthDataGoalRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetHealthDataGoalRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.goal, ((SetHealthDataGoalRequest) obj).goal);
    }

    public final int hashCode() {
        // The hash is the goal's hash alone, which fits equals comparing only goal.
        return this.goal.hashCode();
    }

    public final String toString() {
        return "SetHealthDataGoalRequest(goal=" + this.goal + ")";
    }
}
