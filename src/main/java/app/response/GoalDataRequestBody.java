/*
 * Carries four nullable integer targets, bpHigh, bpLow, weight and glucose, with value equality,
 * hashing and toString. One constructor assigns them directly. The other takes a seen mask and
 * requires all four bits before assigning, reporting a missing field against the descriptor of
 * GoalDataRequestBodySerializer.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import co.PluginExceptionsKt;
import yn.Serializable;

@Serializable
public final class GoalDataRequestBody {
    public static final GoalDataRequestBodyCompanion Companion = new GoalDataRequestBodyCompanion();
    public final Integer bpHigh;
    public final Integer bpLow;
    public final Integer glucose;
    public final Integer weight;

    /**
     * This is the direct constructor: there is no mask check, and any argument may be null.
     */
    public GoalDataRequestBody(Integer bpHigh, Integer bpLow, Integer weight, Integer glucose) {
        this.bpHigh = bpHigh;
        this.bpLow = bpLow;
        this.weight = weight;
        this.glucose = glucose;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoalDataRequestBody)) {
            return false;
        }
        GoalDataRequestBody goalDataRequestBody = (GoalDataRequestBody) other;
        // Compares all four fields with Intrinsics.areEqual, so two nulls count as equal.
        return Intrinsics.areEqual(this.bpHigh, goalDataRequestBody.bpHigh) && Intrinsics.areEqual(this.bpLow, goalDataRequestBody.bpLow) && Intrinsics.areEqual(this.weight, goalDataRequestBody.weight) && Intrinsics.areEqual(this.glucose, goalDataRequestBody.glucose);
    }

    public int hashCode() {
        Integer bpHigh = this.bpHigh;
        // Uses the standard 31-multiplier chain in the order bpHigh, bpLow, weight, glucose, where
        // a null field adds 0; for example, all four null gives 0.
        int hash = (bpHigh == null ? 0 : bpHigh.hashCode()) * 31;
        Integer bpLow = this.bpLow;
        int hash2 = (hash + (bpLow == null ? 0 : bpLow.hashCode())) * 31;
        Integer weight = this.weight;
        int hash3 = (hash2 + (weight == null ? 0 : weight.hashCode())) * 31;
        Integer glucose = this.glucose;
        return hash3 + (glucose != null ? glucose.hashCode() : 0);
    }

    public String toString() {
        return "GoalDataRequestBody(bpHigh=" + this.bpHigh + ", bpLow=" + this.bpLow + ", weight=" + this.weight + ", glucose=" + this.glucose + ")";
    }

    public GoalDataRequestBody(int seenMask, Integer bpHigh, Integer bpLow, Integer weight, Integer glucose) {
        // 15 is bits 0 to 3, so a mask of 7 fails because bit 3 is clear.
        if (15 != (seenMask & 15)) {
            PluginExceptionsKt.throwMissingField(seenMask, 15, GoalDataRequestBodySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.bpHigh = bpHigh;
        this.bpLow = bpLow;
        this.weight = weight;
        this.glucose = glucose;
    }
}
