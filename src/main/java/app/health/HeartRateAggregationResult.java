/*
 * Immutable heart rate aggregation result: the start and end instants of the fetched period and a
 * map of aggregated values, compared and hashed over all three fields.
 */
package app.health;

import kotlin.jvm.internal.Intrinsics;
import ge.MessageFormatter;
import java.time.Instant;
import java.util.Map;

/**
 * 心拍集計結果
 */
public final class HeartRateAggregationResult {

    /** 取得開始時間 */
    public final Instant startTime;

    /** 取得終了時間 */
    public final Instant endTime;

    /** 集計結果 */
    public final Map result;

    public HeartRateAggregationResult(Instant startTime, Instant endTime, Map result) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.result = result;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeartRateAggregationResult)) {
            return false;
        }
        HeartRateAggregationResult heartRateAggregationResult = (HeartRateAggregationResult) obj;
        if (!Intrinsics.isEqual(this.startTime, heartRateAggregationResult.startTime) || !Intrinsics.isEqual(this.endTime, heartRateAggregationResult.endTime) || !Intrinsics.isEqual(this.result, heartRateAggregationResult.result)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The start time hash times 31 and endTime are passed to the helper, and the result map's
        // hash is added last, covering the same fields that equals compares.
        return this.result.hashCode() + MessageFormatter.hashOf(this.endTime, this.startTime.hashCode() * 31, 31);
    }

    public final String toString() {
        return "HeartRateAggregationResult(startTime=" + this.startTime + ", endTime=" + this.endTime + ", result=" + this.result + ")";
    }
}
