/*
 * Value pairing an optional heart-rate reading with a date string; both may be null, and equality,
 * hashing and printing all accept null.
 */
package app.health;

import kotlin.jvm.internal.Intrinsics;

public final class HeartRateData {
    public final Integer hr;
    public final String date;

    public HeartRateData(Integer hr, String date) {
        this.hr = hr;
        this.date = date;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeartRateData)) {
            return false;
        }
        HeartRateData heartRateData = (HeartRateData) obj;
        // Integer values are compared with equals, so two separate boxes holding 60 match.
        if (!Intrinsics.areEqual(this.hr, heartRateData.hr)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, heartRateData.date)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Integer hr = this.hr;
        // A null field contributes 0; for hr 60 and a null date, the result is 31 * 60 = 1860.
        int result = hr == null ? 0 : hr.hashCode();
        result = 31 * result + (this.date != null ? this.date.hashCode() : 0);
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("HeartRateData(hr=");
        sb.append(this.hr);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(")");
        return sb.toString();
    }
}
