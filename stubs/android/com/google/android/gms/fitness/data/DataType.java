// Stand-in for Google Fit's com.google.android.gms.fitness.data.DataType (not served): the data types the app names, with their fields and read scope.
package com.google.android.gms.fitness.data;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class DataType {
    private static final String SCOPE = "https://www.googleapis.com/auth/fitness.";

    public static final DataType TYPE_STEP_COUNT_DELTA =
            new DataType("com.google.step_count.delta", "activity.read", new Field("steps"));
    public static final DataType AGGREGATE_STEP_COUNT_DELTA = TYPE_STEP_COUNT_DELTA;
    public static final DataType TYPE_HEART_RATE_BPM =
            new DataType("com.google.heart_rate.bpm", "body.read", new Field("bpm"));
    public static final DataType AGGREGATE_HEART_RATE_SUMMARY = new DataType("com.google.heart_rate.summary", "body.read",
            new Field("average"), new Field("max"), new Field("min"));
    public static final DataType TYPE_WEIGHT = new DataType("com.google.weight", "body.read", new Field("weight"));
    public static final DataType TYPE_BODY_FAT_PERCENTAGE =
            new DataType("com.google.body.fat.percentage", "body.read", new Field("percentage"));

    private final String name;
    private final String readScope;
    private final List<Field> fields;

    DataType(String name, String readScope, Field... fields) {
        this.name = name;
        this.readScope = SCOPE + readScope;
        this.fields = Collections.unmodifiableList(Arrays.asList(fields));
    }

    public String getName() {
        return name;
    }

    public List<Field> getFields() {
        return fields;
    }

    /** The OAuth scope that grants reading this type (FitnessOptions asks for it). */
    public String getReadScope() {
        return readScope;
    }

    @Override
    public String toString() {
        return "DataType{" + name + fields + "}";
    }
}
