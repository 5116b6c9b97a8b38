/*
 * Runs one of five composable bodies from k, chosen by the caseId each constructor fixes: 0
 * forwards to LanguageSettingItem, 1 to ScreenContentHelper.SelectResidenceContent, and 2 to
 * z1_2.b. Case 3 sets up a node through composer and the o4.g_2 setters, with an optional bar
 * followed by sheetState content. Case 4 builds one text style from a minimal and a maximal style
 * and a fraction, then passes it with content to y2.l0_2.b. Each constructor spreads its arguments
 * over the seven captured slots and flag in its own order, and the matching case in k casts the
 * slots back in that same order. Cases 0 to 2 ignore the incoming changed value apart from
 * unboxing it, while cases 3 and 4 test it with masks 1 and 3 before building anything.
 */
package app.feature.map;

import androidx.compose.runtime.h3_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.w_2;

import app.chat.j8_2;

import kotlin.jvm.internal.Intrinsics;

import account.u_2;

import java.util.List;

import k5.n_2;
import k5.s_2;

import mm.Unit;

import net.elrivex.mysos.R;

import nn.z_2;

import p3.m_2;
import p3.p_2;

import q1.r1_2;

import app.holder2.t_2;

import residence.ScreenContentHelper;
import app.profile.SelectResidenceUiState;

import app.chat.LanguageSettingScreens;

import medicalhistory.o_2;

import u3.y_2;

import app.sync4.b2_2;
import app.sync4.c6_2;
import app.sync4.f6_2;
import app.sync4.m0_2;
import app.sync4.q_2;
import app.sync4.u0_2;
import app.sync4.z1_2;

import w3.h0_2;
import w3.l;
import w3.l0_2;

import y1.n2_2;
import y1.x_2;

import y2.i0;

import z4.f0_2;
import z4.g0_2;
import z4.n0_2;

// Holds several composable lambdas; caseId selects which one runs.
public final class ScreenContent implements bn.e_2 {
    /**
     * Fixed per constructor at 0, 1, 2, 3 or 4; k sends 4, and any value other than 0 to 3, to the
     * default branch.
     */
    public final int caseId;
    /**
     * Slot meanings change with caseId: captured1 is a modifier in cases 0 to 2, the menu lambda
     * in case 3 and the minimal text style in case 4.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    public final Object captured5;
    /**
     * Means enabled in case 0, is passed straight on in cases 1 to 3, and decides whether
     * overrideColorState's color is used in case 4.
     */
    public final boolean flag;
    /**
     * The only slot typed mm.e_2, so each constructor stores a callback or content lambda here:
     * onSave, preselection, onClose, onDisable or content.
     */
    public final mm.e_2 captured6;
    public final Object captured7;

    /**
     * Sets caseId 0 and fills all seven slots in parameter order; changedFlags is not stored, and
     * case 0 of k passes w_2.H(1) instead.
     */
    public ScreenContent(p_2 modifier, String title, List languages, FamilyViewModel selectedLanguage, bn.c_2 onSelectLanguage, bn.a_2 onSave, boolean enabled, bn.a_2 onDisable, int changedFlags) {
        this.caseId = 0;
        this.captured1 = modifier;
        this.captured2 = title;
        this.captured3 = languages;
        this.captured4 = selectedLanguage;
        this.captured5 = onSelectLanguage;
        this.captured6 = onSave;
        this.flag = enabled;
        this.captured7 = onDisable;
    }

    @Override
    public final Object k(Object composerObject, Object changedObject) {
        // All seven slots are read up front whatever the case. Each case then casts them to the
        // types its own constructor wrote, so reading a slot under the wrong case would end in
        // ClassCastException.
        int index = this.caseId;
        Unit unit = Unit.INSTANCE;
        Object seventh = this.captured7;
        mm.e_2 sixth = this.captured6;
        Object fifth = this.captured5;
        Object fourth = this.captured4;
        Object third = this.captured3;
        Object second = this.captured2;
        Object first = this.captured1;
        switch (index) {
            case 0: {
                p_2 modifier = (p_2) first;
                String title = (String) second;
                List languages = (List) third;
                FamilyViewModel selectedLanguage = (FamilyViewModel) fourth;
                bn.c_2 onSelectLanguage = (bn.c_2) fifth;
                bn.a_2 onSave = (bn.a_2) sixth;
                bn.a_2 onDisable = (bn.a_2) seventh;
                v_2 composer = (v_2) composerObject;
                ((Integer) changedObject).getClass();
                // The unboxing cast just above throws NullPointerException for a null changed
                // value, and its bits are otherwise dropped: the callee always gets w_2.H(1).
                int updatedFlags = w_2.H(1);
                LanguageSettingScreens.LanguageSettingItem(modifier, title, languages, selectedLanguage, onSelectLanguage, onSave, flag, onDisable, composer, updatedFlags);
                return unit;
            }
            case 1: {
                // Slots are read in the order the case-1 constructor wrote them: residence from
                // captured2, preselection from captured6, onConfirm from captured7 and saveButton
                // from captured4.
                SelectResidenceUiState residence = (SelectResidenceUiState) second;
                bn.a_2 preselection = (bn.a_2) sixth;
                bn.c_2 onSelect = (bn.c_2) fifth;
                bn.c_2 onChange = (bn.c_2) third;
                bn.a_2 onConfirm = (bn.a_2) seventh;
                bn.a_2 saveButton = (bn.a_2) fourth;
                p_2 modifier = (p_2) first;
                v_2 composer = (v_2) composerObject;
                ((Integer) changedObject).getClass();
                // As in case 0, the flags come from w_2.H(1), not from the changed value.
                int updatedFlags = w_2.H(1);
                ScreenContentHelper.SelectResidenceContent(residence, flag, preselection, onSelect, onChange, onConfirm, saveButton, modifier, composer, updatedFlags);
                return unit;
            }
            case 2: {
                // Follows the case-2 constructor's layout; flag is handed to z1_2.b between
                // onClose and sheetState.
                b2_2 bottomSheetContent = (b2_2) second;
                p_2 modifier = (p_2) first;
                u0_2 content = (u0_2) third;
                m0_2 onClick = (m0_2) fourth;
                bn.e_2 sharedElement = (bn.e_2) fifth;
                bn.e_2 onClose = (bn.e_2) sixth;
                y_2 sheetState = (y_2) seventh;
                v_2 composer = (v_2) composerObject;
                ((Integer) changedObject).getClass();
                int updatedFlags = w_2.H(1);
                z1_2.b(bottomSheetContent, modifier, content, onClick, sharedElement, onClose, flag, sheetState, composer, updatedFlags);
                return unit;
            }
            case 3: {
                bn.e_2 menu = (bn.e_2) first;
                q1.c_2 scrollState = (q1.c_2) second;
                f6_2 publisher = (f6_2) third;
                bn.e_2 bar = (bn.e_2) fourth;
                bn.a_2 onDisable = (bn.a_2) sixth;
                z_2 scope = (z_2) fifth;
                j3.e_2 sheetState = (j3.e_2) seventh;
                v_2 composer = (v_2) composerObject;
                int intValue = (Integer) changedObject;
                // Everything below runs only when R, given bit 1 and whether the mask-3 bits
                // differ from 2, returns true; otherwise U runs. For example, changed 2 gives bit
                // 0 and a mask value equal to 2, so the second argument is false.
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    // menu is invoked here with flags 0, and its result is cast to n2_2 and joined
                    // to the base modifier through y1.e_2.L.
                    p_2 modifier = y1.e_2.L(y1.b2_2.b(m_2.b, 1.0f), (n2_2) menu.k(composer, 0));
                    boolean scrollStateChanged = composer.h(scrollState);
                    // A new t_2 over scrollState is made and handed to k0 only when h(scrollState)
                    // is true or M returns the b3.p_2.a marker. On any other pass the object M
                    // returned is reused, so the callback instance stays the same while h reports
                    // false.
                    Object scrollCallback = composer.M();
                    b3.i_2 empty = b3.p_2.a;
                    if (scrollStateChanged || scrollCallback == empty) {
                        scrollCallback = new t_2(19, scrollState);
                        composer.k0(scrollCallback);
                    }
                    // The chain adds the cached scroll callback first and then a q_2 over
                    // publisher, both through w3.v_2.n.
                    p_2 sheetModifier = w3.v_2.n(w3.v_2.n(modifier, (bn.c_2) scrollCallback), new q_2(publisher, 0));
                    x_2 measurePolicy = y1.w_2.a(y1.j_2.c, p3.c_2.x0, composer, 0);
                    // compositeKeyHash is the hash of composer.T. It is written further down only
                    // when composer.S is true or the value from M differs from it.
                    int compositeKeyHash = Long.hashCode(composer.T);
                    v1_2 localMap = composer.l();
                    p_2 materializedModifier = p3.a_2.c(composer, sheetModifier);
                    o4.h_2.h0.getClass();
                    o4.f_2 nodeFactory = o4.g_2.b;
                    // After d0, k(nodeFactory) is taken when S is true and n0 otherwise. The
                    // measure policy, local map, key hash and materialized modifier are then
                    // written in that order, before any bar content.
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    w_2.D(composer, o4.g_2.f, measurePolicy);
                    w_2.D(composer, o4.g_2.e, localMap);
                    o4.e_2 setCompositeKeyHash = o4.g_2.g;
                    if (composer.S || !Intrinsics.areEqual(composer.M(), compositeKeyHash)) {
                        t1.g_2.h(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    w_2.D(composer, o4.g_2.d, materializedModifier);
                    // The bar branch and the empty branch each call a0 with their own key, so both
                    // reach the shared q(false) after one a0 call.
                    if (bar != null) {
                        composer.a0(553338288);
                        // All three descriptions are read on every pass through this branch and
                        // feed the semantics check below.
                        String collapseDescription = y2.p_2.k(R.string.m3c_bottom_sheet_collapse_description, composer);
                        String dismissDescription = y2.p_2.k(R.string.m3c_bottom_sheet_dismiss_description, composer);
                        String expandDescription = y2.p_2.k(R.string.m3c_bottom_sheet_expand_description, composer);
                        // The non-short-circuit | runs every check on each pass. The eq.m_2
                        // dismiss callback is rebuilt only when one of them is true or M returns
                        // the marker.
                        boolean dismissChanged = composer.f(publisher) | composer.f(onDisable) | composer.h(scope);
                        Object dismissCallback = composer.M();
                        if (dismissChanged || dismissCallback == empty) {
                            dismissCallback = new eq.m_2(publisher, onDisable, scope);
                            composer.k0(dismissCallback);
                        }
                        bn.a_2 dismissAction = (bn.a_2) dismissCallback;
                        // The cached dismiss action is wrapped in a u_2 and then in a p3.k, giving
                        // the handle modifier that later goes to w4.p_2.b.
                        u_2 dismissHandler = new u_2(15, dismissAction);
                        p3.k handleModifier = new p3.k(dismissHandler);
                        boolean enabled = flag;
                        // Seven inputs feed this check, enabled through g and the rest through f
                        // and h. An o_2 is rebuilt whenever any of them is true, then passed to
                        // w4.p_2.b with true and handleModifier before c6_2.a draws bar.
                        boolean semanticsChanged = composer.g(enabled) | composer.f(publisher) | composer.f(dismissDescription) | composer.f(onDisable) | composer.f(expandDescription) | composer.h(scope) | composer.f(collapseDescription);
                        Object semantics = composer.M();
                        if (semanticsChanged || semantics == empty) {
                            semantics = new o_2(enabled, publisher, dismissDescription, expandDescription, collapseDescription, onDisable, scope);
                            composer.k0(semantics);
                        }
                        c6_2.a(w4.p_2.b(handleModifier, true, (bn.c_2) semantics), bar, composer, 0);
                    } else {
                        composer.a0(535867308);
                    }
                    // q(false) follows both branches, then sheetState.e runs with y1.y_2.a and
                    // flags 6 before the closing q(true).
                    composer.q(false);
                    Integer changedFlags = 6;
                    sheetState.e(y1.y_2.a, composer, changedFlags);
                    composer.q(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            default: {
                n0_2 minimalTextStyle = (n0_2) first;
                n0_2 maximalTextStyle = (n0_2) second;
                h3_2 fractionState = (h3_2) third;
                h3_2 colorState = (h3_2) fourth;
                h3_2 overrideColorState = (h3_2) fifth;
                bn.f_2 content = (bn.f_2) sixth;
                i0 textStyleHolder = (i0) seventh;
                v_2 composer = (v_2) composerObject;
                int intValue = (Integer) changedObject;
                // Same guard as case 3; each value below is recomputed on every pass from the
                // current fractionState, colorState and overrideColorState values.
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    // Every property built below passes the minimal style's value as start, the
                    // maximal style's value as stop, and this fraction.
                    float fraction = ((Number) fractionState.getValue()).floatValue();
                    Object defaultTextStyle = n0_2.d;
                    f0_2 startSpan = minimalTextStyle.a;
                    f0_2 stopSpan = maximalTextStyle.a;
                    k5.o_2 defaultForeground = g0_2.d;
                    k5.o_2 startForeground = startSpan.a;
                    k5.o_2 stopForeground = stopSpan.a;
                    // Three paths pick the foreground: neither side a k5.b_2, both sides k5.b_2,
                    // or a mix, which goes whole to g0_2.b. foreground starts as n_2.a and keeps
                    // it when no path assigns a new value.
                    boolean startIsBrush = startForeground instanceof k5.b_2;
                    k5.o_2 foreground = n_2.a;
                    // 16 is the value of an unspecified color
                    if (!startIsBrush && !(stopForeground instanceof k5.b_2)) {
                        // The a() colors of both sides go through w3.v_2.r with fraction, and a
                        // k5.c_2 is made only for a result other than 16.
                        long color = w3.v_2.r(startForeground.a(), stopForeground.a(), fraction);
                        if (color != 16L) {
                            foreground = new k5.c_2(color);
                        }
                    } else if (startIsBrush && stopForeground instanceof k5.b_2) {
                        k5.b_2 startBrushStyle = (k5.b_2) startForeground;
                        h0_2 startBrush = startBrushStyle.a;
                        k5.b_2 stopBrushStyle = (k5.b_2) stopForeground;
                        // Brushes go through g0_2.b and their alphas through tk.a_2.b. A null
                        // brush leaves n_2.a, an l0_2 becomes a single color through j8_2.a with
                        // the alpha, an h0_2 keeps the brush with the alpha, and any other type
                        // throws.
                        l brush = (l) g0_2.b(startBrush, stopBrushStyle.a, fraction);
                        float alpha = tk.a_2.b(startBrushStyle.b, stopBrushStyle.b, fraction);
                        if (brush != null) {
                            if (brush instanceof l0_2) {
                                long modulated = j8_2.a(alpha, ((l0_2) brush).a);
                                if (modulated != 16L) {
                                    foreground = new k5.c_2(modulated);
                                }
                            } else {
                                if (!(brush instanceof h0_2)) {
                                    throw new androidx.fragment.app.h0_2(0);
                                }
                                h0_2 shaderBrush = (h0_2) brush;
                                foreground = new k5.b_2(shaderBrush, alpha);
                            }
                        }
                    } else {
                        foreground = (k5.o_2) g0_2.b(startForeground, stopForeground, fraction);
                    }
                    d5.p_2 fontFamily = (d5.p_2) g0_2.b(startSpan.f, stopSpan.f, fraction);
                    long fontSize = g0_2.c(startSpan.b, stopSpan.b, fraction);
                    d5.k startWeightOrNull = startSpan.c;
                    // A missing weight on either side falls back to d5.k.B. The s values are then
                    // passed with fraction to tk.a_2.c, and the result goes through cg.u_2.d with
                    // 1 and 1000 before a new d5.k is built.
                    d5.k startWeight = startWeightOrNull == null ? d5.k.B : startWeightOrNull;
                    d5.k stopWeightOrNull = stopSpan.c;
                    d5.k stopWeight = stopWeightOrNull == null ? d5.k.B : stopWeightOrNull;
                    int weight = cg.u_2.d(tk.a_2.c(fraction, startWeight.s, stopWeight.s), 1, 1000);
                    d5.k fontWeight = new d5.k(weight);
                    d5.i_2 fontStyle = (d5.i_2) g0_2.b(startSpan.d, stopSpan.d, fraction);
                    d5.j_2 fontSynthesis = (d5.j_2) g0_2.b(startSpan.e, stopSpan.e, fraction);
                    String fontFeatureSettings = (String) g0_2.b(startSpan.g, stopSpan.g, fraction);
                    long letterSpacing = g0_2.c(startSpan.h, stopSpan.h, fraction);
                    k5.a_2 startShift = startSpan.i;
                    // A missing baseline shift counts as 0.0f on that side, so with a null start,
                    // a stop of 4.0f and fraction 0.5f, tk.a_2.b receives 0.0f, 4.0f and 0.5f.
                    float startShiftValue = startShift != null ? startShift.a : 0.0f;
                    k5.a_2 stopShift = stopSpan.i;
                    float baselineShift = tk.a_2.b(startShiftValue, stopShift != null ? stopShift.a : 0.0f, fraction);
                    k5.p_2 startTransform = startSpan.j;
                    // stopTransform starts as k5.p_2.c so it can stand in for a null start as well
                    // as a null stop; scale and skew then go through tk.a_2.b separately.
                    k5.p_2 stopTransform = k5.p_2.c;
                    if (startTransform == null) {
                        startTransform = stopTransform;
                    }
                    k5.p_2 stopTransformOrNull = stopSpan.j;
                    if (stopTransformOrNull != null) {
                        stopTransform = stopTransformOrNull;
                    }
                    float scaleX = tk.a_2.b(startTransform.a, stopTransform.a, fraction);
                    float skewX = tk.a_2.b(startTransform.b, stopTransform.b, fraction);
                    k5.p_2 geometricTransform = new k5.p_2(scaleX, skewX);
                    g5.b_2 localeList = (g5.b_2) g0_2.b(startSpan.k_2, stopSpan.k_2, fraction);
                    long background = w3.v_2.r(startSpan.l, stopSpan.l, fraction);
                    k5.l textDecoration = (k5.l) g0_2.b(startSpan.m, stopSpan.m, fraction);
                    w3.i0 startShadow = startSpan.n_3;
                    // A null shadow on either side becomes a fresh w3.i0() before color, offset
                    // and blur radius are taken from both sides.
                    if (startShadow == null) {
                        startShadow = new w3.i0();
                    }
                    w3.i0 stopShadow = stopSpan.n_3;
                    if (stopShadow == null) {
                        stopShadow = new w3.i0();
                    }
                    Object defaultShadow = w3.i0.d;
                    long shadowColor = w3.v_2.r(startShadow.a, stopShadow.a, fraction);
                    long startOffset = startShadow.b;
                    long stopOffset = stopShadow.b;
                    // The offset long holds x as float bits in its upper 32 bits and y in its
                    // lower 32. Each half is unpacked with Float.intBitsToFloat, passed through
                    // tk.a_2.b and packed back; for example, x 1.0f and y 2.0f pack as
                    // 0x3F80000040000000.
                    float offsetX = tk.a_2.b(Float.intBitsToFloat((int) (startOffset >> 32)), Float.intBitsToFloat((int) (stopOffset >> 32)), fraction);
                    float offsetY = tk.a_2.b(Float.intBitsToFloat((int) (startOffset & 4294967295L)), Float.intBitsToFloat((int) (stopOffset & 4294967295L)), fraction);
                    // Masking the y bits with 4294967295L stops a negative y, whose int bits are
                    // negative, from sign-extending over the x half.
                    long offset = (long) Float.floatToRawIntBits(offsetX) << 32 | Float.floatToRawIntBits(offsetY) & 4294967295L;
                    float blurRadius = tk.a_2.b(startShadow.c, stopShadow.c, fraction);
                    w3.i0 shadow = new w3.i0(shadowColor, offset, blurRadius);
                    z4.w_2 startPlatformStyle = startSpan.o;
                    z4.w_2 stopPlatformStyle = stopSpan.o;
                    // platformStyle is null only when both sides are null. Otherwise it is the
                    // start's value, or z4.w_2.a when only the start is null, so the stop's own
                    // value is never taken.
                    z4.w_2 platformStyle = startPlatformStyle == null && stopPlatformStyle == null ? null : startPlatformStyle == null ? z4.w_2.a : startPlatformStyle;
                    y3.e_2 drawStyle = (y3.e_2) g0_2.b(startSpan.p, stopSpan.p, fraction);
                    k5.a_2 baselineShiftValue = new k5.a_2(baselineShift);
                    f0_2 spanStyle = new f0_2(foreground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShiftValue, geometricTransform, localeList, background, textDecoration, shadow, platformStyle, drawStyle);
                    z4.t_2 startParagraph = minimalTextStyle.b;
                    z4.t_2 stopParagraph = maximalTextStyle.b;
                    int paragraphDefault = z4.u_2.b;
                    int startAlign = startParagraph.a;
                    k5.k startTextAlign = new k5.k(startAlign);
                    int stopAlign = stopParagraph.a;
                    // Alignment, direction, line break and hyphens ints are wrapped in their k5
                    // types for g0_2.b and unwrapped from its result with .a.
                    int textAlign = ((k5.k) g0_2.b(startTextAlign, new k5.k(stopAlign), fraction)).a;
                    int startDirection = startParagraph.b;
                    k5.m_2 startTextDirection = new k5.m_2(startDirection);
                    int stopDirection = stopParagraph.b;
                    int textDirection = ((k5.m_2) g0_2.b(startTextDirection, new k5.m_2(stopDirection), fraction)).a;
                    long lineHeight = g0_2.c(startParagraph.c, stopParagraph.c, fraction);
                    k5.q_2 startIndent = startParagraph.d;
                    // A null indent on either side becomes k5.q_2.c before the first-line and
                    // rest-line values go through g0_2.c.
                    if (startIndent == null) {
                        startIndent = k5.q_2.c;
                    }
                    k5.q_2 stopIndent = stopParagraph.d;
                    if (stopIndent == null) {
                        stopIndent = k5.q_2.c;
                    }
                    Object defaultIndent = k5.q_2.c;
                    long firstLine = g0_2.c(startIndent.a, stopIndent.a, fraction);
                    long restLine = g0_2.c(startIndent.b, stopIndent.b, fraction);
                    k5.q_2 textIndent = new k5.q_2(firstLine, restLine);
                    z4.v_2 platformParagraph = startParagraph.e;
                    z4.v_2 stopPlatformParagraph = stopParagraph.e;
                    // If both sides are null, platformParagraph stays null. Otherwise each null
                    // becomes z4.v_2.c, and a new z4.v_2 is built only when the include-padding
                    // flags differ; else the start value, or the default, is kept.
                    if (platformParagraph == null && stopPlatformParagraph == null) {
                        platformParagraph = null;
                    } else {
                        z4.v_2 defaultPlatformParagraph = z4.v_2.c;
                        if (platformParagraph == null) {
                            platformParagraph = defaultPlatformParagraph;
                        }
                        boolean startIncludePadding = platformParagraph.a;
                        if (stopPlatformParagraph == null) {
                            stopPlatformParagraph = defaultPlatformParagraph;
                        }
                        boolean stopIncludePadding = stopPlatformParagraph.a;
                        if (startIncludePadding != stopIncludePadding) {
                            int startEmoji = platformParagraph.b;
                            z4.k startEmojiSupport = new z4.k(startEmoji);
                            int stopEmoji = stopPlatformParagraph.b;
                            int emojiSupport = ((z4.k) g0_2.b(startEmojiSupport, new z4.k(stopEmoji), fraction)).a;
                            boolean includePadding = (Boolean) g0_2.b(startIncludePadding, stopIncludePadding, fraction);
                            platformParagraph = new z4.v_2(emojiSupport, includePadding);
                        }
                    }
                    k5.i_2 lineHeightStyle = (k5.i_2) g0_2.b(startParagraph.f, stopParagraph.f, fraction);
                    int startLineBreak = startParagraph.g;
                    k5.e_2 startLineBreakValue = new k5.e_2(startLineBreak);
                    int stopLineBreak = stopParagraph.g;
                    int lineBreak = ((k5.e_2) g0_2.b(startLineBreakValue, new k5.e_2(stopLineBreak), fraction)).a;
                    int startHyphens = startParagraph.h;
                    k5.d_2 startHyphensValue = new k5.d_2(startHyphens);
                    int stopHyphens = stopParagraph.h;
                    int hyphens = ((k5.d_2) g0_2.b(startHyphensValue, new k5.d_2(stopHyphens), fraction)).a;
                    s_2 textMotion = (s_2) g0_2.b(startParagraph.i, stopParagraph.i, fraction);
                    z4.t_2 paragraphStyle = new z4.t_2(textAlign, textDirection, lineHeight, textIndent, platformParagraph, lineHeightStyle, lineBreak, hyphens, textMotion);
                    n0_2 lerpedStyle = new n0_2(spanStyle, paragraphStyle);
                    // With flag set, n0_2.a is called with the built style and
                    // overrideColorState's color; otherwise the built style is used unchanged.
                    n0_2 textStyle = flag
                            ? n0_2.a(lerpedStyle, ((w3.o_2) overrideColorState.getValue()).a, 0L, null, null, 0L, 0L, null, 16777214)
                            : lerpedStyle;
                    // colorState's color and textStyle go to y2.l0_2.b, together with content and
                    // textStyleHolder wrapped in a y1.u_2 through j3.k.d.
                    y2.l0_2.b(((w3.o_2) colorState.getValue()).a, textStyle, j3.k.d(1157484991, new y1.u_2(2, content, textStyleHolder), composer), composer, 384);
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }

    /**
     * Sets caseId 1 and places the residence arguments in the slots case 1 of k reads them from;
     * changedFlags is not stored.
     */
    public ScreenContent(SelectResidenceUiState residence, boolean flag, bn.a_2 preselection, bn.c_2 onSelect, bn.c_2 onChange, bn.a_2 onConfirm, bn.a_2 saveButton, p_2 modifier, int changedFlags) {
        this.caseId = 1;
        this.captured2 = residence;
        this.flag = flag;
        this.captured6 = preselection;
        this.captured5 = onSelect;
        this.captured3 = onChange;
        this.captured7 = onConfirm;
        this.captured4 = saveButton;
        this.captured1 = modifier;
    }

    /**
     * Sets caseId 3; scope goes to captured5 and onDisable to captured6, the reverse of their
     * parameter order, matching the casts in case 3.
     */
    public ScreenContent(bn.e_2 menu, q1.c_2 scrollState, f6_2 publisher, bn.e_2 bar, bn.a_2 onDisable, z_2 scope, boolean flag, j3.e_2 sheetState) {
        this.caseId = 3;
        this.captured1 = menu;
        this.captured2 = scrollState;
        this.captured3 = publisher;
        this.captured4 = bar;
        this.captured6 = onDisable;
        this.captured5 = scope;
        this.flag = flag;
        this.captured7 = sheetState;
    }

    /**
     * Sets caseId 2; bottomSheetContent goes to captured2 and modifier to captured1, matching the
     * casts in case 2.
     */
    public ScreenContent(b2_2 bottomSheetContent, p_2 modifier, u0_2 content, m0_2 onClick, bn.e_2 sharedElement, bn.e_2 onClose, boolean flag, y_2 sheetState, int changedFlags) {
        this.caseId = 2;
        this.captured2 = bottomSheetContent;
        this.captured1 = modifier;
        this.captured3 = content;
        this.captured4 = onClick;
        this.captured5 = sharedElement;
        this.captured6 = onClose;
        this.flag = flag;
        this.captured7 = sheetState;
    }

    /**
     * Sets caseId 4; the three r1_2 states are cast to h3_2 when k reads them, and overrideColor
     * becomes flag.
     */
    public ScreenContent(n0_2 minimalTextStyle, n0_2 maximalTextStyle, r1_2 fractionState, r1_2 colorState, boolean overrideColor, r1_2 overrideColorState, bn.f_2 content, i0 textStyleHolder) {
        this.caseId = 4;
        this.captured1 = minimalTextStyle;
        this.captured2 = maximalTextStyle;
        this.captured3 = fractionState;
        this.captured4 = colorState;
        this.flag = overrideColor;
        this.captured5 = overrideColorState;
        this.captured6 = content;
        this.captured7 = textStyleHolder;
    }
}
