/*
 * Holds one body-temperature record in which any of the four fields may be absent. The constructor
 * takes a bit mask in which 1, 2, 4 and 8 mark whether id, temperature, symptom and date-time were
 * supplied, and it stores null for every field whose bit is clear. equals, hashCode and toString
 * all use the same four fields, so equal records also hash alike.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import yn.Serializable;

@Serializable
public final class BtInfo {
    public static final SerializerProvider6 Companion = new SerializerProvider6();
    public final Long bodyTemperatureId;
    public final Float temperature;
    public final Integer symptom;
    public final String bodyTemperatureDateTime;

    /**
     * Never fails on a missing field, and a clear bit wins over the argument. For example, with
     * seenMask 5 (1 | 4) only id and symptom are kept, and temperature and the date-time are null
     * even if values were passed.
     */
    public BtInfo(int seenMask, Long bodyTemperatureId, Float temperature, Integer symptom, String bodyTemperatureDateTime) {
        if ((seenMask & 1) == 0) {
            this.bodyTemperatureId = null;
        } else {
            this.bodyTemperatureId = bodyTemperatureId;
        }
        if ((seenMask & 2) == 0) {
            this.temperature = null;
        } else {
            this.temperature = temperature;
        }
        if ((seenMask & 4) == 0) {
            this.symptom = null;
        } else {
            this.symptom = symptom;
        }
        if ((seenMask & 8) == 0) {
            this.bodyTemperatureDateTime = null;
        } else {
            this.bodyTemperatureDateTime = bodyTemperatureDateTime;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BtInfo)) {
            return false;
        }
        BtInfo btInfo = (BtInfo) other;
        // areEqual treats two nulls as equal, so two records that both lack a field still match on
        // it.
        if (!Intrinsics.areEqual(this.bodyTemperatureId, btInfo.bodyTemperatureId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.temperature, btInfo.temperature)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.symptom, btInfo.symptom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bodyTemperatureDateTime, btInfo.bodyTemperatureDateTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null fields count as 0 in a chain that multiplies by 31. Example: with only symptom set
        // to 1, idHash is 0, temperatureHash is 0, symptomHash is (0 + 1) * 31 = 31, and a null
        // date-time adds 0, so the result is 31.
        Long bodyTemperatureId = this.bodyTemperatureId;
        int idHash = (bodyTemperatureId == null ? 0 : bodyTemperatureId.hashCode()) * 31;
        Float temperature = this.temperature;
        int temperatureHash = (idHash + (temperature == null ? 0 : temperature.hashCode())) * 31;
        Integer symptom = this.symptom;
        int symptomHash = (temperatureHash + (symptom == null ? 0 : symptom.hashCode())) * 31;
        String dateTime = this.bodyTemperatureDateTime;
        return symptomHash + (dateTime != null ? dateTime.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BtInfo(bodyTemperatureId=" + this.bodyTemperatureId + ", temperature=" + this.temperature + ", symptom=" + this.symptom + ", bodyTemperatureDateTime=" + this.bodyTemperatureDateTime + ")";
    }
}
