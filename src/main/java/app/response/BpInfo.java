/*
 * Holds an optional blood pressure reading: low and high values as nullable Integers plus a
 * date-time string. The mask constructor treats all three as optional and leaves any field whose
 * presence bit is clear at null. equals, hashCode and toString all accept those nulls.
 */
package app.response;

import app.callbacks.ArgChecker;
import app.runtime.Intrinsics;
import app.serialize.Serializable;

@Serializable
public final class BpInfo {
    public static final BpInfoCompanion Companion = new BpInfoCompanion();
    public final String bloodPressureDateTime;
    public final Integer highBloodPressure;
    public final Integer lowBloodPressure;

    /**
     * Bit 0 selects lowBloodPressure, bit 1 highBloodPressure and bit 2 bloodPressureDateTime.
     * With mask 0 all three stay null even if non-null arguments are passed, and no mask value
     * throws.
     */
    public BpInfo(int i, Integer num, Integer num2, String str) {
        if ((i & 1) == 0) {
            this.lowBloodPressure = null;
        } else {
            this.lowBloodPressure = num;
        }
        if ((i & 2) == 0) {
            this.highBloodPressure = null;
        } else {
            this.highBloodPressure = num2;
        }
        if ((i & 4) == 0) {
            this.bloodPressureDateTime = null;
        } else {
            this.bloodPressureDateTime = str;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BpInfo)) {
            return false;
        }
        BpInfo bpInfo = (BpInfo) obj;
        if (!Intrinsics.areEqual(this.lowBloodPressure, bpInfo.lowBloodPressure)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.highBloodPressure, bpInfo.highBloodPressure)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bloodPressureDateTime, bpInfo.bloodPressureDateTime)) {
            return false;
        }
        return true;
    }

    /**
     * A 31-multiplier fold that counts null as 0. For example, low=80, high=120 and no date give
     * (80*31 + 120)*31 + 0 = 80600.
     */
    public final int hashCode() {
        int hashCode;
        int hashCode2;
        Integer num = this.lowBloodPressure;
        int i = 0;
        if (num == null) {
            hashCode = 0;
        } else {
            hashCode = num.hashCode();
        }
        int i2 = hashCode * 31;
        Integer num2 = this.highBloodPressure;
        if (num2 == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = num2.hashCode();
        }
        int i3 = (i2 + hashCode2) * 31;
        String str = this.bloodPressureDateTime;
        if (str != null) {
            i = str.hashCode();
        }
        return i3 + i;
    }

    /**
     * ArgChecker.appendAndBuild receives the date-time and the closing parenthesis, and its result
     * is returned.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("BpInfo(lowBloodPressure=");
        sb.append(this.lowBloodPressure);
        sb.append(", highBloodPressure=");
        sb.append(this.highBloodPressure);
        sb.append(", bloodPressureDateTime=");
        return ArgChecker.appendAndBuild(sb, this.bloodPressureDateTime, ")");
    }
}
