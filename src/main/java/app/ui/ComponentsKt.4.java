/*
 * Composable UI pieces that read colors from SosColors via SosTheme.shapeCache and text styles
 * from SosTypography via Typography.fontFamily. They cover a text button, a padded card list, a
 * user row, a year stepper and four button variants shaped by ButtonStyle or ToggleState. Each
 * function opens a group with its own fixed key, folds a three-bit change slot per parameter into
 * a dirty mask, then either builds its content or calls composer.U(). It ends by attaching to the
 * scope from composer.s() a lambda that replays the call with the same arguments. ThemedButton
 * feeds StyledContainer, ItemList feeds ItemListCard, and selectedItemAt is a plain helper on a
 * list state.
 */
package app.ui;

import android.content.Context;

import app.common.ThemedButtonContent;
import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.feature.pref.SosTypography;
import app.feature.pref.Typography;
import app.fenralia.FenraLiaContentLambda;
import app.fenralia.FenraLiaFunction;
import app.fenralia.ScreenContentLambda;
import app.navigation.FormItemContent;
import app.elvotra.ValueReporter;
import app.sync2.ScreenContentLambda2;

import androidx.compose.runtime.i3_2;
import androidx.compose.runtime.v1_2;

import app.support.le_2;
import java.util.List;

import net.elrivex.mysos.R;
import app.sync4.e3_2;
import app.sync4.j7_2;

import y1.b2_2;
import y1.r1_2;
import y1.w1_2;
import y1.x1_2;

/**
 * Every member is static; the only shared state is the five content fields below.
 */
public abstract class ComponentsKt {

    public static final j3.e_2 handleModifier;

    public static final j3.e_2 LabelContent;

    public static final j3.e_2 ItemContent;

    public static final j3.e_2 headerModifier;

    /**
     * ItemList hands this to ItemListCard as its trailing content argument.
     */
    public static final j3.e_2 TrailingContent;

    /**
     * Draws text inside a button with a transparent container, the theme content color and a
     * 16-unit rounded shape; bit 2 of defaults means enabled was not supplied and becomes true.
     */
    public static final void ClickableText(int changed, int defaults, b3.v_2 composer, bn.a_2 onClick, String text,
            p3.p_2 modifier, boolean enabled) {
        cn.k.e(text, "text");
        cn.k.e(onClick, "onClick");
        composer.b0(726546338);
        // The modifier slot (bits 1–2) is forced to 6, so the modifier is never compared and never
        // causes the body to run again.
        int dirty = changed | 6;
        int enabledDefault = defaults & 2;
        if (enabledDefault != 0) {
            // A defaulted enabled sets its whole 0x30 slot, and bit 4 inside it counts as "same"
            // in the skip test below.
            dirty = changed | 0x36;
        } else if ((changed & 0x30) == 0) {
            // When the caller left a slot at zero, the composer result picks the upper bit of the
            // slot (here 32) or the lower bit (16); text and onClick follow with 256/128 and
            // 2048/1024.
            dirty |= composer.g(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(text) ? 256 : 128;
        }
        int dirty2 = (changed & 0xc00) == 0 ? dirty | (composer.h(onClick) ? 2048 : 1024) : dirty;
        p3.p_2 usedModifier;
        // Mask 0x493 keeps bit 0 and the lower bit of each slot; the body is skipped only when all
        // four read as same. Example: 6 | 0x30 | 128 | 1024 = 0x4B6, and 0x4B6 & 0x493 = 0x492 =
        // 1170.
        if (composer.R(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            enabled = enabledDefault != 0 ? true : enabled;
            r1_2 contentPadding = w2.s_2.a;
            long transparent = w3.o_2.f;
            i3_2 colorsLocal = SosTheme.shapeCache;
            // The container and the disabled container are both transparent; only the content
            // colors differ between the enabled and disabled states.
            w2.r_2 colors = w2.s_2.a(transparent, ((SosColors) composer.j(colorsLocal)).contentColor, transparent,
                    ((SosColors) composer.j(colorsLocal)).disabledColor, composer);
            g2.d_2 shape = g2.e_2.a(16);
            p3.m_2 companion = p3.m_2.b;
            // The last flag moves onClick's slot to the low bits (dirty2 >> 9 & 0xe) and enabled's
            // slot up (dirty2 << 3 & 0x380) so they match the callee's parameter order.
            w2.h0_2.j(onClick, t3.g_2.b(companion, shape), enabled, null, colors, null,
                    j3.k.d(-937182907, new FormItemContent(text, 11), composer), composer,
                    dirty2 >> 9 & 0xe | 0x30000000 | dirty2 << 3 & 0x380, 488);
            usedModifier = companion;
        } else {
            composer.U();
            // On a skipped pass the caller's modifier, not the companion, is what the restart
            // lambda receives.
            usedModifier = modifier;
        }
        // Re-invoked by the runtime when this scope recomposes.
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ScreenContentLambda2(changed, defaults, onClick, text, usedModifier, enabled);
        }
    }

    /**
     * Shows list through ItemListCard with TrailingContent as the trailing slot; the modifier and
     * padding arguments are only carried forward when the body is skipped.
     */
    public static final void ItemList(p3.p_2 modifier, List list, y1.n1_2 contentPadding, b3.v_2 composer, int changed) {
        composer.b0(684596542);
        // Only list is compared (32 changed, 16 same); the modifier and contentPadding slots are
        // pre-filled with 6 and 0x180.
        int dirty = changed | 6 | (composer.h(list) ? 32 : 16) | 0x180;
        y1.n1_2 usedPadding;
        p3.p_2 usedModifier;
        // Example of a skip: 6 | 16 | 0x180 = 0x196, and 0x196 & 0x93 = 0x92 = 146, so nothing is
        // rebuilt when list reads as same.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            float padding = 16;
            // All four padding sides are 16 in the running body.
            r1_2 paddingValues = new r1_2(padding, padding, padding, padding);
            Object remembered = composer.M();
            // AppContainer(14) is built only when composer.M() returns the b3.p_2.a marker, and it
            // is then passed to composer.k0.
            if (remembered == b3.p_2.a) {
                remembered = new AppContainer(14);
                composer.k0(remembered);
            }
            bn.e_2 itemKey = (bn.e_2) remembered;
            p3.m_2 companion = p3.m_2.b;
            // dirty & 0x70 passes list's slot through as is; 0x6d86 supplies fixed slot bits for
            // the remaining arguments.
            ItemListCard(companion, list, paddingValues, itemKey, TrailingContent, composer, dirty & 0x70 | 0x6d86, 0);
            usedPadding = paddingValues;
            usedModifier = companion;
        } else {
            composer.U();
            usedModifier = modifier;
            usedPadding = contentPadding;
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ScreenContentLambda(usedModifier, list, usedPadding, changed, 1);
        }
    }

    /**
     * Lays out a row: a 64-unit avatar loaded from imageUrl, a 16-unit gap, the name with weight
     * 1, another gap, and an arrow icon.
     */
    public static final void UserRow(int changed, b3.v_2 composer, String name, String imageUrl, p3.p_2 modifier) {
        composer.b0(971579420);
        int dirty;
        // All three parameters are compared here: name 4/2, imageUrl 32/16, modifier 256/128.
        if ((changed & 6) == 0) {
            dirty = (composer.f(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(imageUrl) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        // The body is skipped when name=2, imageUrl=16 and modifier=128: 0x92 & 0x93 equals 146.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            float spacing = 16;
            // The modifier gets 24 as its first value and 16 for the other three.
            p3.p_2 padded = y1.e_2.E(modifier, 24, spacing, spacing, spacing);
            Object remembered = composer.M();
            if (remembered == b3.p_2.a) {
                // FenraLiaFunction(27) follows the same marker-check rule as the other remembered
                // objects and is passed with true to w4.p_2.b.
                remembered = new FenraLiaFunction(27);
                composer.k0(remembered);
            }
            p3.p_2 semanticsModifier = w4.p_2.b(padded, true, (bn.c_2) remembered);
            p3.g_2 centerVertically = p3.c_2.v0;
            x1_2 rowPolicy = w1_2.a(y1.j_2.a, centerVertically, composer, 48);
            // The row node is opened with composer.d0(), made through composer.k(constructor) when
            // composer.S is true or via composer.n0() otherwise, and then given its policy, local
            // map, key and modifier; children are emitted before composer.q(true).
            int compoundKey = Long.hashCode(composer.T);
            v1_2 localMap = composer.l();
            p3.p_2 materialized = p3.a_2.c(composer, semanticsModifier);
            o4.f_2 constructor = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, o4.g_2.f, rowPolicy);
            b3.w_2.D(composer, o4.g_2.e, localMap);
            b3.w_2.u(composer, compoundKey, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, materialized);
            p3.m_2 companion = p3.m_2.b;
            p3.p_2 avatarModifier = t3.g_2.b(b2_2.k(companion, 64), g2.e_2.a);
            // The image request is built from the Context read through composer.j(p4.m0_2.b), with
            // imageUrl stored in its field c.
            ge.d_2 request = new ge.d_2((Context) composer.j(p4.m0_2.b));
            request.c = imageUrl;
            // The same blank-user drawable fills both painter positions.
            td.j_2.c(request.a(), null, avatarModifier, le_2.a(R.drawable.ic_user_blank, 0, composer),
                    le_2.a(R.drawable.ic_user_blank, 0, composer), null, m4.h_2.a, composer, 36912, 31712);
            y1.e_2.h(composer, b2_2.o(companion, spacing));
            long textColor = ((SosColors) composer.j(SosTheme.shapeCache)).mainTextColor;
            z4.n0_2 textStyle = ((SosTypography) composer.j(Typography.fontFamily)).labelB16;
            // The weight is the constant 1.0, so this condition is always false and the message
            // call never runs.
            if (!(1.0F > 0.0)) {
                z1.a_2.a("invalid weight; must be greater than zero");
            }
            // dirty & 0xe hands name's slot over as the text's first slot.
            j7_2.b(name, new y1.g1_2(1.0F, true), textColor, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer,
                    dirty & 0xe, 0, 131064);
            y1.e_2.h(composer, b2_2.o(companion, spacing));
            e3_2.a(le_2.a(R.drawable.ic_arrow, 0, composer), null, null, w3.o_2.g, composer, 3128, 4);
            composer.q(true);
        } else {
            composer.U();
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new FenraLiaContentLambda(name, imageUrl, modifier, changed, 2);
        }
    }

    /**
     * Row of a back arrow, the year text filling the middle and a forward arrow; each arrow wraps
     * onYearChange in a ValueReporter, tagged 7 for back and 8 for forward.
     */
    public static final void YearSelector(p3.p_2 modifier, boolean previousEnabled, boolean nextEnabled, String year,
            bn.c_2 onYearChange, b3.v_2 composer, int changed, int defaults) {
        cn.k.e(year, "year");
        cn.k.e(onYearChange, "onYearChange");
        composer.b0(1560211805);
        // The modifier slot is forced to 6; bit 4 of defaults means nextEnabled was not supplied,
        // and previousEnabled has no default bit.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(previousEnabled) ? 32 : 16;
        }
        int nextDefault = defaults & 4;
        if (nextDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(nextEnabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(year) ? 2048 : 1024;
        }
        int dirty2 = (changed & 0x6000) == 0 ? dirty | (composer.h(onYearChange) ? 16384 : 8192) : dirty;
        p3.p_2 usedModifier;
        // Mask 0x2493 checks bit 0 and five lower slot bits. Example: 6 | 16 | 0x180 | 1024 | 8192
        // = 0x2596, and 0x2596 & 0x2493 = 0x2492 = 9362, so the body is skipped.
        if (composer.R(dirty2 & 1, (dirty2 & 0x2493) != 9362)) {
            if (nextDefault != 0) {
                nextEnabled = true;
            }
            float padding = 16;
            p3.m_2 companion = p3.m_2.b;
            // Padding is 16 on three values and 0 on the fourth, and the row takes the full
            // fraction 1.0.
            p3.p_2 rowModifier = b2_2.b(y1.e_2.F(companion, padding, padding, padding, 0.0F, 8), 1.0F);
            p3.g_2 centerVertically = p3.c_2.v0;
            x1_2 rowPolicy = w1_2.a(y1.j_2.a, centerVertically, composer, 48);
            int compoundKey = Long.hashCode(composer.T);
            v1_2 localMap = composer.l();
            p3.p_2 materialized = p3.a_2.c(composer, rowModifier);
            o4.f_2 constructor = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, o4.g_2.f, rowPolicy);
            b3.w_2.D(composer, o4.g_2.e, localMap);
            b3.w_2.u(composer, compoundKey, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, materialized);
            int onYearChangeBits = dirty2 & 0xe000;
            // The stored click lambda is rebuilt only when onYearChange's slot is exactly 16384
            // (compared as changed) or nothing is stored yet; a caller-supplied slot such as
            // 0x6000 keeps the old lambda.
            int previousChanged = onYearChangeBits == 16384 ? 1 : 0;
            Object previousClick = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (previousChanged != 0 || previousClick == empty) {
                previousClick = new ValueReporter(onYearChange, 7);
                composer.k0(previousClick);
            }
            // The same previousEnabled flag drives the click handler and picks 1.0 or 0.0 as the
            // modifier's second argument.
            p3.p_2 previousModifier = t3.g_2.a(s1.l.k(companion, previousEnabled, null, (bn.a_2) previousClick, 14),
                    previousEnabled ? 1.0F : 0.0F);
            a4.b_2 arrow = le_2.a(R.drawable.ic_arrow_back, 0, composer);
            long arrowTint = w3.o_2.g;
            e3_2.a(arrow, null, previousModifier, arrowTint, composer, 3128, 0);
            if (!(1.0F > 0.0)) {
                z1.a_2.a("invalid weight; must be greater than zero");
            }
            y1.g1_2 weight = new y1.g1_2(1.0F, true);
            long textColor = ((SosColors) composer.j(SosTheme.shapeCache)).mainTextColor;
            z4.n0_2 textStyle = ((SosTypography) composer.j(Typography.fontFamily)).labelB20;
            // dirty2 >> 9 & 0xe moves year's slot (0xc00) into the text's first slot.
            j7_2.b(year, weight, textColor, 0L, 0L, new k5.k(3), 0L, 0, false, 0, 0, textStyle, composer,
                    dirty2 >> 9 & 0xe, 0, 130040);
            int nextChanged = onYearChangeBits == 16384 ? 1 : 0;
            Object nextClick = composer.M();
            // Forward uses tag 8 under the same rebuild rule as the back arrow.
            if (nextChanged != 0 || nextClick == empty) {
                nextClick = new ValueReporter(onYearChange, 8);
                composer.k0(nextClick);
            }
            // The next arrow reuses the back arrow, rotated by half a turn.
            p3.p_2 nextModifier = t3.g_2.a(
                    t3.g_2.h(s1.l.k(companion, nextEnabled, null, (bn.a_2) nextClick, 14), 180.0F),
                    nextEnabled ? 1.0F : 0.0F);
            e3_2.a(le_2.a(R.drawable.ic_arrow_back, 0, composer), null, nextModifier, arrowTint, composer, 3128, 0);
            composer.q(true);
            usedModifier = companion;
        } else {
            composer.U();
            usedModifier = modifier;
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            // GetDialysisResponse receives the original changed and defaults, so defaults are
            // resolved again on the next pass.
            scope.d = new GetDialysisResponse(usedModifier, previousEnabled, nextEnabled, year, onYearChange, changed,
                    defaults);
        }
    }

    // Maps an absolute item index onto the currently visible items of the list state.
    public static final a2.y_2 selectedItemAt(a2.i0 listState, Integer rowIndex) {
        // A null index gives null without reading the list state.
        if (rowIndex == null) {
            return null;
        }
        // The list taken from listState.h().k is read once and used for both the empty check and
        // the lookup.
        Object visibleItems = listState.h().k;
        if (((List) visibleItems).isEmpty()) {
            return null;
        }
        // rowIndex is reduced by field a of the element nm.l.A picks from the list, and that
        // offset goes to nm.l.C. Example: index 12 with a = 10 looks up position 2.
        return (a2.y_2) nm.l.C(rowIndex.intValue() - ((a2.y_2) nm.l.A((List) listState.h().k)).a,
                (List) visibleItems);
    }

    /**
     * Always uses ButtonStyle.Primary with buttonAlert/onButtonAlert colors and
     * ThemedButtonContent, and hands off to StyledContainer.
     */
    public static final void ThemedButton(p3.p_2 modifier, boolean enabled, bn.a_2 onClick, b3.v_2 composer,
            int changed, int defaults) {
        ButtonStyle buttonStyle = ButtonStyle.Primary;
        cn.k.e(onClick, "onClick");
        composer.b0(1250913470);
        // Bit 4 of defaults marks modifier as not supplied and bit 8 marks enabled; a defaulted
        // modifier becomes p3.m_2.b and a defaulted enabled becomes true.
        int modifierDefault = defaults & 4;
        int dirty;
        p3.p_2 usedModifier;
        if (modifierDefault != 0) {
            dirty = changed | 0x180;
            usedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            usedModifier = modifier;
            dirty = (composer.f(modifier) ? 256 : 128) | changed;
        } else {
            usedModifier = modifier;
            dirty = changed;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(enabled) ? 2048 : 1024;
        }
        // Only modifier (0x180) and enabled (0xc00) are compared here, so the other bits in mask
        // 0x2493 come from changed alone.
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (modifierDefault != 0) {
                usedModifier = p3.m_2.b;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            i3_2 colorsLocal = SosTheme.shapeCache;
            long buttonAlert = ((SosColors) composer.j(colorsLocal)).buttonAlert;
            long onButtonAlert = ((SosColors) composer.j(colorsLocal)).onButtonAlert;
            j3.e_2 content = j3.k.d(547188232, new ThemedButtonContent(27, (byte) 0), composer);
            // Shifting by 3 moves modifier's slot 0x180 to 0xc00 and enabled's 0xc00 to 0x6000,
            // matching StyledContainer; 0x180180 and 0x30000 fill the style, content and onClick
            // slots.
            int shifted = dirty << 3;
            StyledContainer(buttonAlert, onButtonAlert, buttonStyle, usedModifier, enabled, onClick, content, composer,
                    shifted & 0xe000 | (shifted & 0x1c00 | 0x180180) | 0x30000);
        } else {
            composer.U();
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ComposableDelegate(usedModifier, enabled, onClick, changed, defaults, 1);
        }
    }

    /**
     * Filled button sized, shaped and padded from buttonStyle, with disabled colors taken from the
     * theme; content is wrapped in OutlinedButtonContent tagged 2.
     */
    public static final void StyledContainer(long containerColor, long contentColor, ButtonStyle buttonStyle,
            p3.p_2 modifier, boolean enabled, bn.a_2 onClick, j3.e_2 content, b3.v_2 composer, int changed) {
        composer.b0(552802535);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.e(containerColor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(contentColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // The style is compared by ordinal, so the same enum constant always reads as same.
            dirty |= composer.d(buttonStyle.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(content) ? 1048576 : 524288;
        }
        // Seven slots, skip value 0x92492: bits 1, 4, 7, 10, 13, 16 and 19 must all read as same
        // with bit 0 clear.
        if (composer.R(dirty & 1, (0x92493 & dirty) != 599186)) {
            // Float.NaN is passed as the first size value and the style's minHeight as the second.
            p3.p_2 sized = b2_2.a(modifier, Float.NaN, buttonStyle.minHeight);
            g2.d_2 shape = g2.e_2.a(buttonStyle.cornerRadius);
            r1_2 contentPadding = w2.s_2.a;
            i3_2 colorsLocal = SosTheme.shapeCache;
            w2.r_2 colors = w2.s_2.a(containerColor, contentColor, ((SosColors) composer.j(colorsLocal)).disabledContainer,
                    ((SosColors) composer.j(colorsLocal)).disabledColor, composer);
            float horizontal = buttonStyle.horizontalPadding;
            float vertical = buttonStyle.verticalPadding;
            // dirty >> 15 & 0xe takes onClick's slot 0x30000 down to the low bits, and dirty >> 6
            // & 0x380 places enabled's slot 0x6000 at 0x180.
            w2.h0_2.a(onClick, sized, enabled, shape, colors, null, null, new r1_2(horizontal, vertical, horizontal, vertical),
                    j3.k.d(1085515511, new OutlinedButtonContent(content, 2), composer), composer,
                    dirty >> 15 & 0xe | 0x30030000 | dirty >> 6 & 0x380, 320);
        } else {
            composer.U();
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            // ToggleLambda is shared with StyledBadge and StyledChip; the final 1 selects this
            // function.
            scope.d = new ToggleLambda(containerColor, contentColor, buttonStyle, modifier, enabled, onClick, content,
                    changed, 1);
        }
    }

    /**
     * Bordered button with a 2-unit borderColor outline; the same container and content colors are
     * given for both enabled and disabled states.
     */
    public static final void StyledIndicator(long borderColor, long contentColor, long containerColor,
            ButtonStyle buttonStyle, p3.p_2 modifier, boolean enabled, bn.a_2 onClick, j3.e_2 content,
            b3.v_2 composer, int changed) {
        composer.b0(-1663079250);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.e(borderColor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(contentColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(containerColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.d(buttonStyle.ordinal()) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.g(enabled) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(content) ? 8388608 : 4194304;
        }
        // Eight slots, so the mask widens to 0x492493 and the skip value to 0x492492 = 4793490.
        if (composer.R(dirty & 1, (0x492493 & dirty) != 4793490)) {
            p3.p_2 sized = b2_2.a(modifier, Float.NaN, buttonStyle.minHeight);
            g2.d_2 shape = g2.e_2.a(buttonStyle.cornerRadius);
            s1.t_2 border = s1.l.a(2, borderColor);
            w2.r_2 colors = w2.s_2.a(containerColor, contentColor, containerColor, contentColor, composer);
            float horizontal = buttonStyle.horizontalPadding;
            float vertical = buttonStyle.verticalPadding;
            w2.h0_2.h(onClick, sized, enabled, shape, colors, border, new r1_2(horizontal, vertical, horizontal, vertical),
                    j3.k.d(-487740932, new OutlinedButtonContent(content, 0), composer), composer,
                    dirty >> 18 & 0xe | 0x30030000 | dirty >> 9 & 0x380);
        } else {
            composer.U();
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new SurfaceContentLambda(borderColor, contentColor, containerColor, buttonStyle, modifier, enabled,
                    onClick, content, changed);
        }
    }

    /**
     * Button sized from toggleState.minSize on both values, so it gets a square minimum;
     * ColoredButtonContent receives enabled and contentColor along with the content.
     */
    public static final void StyledBadge(long containerColor, long contentColor, ToggleState toggleState,
            p3.p_2 modifier, boolean enabled, bn.a_2 onClick, j3.e_2 content, b3.v_2 composer, int changed) {
        composer.b0(1275837128);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.e(containerColor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(contentColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.d(toggleState.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onClick) ? 131072 : 65536;
        }
        // The content slot is folded inline into dirty2 before the same seven-slot skip test as
        // StyledContainer.
        int dirty2 = (0x180000 & changed) == 0 ? dirty | (composer.h(content) ? 1048576 : 524288) : dirty;
        if (composer.R(dirty2 & 1, (0x92493 & dirty2) != 599186)) {
            float size = toggleState.minSize;
            p3.p_2 sized = b2_2.a(modifier, size, size);
            g2.d_2 shape = g2.e_2.a(toggleState.cornerRadius);
            r1_2 contentPadding = w2.s_2.a;
            i3_2 colorsLocal = SosTheme.shapeCache;
            w2.r_2 colors = w2.s_2.a(containerColor, contentColor, ((SosColors) composer.j(colorsLocal)).disabledContainer,
                    ((SosColors) composer.j(colorsLocal)).disabledColor, composer);
            float horizontal = toggleState.horizontalPadding;
            float vertical = toggleState.verticalPadding;
            w2.h0_2.a(onClick, sized, enabled, shape, colors, null, null, new r1_2(horizontal, vertical, horizontal, vertical),
                    j3.k.d(-442156840, new ColoredButtonContent(content, enabled, contentColor), composer), composer,
                    dirty2 >> 15 & 0xe | 0x30030000 | dirty2 >> 6 & 0x380, 320);
        } else {
            composer.U();
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ToggleLambda(containerColor, contentColor, toggleState, modifier, enabled, onClick, content,
                    changed, 2);
        }
    }

    /**
     * Outlined chip with a transparent container and a 2-unit border; content is wrapped in
     * OutlinedButtonContent tagged 1.
     */
    public static final void StyledChip(long borderColor, long contentColor, ButtonStyle buttonStyle, p3.p_2 modifier,
            boolean enabled, bn.a_2 onClick, j3.e_2 content, b3.v_2 composer, int changed) {
        composer.b0(577225961);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.e(borderColor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(contentColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.d(buttonStyle.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(content) ? 1048576 : 524288;
        }
        if (composer.R(dirty & 1, (0x92493 & dirty) != 599186)) {
            p3.p_2 sized = b2_2.a(modifier, Float.NaN, buttonStyle.minHeight);
            g2.d_2 shape = g2.e_2.a(buttonStyle.cornerRadius);
            float borderWidth = 2;
            // Disabled chips draw their border in the theme's disabled container color.
            long strokeColor;
            if (enabled) {
                // Each branch calls composer.a0 with its own key and closes with
                // composer.q(false); in the disabled branch the theme read sits between the two
                // calls.
                composer.a0(663383892);
                composer.q(false);
                strokeColor = borderColor;
            } else {
                composer.a0(663385015);
                strokeColor = ((SosColors) composer.j(SosTheme.shapeCache)).disabledContainer;
                composer.q(false);
            }
            s1.t_2 border = s1.l.a(borderWidth, strokeColor);
            r1_2 contentPadding = w2.s_2.a;
            long transparent = w3.o_2.f;
            i3_2 colorsLocal = SosTheme.shapeCache;
            // Only the contents differ by state, since the enabled container is transparent and
            // the disabled one comes from the theme.
            w2.r_2 colors = w2.s_2.a(transparent, contentColor, ((SosColors) composer.j(colorsLocal)).disabledContainer,
                    ((SosColors) composer.j(colorsLocal)).disabledColor, composer);
            float horizontal = buttonStyle.horizontalPadding;
            float vertical = buttonStyle.verticalPadding;
            w2.h0_2.h(onClick, sized, enabled, shape, colors, border, new r1_2(horizontal, vertical, horizontal, vertical),
                    j3.k.d(-1648016713, new OutlinedButtonContent(content, 1), composer), composer,
                    dirty >> 15 & 0xe | 0x30030000 | dirty >> 6 & 0x380);
        } else {
            composer.U();
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            // The final 0 selects StyledChip among the ToggleLambda users.
            scope.d = new ToggleLambda(borderColor, contentColor, buttonStyle, modifier, enabled, onClick, content,
                    changed, 0);
        }
    }
}
