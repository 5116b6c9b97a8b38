/*
 * Holds nineteen SosTextStyle values as one immutable value type. The constructor rejects every
 * null argument before it assigns anything, so equals, hashCode and toString can use the fields
 * directly. Equality compares each style with Intrinsics.areEqual, and hashing folds each style's
 * hashCode in declaration order, so both results depend on SosTextStyle's own equals and hashCode.
 */
package app.feature.pref;

import kotlin.jvm.internal.Intrinsics;

import z4.SosTextStyle;

public final class SosTypography {
    /**
     * This is the first constructor parameter, and its hash seeds the fold in hashCode.
     */
    public final SosTextStyle labelB20;

    public final SosTextStyle labelB16;

    public final SosTextStyle labelR16;

    public final SosTextStyle labelB14;

    public final SosTextStyle labelB12;

    public final SosTextStyle labelB11;

    public final SosTextStyle labelB10;

    public final SosTextStyle labelR14;

    public final SosTextStyle labelR12;

    public final SosTextStyle labelR11;

    public final SosTextStyle labelB32;

    public final SosTextStyle headerB18;

    public final SosTextStyle headerB14;

    public final SosTextStyle headerR14;

    public final SosTextStyle headerR12;

    public final SosTextStyle headerR24;

    public final SosTextStyle headerB24;

    public final SosTextStyle bodyR16;

    /**
     * This is the last parameter and the last term in equals, hashCode and toString, so a field
     * added after it has to be appended to all four.
     */
    public final SosTextStyle bodyR14;

    /**
     * All nineteen parameters share one type, so a swapped pair compiles. Callers must follow this
     * exact order, which is not grouped by size: labelB32 comes after labelR11, and the header
     * styles follow it.
     */
    public SosTypography(SosTextStyle labelB20, SosTextStyle labelB16, SosTextStyle labelR16, SosTextStyle labelB14, SosTextStyle labelB12, SosTextStyle labelB11, SosTextStyle labelB10, SosTextStyle labelR14, SosTextStyle labelR12, SosTextStyle labelR11, SosTextStyle labelB32, SosTextStyle headerB18, SosTextStyle headerB14, SosTextStyle headerR14, SosTextStyle headerR12, SosTextStyle headerR24, SosTextStyle headerB24, SosTextStyle bodyR16, SosTextStyle bodyR14) {
        // Every argument is checked before any field is assigned, so a null throws and no partly
        // filled instance is created. The error names the parameter, for example labelB20.
        Intrinsics.checkNotNullParameter(labelB20, "labelB20");
        Intrinsics.checkNotNullParameter(labelB16, "labelB16");
        Intrinsics.checkNotNullParameter(labelR16, "labelR16");
        Intrinsics.checkNotNullParameter(labelB14, "labelB14");
        Intrinsics.checkNotNullParameter(labelB12, "labelB12");
        Intrinsics.checkNotNullParameter(labelB11, "labelB11");
        Intrinsics.checkNotNullParameter(labelB10, "labelB10");
        Intrinsics.checkNotNullParameter(labelR14, "labelR14");
        Intrinsics.checkNotNullParameter(labelR12, "labelR12");
        Intrinsics.checkNotNullParameter(labelR11, "labelR11");
        Intrinsics.checkNotNullParameter(labelB32, "labelB32");
        Intrinsics.checkNotNullParameter(headerB18, "headerB18");
        Intrinsics.checkNotNullParameter(headerB14, "headerB14");
        Intrinsics.checkNotNullParameter(headerR14, "headerR14");
        Intrinsics.checkNotNullParameter(headerR12, "headerR12");
        Intrinsics.checkNotNullParameter(headerR24, "headerR24");
        Intrinsics.checkNotNullParameter(headerB24, "headerB24");
        Intrinsics.checkNotNullParameter(bodyR16, "bodyR16");
        Intrinsics.checkNotNullParameter(bodyR14, "bodyR14");
        this.labelB20 = labelB20;
        this.labelB16 = labelB16;
        this.labelR16 = labelR16;
        this.labelB14 = labelB14;
        this.labelB12 = labelB12;
        this.labelB11 = labelB11;
        this.labelB10 = labelB10;
        this.labelR14 = labelR14;
        this.labelR12 = labelR12;
        this.labelR11 = labelR11;
        this.labelB32 = labelB32;
        this.headerB18 = headerB18;
        this.headerB14 = headerB14;
        this.headerR14 = headerR14;
        this.headerR12 = headerR12;
        this.headerR24 = headerR24;
        this.headerB24 = headerB24;
        this.bodyR16 = bodyR16;
        this.bodyR14 = bodyR14;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) return true;
        // instanceof is false for null and for other types. The class is final, so equality stays
        // symmetric.
        if(!(other instanceof SosTypography)) return false;
        SosTypography that = (SosTypography) other;
        // Intrinsics.areEqual calls SosTextStyle.equals on non-null values. The comparison stops
        // at the first style that differs, in declaration order.
        if(!Intrinsics.areEqual(this.labelB20, that.labelB20)) return false;
        if(!Intrinsics.areEqual(this.labelB16, that.labelB16)) return false;
        if(!Intrinsics.areEqual(this.labelR16, that.labelR16)) return false;
        if(!Intrinsics.areEqual(this.labelB14, that.labelB14)) return false;
        if(!Intrinsics.areEqual(this.labelB12, that.labelB12)) return false;
        if(!Intrinsics.areEqual(this.labelB11, that.labelB11)) return false;
        if(!Intrinsics.areEqual(this.labelB10, that.labelB10)) return false;
        if(!Intrinsics.areEqual(this.labelR14, that.labelR14)) return false;
        if(!Intrinsics.areEqual(this.labelR12, that.labelR12)) return false;
        if(!Intrinsics.areEqual(this.labelR11, that.labelR11)) return false;
        if(!Intrinsics.areEqual(this.labelB32, that.labelB32)) return false;
        if(!Intrinsics.areEqual(this.headerB18, that.headerB18)) return false;
        if(!Intrinsics.areEqual(this.headerB14, that.headerB14)) return false;
        if(!Intrinsics.areEqual(this.headerR14, that.headerR14)) return false;
        if(!Intrinsics.areEqual(this.headerR12, that.headerR12)) return false;
        if(!Intrinsics.areEqual(this.headerR24, that.headerR24)) return false;
        if(!Intrinsics.areEqual(this.headerB24, that.headerB24)) return false;
        if(!Intrinsics.areEqual(this.bodyR16, that.bodyR16)) return false;
        if(!Intrinsics.areEqual(this.bodyR14, that.bodyR14)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The cast to Object does not bypass SosTextStyle's override, because virtual dispatch
        // still picks it. The fold is result = 31 * result + next, wrapping on int overflow. With
        // styles hashing to 2 and 3, the value after labelB16 is 31 * 2 + 3 = 65.
        int result = ((Object) this.labelB20).hashCode();
        result = 31 * result + ((Object) this.labelB16).hashCode();
        result = 31 * result + ((Object) this.labelR16).hashCode();
        result = 31 * result + ((Object) this.labelB14).hashCode();
        result = 31 * result + ((Object) this.labelB12).hashCode();
        result = 31 * result + ((Object) this.labelB11).hashCode();
        result = 31 * result + ((Object) this.labelB10).hashCode();
        result = 31 * result + ((Object) this.labelR14).hashCode();
        result = 31 * result + ((Object) this.labelR12).hashCode();
        result = 31 * result + ((Object) this.labelR11).hashCode();
        result = 31 * result + ((Object) this.labelB32).hashCode();
        result = 31 * result + ((Object) this.headerB18).hashCode();
        result = 31 * result + ((Object) this.headerB14).hashCode();
        result = 31 * result + ((Object) this.headerR14).hashCode();
        result = 31 * result + ((Object) this.headerR12).hashCode();
        result = 31 * result + ((Object) this.headerR24).hashCode();
        result = 31 * result + ((Object) this.headerB24).hashCode();
        result = 31 * result + ((Object) this.bodyR16).hashCode();
        result = 31 * result + ((Object) this.bodyR14).hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The prefix is MySosTypography, not the class name, so log searches need that text. Each
        // style is printed through its own toString.
        return "MySosTypography(labelB20=" + this.labelB20 + ", labelB16=" + this.labelB16 + ", labelR16=" + this.labelR16 + ", labelB14=" + this.labelB14 + ", labelB12=" + this.labelB12 + ", labelB11=" + this.labelB11 + ", labelB10=" + this.labelB10 + ", labelR14=" + this.labelR14 + ", labelR12=" + this.labelR12 + ", labelR11=" + this.labelR11 + ", labelB32=" + this.labelB32 + ", headerB18=" + this.headerB18 + ", headerB14=" + this.headerB14 + ", headerR14=" + this.headerR14 + ", headerR12=" + this.headerR12 + ", headerR24=" + this.headerR24 + ", headerB24=" + this.headerB24 + ", bodyR16=" + this.bodyR16 + ", bodyR14=" + this.bodyR14 + ")";
    }
}
