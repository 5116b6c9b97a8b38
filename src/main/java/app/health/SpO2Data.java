/*
 * Pairs an optional SpO2 value with an optional date string; either may be null and still
 * compares, hashes and prints.
 */
package app.health;

import kotlin.jvm.internal.Intrinsics;

public final class SpO2Data {
    public final String date;
    public final Integer spo2;

    /**
     * The value comes before the date here, the opposite of the field declarations.
     */
    public SpO2Data(Integer spo2, String date) {
        this.spo2 = spo2;
        this.date = date;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpO2Data)) {
            return false;
        }
        SpO2Data spO2Data = (SpO2Data) obj;
        return Intrinsics.areEqual(this.spo2, spO2Data.spo2) && Intrinsics.areEqual(this.date, spO2Data.date);
    }

    @Override
    public final int hashCode() {
        Integer spo2 = this.spo2;
        int spo2Hash = (spo2 == null ? 0 : spo2.hashCode()) * 31;
        String date = this.date;
        // Nulls count as 0: with both null the hash is 0, and with only spo2 = 98 it is 98 * 31 =
        // 3038.
        return spo2Hash + (date != null ? date.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SpO2Data(spo2=" + this.spo2 + ", date=" + this.date + ")";
    }
}
