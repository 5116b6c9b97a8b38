/*
 * Holds seven optional Integer goal values: bpHigh, bpLow, weight and glucose, plus bpManualFlg,
 * wtManualFlg and gluManualFlg. Unlike the other responses here, no bit is required. Each field
 * keeps its argument only when its mask bit is set, and is null otherwise. Equality, hash and text
 * all accept null fields.
 */
package app.response;

@yn.h_2
public final class Goal {
    public static final AlarmListSerializerHolder Companion = new AlarmListSerializerHolder();
    public final Integer bpHigh;
    public final Integer bpLow;
    public final Integer bpManualFlg;
    public final Integer gluManualFlg;
    public final Integer glucose;
    public final Integer weight;
    public final Integer wtManualFlg;

    /**
     * Bits 1, 2, 4, 8, 16, 32 and 64 belong to bpHigh, bpLow, bpManualFlg, weight, wtManualFlg,
     * glucose and gluManualFlg, in parameter order.
     */
    public Goal(int bitField$0, Integer bpHigh, Integer bpLow, Integer bpManualFlg, Integer weight, Integer wtManualFlg, Integer glucose, Integer gluManualFlg) {
        // A cleared bit forces null even when a non-null argument was passed. For example, mask 9
        // (1 | 8) keeps only bpHigh and weight.
        if ((bitField$0 & 1) == 0) {
            this.bpHigh = null;
        } else {
            this.bpHigh = bpHigh;
        }
        if ((bitField$0 & 2) == 0) {
            this.bpLow = null;
        } else {
            this.bpLow = bpLow;
        }
        if ((bitField$0 & 4) == 0) {
            this.bpManualFlg = null;
        } else {
            this.bpManualFlg = bpManualFlg;
        }
        if ((bitField$0 & 8) == 0) {
            this.weight = null;
        } else {
            this.weight = weight;
        }
        if ((bitField$0 & 16) == 0) {
            this.wtManualFlg = null;
        } else {
            this.wtManualFlg = wtManualFlg;
        }
        if ((bitField$0 & 32) == 0) {
            this.glucose = null;
        } else {
            this.glucose = glucose;
        }
        if ((bitField$0 & 64) == 0) {
            this.gluManualFlg = null;
        } else {
            this.gluManualFlg = gluManualFlg;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Goal)) {
            return false;
        }
        Goal goal = (Goal) obj;
        // Every comparison uses cn.k.a on boxed values, so two null fields take the same path as
        // two present ones.
        if (!cn.k.a(this.bpHigh, goal.bpHigh)) {
            return false;
        }
        if (!cn.k.a(this.bpLow, goal.bpLow)) {
            return false;
        }
        if (!cn.k.a(this.bpManualFlg, goal.bpManualFlg)) {
            return false;
        }
        if (!cn.k.a(this.weight, goal.weight)) {
            return false;
        }
        if (!cn.k.a(this.wtManualFlg, goal.wtManualFlg)) {
            return false;
        }
        if (!cn.k.a(this.glucose, goal.glucose)) {
            return false;
        }
        if (!cn.k.a(this.gluManualFlg, goal.gluManualFlg)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null field counts as 0. Each running total is multiplied by 31 before the next field
        // is added, in the same field order that equals uses.
        int i = 0;
        Integer num = this.bpHigh;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.bpLow;
        int hashCode2 = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.bpManualFlg;
        int hashCode3 = (hashCode2 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.weight;
        int hashCode4 = (hashCode3 + (num4 == null ? 0 : num4.hashCode())) * 31;
        Integer num5 = this.wtManualFlg;
        int hashCode5 = (hashCode4 + (num5 == null ? 0 : num5.hashCode())) * 31;
        Integer num6 = this.glucose;
        int hashCode6 = (hashCode5 + (num6 == null ? 0 : num6.hashCode())) * 31;
        Integer num7 = this.gluManualFlg;
        // The last field is added without a further multiply; i stays 0 when gluManualFlg is null.
        if (num7 != null) {
            i = num7.hashCode();
        }
        return hashCode6 + i;
    }

    public final String toString() {
        // The text prints weight as wt and glucose as glu, so the printed labels differ from the
        // field names.
        return "Goal(bpHigh=" + this.bpHigh + ", bpLow=" + this.bpLow + ", bpManualFlg=" + this.bpManualFlg + ", wt=" + this.weight + ", wtManualFlg=" + this.wtManualFlg + ", glu=" + this.glucose + ", gluManualFlg=" + this.gluManualFlg + ")";
    }
}
