/*
 * Holds, for each of seven vital signs, the RecordSource chosen for it, with a shared DEFAULT in
 * which every vital uses MANUAL_INPUT. All seven sources are required non-null at construction.
 * Equality compares each field by reference identity, and the hash folds the fields in declaration
 * order, so equal settings hash alike.
 */
package app.health;

import kotlin.jvm.internal.Intrinsics;

/**
 * バイタル入力設定
 */
public final class ElleNixSetting {

    /** 血圧 */
    public final RecordSource bloodPressure;

    /** 体重 */
    public final RecordSource weight;

    /** 歩数 */
    public final RecordSource steps;

    /** 体温 */
    public final RecordSource bodyTemperature;

    /** SpO2 */
    public final RecordSource spO2;

    /** 血糖値 */
    public final RecordSource bloodGlucose;

    /** 心拍数 */
    public final RecordSource heartRate;

    public ElleNixSetting(RecordSource bloodPressure, RecordSource weight, RecordSource steps, RecordSource bodyTemperature, RecordSource spO2, RecordSource bloodGlucose, RecordSource heartRate) {
        // Every source is checked before any field is set, so hashCode and toString can use each
        // field without null guards.
        Intrinsics.checkNotNullParameter(bloodPressure, "bloodPressure");
        Intrinsics.checkNotNullParameter(weight, "weight");
        Intrinsics.checkNotNullParameter(steps, "steps");
        Intrinsics.checkNotNullParameter(bodyTemperature, "bodyTemperature");
        Intrinsics.checkNotNullParameter(spO2, "spO2");
        Intrinsics.checkNotNullParameter(bloodGlucose, "bloodGlucose");
        Intrinsics.checkNotNullParameter(heartRate, "heartRate");
        this.bloodPressure = bloodPressure;
        this.weight = weight;
        this.steps = steps;
        this.bodyTemperature = bodyTemperature;
        this.spO2 = spO2;
        this.bloodGlucose = bloodGlucose;
        this.heartRate = heartRate;
    }

    public final boolean equals(Object obj) {
        // The same object short-circuits to true; otherwise each of the seven fields must be the
        // very same RecordSource instance, not merely an equal one.
        if (this != obj) {
            if (!(obj instanceof ElleNixSetting)) {
                return false;
            }
            ElleNixSetting elleNixSetting = (ElleNixSetting) obj;
            if (this.bloodPressure != elleNixSetting.bloodPressure || this.weight != elleNixSetting.weight || this.steps != elleNixSetting.steps || this.bodyTemperature != elleNixSetting.bodyTemperature || this.spO2 != elleNixSetting.spO2 || this.bloodGlucose != elleNixSetting.bloodGlucose || this.heartRate != elleNixSetting.heartRate) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Starts from bloodPressure and multiplies by 31 before adding each next field, with
        // heartRate added last and not multiplied further.
        return this.heartRate.hashCode() + (((((((((((this.bloodPressure.hashCode() * 31) + this.weight.hashCode()) * 31) + this.steps.hashCode()) * 31) + this.bodyTemperature.hashCode()) * 31) + this.spO2.hashCode()) * 31) + this.bloodGlucose.hashCode()) * 31);
    }

    public final String toString() {
        return "ElleNixSetting(bloodPressure=" + this.bloodPressure + ", weight=" + this.weight + ", steps=" + this.steps + ", bodyTemperature=" + this.bodyTemperature + ", spO2=" + this.spO2 + ", bloodGlucose=" + this.bloodGlucose + ", heartRate=" + this.heartRate + ")";
    }

    /** 全項目が手入力の設定 */
    public static final ElleNixSetting DEFAULT;

    static {
        // DEFAULT is built once when the class initializes, with the single MANUAL_INPUT value
        // passed for all seven positions.
        RecordSource manualInput = RecordSource.MANUAL_INPUT;
        DEFAULT = new ElleNixSetting(manualInput, manualInput, manualInput, manualInput, manualInput, manualInput, manualInput);
    }
}
