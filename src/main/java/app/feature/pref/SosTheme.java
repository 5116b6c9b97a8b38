/*
 * Builds the shared theme once at class initialization: a SosColors that maps each role to a
 * palette constant, a TypographyStyle, and an i3_2, all stored in static final fields. The palette
 * fields are not compile-time constants, so building colors first runs the static blocks of every
 * palette class it reads.
 */
package app.feature.pref;

import androidx.compose.runtime.i3_2;

import mypage.navigation.n_2;

import v2.ShadowParams;

import app.sync4.TypographyStyle;

import w3.o_2;

public abstract class SosTheme {
    public static final SosColors colors;

    public static final TypographyStyle typography;

    public static final i3_2 shapeCache;

    static {
        // Arguments are positional and follow the SosColors constructor order. The first,
        // neutral90, becomes mainText, the thirtieth is the nested SemanticsColors, and the last,
        // accentDark, becomes pagerIndicatorSelected.
        colors = new SosColors(NeutralColors.neutral90, NeutralColors.neutral60, PositiveColors.positiveMain, NegativeColors.negativeMain, CautionColors.cautionMain, CautionColors.cautionSubLow, NeutralColors.neutral50, NeutralColors.neutral70, WhiteColors.white, NeutralColors.neutral40, NeutralColors.neutral50, NeutralColors.neutral10, WhiteColors.white, NeutralColors.neutral20, NegativeColors.negativeSub, NeutralColors.neutral50, AccentColors.accentLight, WhiteColors.white, AccentColors.accentLight, AccentColors.accentLight, NegativeColors.negativeMain, NegativeColors.negativeMain, WhiteColors.white, NeutralColors.neutral40, NeutralColors.neutral50, AccentColors.accentLight, NegativeColors.negativeMain, NeutralColors.neutral50, NeutralColors.neutral90, new SemanticsColors(PositiveColors.positiveMain, PositiveColors.positiveSub, NegativeColors.negativeMain, NegativeColors.negativeSub, CautionColors.cautionMain, CautionColors.cautionSub, CautionColors.cautionSubLow, ActionColors.actionMiddle), WhiteColors.white, NeutralColors.neutral40, WhiteColors.white, NeutralColors.neutral40, NeutralColors.neutral50, AccentColors.accentLight, NeutralColors.neutral30, NeutralColors.neutral40, NeutralColors.neutral90, NeutralColors.neutral40, NeutralColors.neutral90, AccentColors.accentLight, NeutralColors.neutral40, WhiteColors.white, AccentColors.accentDark);
        typography = new TypographyStyle(o_2.b, new ShadowParams(0.08f, 0.12f, 0.04f));
        shapeCache = new i3_2(new n_2(20));
    }
}
