/*
 * Holds seven int settings, one per health measure, with value equality, a matching hash and a
 * text form. The constructor takes a presence mask from decoding and finishes only when all seven
 * fields were present. equals, hashCode and toString all walk the fields in declaration order.
 */
package app.response;

import kotlinx.serialization.Serializable;

@Serializable
public final class GetHealthDataSettingResponse {

    public static final GetHealthDataSettingResponseCompanion Companion = new GetHealthDataSettingResponseCompanion();

    public final int bloodPressure;

    public final int weight;

    public final int steps;

    public final int bodyTemperature;

    public final int spO2;

    public final int bloodGlucose;

    public final int heartRate;

    /**
     * 127 covers bits 0 to 6, one per field. For example, seen = 63 leaves the seventh bit clear,
     * so construction fails. seen = 255 passes, because bits above 6 are masked off.
     */
    public GetHealthDataSettingResponse(int seen, int bloodPressure, int weight, int steps, int bodyTemperature, int spO2, int bloodGlucose, int heartRate) {
        // Every field is required: each bit of seen marks one that was present.
        if (127 != (seen & 127)) {
            co.c1_2.j(seen, 127, GetHealthDataSettingResponseSerializer.INSTANCE.d());
            // Only reached if the helper returns. throw null then raises a NullPointerException,
            // so the constructor never finishes with missing fields.
            throw null;
        }
        this.bloodPressure = bloodPressure;
        this.weight = weight;
        this.steps = steps;
        this.bodyTemperature = bodyTemperature;
        this.spO2 = spO2;
        this.bloodGlucose = bloodGlucose;
        this.heartRate = heartRate;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetHealthDataSettingResponse)) {
            return false;
        }
        GetHealthDataSettingResponse other = (GetHealthDataSettingResponse) o;
        if (this.bloodPressure != other.bloodPressure) {
            return false;
        }
        if (this.weight != other.weight) {
            return false;
        }
        if (this.steps != other.steps) {
            return false;
        }
        if (this.bodyTemperature != other.bodyTemperature) {
            return false;
        }
        if (this.spO2 != other.spO2) {
            return false;
        }
        if (this.bloodGlucose != other.bloodGlucose) {
            return false;
        }
        return this.heartRate == other.heartRate;
    }

    @Override
    public final int hashCode() {
        // Starts from bloodPressure and folds in each following field with a multiplier of 31.
        // heartRate is added last without a further multiply. The fields are the same ones equals
        // compares.
        int hash = Integer.hashCode(this.bloodPressure) * 31;
        int weightHash = n.e0_2.b(this.weight, hash, 31);
        int stepsHash = n.e0_2.b(this.steps, weightHash, 31);
        int bodyTemperatureHash = n.e0_2.b(this.bodyTemperature, stepsHash, 31);
        int spO2Hash = n.e0_2.b(this.spO2, bodyTemperatureHash, 31);
        int bloodGlucoseHash = n.e0_2.b(this.bloodGlucose, spO2Hash, 31);
        return Integer.hashCode(this.heartRate) + bloodGlucoseHash;
    }

    @Override
    public final String toString() {
        // The text lists all seven fields in declaration order.
        StringBuilder builder = u.w_2.i(this.bloodPressure, this.weight, "GetHealthDataSettingResponse(bloodPressure=", ", weight=", ", steps=");
        com.google.android.gms.internal.measurement.b6_2.s(builder, this.steps, ", bodyTemperature=", this.bodyTemperature, ", spO2=");
        com.google.android.gms.internal.measurement.b6_2.s(builder, this.spO2, ", bloodGlucose=", this.bloodGlucose, ", heartRate=");
        return u.w_2.d(this.heartRate, ")", builder);
    }
}
