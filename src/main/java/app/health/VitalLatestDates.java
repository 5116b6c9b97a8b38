/*
 * Carries the latest recorded date or date-time text for each of seven vitals: blood pressure,
 * body temperature, SpO2, heart rate, blood glucose, weight and steps. Every field may be null.
 * Equality, hashing and the text form all take the fields in constructor order, not the
 * alphabetical order of the declarations.
 */
package app.health;

import app.callbacks.ArgChecker;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilderUtil;
import ui.ProgressIndicator;

public final class VitalLatestDates {
    public final String bloodGlucoseDateTime;
    public final String bloodPressureDateTime;
    public final String bodyTemperatureDateTime;
    public final String heartRateDateTime;
    public final String spO2DateTime;
    public final String stepsDate;
    public final String weightDateTime;

    /**
     * The argument order differs from the field declaration order, and swapping two String
     * arguments still compiles, so match each position to its vital by name.
     */
    public VitalLatestDates(String bloodPressureDateTime, String bodyTemperatureDateTime, String spO2DateTime, String heartRateDateTime, String bloodGlucoseDateTime, String weightDateTime, String stepsDate) {
        this.bloodPressureDateTime = bloodPressureDateTime;
        this.bodyTemperatureDateTime = bodyTemperatureDateTime;
        this.spO2DateTime = spO2DateTime;
        this.heartRateDateTime = heartRateDateTime;
        this.bloodGlucoseDateTime = bloodGlucoseDateTime;
        this.weightDateTime = weightDateTime;
        this.stepsDate = stepsDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VitalLatestDates)) {
            return false;
        }
        VitalLatestDates vitalLatestDates = (VitalLatestDates) obj;
        // All seven fields are compared with null-tolerant equality, so two instances with nulls
        // in the same places are equal.
        return Intrinsics.areEqual(this.bloodPressureDateTime, vitalLatestDates.bloodPressureDateTime) && Intrinsics.areEqual(this.bodyTemperatureDateTime, vitalLatestDates.bodyTemperatureDateTime) && Intrinsics.areEqual(this.spO2DateTime, vitalLatestDates.spO2DateTime) && Intrinsics.areEqual(this.heartRateDateTime, vitalLatestDates.heartRateDateTime) && Intrinsics.areEqual(this.bloodGlucoseDateTime, vitalLatestDates.bloodGlucoseDateTime) && Intrinsics.areEqual(this.weightDateTime, vitalLatestDates.weightDateTime) && Intrinsics.areEqual(this.stepsDate, vitalLatestDates.stepsDate);
    }

    @Override
    public final int hashCode() {
        // Each field is added to the running total, which is multiplied by 31 before the next
        // field; null adds 0. Example: with only stepsDate set, the hash is stepsDate.hashCode().
        // With only weightDateTime set, it is weightDateTime.hashCode() * 31, since stepsDate is
        // added last without multiplying.
        String bloodPressure = this.bloodPressureDateTime;
        int bloodPressureHash = (bloodPressure == null ? 0 : bloodPressure.hashCode()) * 31;
        String bodyTemperature = this.bodyTemperatureDateTime;
        int bodyTemperatureHash = (bloodPressureHash + (bodyTemperature == null ? 0 : bodyTemperature.hashCode())) * 31;
        String spO2 = this.spO2DateTime;
        int spO2Hash = (bodyTemperatureHash + (spO2 == null ? 0 : spO2.hashCode())) * 31;
        String heartRate = this.heartRateDateTime;
        int heartRateHash = (spO2Hash + (heartRate == null ? 0 : heartRate.hashCode())) * 31;
        String bloodGlucose = this.bloodGlucoseDateTime;
        int bloodGlucoseHash = (heartRateHash + (bloodGlucose == null ? 0 : bloodGlucose.hashCode())) * 31;
        String weight = this.weightDateTime;
        int weightHash = (bloodGlucoseHash + (weight == null ? 0 : weight.hashCode())) * 31;
        String steps = this.stepsDate;
        return weightHash + (steps != null ? steps.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Labels and values are handed to the helpers in the order they appear in the output, each
        // label carrying the separator before it, with the closing parenthesis supplied last.
        StringBuilder builder = StringBuilderUtil.builderOf("VitalLatestDates(bloodPressureDateTime=", this.bloodPressureDateTime, ", bodyTemperatureDateTime=", this.bodyTemperatureDateTime, ", spO2DateTime=");
        ProgressIndicator.appendAll(builder, this.spO2DateTime, ", heartRateDateTime=", this.heartRateDateTime, ", bloodGlucoseDateTime=");
        ProgressIndicator.appendAll(builder, this.bloodGlucoseDateTime, ", weightDateTime=", this.weightDateTime, ", stepsDate=");
        return ArgChecker.closeBuilder(builder, this.stepsDate, ")");
    }
}
