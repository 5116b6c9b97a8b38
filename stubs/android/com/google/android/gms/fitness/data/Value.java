// Stand-in for Google Fit's com.google.android.gms.fitness.data.Value (not served): the numeric value of one field of a data point.
package com.google.android.gms.fitness.data;

public final class Value {
    private final float value;

    private Value(float value) {
        this.value = value;
    }

    public int asInt() {
        // This truncates any float; the real Value throws IllegalStateException when its format is
        // not integer.
        return (int) value;
    }

    public float asFloat() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
