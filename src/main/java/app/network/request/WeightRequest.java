/*
 * Holds one weight entry (a weight, an optional body fat value and a date string) with equality,
 * hashing and text form based on these values.
 */
package app.network.request;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class WeightRequest {

    public static final WeightRequestCompanion Companion = new WeightRequestCompanion();
    public final float weight;
    public final Float bodyfat;
    public final String date;

    /**
     * Bits 1 and 4 must both be set or the missing-field helper throws. For example, seen = 3
     * gives 3 & 5 = 1 and fails. Bit 2 decides whether bodyfat is kept or set to null, so seen = 5
     * yields a null bodyfat.
     */
    public WeightRequest(int seen, float weight, Float bodyfat, String date) {
        if (5 != (seen & 5)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 5, WeightRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.weight = weight;
        if ((seen & 2) == 0) {
            this.bodyfat = null;
        } else {
            this.bodyfat = bodyfat;
        }
        this.date = date;
    }

    public WeightRequest(float weight, Float bodyfat, String date) {
        // Only date is checked for null here; bodyfat may be null.
        Intrinsics.checkNotNullParameter(date, "date");
        this.weight = weight;
        this.bodyfat = bodyfat;
        this.date = date;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeightRequest)) {
            return false;
        }
        WeightRequest other = (WeightRequest) obj;
        // Float.compare treats NaN as equal to itself and 0.0f as unequal to -0.0f, which stays
        // consistent with Float.hashCode below.
        return Float.compare(this.weight, other.weight) == 0 && Intrinsics.areEqual(this.bodyfat, other.bodyfat) && Intrinsics.areEqual(this.date, other.date);
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.weight) * 31;
        Float bodyfat = this.bodyfat;
        return this.date.hashCode() + ((result + (bodyfat == null ? 0 : bodyfat.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WeightRequest(weight=");
        sb.append(this.weight);
        sb.append(", bodyfat=");
        sb.append(this.bodyfat);
        sb.append(", date=");
        return sb.append(this.date).append(")").toString();
    }
}
