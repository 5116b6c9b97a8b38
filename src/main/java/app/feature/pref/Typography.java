/*
 * Defines two static values. fontFamily is an i3_2 built from SerializerSupplier(21). textStyles
 * is a SosTypography assembled from nineteen n0_2 instances. The instances differ only in the
 * number passed through u9_2.b and in which of two k weights they use; every other argument is
 * identical.
 */
package app.feature.pref;

import androidx.compose.runtime.i3_2;

import app.chat.u9_2;

import d5.k;

import mypage.navigation.SerializerSupplier;

import z4.n0_2;

public abstract class Typography {
    public static final i3_2 fontFamily = new i3_2(new SerializerSupplier(21));
    public static final SosTypography textStyles;

    static {
        // primaryWeight is k.X and secondaryWeight is k.B. For example, the first style uses 20
        // with primaryWeight and the sixteenth uses 24 with secondaryWeight, so swapping these two
        // values changes every style.
        k primaryWeight = k.X;
        k secondaryWeight = k.B;
        // Text styles in the order SosTypography expects them.
        textStyles = new SosTypography(new n0_2(0L, u9_2.b(20), primaryWeight, 0L, 0, 0L, 16777209), new n0_2(0L, u9_2.b(16), primaryWeight, 0L, 0, 0L, 16777209), new n0_2(0L, u9_2.b(16), secondaryWeight, 0L, 0, 0L, 16777209), new n0_2(0L, u9_2.b(14), primaryWeight, 0L, 0, 0L, 16777209), new n0_2(0L, u9_2.b(12), primaryWeight, 0L, 0, 0L, 16777209), new n0_2(0L, u9_2.b(11), primaryWeight, 0L, 0, 0L, 16777209), new n0_2(0L, u9_2.b(10), primaryWeight, 0L, 0, 0L, 16777209), new n0_2(0L, u9_2.b(14), secondaryWeight, 0L, 0, 0L, 16777209), new n0_2(0L, u9_2.b(12), secondaryWeight, 0L, 0, 0L, 16777209), new n0_2(0L, u9_2.b(11), secondaryWeight, 0L, 0, 0L, 16777209), new n0_2(0L, u9_2.b(32), primaryWeight, 0L, 0, 0L, 16777209), new n0_2(0L, u9_2.b(18), primaryWeight, 0L, 0, 0L, 16777209), new n0_2(0L, u9_2.b(14), primaryWeight, 0L, 0, 0L, 16777209), new n0_2(0L, u9_2.b(14), secondaryWeight, 0L, 0, 0L, 16777209), new n0_2(0L, u9_2.b(12), secondaryWeight, 0L, 0, 0L, 16777209), new n0_2(0L, u9_2.b(24), secondaryWeight, 0L, 0, 0L, 16777209), new n0_2(0L, u9_2.b(24), primaryWeight, 0L, 0, 0L, 16777209), new n0_2(0L, u9_2.b(16), secondaryWeight, 0L, 0, 0L, 16777209), new n0_2(0L, u9_2.b(14), secondaryWeight, 0L, 0, 0L, 16777209));
    }
}
