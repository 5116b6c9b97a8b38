/*
 * Holds an optional weight, an optional body fat value and an optional date string, all nullable,
 * with value equality and hashing over the three.
 */
package app.health;

import kotlin.jvm.internal.Intrinsics;

public final class WeightData {
    public final Float weight;
    public final Float bodyfat;
    public final String date;

    public WeightData(Float weight, Float bodyfat, String date) {
        super();
        this.weight = weight;
        this.bodyfat = bodyfat;
        this.date = date;
    }

    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeightData)) {
            return false;
        }
        WeightData data = (WeightData) other;
        // Intrinsics.areEqual treats two nulls as equal, so two all-null records are equal.
        if (!Intrinsics.areEqual(weight, data.weight)) {
            return false;
        }
        if (!Intrinsics.areEqual(bodyfat, data.bodyfat)) {
            return false;
        }
        if (!Intrinsics.areEqual(date, data.date)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Each null field contributes 0, so an all-null instance hashes to 0, as does one whose
        // only value is a weight of 0.0f.
        int result = weight == null ? 0 : weight.hashCode();
        result = 31 * result + (bodyfat == null ? 0 : bodyfat.hashCode());
        result = 31 * result + (date == null ? 0 : date.hashCode());
        return result;
    }
    
    @Override
    public final String toString() {
        return "WeightData(weight=" + this.weight + ", bodyfat=" + this.bodyfat + ", date=" + this.date + ")";
    }
}
