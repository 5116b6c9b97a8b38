// Stand-in for Google Fit's com.google.android.gms.fitness.data.HealthFields (not served).
package com.google.android.gms.fitness.data;

public final class HealthFields {
    public static final Field FIELD_BLOOD_PRESSURE_SYSTOLIC = new Field("blood_pressure_systolic");
    public static final Field FIELD_BLOOD_PRESSURE_DIASTOLIC = new Field("blood_pressure_diastolic");
    public static final Field FIELD_BLOOD_GLUCOSE_LEVEL = new Field("blood_glucose_level");
    public static final Field FIELD_TEMPORAL_RELATION_TO_MEAL = new Field("temporal_relation_to_meal");
    public static final Field FIELD_BODY_TEMPERATURE = new Field("body_temperature");
    public static final Field FIELD_OXYGEN_SATURATION = new Field("oxygen_saturation");

    private HealthFields() {
    }
}
