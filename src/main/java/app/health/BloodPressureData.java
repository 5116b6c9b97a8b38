/*
 * Immutable blood pressure reading holding nullable low and high integers and a nullable date
 * string, with equality, hash and text form built from all three fields.
 */
package app.health;

import kotlin.jvm.internal.Intrinsics;

public final class BloodPressureData {
    public final String date;
    public final Integer high;
    public final Integer low;

    /**
     * Takes low before high, the reverse of the field declaration order; both are Integer, so
     * swapped arguments at a call site still compile.
     */
    public BloodPressureData(Integer low, Integer high, String date) {
        this.low = low;
        this.high = high;
        this.date = date;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BloodPressureData)) {
            return false;
        }
        BloodPressureData bloodPressureData = (BloodPressureData) other;
        if (!Intrinsics.areEqual(this.low, bloodPressureData.low)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.high, bloodPressureData.high)) {
            return false;
        }
        return Intrinsics.areEqual(this.date, bloodPressureData.date);
    }

    @Override
    public final int hashCode() {
        Integer low = this.low;
        // A null field counts as 0, e.g. low 80, high 120 and date null give (80*31 + 120)*31 =
        // 80600.
        int lowHash = (low == null ? 0 : low.hashCode()) * 31;
        Integer high = this.high;
        int highHash = (lowHash + (high == null ? 0 : high.hashCode())) * 31;
        String date = this.date;
        return highHash + (date != null ? date.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BloodPressureData(low=");
        builder.append(this.low);
        builder.append(", high=");
        builder.append(this.high);
        builder.append(", date=");
        return app.callbacks.ArgChecker.appendAndBuild(builder, this.date, ")");
    }
}
