/*
 * Carries one set of health readings as strings: blood pressure, weight and body fat, steps, body
 * temperature with a symptom, SpO2 with prbpm, glucose and heart rate. Each reading has its own
 * date or date-time text, and four readings also have an id. All 22 fields are nullable and kept
 * exactly as given; no parsing or range checks happen here. copy builds a changed instance from an
 * existing one, driven by a bit mask. equals, hashCode and toString each visit the fields in
 * declaration order, which matches the constructor's parameter order.
 */
package app.health;

public final class HealthDataInfo {
    /**
     * Values are text, not numbers, so callers must parse them, and equality is by string content:
     * a stored 120 and a stored 120.0 differ.
     */
    public final String lowBloodPressure;
    public final String highBloodPressure;
    public final String bloodPressureDateTime;
    public final String weight;
    public final String bodyFat;
    public final String weightDateTime;
    public final String step;
    /**
     * stepDate is a date field while the other readings carry date-time fields; neither format is
     * checked by this class.
     */
    public final String stepDate;
    /**
     * bodyTemperatureId, symptom, spo2sId, prbpm, glucoseId and heartRateId have no parameter in
     * copy, so changing any of them needs the full constructor.
     */
    public final String bodyTemperatureId;
    public final String temperature;
    public final String symptom;
    public final String bodyTemperatureDateTime;
    public final String spo2sId;
    public final String spo2;
    public final String prbpm;
    public final String spo2DateTime;
    public final String glucoseId;
    public final String glucose;
    public final String glucoseDateTime;
    /**
     * Each of the four id fields sits just before its reading, and copy carries it over from
     * source, so a copy keeps the original id even when the value next to it is replaced.
     */
    public final String heartRateId;
    public final String heartRate;
    public final String heartRateDateTime;

    /**
     * Assigns every argument unchanged, in field order; null is accepted for all of them.
     */
    public HealthDataInfo(String lowBloodPressure, String highBloodPressure, String bloodPressureDateTime, String weight, String bodyFat, String weightDateTime, String step, String stepDate, String bodyTemperatureId, String temperature, String symptom, String bodyTemperatureDateTime, String spo2sId, String spo2, String prbpm, String spo2DateTime, String glucoseId, String glucose, String glucoseDateTime, String heartRateId, String heartRate, String heartRateDateTime) {
        this.lowBloodPressure = lowBloodPressure;
        this.highBloodPressure = highBloodPressure;
        this.bloodPressureDateTime = bloodPressureDateTime;
        this.weight = weight;
        this.bodyFat = bodyFat;
        this.weightDateTime = weightDateTime;
        this.step = step;
        this.stepDate = stepDate;
        this.bodyTemperatureId = bodyTemperatureId;
        this.temperature = temperature;
        this.symptom = symptom;
        this.bodyTemperatureDateTime = bodyTemperatureDateTime;
        this.spo2sId = spo2sId;
        this.spo2 = spo2;
        this.prbpm = prbpm;
        this.spo2DateTime = spo2DateTime;
        this.glucoseId = glucoseId;
        this.glucose = glucose;
        this.glucoseDateTime = glucoseDateTime;
        this.heartRateId = heartRateId;
        this.heartRate = heartRate;
        this.heartRateDateTime = heartRateDateTime;
    }



    // Each set bit in mask takes that field from source instead of the argument;
    // the ID, symptom and prbpm fields always come from source.
    public static HealthDataInfo copy(HealthDataInfo source, String lowBloodPressure, String highBloodPressure, String bloodPressureDateTime, String weight, String bodyFat, String weightDateTime, String step, String stepDate, String temperature, String bodyTemperatureDateTime, String spo2, String spo2DateTime, String glucose, String glucoseDateTime, String heartRate, String heartRateDateTime, int mask) {
        // Bit n of mask matches the nth constructor parameter, counting from 0. Bits 8, 10, 12,
        // 14, 16 and 19 (256, 1024, 4096, 16384, 65536, 524288) belong to the source-only fields
        // and are never tested. Example: mask 3 keeps lowBloodPressure and highBloodPressure from
        // source and takes the other fourteen changeable values from the arguments, while mask 0
        // uses every argument.
        if ((mask & 1) != 0) {
            lowBloodPressure = source.lowBloodPressure;
        }
        if ((mask & 2) != 0) {
            highBloodPressure = source.highBloodPressure;
        }
        if ((mask & 4) != 0) {
            bloodPressureDateTime = source.bloodPressureDateTime;
        }
        if ((mask & 8) != 0) {
            weight = source.weight;
        }
        if ((mask & 16) != 0) {
            bodyFat = source.bodyFat;
        }
        if ((mask & 32) != 0) {
            weightDateTime = source.weightDateTime;
        }
        if ((mask & 64) != 0) {
            step = source.step;
        }
        if ((mask & 128) != 0) {
            stepDate = source.stepDate;
        }
        if ((mask & 512) != 0) {
            temperature = source.temperature;
        }
        if ((mask & 2048) != 0) {
            bodyTemperatureDateTime = source.bodyTemperatureDateTime;
        }
        if ((mask & 8192) != 0) {
            spo2 = source.spo2;
        }
        if ((mask & 32768) != 0) {
            spo2DateTime = source.spo2DateTime;
        }
        // 131072 and 262144 are bits 17 and 18, glucose and its date-time; bit 16 (65536) would be
        // glucoseId, which has no parameter here.
        if ((mask & 131072) != 0) {
            glucose = source.glucose;
        }
        if ((mask & 262144) != 0) {
            glucoseDateTime = source.glucoseDateTime;
        }
        // 1048576 is bit 20 and 2097152 is bit 21; a mask of just these two takes the heart-rate
        // value and its date-time from source.
        if ((mask & 1048576) != 0) {
            heartRate = source.heartRate;
        }
        if ((mask & 2097152) != 0) {
            heartRateDateTime = source.heartRateDateTime;
        }
        // source is read unconditionally here, so a null source throws NullPointerException even
        // when mask is 0. An argument left null while its bit is clear becomes a null field.
        return new HealthDataInfo(lowBloodPressure, highBloodPressure, bloodPressureDateTime, weight, bodyFat, weightDateTime, step, stepDate, source.bodyTemperatureId, temperature, source.symptom, bodyTemperatureDateTime, source.spo2sId, spo2, source.prbpm, spo2DateTime, source.glucoseId, glucose, glucoseDateTime, source.heartRateId, heartRate, heartRateDateTime);
    }



    /**
     * Compares all 22 fields through cn.k.a in declaration order and stops at the first mismatch;
     * two instances that differ only in an id field are unequal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof rejects null and every other class, so equals(null) returns false.
        if (!(obj instanceof HealthDataInfo)) {
            return false;
        }
        HealthDataInfo other = (HealthDataInfo) obj;
        if (!cn.k.a(this.lowBloodPressure, other.lowBloodPressure)) {
            return false;
        }
        if (!cn.k.a(this.highBloodPressure, other.highBloodPressure)) {
            return false;
        }
        if (!cn.k.a(this.bloodPressureDateTime, other.bloodPressureDateTime)) {
            return false;
        }
        if (!cn.k.a(this.weight, other.weight)) {
            return false;
        }
        if (!cn.k.a(this.bodyFat, other.bodyFat)) {
            return false;
        }
        if (!cn.k.a(this.weightDateTime, other.weightDateTime)) {
            return false;
        }
        if (!cn.k.a(this.step, other.step)) {
            return false;
        }
        if (!cn.k.a(this.stepDate, other.stepDate)) {
            return false;
        }
        if (!cn.k.a(this.bodyTemperatureId, other.bodyTemperatureId)) {
            return false;
        }
        if (!cn.k.a(this.temperature, other.temperature)) {
            return false;
        }
        if (!cn.k.a(this.symptom, other.symptom)) {
            return false;
        }
        if (!cn.k.a(this.bodyTemperatureDateTime, other.bodyTemperatureDateTime)) {
            return false;
        }
        if (!cn.k.a(this.spo2sId, other.spo2sId)) {
            return false;
        }
        if (!cn.k.a(this.spo2, other.spo2)) {
            return false;
        }
        if (!cn.k.a(this.prbpm, other.prbpm)) {
            return false;
        }
        if (!cn.k.a(this.spo2DateTime, other.spo2DateTime)) {
            return false;
        }
        if (!cn.k.a(this.glucoseId, other.glucoseId)) {
            return false;
        }
        if (!cn.k.a(this.glucose, other.glucose)) {
            return false;
        }
        if (!cn.k.a(this.glucoseDateTime, other.glucoseDateTime)) {
            return false;
        }
        if (!cn.k.a(this.heartRateId, other.heartRateId)) {
            return false;
        }
        if (!cn.k.a(this.heartRate, other.heartRate)) {
            return false;
        }
        if (!cn.k.a(this.heartRateDateTime, other.heartRateDateTime)) {
            return false;
        }
        return true;
    }


    /**
     * Folds the 22 fields into one int with the 31-multiplier chain, counting null as 0; overflow
     * wraps. Example: if only heartRateDateTime is non-null, the result is just that string's
     * hashCode, because every earlier step multiplies 0 by 31.
     */
    public final int hashCode() {
        String lowBloodPressure = this.lowBloodPressure;
        // Every field that equals checks is folded in here, which keeps equal instances hashing
        // alike; a field added to one method must be added to the other.
        int lowBloodPressureHash = (lowBloodPressure == null ? 0 : lowBloodPressure.hashCode()) * 31;
        String highBloodPressure = this.highBloodPressure;
        int highBloodPressureHash = (lowBloodPressureHash + (highBloodPressure == null ? 0 : highBloodPressure.hashCode())) * 31;
        String bloodPressureDateTime = this.bloodPressureDateTime;
        int bloodPressureDateTimeHash = (highBloodPressureHash + (bloodPressureDateTime == null ? 0 : bloodPressureDateTime.hashCode())) * 31;
        String weight = this.weight;
        int weightHash = (bloodPressureDateTimeHash + (weight == null ? 0 : weight.hashCode())) * 31;
        String bodyFat = this.bodyFat;
        int bodyFatHash = (weightHash + (bodyFat == null ? 0 : bodyFat.hashCode())) * 31;
        String weightDateTime = this.weightDateTime;
        int weightDateTimeHash = (bodyFatHash + (weightDateTime == null ? 0 : weightDateTime.hashCode())) * 31;
        String step = this.step;
        int stepHash = (weightDateTimeHash + (step == null ? 0 : step.hashCode())) * 31;
        String stepDate = this.stepDate;
        int stepDateHash = (stepHash + (stepDate == null ? 0 : stepDate.hashCode())) * 31;
        String bodyTemperatureId = this.bodyTemperatureId;
        int bodyTemperatureIdHash = (stepDateHash + (bodyTemperatureId == null ? 0 : bodyTemperatureId.hashCode())) * 31;
        String temperature = this.temperature;
        int temperatureHash = (bodyTemperatureIdHash + (temperature == null ? 0 : temperature.hashCode())) * 31;
        String symptom = this.symptom;
        int symptomHash = (temperatureHash + (symptom == null ? 0 : symptom.hashCode())) * 31;
        String bodyTemperatureDateTime = this.bodyTemperatureDateTime;
        int bodyTemperatureDateTimeHash = (symptomHash + (bodyTemperatureDateTime == null ? 0 : bodyTemperatureDateTime.hashCode())) * 31;
        String spo2sId = this.spo2sId;
        int spo2sIdHash = (bodyTemperatureDateTimeHash + (spo2sId == null ? 0 : spo2sId.hashCode())) * 31;
        String spo2 = this.spo2;
        int spo2Hash = (spo2sIdHash + (spo2 == null ? 0 : spo2.hashCode())) * 31;
        String prbpm = this.prbpm;
        int prbpmHash = (spo2Hash + (prbpm == null ? 0 : prbpm.hashCode())) * 31;
        String spo2DateTime = this.spo2DateTime;
        int spo2DateTimeHash = (prbpmHash + (spo2DateTime == null ? 0 : spo2DateTime.hashCode())) * 31;
        String glucoseId = this.glucoseId;
        int glucoseIdHash = (spo2DateTimeHash + (glucoseId == null ? 0 : glucoseId.hashCode())) * 31;
        String glucose = this.glucose;
        int glucoseHash = (glucoseIdHash + (glucose == null ? 0 : glucose.hashCode())) * 31;
        String glucoseDateTime = this.glucoseDateTime;
        int glucoseDateTimeHash = (glucoseHash + (glucoseDateTime == null ? 0 : glucoseDateTime.hashCode())) * 31;
        String heartRateId = this.heartRateId;
        int heartRateIdHash = (glucoseDateTimeHash + (heartRateId == null ? 0 : heartRateId.hashCode())) * 31;
        String heartRate = this.heartRate;
        int heartRateHash = (heartRateIdHash + (heartRate == null ? 0 : heartRate.hashCode())) * 31;
        String heartRateDateTime = this.heartRateDateTime;
        return heartRateHash + (heartRateDateTime != null ? heartRateDateTime.hashCode() : 0);
    }


    /**
     * Copies the fields into locals, then passes the builder, or a starting label, to a chain of
     * helper calls. Each call takes alternating values and label strings in field order, and the
     * final call receives the closing parenthesis and yields the returned String.
     */
    public final String toString() {
        String lowBloodPressure = this.lowBloodPressure;
        String highBloodPressure = this.highBloodPressure;
        String bloodPressureDateTime = this.bloodPressureDateTime;
        String weight = this.weight;
        String bodyFat = this.bodyFat;
        String weightDateTime = this.weightDateTime;
        String step = this.step;
        String stepDate = this.stepDate;
        String bodyTemperatureId = this.bodyTemperatureId;
        String temperature = this.temperature;
        String symptom = this.symptom;
        String bodyTemperatureDateTime = this.bodyTemperatureDateTime;
        String spo2sId = this.spo2sId;
        String spo2 = this.spo2;
        String prbpm = this.prbpm;
        String spo2DateTime = this.spo2DateTime;
        String glucoseId = this.glucoseId;
        String glucose = this.glucose;
        String glucoseDateTime = this.glucoseDateTime;
        String heartRateId = this.heartRateId;
        String heartRate = this.heartRate;
        String heartRateDateTime = this.heartRateDateTime;
        // These label literals are the only place field names appear in the output, so renaming a
        // field means changing its label string here too.
        StringBuilder builder = u.w_2.j("HealthDataInfo(lowBloodPressure=", lowBloodPressure, ", highBloodPressure=", highBloodPressure, ", bloodPressureDateTime=");
        t1.g_2.k(builder, bloodPressureDateTime, ", weight=", weight, ", bodyFat=");
        t1.g_2.k(builder, bodyFat, ", weightDateTime=", weightDateTime, ", step=");
        t1.g_2.k(builder, step, ", stepDate=", stepDate, ", bodyTemperatureId=");
        t1.g_2.k(builder, bodyTemperatureId, ", temperature=", temperature, ", symptom=");
        t1.g_2.k(builder, symptom, ", bodyTemperatureDateTime=", bodyTemperatureDateTime, ", spo2sId=");
        t1.g_2.k(builder, spo2sId, ", spo2=", spo2, ", prbpm=");
        t1.g_2.k(builder, prbpm, ", spo2DateTime=", spo2DateTime, ", glucoseId=");
        t1.g_2.k(builder, glucoseId, ", glucose=", glucose, ", glucoseDateTime=");
        t1.g_2.k(builder, glucoseDateTime, ", heartRateId=", heartRateId, ", heartRate=");
        return ge.p_2.n(builder, heartRate, ", heartRateDateTime=", heartRateDateTime, ")");
    }
}
