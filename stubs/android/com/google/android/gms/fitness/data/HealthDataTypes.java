// Stand-in for Google Fit's com.google.android.gms.fitness.data.HealthDataTypes (not served).
package com.google.android.gms.fitness.data;

public final class HealthDataTypes {
    /**
     * These types have fewer fields than Google Fit's, whose blood pressure and glucose types add
     * optional ones such as body position and meal type.
     */
    public static final DataType TYPE_BLOOD_PRESSURE = new DataType("com.google.blood_pressure", "blood_pressure.read",
            HealthFields.FIELD_BLOOD_PRESSURE_SYSTOLIC, HealthFields.FIELD_BLOOD_PRESSURE_DIASTOLIC);
    public static final DataType AGGREGATE_BLOOD_PRESSURE_SUMMARY = new DataType("com.google.blood_pressure.summary",
            "blood_pressure.read", new Field("blood_pressure_systolic_average"), new Field("blood_pressure_diastolic_average"));
    public static final DataType TYPE_BLOOD_GLUCOSE = new DataType("com.google.blood_glucose", "blood_glucose.read",
            HealthFields.FIELD_BLOOD_GLUCOSE_LEVEL, HealthFields.FIELD_TEMPORAL_RELATION_TO_MEAL);
    public static final DataType TYPE_BODY_TEMPERATURE = new DataType("com.google.body.temperature",
            "body_temperature.read", HealthFields.FIELD_BODY_TEMPERATURE);
    public static final DataType TYPE_OXYGEN_SATURATION = new DataType("com.google.oxygen_saturation",
            "oxygen_saturation.read", HealthFields.FIELD_OXYGEN_SATURATION);

    private HealthDataTypes() {
    }
}
