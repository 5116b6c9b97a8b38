/*
 * Bundles seven lists of health readings into one immutable value: blood pressure, weight, steps,
 * body temperature, SpO2, glucose and heart rate. The constructor stores each list reference as
 * given, so a later change to a passed list shows through this object and changes its hashCode.
 * equals, hashCode and toString all walk the seven fields in the same declaration order. Keep that
 * order in step across all three if a field is added.
 */
package app.health;

import java.util.List;

public final class ExternalHealthInfo {

    /**
     * Any of the lists may be null, and the lists are raw-typed, so element types are not checked
     * here.
     */
    public final List bloodPressureList;
    public final List weightList;
    public final List stepList;
    public final List bodyTemperatureList;
    public final List spo2List;
    public final List glucoseList;
    public final List heartRateList;

    public ExternalHealthInfo(List bloodPressureList, List weightList, List stepList, List bodyTemperatureList, List spo2List, List glucoseList, List heartRateList) {
        this.bloodPressureList = bloodPressureList;
        this.weightList = weightList;
        this.stepList = stepList;
        this.bodyTemperatureList = bodyTemperatureList;
        this.spo2List = spo2List;
        this.glucoseList = glucoseList;
        this.heartRateList = heartRateList;
    }


    /**
     * Returns false at the first field pair that cn.k.a rejects, checking bloodPressureList first
     * and heartRateList last.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExternalHealthInfo)) {
            return false;
        }
        ExternalHealthInfo other = (ExternalHealthInfo) obj;
        if (!cn.k.a(this.bloodPressureList, other.bloodPressureList)) {
            return false;
        }
        if (!cn.k.a(this.weightList, other.weightList)) {
            return false;
        }
        if (!cn.k.a(this.stepList, other.stepList)) {
            return false;
        }
        if (!cn.k.a(this.bodyTemperatureList, other.bodyTemperatureList)) {
            return false;
        }
        if (!cn.k.a(this.spo2List, other.spo2List)) {
            return false;
        }
        if (!cn.k.a(this.glucoseList, other.glucoseList)) {
            return false;
        }
        if (!cn.k.a(this.heartRateList, other.heartRateList)) {
            return false;
        }
        return true;
    }


    public final int hashCode() {
        List bloodPressureList = this.bloodPressureList;
        // Each step adds the next list's hash (0 for null) to the running total and multiplies by
        // 31. Example: if only weightList is non-null and hashes to 5, the result is 5 × 31^5 =
        // 143145755.
        int bloodPressureHash = (bloodPressureList == null ? 0 : bloodPressureList.hashCode()) * 31;
        List weightList = this.weightList;
        int weightHash = (bloodPressureHash + (weightList == null ? 0 : weightList.hashCode())) * 31;
        List stepList = this.stepList;
        int stepHash = (weightHash + (stepList == null ? 0 : stepList.hashCode())) * 31;
        List bodyTemperatureList = this.bodyTemperatureList;
        int bodyTemperatureHash = (stepHash + (bodyTemperatureList == null ? 0 : bodyTemperatureList.hashCode())) * 31;
        List spo2List = this.spo2List;
        int spo2Hash = (bodyTemperatureHash + (spo2List == null ? 0 : spo2List.hashCode())) * 31;
        List glucoseList = this.glucoseList;
        int glucoseHash = (spo2Hash + (glucoseList == null ? 0 : glucoseList.hashCode())) * 31;
        List heartRateList = this.heartRateList;
        return glucoseHash + (heartRateList != null ? heartRateList.hashCode() : 0);
    }


    public final String toString() {
        List bloodPressureList = this.bloodPressureList;
        List weightList = this.weightList;
        List stepList = this.stepList;
        List bodyTemperatureList = this.bodyTemperatureList;
        List spo2List = this.spo2List;
        List glucoseList = this.glucoseList;
        List heartRateList = this.heartRateList;
        // Values go through StringBuilder.append(Object), so a null list prints as the text null.
        StringBuilder builder = new StringBuilder();
        builder.append("ExternalHealthInfo(bloodPressureList=");
        builder.append(bloodPressureList);
        builder.append(", weightList=");
        builder.append(weightList);
        builder.append(", stepList=");
        builder.append(stepList);
        builder.append(", bodyTemperatureList=");
        builder.append(bodyTemperatureList);
        // The spo2List field is printed under the label spO2List, so searches of the output must
        // use that spelling.
        builder.append(", spO2List=");
        builder.append(spo2List);
        builder.append(", glucoseList=");
        builder.append(glucoseList);
        builder.append(", heartRateList=");
        builder.append(heartRateList);
        builder.append(")");
        return builder.toString();
    }
}
