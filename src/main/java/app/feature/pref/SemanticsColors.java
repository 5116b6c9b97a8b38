/*
 * Groups eight color longs for positive, negative, caution and action states into one immutable
 * value compared field by field. SosTheme builds one from the palette classes and passes it into
 * SosColors, whose equals, hashCode and toString call this class's own.
 */
package app.feature.pref;

import w3.o_2;

public final class SemanticsColors {
    public final long positiveMain;

    /**
     * SosTheme reads PositiveColors.positiveSub only here; no top-level SosColors field is set
     * from it.
     */
    public final long positiveSub;

    public final long negativeMain;

    public final long negativeSub;

    public final long cautionMain;

    /**
     * SosTheme reads CautionColors.cautionSub only here; no top-level SosColors field is set from
     * it.
     */
    public final long cautionSub;

    public final long cautionSubLow;

    /**
     * SosTheme reads ActionColors only for this field.
     */
    public final long actionMiddle;

    /**
     * Stores the arguments with no checks. All eight are longs, so a swapped pair still compiles
     * and shows up only as wrong colors.
     */
    public SemanticsColors(long positiveMain, long positiveSub, long negativeMain, long negativeSub, long cautionMain, long cautionSub, long cautionSubLow, long actionMiddle) {
        this.positiveMain = positiveMain;
        this.positiveSub = positiveSub;
        this.negativeMain = negativeMain;
        this.negativeSub = negativeSub;
        this.cautionMain = cautionMain;
        this.cautionSub = cautionSub;
        this.cautionSubLow = cautionSubLow;
        this.actionMiddle = actionMiddle;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) return true;
        if(!(other instanceof SemanticsColors)) return false;
        SemanticsColors that = (SemanticsColors) other;
        // Each long is compared with o_2.c in field order, and the first mismatch returns false
        // without checking the rest.
        if(!o_2.c(this.positiveMain, that.positiveMain)) return false;
        if(!o_2.c(this.positiveSub, that.positiveSub)) return false;
        if(!o_2.c(this.negativeMain, that.negativeMain)) return false;
        if(!o_2.c(this.negativeSub, that.negativeSub)) return false;
        if(!o_2.c(this.cautionMain, that.cautionMain)) return false;
        if(!o_2.c(this.cautionSub, that.cautionSub)) return false;
        if(!o_2.c(this.cautionSubLow, that.cautionSubLow)) return false;
        if(!o_2.c(this.actionMiddle, that.actionMiddle)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields as result = 31 * result + next, and int overflow wraps silently. For
        // example, fields hashing to 1 and 2 give 31 * 1 + 2 = 33 before the rest are folded in. A
        // new field has to go into both equals and this chain.
        int result = Long.hashCode(this.positiveMain);
        result = 31 * result + Long.hashCode(this.positiveSub);
        result = 31 * result + Long.hashCode(this.negativeMain);
        result = 31 * result + Long.hashCode(this.negativeSub);
        result = 31 * result + Long.hashCode(this.cautionMain);
        result = 31 * result + Long.hashCode(this.cautionSub);
        result = 31 * result + Long.hashCode(this.cautionSubLow);
        result = 31 * result + Long.hashCode(this.actionMiddle);
        return result;
    }

    @Override
    public String toString() {
        // Each long is passed through o_2.i before it is joined into the text.
        return "SemanticsColors(positiveMain=" + o_2.i(this.positiveMain) + ", positiveSub=" + o_2.i(this.positiveSub) + ", negativeMain=" + o_2.i(this.negativeMain) + ", negativeSub=" + o_2.i(this.negativeSub) + ", cautionMain=" + o_2.i(this.cautionMain) + ", cautionSub=" + o_2.i(this.cautionSub) + ", cautionSubLow=" + o_2.i(this.cautionSubLow) + ", actionMiddle=" + o_2.i(this.actionMiddle) + ")";
    }
}
