/*
 * Holds seven int values (bloodPressure, weight, steps, bodyTemperature, spO2, bloodGlucose,
 * heartRate) as a request body with value equality, hashing and text. The plain constructor stores
 * them as given, with no range checks. The eight-argument one takes the serializer's seenFields
 * mask first and throws unless all seven low bits are set. Every field is a primitive, so there
 * are no null checks and equals compares with ==.
 */
package app.network.request;

import co.PluginExceptionsKt;
import n.ErrorFactory;
import u.StringBuilders;
import yn.Serializable;

@Serializable
public final class UpdateHealthDataSettingRequestBody {
    /**
     * Created once in the static block.
     */
    public static final UpdateHealthDataSettingRequestBodyCompanion Companion;
    public final int bloodPressure;
    public final int weight;
    public final int steps;
    public final int bodyTemperature;
    public final int spO2;
    public final int bloodGlucose;
    public final int heartRate;

    static {
        Companion = new UpdateHealthDataSettingRequestBodyCompanion();
    }

    public UpdateHealthDataSettingRequestBody(int bloodPressure, int weight, int steps, int bodyTemperature,
            int spO2, int bloodGlucose, int heartRate) {
        this.bloodPressure = bloodPressure;
        this.weight = weight;
        this.steps = steps;
        this.bodyTemperature = bodyTemperature;
        this.spO2 = spO2;
        this.bloodGlucose = bloodGlucose;
        this.heartRate = heartRate;
    }

    // Used by the serializer; fails when one of the seven required fields was not decoded.
    public UpdateHealthDataSettingRequestBody(int seenFields, int bloodPressure, int weight, int steps,
            int bodyTemperature, int spO2, int bloodGlucose, int heartRate) {
        // 0x7f is 127, the seven low bits. A mask of 63 has bit 6 clear, so 63 & 127 is 63, not
        // 127, and the exception fires before any field is stored.
        if (127 != (seenFields & 0x7f)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 127,
                    UpdateHealthDataSettingRequestBodySerializer.INSTANCE.getDescriptor());
        }
        this.bloodPressure = bloodPressure;
        this.weight = weight;
        this.steps = steps;
        this.bodyTemperature = bodyTemperature;
        this.spO2 = spO2;
        this.bloodGlucose = bloodGlucose;
        this.heartRate = heartRate;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateHealthDataSettingRequestBody)) {
            return false;
        }
        UpdateHealthDataSettingRequestBody updateHealthDataSettingRequestBody = (UpdateHealthDataSettingRequestBody) obj;
        // All seven fields must match. The order of the comparisons only affects how soon a
        // mismatch stops the check.
        return this.bloodPressure == updateHealthDataSettingRequestBody.bloodPressure && this.weight == updateHealthDataSettingRequestBody.weight && this.steps == updateHealthDataSettingRequestBody.steps && this.bodyTemperature == updateHealthDataSettingRequestBody.bodyTemperature && this.spO2 == updateHealthDataSettingRequestBody.spO2 && this.bloodGlucose == updateHealthDataSettingRequestBody.bloodGlucose && this.heartRate == updateHealthDataSettingRequestBody.heartRate;
    }

    public final int hashCode() {
        // Starts from bloodPressure's hash times 31 and passes the running value through
        // ErrorFactory.hashCombineInt for weight, steps, bodyTemperature, spO2 and bloodGlucose,
        // in that order. It then adds heartRate's hash. The same seven fields feed equals, which
        // keeps equal bodies hashing equally.
        return Integer.hashCode(this.heartRate) + ErrorFactory.hashCombineInt(this.bloodGlucose,
                ErrorFactory.hashCombineInt(this.spO2,
                        ErrorFactory.hashCombineInt(this.bodyTemperature,
                                ErrorFactory.hashCombineInt(this.steps,
                                        ErrorFactory.hashCombineInt(this.weight,
                                                Integer.hashCode(this.bloodPressure) * 31, 31),
                                        31),
                                31),
                        31),
                31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UpdateHealthDataSettingRequestBody(bloodPressure=");
        sb.append(this.bloodPressure);
        sb.append(", weight=");
        sb.append(this.weight);
        sb.append(", steps=");
        sb.append(this.steps);
        sb.append(", bodyTemperature=");
        sb.append(this.bodyTemperature);
        sb.append(", spO2=");
        sb.append(this.spO2);
        sb.append(", bloodGlucose=");
        sb.append(this.bloodGlucose);
        sb.append(", heartRate=");
        // heartRate and the closing ")" are appended by StringBuilders.appendIntAndBuild, and its
        // result is returned as the text.
        return StringBuilders.appendIntAndBuild(this.heartRate, ")", sb);
    }
}
