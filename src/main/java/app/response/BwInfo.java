/*
 * Holds three nullable values: weight, body fat and a date-time string for the weight. The
 * constructor takes a bit mask that says which values were supplied and keeps only those, so
 * absent ones stay null. equals, hashCode and toString all read the same three fields in the same
 * order, so they stay consistent with one another.
 */
package app.response;

import app.callbacks.ArgChecker;
import kotlin.jvm.internal.Intrinsics;
import yn.Serializable;

@Serializable
public final class BwInfo {
    public final Float bodyFat;
    public final String weightDateTime;
    public final Float weight;
    public static final BwInfoCompanion Companion = new BwInfoCompanion();

    /**
     * Bit 1 marks weight, bit 2 body fat and bit 4 the date-time, and none of them is required, so
     * seen = 0 is accepted and gives an object with all three null. For example, seen = 5 keeps
     * weight and the date-time but sets bodyFat to null even if a value was passed.
     */
    public BwInfo(int seen, Float weight, Float bodyFat, String weightDateTime) {
        if ((seen & 1) == 0) {
            this.weight = null;
        } else {
            this.weight = weight;
        }
        if ((seen & 2) == 0) {
            this.bodyFat = null;
        } else {
            this.bodyFat = bodyFat;
        }
        if ((seen & 4) == 0) {
            this.weightDateTime = null;
        } else {
            this.weightDateTime = weightDateTime;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BwInfo)) {
            return false;
        }
        BwInfo bwInfo = (BwInfo) obj;
        // Intrinsics.areEqual treats two nulls as equal, so objects whose values were all absent
        // compare equal.
        if (!Intrinsics.areEqual(this.weight, bwInfo.weight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bodyFat, bwInfo.bodyFat)) {
            return false;
        }
        return Intrinsics.areEqual(this.weightDateTime, bwInfo.weightDateTime);
    }

    @Override
    public final int hashCode() {
        Float weight = this.weight;
        int dateTimeHash = 0;
        // With weight and bodyFat null and a date-time string s, this gives ((0 * 31) + 0) * 31 +
        // s.hashCode(), which is just s.hashCode().
        int weightHash = (weight == null ? 0 : weight.hashCode()) * 31;
        Float bodyFat = this.bodyFat;
        int withBodyFat = (weightHash + (bodyFat == null ? 0 : bodyFat.hashCode())) * 31;
        String weightDateTime = this.weightDateTime;
        if (weightDateTime != null) {
            dateTimeHash = weightDateTime.hashCode();
        }
        return withBodyFat + dateTimeHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BwInfo(weight=");
        builder.append(this.weight);
        builder.append(", bodyfat=");
        builder.append(this.bodyFat);
        builder.append(", weightDateTime=");
        return ArgChecker.appendLast(builder, this.weightDateTime, ")");
    }
}
