/*
 * Holds a nullable Long id, seven integer values and seven strings as final fields built from a
 * decoded structure. The constructor takes a bitmask of the decoded elements and fails unless all
 * fifteen are set; only then does it copy each value into its field. equals, hashCode and toString
 * each cover all fifteen fields in declaration order.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class HealthDataSettingInfo {

    /**
     * userId is boxed and may be null; equals compares it with areEqual, and hashCode maps null to
     * 0.
     */
    public final Long userId;
    public final int bloodPressure;
    public final int weight;
    public final int steps;
    public final int bodyTemperature;
    public final int spO2;
    public final int bloodGlucose;
    public final int heartRate;
    public final String latestBpDate;
    public final String latestWeightDate;
    public final String latestStepDate;
    public final String latestBtDate;
    public final String latestSpO2Date;
    public final String latestGluDate;
    public final String latestHrDate;

    public static final HealthDataSettingInfoSerializerProvider Companion = new HealthDataSettingInfoSerializerProvider();


    // seen: デコード済みフィールドのビットマスク
    public HealthDataSettingInfo(
            int seen,
            Long userId,
            int bloodPressure,
            int weight,
            int steps,
            int bodyTemperature,
            int spO2,
            int bloodGlucose,
            int heartRate,
            String latestBpDate,
            String latestWeightDate,
            String latestStepDate,
            String latestBtDate,
            String latestSpO2Date,
            String latestGluDate,
            String latestHrDate
    ) {
        // 0x7fff is 32767, the low fifteen bits, one per element, so every element is required;
        // for example, seen = 32766 (bit 0 clear) fails the check and throws a missing-field error
        // carrying the descriptor.
        if (32767 != (seen & 0x7fff)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 32767, HealthDataSettingInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Fields are assigned only after the check passes, so no instance is built from a seen
        // that lacks any of the fifteen bits.
        this.userId = userId;
        this.bloodPressure = bloodPressure;
        this.weight = weight;
        this.steps = steps;
        this.bodyTemperature = bodyTemperature;
        this.spO2 = spO2;
        this.bloodGlucose = bloodGlucose;
        this.heartRate = heartRate;
        this.latestBpDate = latestBpDate;
        this.latestWeightDate = latestWeightDate;
        this.latestStepDate = latestStepDate;
        this.latestBtDate = latestBtDate;
        this.latestSpO2Date = latestSpO2Date;
        this.latestGluDate = latestGluDate;
        this.latestHrDate = latestHrDate;
    }

    /**
     * The primitive ints are compared with != and the Long and the strings with areEqual, which
     * treats two nulls as equal; comparison stops at the first difference.
     */
    @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof HealthDataSettingInfo)) return false;

            HealthDataSettingInfo that = (HealthDataSettingInfo) other;

            if (!Intrinsics.areEqual(userId, that.userId)) return false;
            if (bloodPressure != that.bloodPressure) return false;
            if (weight != that.weight) return false;
            if (steps != that.steps) return false;
            if (bodyTemperature != that.bodyTemperature) return false;
            if (spO2 != that.spO2) return false;
            if (bloodGlucose != that.bloodGlucose) return false;
            if (heartRate != that.heartRate) return false;
            if (!Intrinsics.areEqual(latestBpDate, that.latestBpDate)) return false;
            if (!Intrinsics.areEqual(latestWeightDate, that.latestWeightDate)) return false;
            if (!Intrinsics.areEqual(latestStepDate, that.latestStepDate)) return false;
            if (!Intrinsics.areEqual(latestBtDate, that.latestBtDate)) return false;
            if (!Intrinsics.areEqual(latestSpO2Date, that.latestSpO2Date)) return false;
            if (!Intrinsics.areEqual(latestGluDate, that.latestGluDate)) return false;
            return  Intrinsics.areEqual(this.latestHrDate, that.latestHrDate);
    }

    @Override
    public int hashCode() {
        // The running value is multiplied by 31 before each field is added, in the same field
        // order equals uses, so equal objects give equal hashes.
        int result = (userId != null ? userId.hashCode() : 0);
        result = 31 * result + bloodPressure;
        result = 31 * result + weight;
        result = 31 * result + steps;
        result = 31 * result + bodyTemperature;
        result = 31 * result + spO2;
        result = 31 * result + bloodGlucose;
        result = 31 * result + heartRate;
        result = 31 * result + latestBpDate.hashCode();
        result = 31 * result + latestWeightDate.hashCode();
        result = 31 * result + latestStepDate.hashCode();
        result = 31 * result + latestBtDate.hashCode();
        result = 31 * result + latestSpO2Date.hashCode();
        result = 31 * result + latestGluDate.hashCode();
        result = 31 * result + latestHrDate.hashCode();
        return result;
    }

    /**
     * Lists all fifteen fields by name in declaration order, and a null reference prints as null.
     */
    @Override
    public String toString() {
        return "HealthDataSettingInfo(" +
                "userId=" + userId +
                ", bloodPressure=" + bloodPressure +
                ", weight=" + weight +
                ", steps=" + steps +
                ", bodyTemperature=" + bodyTemperature +
                ", spO2=" + spO2 +
                ", bloodGlucose=" + bloodGlucose +
                ", heartRate=" + heartRate +
                ", latestBpDate=" + latestBpDate +
                ", latestWeightDate=" + latestWeightDate +
                ", latestStepDate=" + latestStepDate +
                ", latestBtDate=" + latestBtDate +
                ", latestSpO2Date=" + latestSpO2Date +
                ", latestGluDate=" + latestGluDate +
                ", latestHrDate=" + latestHrDate +
                ")";
    }

}
