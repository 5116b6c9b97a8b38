/*
 * Holds an average blood-oxygen reading for a time window given by start and end instants, with
 * value equality over all three fields.
 */
package app.health;

import java.time.Instant;

import format.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilderUtil;

public final class SpO2AggregationResult {
    public final int averageSpO2;
    public final Instant endTime;
    public final Instant startTime;

    public SpO2AggregationResult(Instant startTime, Instant endTime, int averageSpO2) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.averageSpO2 = averageSpO2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpO2AggregationResult)) {
            return false;
        }
        SpO2AggregationResult spO2AggregationResult = (SpO2AggregationResult) obj;
        return Intrinsics.areEqual(this.startTime, spO2AggregationResult.startTime) && Intrinsics.areEqual(this.endTime, spO2AggregationResult.endTime) && this.averageSpO2 == spO2AggregationResult.averageSpO2;
    }

    @Override
    public final int hashCode() {
        // startTime is dereferenced directly, so hashing needs it non-null. endTime goes to
        // MessageFormatter.hashObject together with startTime's hash times 31, and the average's
        // hash is added last.
        return Integer.hashCode(this.averageSpO2) + MessageFormatter.hashObject(this.endTime, this.startTime.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SpO2AggregationResult(startTime=");
        builder.append(this.startTime);
        builder.append(", endTime=");
        builder.append(this.endTime);
        builder.append(", averageSpO2=");
        // The last pair is finished by a helper that takes the average and the closing
        // parenthesis.
        return StringBuilderUtil.appendAndClose(this.averageSpO2, ")", builder);
    }
}
