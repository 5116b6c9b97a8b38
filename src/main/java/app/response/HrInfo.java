/*
 * Holds one heart-rate reading as three nullable values, with value-based equals, hashCode and
 * toString. Every field is optional: the mask constructor never throws and sets any field it was
 * not given to null.
 */
package app.response;

import app.callbacks.ArgChecker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class HrInfo {
    public static final GetHealthDataResponseHrInfoCompanion Companion = new GetHealthDataResponseHrInfoCompanion();
    public final Integer heartRate;
    public final String heartRateDateTime;
    public final Long heartRateId;

    /**
     * Bit 0 selects heartRateId, bit 1 heartRate and bit 2 heartRateDateTime. For example, i = 5
     * keeps the id and the date-time and sets heartRate to null even if a value was passed for it.
     */
    public HrInfo(int i, Long l, Integer num, String str) {
        if ((i & 1) == 0) {
            this.heartRateId = null;
        } else {
            this.heartRateId = l;
        }
        if ((i & 2) == 0) {
            this.heartRate = null;
        } else {
            this.heartRate = num;
        }
        if ((i & 4) == 0) {
            this.heartRateDateTime = null;
        } else {
            this.heartRateDateTime = str;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HrInfo)) {
            return false;
        }
        HrInfo hrInfo = (HrInfo) obj;
        // areEqual compares nullable values, so two null ids count as equal.
        if (!Intrinsics.areEqual(this.heartRateId, hrInfo.heartRateId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.heartRate, hrInfo.heartRate)) {
            return false;
        }
        return Intrinsics.areEqual(this.heartRateDateTime, hrInfo.heartRateDateTime);
    }

    public final int hashCode() {
        Long l = this.heartRateId;
        int i = 0;
        // Null fields hash as 0, and each running total is multiplied by 31 before the next field
        // is added; if every field is null, the result is 0.
        int hashCode = (l == null ? 0 : l.hashCode()) * 31;
        Integer num = this.heartRate;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.heartRateDateTime;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode2 + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("HrInfo(heartRateId=");
        sb.append(this.heartRateId);
        sb.append(", heartRate=");
        sb.append(this.heartRate);
        sb.append(", heartRateDateTime=");
        // The date-time value and the closing parenthesis are handed to ArgChecker.closeWith
        // together with the builder.
        return ArgChecker.closeWith(sb, this.heartRateDateTime, ")");
    }
}
