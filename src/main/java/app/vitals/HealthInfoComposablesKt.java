/*
 * Renders the vitals part of a health-info area: a list of recorded vital values, a menu of vital
 * types open to manual input, and three web-page screens that show, edit and register vitals.
 * Screen functions resolve a view model when none is given, read its uiState, wrap its methods in
 * callback objects, show dialogs from state flags, and pass the result down through a scaffold and
 * a content function to a web-view function. Every function widens its changed ints into a dirty
 * mask with three bits per parameter and forwards shifted slices so each slot lines up with the
 * callee's parameter. Two helpers post scripts to a WebView on the main looper.
 */
package app.vitals;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import androidx.lifecycle.n1_2;

import app.actions.ScreenContentLambda;
import app.holder2.ActionLambda;
import app.health.HealthData;
import app.health.HealthRecordEvent;
import app.health.RecordSource;
import app.health.ElleNixSettingMap;
import app.health.VitalType;
import app.karte.ScreenContent;
import app.karte.ScreenRestart;
import app.karte.navigation.MyKarteNavigationEvents;
import app.lists.BackPressAction;
import app.lists.VitalListContent;
import app.navigation.BackNavigation;
import app.navigation.ComposeCallWrapper;
import app.navigation.NavigationComposeLambda;
import app.sync2.NotifyUpdateAction;
import app.passcode.BackgroundTaskContinuation;
import app.profile.ScreenLambda;
import app.records.ComposeLambda;
import app.auth.ui.UiStateAction;
import app.references.ArgumentReference;
import app.routes.HealthInfoRoute;
import mypage.navigation.SerializerSupplier;
import app.webview.ComposeRenderLambda;
import app.webview.ParameterizedContentLambda;
import app.screens.WebViewUpdateLambda;
import app.semantics.SemanticsBlock;
import app.elvotra.ItemRepositoryLambda;
import app.elvotra.JavascriptRunnable;
import app.elvotra.NavigationEffect;
import app.elvotra.SaveStateCoroutine;
import app.elvotra.StateWatcher;
import app.lazy.TaskRunner;
import app.guide.KeyedSupplier;
import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.ui.ActionItem;
import app.ui.ComponentsKt;
import app.ui.ContentLambda;
import app.ui.dialog.DialogsKt;
import app.ui.dialog.IndexedAction;
import app.diary2.ComposeBlockLambda;
import app.diary2.DiaryScreenContent2;
import app.webview.WebScreenLambda;

import androidx.compose.runtime.f1_2;
import androidx.compose.runtime.h3_2;
import androidx.compose.runtime.v1_2;

import app.support.gc_2;
import app.support.id_2;
import app.support.jd_2;
import app.support.le_2;
import app.support.me_2;
import app.support.pf_2;
import app.support.tg_2;
import app.support.ya_2;

import com.google.android.gms.internal.measurement.b4_2;
import com.google.crypto.tink.shaded.protobuf.o1_2;

import family.ActionTask;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.elrivex.mysos.R;

import app.sync4.e3_2;
import app.sync4.h5_2;
import app.sync4.j7_2;
import app.sync4.m6_2;
import app.sync4.r5_2;

import y1.b2_2;
import y1.g1_2;
import y1.l2_2;
import y1.r1_2;
import y1.w1_2;
import y1.x1_2;

/**
 * Holds only static members: three content lambdas built once in the static initializer and the UI
 * functions below, which call each other in a fixed chain of screen function, then scaffold, then
 * content, then web view.
 */
public abstract class HealthInfoComposablesKt {
    /**
     * All ten stability constants end up 0; nine are compile-time constants, and CONTENT_STABILITY
     * is a blank final that receives its 0 in the static initializer.
     */
    public static final int ROW_STABILITY = 0;
    public static final int SECTION_STABILITY = 0;
    public static final int LIST_STABILITY = 0;
    public static final int MENU_STABILITY = 0;
    public static final int ADD_STABILITY = 0;
    public static final int WEB_STABILITY = 0;
    public static final int EDIT_STABILITY = 0;
    public static final int REGISTER_STABILITY = 0;
    public static final int SCAFFOLD_STABILITY = 0;
    public static final int CONTENT_STABILITY;
    /**
     * Passed as the content of the add button in VitalDataListContent; it wraps ComposeLambda(10)
     * under its own key.
     */
    public static final j3.e_2 ItemCellsLambda;
    /**
     * Wraps ContentLambda(11) under its own key, built the same way as the two fields beside it.
     */
    public static final j3.e_2 CardLambda;
    /**
     * Passed as the content of the add button that VitalWebView shows when showAddButton is TRUE;
     * it wraps ComposeLambda(11).
     */
    public static final j3.e_2 SectionLambda;

    static {
        // Runs once at class load, so each j3.e_2 below is a single shared instance that every
        // call passing it on receives; all three are built with false as the last argument.
        CONTENT_STABILITY = 0;
        ComposeLambda itemCellsBody = new ComposeLambda(10);
        ItemCellsLambda = new j3.e_2(-390578682, itemCellsBody, false);
        ContentLambda cardBody = new ContentLambda(11);
        CardLambda = new j3.e_2(-208452904, cardBody, false);
        ComposeLambda sectionBody = new ComposeLambda(11);
        SectionLambda = new j3.e_2(1143335309, sectionBody, false);
    }

    /**
     * Draws one recorded value: dataTypeName as a title, then the value and unit from healthData,
     * an optional second value and unit after a thin divider when subUnit is set, and finally the
     * date beside an arrow icon. Nodes open in the order outer row, column, value row, main value,
     * optional sub box and sub row, date row, and the composer.q(true) calls close them in
     * reverse; every composer.a0 is matched by one composer.q(false). Keep both counts matched
     * when adding or removing a node.
     */
    public static final void VitalDataRow(String dataTypeName, HealthData healthData, p3.p_2 modifier, b3.v_2 composer,
            int changed) {
        composer.b0(-702077911);
        // Each argument gets a slot: 4 or 2 for dataTypeName (bit 2 or bit 1), 32 or 16 for
        // healthData, 256 or 128 for modifier, chosen by whether composer.f or composer.h returns
        // true, and the caller's changed bits are OR-ed in. With changed 0 and all three calls
        // false, dirty is 2 | 16 | 128 = 146.
        int dirty = changed | (composer.f(dataTypeName) ? 4 : 2) | (composer.h(healthData) ? 32 : 16)
                | (composer.f(modifier) ? 256 : 128);
        // The second argument is false only when (dirty & 0x93) equals 146, that is bit 0 clear
        // and bits 1, 4 and 7 set. Example: dirty 146 gives 146 and false; if
        // composer.h(healthData) returns true, dirty is 2 | 32 | 128 = 162, 162 & 0x93 = 130, and
        // the argument is true. When composer.R returns false the else branch only calls
        // composer.U.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            float horizontalPadding = 24;
            // The caller's modifier receives 24 and 16 through y1.e_2.C; horizontalPadding is
            // reused further down as an offset for the sub-unit text.
            p3.p_2 paddedModifier = y1.e_2.C(modifier, horizontalPadding, 16);
            // The sequence read with composer.M, compare with b3.p_2.a, build, hand to composer.k0
            // recurs for every stored object in this file. Nothing invalidates this one, so
            // SemanticsBlock(29) is built only when composer.M returns b3.p_2.a; otherwise the
            // object composer.M returns is used.
            Object semanticsBlock = composer.M();
            if (semanticsBlock == b3.p_2.a) {
                semanticsBlock = new SemanticsBlock(29);
                composer.k0(semanticsBlock);
            }
            // The semantics block is attached to the padded modifier with true as the second
            // argument, and the result becomes the modifier of the outermost node.
            p3.p_2 rowModifier = w4.p_2.b(paddedModifier, true, (bn.c_2) semanticsBlock);
            p3.g_2 centerVertically = p3.c_2.v0;
            y1.d_2 startArrangement = y1.j_2.a;
            // Measure policy of the outermost node, built from y1.j_2.a and p3.c_2.v0 with flag
            // 48; the date row further down is built from the same pair and flag.
            x1_2 rowPolicy = w1_2.a(startArrangement, centerVertically, composer, 48);
            // The key hash is taken from composer.T before the node is opened; each nested node
            // below reads composer.T again for its own hash.
            int rowKeyHash = Long.hashCode(composer.T);
            v1_2 rowLocals = composer.l();
            p3.p_2 rowMaterialized = p3.a_2.c(composer, rowModifier);
            o4.h_2.h0.getClass();
            o4.f_2 constructor = o4.g_2.b;
            // Opening a node always runs composer.d0, then composer.k with the o4.g_2.b
            // constructor when composer.S is true and composer.n0 otherwise, then applies the
            // setters held in setMeasurePolicy, setLocalMap, setKeyHash, keyHashCheck and
            // setModifier through b3.w_2. Every nested node repeats these steps in the same order;
            // the later ones fold the key-hash pair into one t1.g_2.i call.
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            o4.e_2 setMeasurePolicy = o4.g_2.f;
            b3.w_2.D(composer, setMeasurePolicy, rowPolicy);
            o4.e_2 setLocalMap = o4.g_2.e;
            b3.w_2.D(composer, setLocalMap, rowLocals);
            Integer rowKey = rowKeyHash;
            o4.e_2 setKeyHash = o4.g_2.g;
            b3.w_2.u(composer, rowKey, setKeyHash);
            o4.d_2 keyHashCheck = o4.g_2.h;
            b3.w_2.z(composer, keyHashCheck);
            o4.e_2 setModifier = o4.g_2.d;
            b3.w_2.D(composer, setModifier, rowMaterialized);
            // Inner node built from y1.j_2.c and p3.c_2.x0 on the empty modifier p3.m_2.b; the
            // title, the value row and the date row are all placed inside it, one after another.
            y1.x_2 columnPolicy = y1.w_2.a(y1.j_2.c, p3.c_2.x0, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            v1_2 columnLocals = composer.l();
            p3.m_2 emptyModifier = p3.m_2.b;
            p3.p_2 columnMaterialized = p3.a_2.c(composer, emptyModifier);
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, setMeasurePolicy, columnPolicy);
            b3.w_2.D(composer, setLocalMap, columnLocals);
            // Same key-hash step as the b3.w_2.u and b3.w_2.z pair above, done in one call with
            // the setter and the check passed in.
            t1.g_2.i(columnKeyHash, composer, setKeyHash, composer, keyHashCheck);
            b3.w_2.D(composer, setModifier, columnMaterialized);
            // Title text uses style d and colour z from ya_2; only dirty & 0xe, the dataTypeName
            // slot, is forwarded as flags to the text call.
            z4.n0_2 titleStyle = ya_2.c(composer).d;
            j7_2.b(dataTypeName, null, ya_2.b(composer).z, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                    dirty & 0xe, 0, 131066);
            // The caller's modifier, not p3.m_2.b, goes to y1.e_2.h between the title and the
            // value row; the same call appears again between the value row and the date row.
            y1.e_2.h(composer, modifier);
            y1.c1_2 intrinsicMin = y1.c1_2.Min;
            // The value row modifier is p3.m_2.b passed through y1.e_2.t and then combined with
            // b2_2.c.
            p3.p_2 valueRowModifier = y1.e_2.t(emptyModifier).f(b2_2.c);
            p3.g_2 bottomAlignment = p3.c_2.u0;
            // The value row and the main value node inside it both use y1.j_2.a with p3.c_2.u0 and
            // flag 0.
            x1_2 valueRowPolicy = w1_2.a(startArrangement, bottomAlignment, composer, 0);
            int valueRowKeyHash = Long.hashCode(composer.T);
            v1_2 valueRowLocals = composer.l();
            p3.p_2 valueRowMaterialized = p3.a_2.c(composer, valueRowModifier);
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, setMeasurePolicy, valueRowPolicy);
            b3.w_2.D(composer, setLocalMap, valueRowLocals);
            t1.g_2.i(valueRowKeyHash, composer, setKeyHash, composer, keyHashCheck);
            b3.w_2.D(composer, setModifier, valueRowMaterialized);
            // A weight must be above zero, else z1.a_2.a receives the message, and weights above
            // Float.MAX_VALUE are clamped to it. With the constant 1.0F the guard branch is not
            // entered and the clamp yields 1.0F, so the main value node gets g1_2(1.0F, true).
            if (!(1.0F > 0.0)) {
                z1.a_2.a("invalid weight; must be greater than zero");
            }
            g1_2 mainWeight = new g1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            x1_2 mainValuePolicy = w1_2.a(startArrangement, bottomAlignment, composer, 0);
            int mainValueKeyHash = Long.hashCode(composer.T);
            v1_2 mainValueLocals = composer.l();
            p3.p_2 mainValueMaterialized = p3.a_2.c(composer, mainWeight);
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, setMeasurePolicy, mainValuePolicy);
            b3.w_2.D(composer, setLocalMap, mainValueLocals);
            t1.g_2.i(mainValueKeyHash, composer, setKeyHash, composer, keyHashCheck);
            b3.w_2.D(composer, setModifier, mainValueMaterialized);
            // String.valueOf turns the value into display text; for a reference field a null
            // becomes the text null. The text uses style k_2 and colour a, with a fresh l2_2 as
            // its modifier.
            String valueText = String.valueOf(healthData.healthValue);
            z4.n0_2 valueStyle = ya_2.c(composer).k_2;
            long valueColor = ya_2.b(composer).a;
            j7_2.b(valueText, new l2_2(), valueColor, 0L, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer, 0, 0,
                    131064);
            // Unit text in style d, padded with 5 twice through y1.e_2.y; the same unitPadding is
            // reused for the sub unit.
            String unitText = String.valueOf(healthData.unit);
            z4.n0_2 unitStyle = ya_2.c(composer).d;
            long unitColor = ya_2.b(composer).a;
            l2_2 unitAlignment = new l2_2();
            float unitPadding = 5;
            j7_2.b(unitText, y1.e_2.y(unitAlignment, unitPadding, unitPadding), unitColor, 0L, 0L, null, 0L, 0, false,
                    0, 0, unitStyle, composer, 0, 0, 131064);
            // Closes the main value node; the optional sub value is added after it as a sibling
            // inside the value row.
            composer.q(true);
            // Both branches open composer.a0 with a different key, -1618010300 without a sub unit
            // and -1618010299 with one, and both end with composer.q(false), so the two shapes
            // never share a key. The null branch adds nothing else.
            if (healthData.subUnit == null) {
                composer.a0(-1618010300);
                composer.q(false);
            } else {
                composer.a0(-1618010299);
                // Vertical divider between the main value and the sub value
                y1.e_2.h(composer,
                        s1.l.f(b2_2.o(emptyModifier, 1).f(b2_2.b),
                                w3.o_2.b(0.12F, ((w2.f0_2) composer.j(w2.g0_2.a)).q), w3.v_2.b)
                        .f(new l2_2()));
                // The sub weight goes through the same guard and clamp as the main value, so both
                // halves of the value row get weight 1.0F.
                float subWeightValue = 1.0F;
                if (!(1.0F > 0.0)) {
                    z1.a_2.a("invalid weight; must be greater than zero");
                }
                g1_2 subWeight = new g1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : subWeightValue, true);
                // The sub box is built from p3.c_2.s and false through y1.p_2.d, with the weight
                // as its modifier; the sub row inside it is placed through y1.t_2.a with p3.c_2.Y.
                m4.s0_2 subBoxPolicy = y1.p_2.d(p3.c_2.s, false);
                int subBoxKeyHash = Long.hashCode(composer.T);
                v1_2 subBoxLocals = composer.l();
                p3.p_2 subBoxMaterialized = p3.a_2.c(composer, subWeight);
                composer.d0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.n0();
                }
                b3.w_2.D(composer, setMeasurePolicy, subBoxPolicy);
                b3.w_2.D(composer, setLocalMap, subBoxLocals);
                t1.g_2.i(subBoxKeyHash, composer, setKeyHash, composer, keyHashCheck);
                b3.w_2.D(composer, setModifier, subBoxMaterialized);
                p3.p_2 subRowModifier = y1.t_2.a.a(emptyModifier, p3.c_2.Y);
                x1_2 subRowPolicy = w1_2.a(startArrangement, bottomAlignment, composer, 0);
                int subRowKeyHash = Long.hashCode(composer.T);
                v1_2 subRowLocals = composer.l();
                p3.p_2 subRowMaterialized = p3.a_2.c(composer, subRowModifier);
                composer.d0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.n0();
                }
                b3.w_2.D(composer, setMeasurePolicy, subRowPolicy);
                b3.w_2.D(composer, setLocalMap, subRowLocals);
                t1.g_2.i(subRowKeyHash, composer, setKeyHash, composer, keyHashCheck);
                b3.w_2.D(composer, setModifier, subRowMaterialized);
                // Sub value and sub unit mirror the main pair; subUnit is non-null on this branch,
                // and the sub-unit text gets horizontalPadding (24) as the third of four offsets
                // through y1.e_2.F with mask 11, then the same padding of 5 as the main unit.
                String subValueText = String.valueOf(healthData.healthSubValue);
                z4.n0_2 subValueStyle = ya_2.c(composer).k_2;
                j7_2.b(subValueText, null, ya_2.b(composer).a, 0L, 0L, null, 0L, 0, false, 0, 0, subValueStyle,
                        composer, 0, 0, 131066);
                String subUnitText = String.valueOf(healthData.subUnit);
                z4.n0_2 subUnitStyle = ya_2.c(composer).d;
                long subUnitColor = ya_2.b(composer).a;
                j7_2.b(subUnitText,
                        y1.e_2.y(y1.e_2.F(new l2_2(), 0.0F, 0.0F, horizontalPadding, 0.0F, 11), unitPadding,
                                unitPadding),
                        subUnitColor, 0L, 0L, null, 0L, 0, false, 0, 0, subUnitStyle, composer, 0, 0, 131064);
                // Two q(true) calls close the sub row and then the sub box, and q(false) closes
                // the a0 group opened for the sub-unit branch.
                composer.q(true);
                composer.q(true);
                composer.q(false);
            }
            // Closes the value row; the date row that follows is its sibling inside the column.
            composer.q(true);
            y1.e_2.h(composer, modifier);
            // The date row reuses y1.j_2.a, p3.c_2.v0 and flag 48 from the outer row, on the empty
            // modifier.
            x1_2 dateRowPolicy = w1_2.a(startArrangement, centerVertically, composer, 48);
            int dateRowKeyHash = Long.hashCode(composer.T);
            v1_2 dateRowLocals = composer.l();
            p3.p_2 dateRowMaterialized = p3.a_2.c(composer, emptyModifier);
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, setMeasurePolicy, dateRowPolicy);
            b3.w_2.D(composer, setLocalMap, dateRowLocals);
            t1.g_2.i(dateRowKeyHash, composer, setKeyHash, composer, keyHashCheck);
            b3.w_2.D(composer, setModifier, dateRowMaterialized);
            // The date is shown through String.valueOf in colour b from ya_2, with no style
            // argument.
            j7_2.b(String.valueOf(healthData.date), null, ya_2.b(composer).b, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262138);
            // Arrow icon loaded from R.drawable.ic_arrow through le_2.a and tinted with w3.o_2.g;
            // no content description is given.
            e3_2.a(le_2.a(R.drawable.ic_arrow, 0, composer), null, null, w3.o_2.g, composer, 3128, 4);
            // Closes the date row, then the column, then the outer row.
            composer.q(true);
            composer.q(true);
            composer.q(true);
        } else {
            composer.U();
        }
        // After either branch, a non-null b2_2 returned by composer.s gets a ComposeBlockLambda in
        // its d field holding the same three arguments and the caller's original changed value,
        // not dirty.
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ComposeBlockLambda(dataTypeName, healthData, modifier, changed, 8);
        }
    }

    /**
     * Lays out the list of vital data through a.a_2.a, with the row content supplied by a
     * VitalListContent that holds uiState and the click callback; that content object is rebuilt
     * only when uiState or the callback slot says so.
     */
    public static final void VitalDataSection(HealthInfoVitalUiState uiState, bn.i_2 onHealthInfoVitalDataClick,
            p3.p_2 modifier, b3.v_2 composer, int changed) {
        // Only the two object parameters go to cn.k.e with their names; the drawing branch lays
        // out with p3.m_2.b in place of modifier.
        cn.k.e(uiState, "uiState");
        cn.k.e(onHealthInfoVitalDataClick, "onHealthInfoVitalDataClick");
        composer.b0(-2033667029);
        int dirty;
        // A slot is compared only when the caller left its bits clear: (changed & 6) == 0 for
        // uiState and (changed & 0x30) == 0 for the callback; otherwise the caller's bits stand as
        // given.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.h(uiState) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // 0x180 fills the modifier slot (bits 7 and 8) without any comparison, so the modifier
        // never makes the second argument of composer.R true: with bit 7 always set, (dirty1 &
        // 0x93) equals 146 exactly when bit 0 is clear and both other slots hold their low values
        // 2 and 16.
        int dirty1 = ((changed & 0x30) == 0 ? dirty | (composer.h(onHealthInfoVitalDataClick) ? 32 : 16) : dirty)
                | 0x180;
        p3.p_2 usedModifier;
        if (composer.R(dirty1 & 1, (dirty1 & 0x93) != 146)) {
            float horizontalPadding = 16;
            // Padding 16 on both sides, 8 on top and 112 at the bottom, handed to a.a_2.a as its
            // third argument.
            r1_2 contentPadding = new r1_2(horizontalPadding, 8, horizontalPadding, 112);
            // invalid is true when composer.h(uiState) returns true or the callback slot holds 32;
            // the non-short-circuit | calls composer.h(uiState) every time.
            boolean invalid = composer.h(uiState) | (dirty1 & 0x70) == 32;
            Object listContent = composer.M();
            if (invalid || listContent == b3.p_2.a) {
                listContent = new VitalListContent(5, uiState, onHealthInfoVitalDataClick);
                composer.k0(listContent);
            }
            bn.c_2 content = (bn.c_2) listContent;
            // The drawing branch lays out with p3.m_2.b, and that is also the modifier the restart
            // object receives after a drawing pass.
            usedModifier = p3.m_2.b;
            // Flags: dirty1 >> 6 moves the modifier slot (0x180) down to bits 1 and 2, giving 6
            // when the caller set no higher modifier bit; masked with 0xe and OR-ed with 0x180,
            // a.a_2.a receives 0x186 in that case.
            a.a_2.a(usedModifier, null, contentPadding, null, null, null, false, null, content, composer,
                    dirty1 >> 6 & 0xe | 0x180, 506);
        } else {
            // Skipped pass: composer.U is called and the incoming modifier is kept for the restart
            // object.
            composer.U();
            usedModifier = modifier;
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            // Stores a NavigationComposeLambda with uiState, the callback, usedModifier and the
            // original changed value in the d field of a non-null b2_2 from composer.s.
            scope.d = new NavigationComposeLambda(uiState, onHealthInfoVitalDataClick, usedModifier, changed, 21);
        }
    }

    /**
     * Drives the vitals list screen: it resolves HealthInfoVitalViewModel, hands a VitalDataEffect
     * to b3.w_2.g keyed on the event and refresh flag, runs the permission request flow, shows two
     * confirmation dialogs and the error modal from uiState flags, and draws the list through
     * VitalDataListContent with the add and row-click callbacks taken from actions.
     */
    public static final void HealthConnectDisclosure(ib.y_2 navController, HealthRecordEvent healthConnectEvent,
            MyKarteNavigationEvents actions, boolean refresh, HealthInfoVitalViewModel viewModel, b3.v_2 composer,
            int changed) {
        cn.k.e(navController, "navController");
        composer.b0(739610376);
        int dirty;
        // Slots: navController 4/2, healthConnectEvent 32/16, actions 256/128, refresh 2048/1024,
        // each compared only when the caller left that slot clear. For healthConnectEvent, bit
        // 0x40 in changed picks composer.h instead of composer.f.
        if ((changed & 6) == 0) {
            dirty = (composer.h(navController) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.f(healthConnectEvent) : composer.h(healthConnectEvent)) ? 32
                    : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(actions) ? 256 : 128;
        }
        // 0x2000 marks the viewModel slot (bits 13 to 15) without comparing it; with mask 0x2493
        // against 9362 the second argument of composer.R is true when bit 0 is set or any of
        // navController, event, actions and refresh holds its high value.
        int dirty1 = ((changed & 0xc00) == 0 ? dirty | (composer.g(refresh) ? 2048 : 1024) : dirty) | 0x2000;
        HealthInfoVitalViewModel usedViewModel;
        if (composer.R(dirty1 & 1, (dirty1 & 0x2493) != 9362)) {
            // View-model resolution is bracketed by composer.W here and composer.r after it.
            composer.W();
            int dirty2;
            HealthInfoVitalViewModel resolvedViewModel;
            // When bit 0 of changed is set and composer.z() returns false, the caller's viewModel
            // is kept after composer.U; otherwise a view model is looked up and the viewModel
            // argument is not read on this branch. Both branches clear the viewModel slot with
            // ~0xe000.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                dirty2 = dirty1 & ~0xe000;
                resolvedViewModel = viewModel;
            } else {
                // y8.a_2.a must return a store owner, else IllegalStateException with the message
                // below. The owner's default creation extras are used when it is an
                // androidx.lifecycle.n_2, else x8.a_2.b, and cg.c0_2.b resolves the view model
                // from its class, the owner, the scope from o1_2.a and those extras.
                n1_2 storeOwner = y8.a_2.a(composer);
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 koinScope = o1_2.a(storeOwner, composer);
                x8.c_2 extras = storeOwner instanceof androidx.lifecycle.n_2
                        ? ((androidx.lifecycle.n_2) storeOwner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                resolvedViewModel = (HealthInfoVitalViewModel) cg.c0_2.b(cn.x_2.a(HealthInfoVitalViewModel.class),
                        storeOwner, koinScope, extras, composer);
                dirty2 = dirty1 & ~0xe000;
            }
            composer.r();
            // uiStateHolder wraps the view model's uiState through pf_2.a; each dialog flag and
            // the list below read it through getValue() at the point of use.
            f1_2 uiStateHolder = pf_2.a(resolvedViewModel.uiState, composer);
            // Context from composer.j(p4.m0_2.b); only the open-settings action receives it.
            Context context = (Context) composer.j(p4.m0_2.b);
            // The entry for HealthInfoRoute is found with gc_2.a and rebuilt only when
            // composer.f(navController) returns true; it may be null.
            boolean navChanged = composer.f(navController);
            Object backStackEntry = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (navChanged || backStackEntry == empty) {
                backStackEntry = gc_2.a(navController, cn.x_2.a(HealthInfoRoute.class));
                composer.k0(backStackEntry);
            }
            ib.i_2 routeEntry = (ib.i_2) backStackEntry;
            boolean entryChanged = composer.f(routeEntry);
            Object registerFlow = composer.M();
            // When the entry and its saved state exist, registerFlow is the saved-state value
            // under back_from_register from savedState.c; otherwise a flow made by qn.r0_2.c from
            // Boolean.FALSE, so the holder below always has a flow to read. It is rebuilt when
            // composer.f(routeEntry) returns true.
            if (entryChanged || registerFlow == empty) {
                androidx.lifecycle.x0_2 savedState;
                if (routeEntry != null && (savedState = routeEntry.a()) != null) {
                    registerFlow = savedState.c("back_from_register");
                } else {
                    registerFlow = qn.r0_2.c(Boolean.FALSE);
                }
                composer.k0(registerFlow);
            }
            f1_2 backFromRegister = pf_2.a((qn.a1_2) registerFlow, composer);
            boolean entryChangedForDetail = composer.f(routeEntry);
            Object detailFlow = composer.M();
            // Same lookup for back_from_detail, held in its own holder so either result can change
            // the effect's inputs on its own.
            if (entryChangedForDetail || detailFlow == empty) {
                androidx.lifecycle.x0_2 savedState;
                if (routeEntry != null && (savedState = routeEntry.a()) != null) {
                    detailFlow = savedState.c("back_from_detail");
                } else {
                    detailFlow = qn.r0_2.c(Boolean.FALSE);
                }
                composer.k0(detailFlow);
            }
            f1_2 backFromDetail = pf_2.a((qn.a1_2) detailFlow, composer);
            // The VitalDataEffect is rebuilt when the view model, the event (by slot, or by
            // composer.h when bit 0x40 asked for it), the refresh slot, either saved-state holder
            // or the route entry calls for it. It is handed to b3.w_2.g with healthConnectEvent
            // and refresh as the two keys; the saved-state holders reach it only through the
            // object itself.
            Boolean refreshKey = refresh;
            boolean effectInvalid = composer.h(resolvedViewModel)
                    | ((dirty2 & 0x70) == 32 || (dirty2 & 0x40) != 0 && composer.h(healthConnectEvent))
                    | (dirty2 & 0x1c00) == 2048 | composer.f(backFromRegister) | composer.f(backFromDetail)
                    | composer.h(routeEntry);
            Object dataEffect = composer.M();
            if (effectInvalid || dataEffect == empty) {
                VitalDataEffect effect = new VitalDataEffect(resolvedViewModel, healthConnectEvent, refresh,
                        backFromRegister, backFromDetail, routeEntry, null);
                composer.k0(effect);
                dataEffect = effect;
            }
            b3.w_2.g(healthConnectEvent, refreshKey, (bn.e_2) dataEffect, composer);
            // Permission flow: a contract from k7.c_2.a, a result handler ActionLambda(1,
            // viewModel) rebuilt when the view model changes, and id_2.a returning the d.m_2
            // launcher.
            m7.a_2 permissionContract = k7.c_2.a();
            boolean viewModelChanged = composer.h(resolvedViewModel);
            Object permissionResult = composer.M();
            if (viewModelChanged || permissionResult == empty) {
                permissionResult = new ActionLambda(1, resolvedViewModel);
                composer.k0(permissionResult);
            }
            d.m_2 permissionLauncher = id_2.a(permissionContract, (bn.c_2) permissionResult, composer, 0);
            // A NotifyUpdateAction holding the launcher and uiStateHolder goes to b3.w_2.f keyed
            // on permissionRequest from the state; the object itself is rebuilt when the holder or
            // the launcher changes.
            Boolean permissionRequest = ((HealthInfoVitalUiState) uiStateHolder.getValue()).permissionRequest;
            boolean launchInvalid = composer.f(uiStateHolder) | composer.h(permissionLauncher);
            Object launchEffect = composer.M();
            if (launchInvalid || launchEffect == empty) {
                launchEffect = new NotifyUpdateAction(permissionLauncher, uiStateHolder, null, 1);
                composer.k0(launchEffect);
            }
            b3.w_2.f(composer, (bn.e_2) launchEffect, permissionRequest);
            // Disclosure dialog, shown while showHealthConnectDisclosure is true, with message
            // msg_healthconnect_1 and an OK button; dismissal is wired to
            // dismissHealthConnectDisclosureDialog and confirmation to
            // onClickRequestHealthConnectPermission, each as a UiStateAction carrying the view
            // model, its class, the method name and its signature.
            if (((HealthInfoVitalUiState) uiStateHolder.getValue()).showHealthConnectDisclosure) {
                composer.a0(552775791);
                String message = me_2.a(R.string.msg_healthconnect_1, composer);
                String okText = me_2.a(R.string.com_btn_ok, composer);
                boolean dismissChanged = composer.h(resolvedViewModel);
                Object dismissReference = composer.M();
                if (dismissChanged || dismissReference == empty) {
                    UiStateAction reference = new UiStateAction(0, resolvedViewModel, HealthInfoVitalViewModel.class,
                            "dismissHealthConnectDisclosureDialog", "dismissHealthConnectDisclosureDialog()V", 0, 0,
                            22);
                    composer.k0(reference);
                    dismissReference = reference;
                }
                bn.a_2 onDismiss = (bn.a_2) dismissReference;
                boolean requestChanged = composer.h(resolvedViewModel);
                Object requestReference = composer.M();
                if (requestChanged || requestReference == empty) {
                    UiStateAction reference = new UiStateAction(0, resolvedViewModel, HealthInfoVitalViewModel.class,
                            "onClickRequestHealthConnectPermission", "onClickRequestHealthConnectPermission()V", 0, 0,
                            23);
                    composer.k0(reference);
                    requestReference = reference;
                }
                bn.a_2 onRequestPermission = (bn.a_2) requestReference;
                DialogsKt.ConfirmDialog(null, message, okText, null, onDismiss, onRequestPermission, null, composer, 0,
                        147);
                composer.q(false);
            } else {
                composer.a0(553124634);
                composer.q(false);
            }
            // Settings dialog: the close action and the decline button are two separately built
            // UiStateActions both named onCloseHealthConnectSettingDialog; only the go-to-settings
            // button runs ActionTask(28, context, viewModel), rebuilt when the context or the view
            // model changes.
            if (((HealthInfoVitalUiState) uiStateHolder.getValue()).showHealthConnectSetting) {
                composer.a0(553211620);
                String message = me_2.a(R.string.msg_health_connect_goto_setting, composer);
                boolean closeChanged = composer.h(resolvedViewModel);
                Object closeReference = composer.M();
                if (closeChanged || closeReference == empty) {
                    UiStateAction reference = new UiStateAction(0, resolvedViewModel, HealthInfoVitalViewModel.class,
                            "onCloseHealthConnectSettingDialog", "onCloseHealthConnectSettingDialog()V", 0, 0, 24);
                    composer.k0(reference);
                    closeReference = reference;
                }
                String gotoSettingText = me_2.a(R.string.com_goto_setting, composer);
                String notGotoSettingText = me_2.a(R.string.com_not_goto_setting, composer);
                boolean declineChanged = composer.h(resolvedViewModel);
                Object declineReference = composer.M();
                if (declineChanged || declineReference == empty) {
                    UiStateAction reference = new UiStateAction(0, resolvedViewModel, HealthInfoVitalViewModel.class,
                            "onCloseHealthConnectSettingDialog", "onCloseHealthConnectSettingDialog()V", 0, 0, 25);
                    composer.k0(reference);
                    declineReference = reference;
                }
                bn.a_2 onClose = (bn.a_2) closeReference;
                boolean openInvalid = composer.h(context) | composer.h(resolvedViewModel);
                Object openSetting = composer.M();
                if (openInvalid || openSetting == empty) {
                    openSetting = new ActionTask(28, context, resolvedViewModel);
                    composer.k0(openSetting);
                }
                DialogsKt.ConfirmDialog(message, null, gotoSettingText, notGotoSettingText, onClose,
                        (bn.a_2) openSetting, (bn.a_2) declineReference, composer, 0, 6);
                composer.q(false);
            } else {
                composer.a0(553884506);
                composer.q(false);
            }
            // The list gets the current state and the two callbacks from actions, with p3.m_2.b as
            // modifier and flags 3072 (0xc00), which marks the modifier slot so
            // VitalDataListContent neither compares it nor lets it decide whether to draw.
            VitalDataListContent((HealthInfoVitalUiState) uiStateHolder.getValue(), actions.onAddClick,
                    actions.onHealthInfoVitalDataClick, p3.m_2.b, composer, 3072, 0);
            // The error modal is emitted after the list and receives the whole state; its dismiss
            // action is a UiStateAction for onErrorModalDismiss.
            HealthInfoVitalUiState value = (HealthInfoVitalUiState) uiStateHolder.getValue();
            boolean errorChanged = composer.h(resolvedViewModel);
            Object errorReference = composer.M();
            // usedViewModel takes the resolved instance, so the restart object below captures the
            // looked-up view model rather than the original argument.
            usedViewModel = resolvedViewModel;
            if (errorChanged || errorReference == empty) {
                UiStateAction reference = new UiStateAction(0, resolvedViewModel, HealthInfoVitalViewModel.class,
                        "onErrorModalDismiss", "onErrorModalDismiss()V", 0, 0, 26);
                composer.k0(reference);
                errorReference = reference;
            }
            DialogsKt.ErrorModal(value, (bn.a_2) errorReference, null, composer, 0);
        } else {
            // Skipped pass: the restart object keeps the viewModel argument as given.
            composer.U();
            usedViewModel = viewModel;
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            // The restart object is a ComposeCallWrapper with all five arguments and the original
            // changed value.
            scope.d = new ComposeCallWrapper(navController, healthConnectEvent, actions, refresh, usedViewModel,
                    changed, 2);
        }
    }

    /**
     * Stacks the vital list, an optional add button and an optional loading indicator in one
     * weighted box inside a column. The add button appears only when the ElleNixSettingMap in
     * uiState maps some vital to RecordSource.MANUAL_INPUT, and the indicator only while
     * uiState.isLoading is true.
     */
    public static final void VitalDataListContent(HealthInfoVitalUiState uiState, bn.f_2 onAddClick,
            bn.i_2 onHealthInfoVitalDataClick, p3.p_2 modifier, b3.v_2 composer, int changed, int defaults) {
        cn.k.e(uiState, "uiState");
        cn.k.e(onAddClick, "onAddClick");
        cn.k.e(onHealthInfoVitalDataClick, "onHealthInfoVitalDataClick");
        composer.b0(324241476);
        // uiState is compared every time, whatever the caller set in bits 1 and 2; the two
        // callbacks are compared only when their slots are clear in changed.
        int dirty = (composer.h(uiState) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onAddClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onHealthInfoVitalDataClick) ? 256 : 128;
        }
        // Bit 3 of defaults means the caller omitted modifier: its slot gets 0xc00 without a
        // comparison and p3.m_2.b replaces it in the drawing branch. Otherwise the modifier goes
        // through composer.f unless the caller already set its slot.
        int modifierDefault = defaults & 8;
        p3.p_2 usedModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            usedModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            usedModifier = modifier;
            dirty |= composer.f(modifier) ? 2048 : 1024;
        } else {
            usedModifier = modifier;
        }
        // Mask 0x493 against 1170 covers bit 0 and the low bits of the four slots. Example: with
        // changed 3072 from HealthConnectDisclosure and every comparison false, dirty is 2 | 16 |
        // 128 | 3072 = 3218, 3218 & 0x493 = 1170, and the second argument is false.
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            p3.m_2 emptyModifier = p3.m_2.b;
            if (modifierDefault != 0) {
                usedModifier = emptyModifier;
            }
            // Column built from y1.j_2.c and p3.c_2.x0 on the resolved modifier; it holds a single
            // box.
            y1.x_2 columnPolicy = y1.w_2.a(y1.j_2.c, p3.c_2.x0, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            v1_2 columnLocals = composer.l();
            p3.p_2 columnMaterialized = p3.a_2.c(composer, usedModifier);
            o4.h_2.h0.getClass();
            o4.f_2 constructor = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            o4.e_2 setMeasurePolicy = o4.g_2.f;
            b3.w_2.D(composer, setMeasurePolicy, columnPolicy);
            o4.e_2 setLocalMap = o4.g_2.e;
            b3.w_2.D(composer, setLocalMap, columnLocals);
            Integer columnKey = columnKeyHash;
            o4.e_2 setKeyHash = o4.g_2.g;
            b3.w_2.u(composer, columnKey, setKeyHash);
            o4.d_2 keyHashCheck = o4.g_2.h;
            b3.w_2.z(composer, keyHashCheck);
            o4.e_2 setModifier = o4.g_2.d;
            b3.w_2.D(composer, setModifier, columnMaterialized);
            if (!(1.0F > 0.0)) {
                z1.a_2.a("invalid weight; must be greater than zero");
            }
            // The box gets weight 1.0F through g1_2 and b2_2.b with 1.0F, and p3.c_2.s through
            // y1.p_2.d; the list, the button and the indicator below are all placed in it through
            // boxScope.
            p3.p_2 boxModifier = b2_2.b(new g1_2(1.0F, true), 1.0F);
            m4.s0_2 boxPolicy = y1.p_2.d(p3.c_2.s, false);
            int boxKeyHash = Long.hashCode(composer.T);
            v1_2 boxLocals = composer.l();
            p3.p_2 boxMaterialized = p3.a_2.c(composer, boxModifier);
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, setMeasurePolicy, boxPolicy);
            b3.w_2.D(composer, setLocalMap, boxLocals);
            t1.g_2.i(boxKeyHash, composer, setKeyHash, composer, keyHashCheck);
            b3.w_2.D(composer, setModifier, boxMaterialized);
            // VitalDataSection gets the uiState slot (dirty & 0xe) and the click callback's slot
            // moved from bits 7 to 9 down to 4 to 6 by >> 3 and & 0x70; the onAddClick slot at
            // bits 4 to 6 drops to bits 1 to 3 and is masked away.
            VitalDataSection(uiState, onHealthInfoVitalDataClick, null, composer, dirty & 0xe | dirty >> 3 & 0x70);
            // hasManualInput is false when settings or its map is null, and true when
            // containsValue finds RecordSource.MANUAL_INPUT among the values. Example: a map with
            // one MANUAL_INPUT entry among five shows the button; an empty map does not.
            ElleNixSettingMap settings = uiState.elleNixSettings;
            Map settingMap;
            boolean hasManualInput;
            if (settings != null && (settingMap = settings.settings) != null) {
                hasManualInput = settingMap.containsValue(RecordSource.MANUAL_INPUT);
            } else {
                hasManualInput = false;
            }
            y1.t_2 boxScope = y1.t_2.a;
            if (hasManualInput) {
                composer.a0(-360614837);
                // The button is tagged addButton through tg_2.b, aligned to p3.c_2.t0 inside the
                // box, and given 8 and 16 as the last two offsets of y1.e_2.F with mask 3; its
                // size is 80.
                p3.p_2 buttonModifier = y1.e_2.F(boxScope.a(tg_2.b(emptyModifier, "addButton"), p3.c_2.t0), 0.0F,
                        0.0F, 8, 16, 3);
                float buttonSize = 80;
                // The click action ActionTask(29, onAddClick, uiState) is rebuilt when
                // composer.h(uiState) returns true or the onAddClick slot holds 32.
                boolean callbackChanged = (dirty & 0x70) == 32;
                boolean invalid = composer.h(uiState) | callbackChanged;
                Object onClick = composer.M();
                if (invalid || onClick == b3.p_2.a) {
                    onClick = new ActionTask(29, onAddClick, uiState);
                    composer.k0(onClick);
                }
                ComponentsKt.AddButton(buttonModifier, buttonSize, (bn.a_2) onClick, ItemCellsLambda, composer, 3120,
                        0);
                composer.q(false);
            } else {
                composer.a0(-359577918);
                composer.q(false);
            }
            // While isLoading is true, h5_2.a is called with its defaults and aligned to p3.c_2.X
            // in the box; otherwise only an a0 and q(false) pair with a different key is emitted.
            if (uiState.isLoading) {
                composer.a0(-359538362);
                h5_2.a(boxScope.a(emptyModifier, p3.c_2.X), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
                composer.q(false);
            } else {
                composer.a0(-359449950);
                composer.q(false);
            }
            // Closes the box and then the column.
            composer.q(true);
            composer.q(true);
        } else {
            composer.U();
        }
        b3.b2_2 scope = composer.s();
        // ComposeRenderLambda receives usedModifier, which is p3.m_2.b after a drawing pass with
        // the modifier omitted, plus the original changed and defaults.
        if (scope != null) {
            scope.d = new ComposeRenderLambda(uiState, onAddClick, onHealthInfoVitalDataClick, usedModifier, changed,
                    defaults);
        }
    }

    /**
     * Builds an action menu with one entry per vital whose setting is RecordSource.MANUAL_INPUT;
     * each entry shows the vital's string resource and, on click, runs a TaskRunner holding
     * onHealthInfoVitalAdd, uiState and the map entry.
     */
    public static final void VitalAddMenu(VitalAddUiState uiState, bn.g_2 onHealthInfoVitalAdd, b3.v_2 composer,
            int changed) {
        cn.k.e(uiState, "uiState");
        cn.k.e(onHealthInfoVitalAdd, "onHealthInfoVitalAdd");
        composer.b0(-22028808);
        // Both parameters are compared every time; mask 0x13 against 18 makes the second argument
        // of composer.R true when bit 0 is set or either slot holds its high value.
        int dirty = (composer.h(uiState) ? 4 : 2) | changed | (composer.h(onHealthInfoVitalAdd) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            // listModifier applies 16 as the first value of y1.e_2.D on p3.m_2.b, with mask 2.
            p3.p_2 listModifier = y1.e_2.D(p3.m_2.b, 16, 0.0F, 2);
            // This a0 key opens a group around the filter and the item loop, closed by q(false)
            // just before ActionMenu is called.
            composer.a0(305160889);
            ElleNixSettingMap settings = uiState.elleNixSettings;
            Map settingMap;
            Map manualInputs;
            // The filtered map is a LinkedHashMap, so entries keep the iteration order of the
            // settings map. Example: settings for three vitals where the first and third are
            // MANUAL_INPUT give two items in that same order. A null settings object or map falls
            // back to nm.r_2.s.
            if (settings != null && (settingMap = settings.settings) != null) {
                LinkedHashMap filtered = new LinkedHashMap<>();
                manualInputs = filtered;
                for (Map.Entry entry : (Set<Map.Entry>) settingMap.entrySet()) {
                    if ((RecordSource) entry.getValue() == RecordSource.MANUAL_INPUT) {
                        filtered.put(entry.getKey(), entry.getValue());
                    }
                }
            } else {
                manualInputs = nm.r_2.s;
            }
            // One ActionItem per filtered entry: the label comes from VitalType.stringResource()
            // through me_2.a, and the click object is rebuilt when the callback slot holds 32,
            // uiState calls for it, or composer.h(entry) returns true. The list is presized to the
            // filtered map's size.
            ArrayList items = new ArrayList<>(manualInputs.size());
            for (Map.Entry entry : (Set<Map.Entry>) manualInputs.entrySet()) {
                String label = me_2.a(((VitalType) entry.getKey()).stringResource(), composer);
                boolean invalid = (dirty & 0x70) == 32 | ((dirty & 0xe) == 4 || composer.h(uiState))
                        | composer.h(entry);
                Object onClick = composer.M();
                if (invalid || onClick == b3.p_2.a) {
                    onClick = new TaskRunner(onHealthInfoVitalAdd, uiState, entry, 22);
                    composer.k0(onClick);
                }
                bn.a_2 action = (bn.a_2) onClick;
                items.add(new ActionItem(58, action, label, null));
            }
            composer.q(false);
            // ActionMenu receives the finished list with flags 6 and mask 2.
            ComponentsKt.ActionMenu(listModifier, null, items, composer, 6, 2);
        } else {
            composer.U();
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            // ScreenContentLambda stores the original changed value, 26, uiState and the callback.
            scope.d = new ScreenContentLambda(changed, 26, uiState, onHealthInfoVitalAdd);
        }
    }

    /**
     * Shows the vital add screen: it resolves ProfileViewModel when needed, hands a
     * BackgroundTaskContinuation to b3.w_2.f, routes both the close action and the back handler
     * through one BackNavigation built from onClose and navController, and draws VitalAddContent
     * with the view model's state.
     */
    public static final void VitalAddScreen(ib.y_2 navController, bn.a_2 onClose, bn.g_2 onHealthInfoVitalAdd,
            ProfileViewModel viewModel, b3.v_2 composer, int changed) {
        cn.k.e(navController, "navController");
        cn.k.e(onClose, "onClose");
        cn.k.e(onHealthInfoVitalAdd, "onHealthInfoVitalAdd");
        composer.b0(-577965396);
        // 0x400 marks the viewModel slot (bits 10 to 12) without comparing it; with mask 0x493
        // against 1170 that slot never makes the second argument of composer.R true.
        int dirty = (composer.h(navController) ? 4 : 2) | changed | (composer.h(onClose) ? 32 : 16)
                | (composer.h(onHealthInfoVitalAdd) ? 256 : 128) | 0x400;
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.W();
            // Here the looked-up instance overwrites the viewModel parameter itself, and that
            // value is what the restart object captures later.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
            } else {
                n1_2 storeOwner = y8.a_2.a(composer);
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 koinScope = o1_2.a(storeOwner, composer);
                x8.c_2 extras = storeOwner instanceof androidx.lifecycle.n_2
                        ? ((androidx.lifecycle.n_2) storeOwner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                viewModel = (ProfileViewModel) cg.c0_2.b(cn.x_2.a(ProfileViewModel.class), storeOwner, koinScope,
                        extras, composer);
            }
            // Both paths end with the viewModel slot cleared from dirty1.
            int dirty1 = dirty & ~0x1c00;
            composer.r();
            h3_2 uiStateHolder = pf_2.a(viewModel.uiState, composer);
            // BackgroundTaskContinuation(viewModel, null, 6) is rebuilt only when the view model
            // changes and goes to b3.w_2.f with the constant mm.b0_2.a as its key, not with any
            // argument.
            boolean viewModelChanged = composer.h(viewModel);
            Object loadEffect = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (viewModelChanged || loadEffect == empty) {
                loadEffect = new BackgroundTaskContinuation(viewModel, null, 6);
                composer.k0(loadEffect);
            }
            b3.w_2.f(composer, (bn.e_2) loadEffect, mm.b0_2.a);
            // One BackNavigation from onClose and navController serves as both the content's close
            // action and the back handler's target; it is rebuilt when the onClose slot holds 32
            // or composer.h(navController) returns true.
            boolean closeInvalid = (dirty1 & 0x70) == 32 | composer.h(navController);
            Object closeAction = composer.M();
            if (closeInvalid || closeAction == empty) {
                closeAction = new BackNavigation(onClose, navController);
                composer.k0(closeAction);
            }
            bn.a_2 onBack = (bn.a_2) closeAction;
            // The back handler wraps onBack in IndexedAction(3, ...) and goes to jd_2.a with false
            // first; the edit and register screens pass true and a view-model action instead.
            boolean backChanged = composer.f(onBack);
            Object backHandler = composer.M();
            if (backChanged || backHandler == empty) {
                backHandler = new IndexedAction(3, onBack);
                composer.k0(backHandler);
            }
            jd_2.a(false, (bn.a_2) backHandler, composer, 0, 1);
            // Flags: dirty1 & 0x380 passes the onHealthInfoVitalAdd slot through unshifted, since
            // it is the third parameter in both functions; the extra 8 sets bit 3, which makes
            // VitalAddContent compare uiState through composer.h instead of composer.f.
            VitalAddContent((VitalAddUiState) uiStateHolder.getValue(), onBack, onHealthInfoVitalAdd, composer,
                    dirty1 & 0x380 | 8);
        } else {
            composer.U();
        }
        ProfileViewModel usedViewModel = viewModel;
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            // ScreenLambda stores changed, 8, onClose, navController, the view model and the add
            // callback.
            scope.d = new ScreenLambda(changed, 8, onClose, navController, usedViewModel, onHealthInfoVitalAdd);
        }
    }

    /**
     * Wraps the add menu in r5_2.a: a top bar from ScreenContentLambda(25, uiState, onClose) and a
     * body from VitalsScreenLambda(uiState, onHealthInfoVitalAdd, 0), on the theme's surface
     * colour with y1.h0_2(0, 0) insets.
     */
    public static final void VitalAddContent(VitalAddUiState uiState, bn.a_2 onClose, bn.g_2 onHealthInfoVitalAdd,
            b3.v_2 composer, int changed) {
        cn.k.e(uiState, "uiState");
        cn.k.e(onClose, "onClose");
        cn.k.e(onHealthInfoVitalAdd, "onHealthInfoVitalAdd");
        composer.b0(1579954830);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 3 of changed selects composer.h over composer.f for uiState; VitalAddScreen sets
            // it by passing 8.
            dirty = (((changed & 8) == 0 ? composer.f(uiState) : composer.h(uiState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClose) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onHealthInfoVitalAdd) ? 256 : 128;
        }
        // Mask 0x93 against 146 covers bit 0 and the low bits of the three parameter slots.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            y1.h0_2 insets = new y1.h0_2(0, 0);
            // The container colour is the surface field of the SosColors read through
            // composer.j(SosTheme.shapeCache); the web, edit and register scaffolds read it the
            // same way.
            long containerColor = ((SosColors) composer.j(SosTheme.shapeCache)).surface;
            r5_2.a(null, j3.k.d(-2026324918, new ScreenContentLambda(25, uiState, onClose), composer), null, null,
                    null, 0, containerColor, 0L, insets,
                    j3.k.d(581271391, new VitalsScreenLambda(uiState, onHealthInfoVitalAdd, 0), composer), composer,
                    805306416, 189);
        } else {
            composer.U();
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            // NavigationComposeLambda stores the three arguments, changed and 22.
            scope.d = new NavigationComposeLambda(uiState, onClose, onHealthInfoVitalAdd, changed, 22);
        }
    }

    /**
     * Shows a vital's web page: it resolves VitalWebViewModel, reads isSlideScreen from the
     * current back-stack arguments, holds a flag from m3.j_2.d, runs SaveStateCoroutine keyed on a
     * save_finish result, hands a StateWatcher keyed on closeEvent to b3.w_2.f, shows four kinds
     * of dialog from state flags, and passes the state with six view-model callbacks to
     * VitalWebScaffold.
     */
    public static final void VitalWebScreen(ib.y_2 navController, bn.a_2 onClose, bn.g_2 onHealthInfoVitalAdd,
            bn.i_2 onHealthInfoVitalEdit, VitalWebViewModel viewModel, b3.v_2 composer, int changed) {
        cn.k.e(navController, "navController");
        // navigator is read from navController.b before the remaining parameters go to cn.k.e;
        // both back-stack reads below go through it.
        lb.e_2 navigator = navController.b;
        cn.k.e(onClose, "onClose");
        cn.k.e(onHealthInfoVitalAdd, "onHealthInfoVitalAdd");
        cn.k.e(onHealthInfoVitalEdit, "onHealthInfoVitalEdit");
        composer.b0(-761074053);
        // All four object parameters are compared every time; 0x2000 marks the viewModel slot, so
        // mask 0x2493 against 9362 depends only on bit 0 and the other four slots.
        int dirty = changed | (composer.h(navController) ? 4 : 2) | (composer.h(onClose) ? 32 : 16)
                | (composer.h(onHealthInfoVitalAdd) ? 256 : 128) | (composer.h(onHealthInfoVitalEdit) ? 2048 : 1024)
                | 0x2000;
        VitalWebViewModel usedViewModel;
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.W();
            int dirty1;
            // Same resolution as the list screen: the argument is kept when bit 0 is set and
            // composer.z() returns false, else VitalWebViewModel is looked up from the store
            // owner; the slot is cleared with ~0xe000 either way.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                dirty1 = dirty & ~0xe000;
                usedViewModel = viewModel;
            } else {
                n1_2 storeOwner = y8.a_2.a(composer);
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 koinScope = o1_2.a(storeOwner, composer);
                x8.c_2 extras = storeOwner instanceof androidx.lifecycle.n_2
                        ? ((androidx.lifecycle.n_2) storeOwner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                usedViewModel = (VitalWebViewModel) cg.c0_2.b(cn.x_2.a(VitalWebViewModel.class), storeOwner,
                        koinScope, extras, composer);
                dirty1 = dirty & ~0xe000;
            }
            composer.r();
            f1_2 uiStateHolder = pf_2.a(usedViewModel.uiState, composer);
            // isSlideScreen comes from the arguments of navigator.h(); a null entry or null
            // arguments give false, and BaseBundle.getBoolean returns false when the key is
            // absent.
            ib.i_2 currentEntry = navigator.h();
            BaseBundle arguments;
            boolean isSlideScreen;
            if (currentEntry != null && (arguments = currentEntry.s0.a()) != null) {
                isSlideScreen = arguments.getBoolean("isSlideScreen");
            } else {
                isSlideScreen = false;
            }
            // ActionLambda(2, viewModel) goes to b3.w_2.c keyed on the constant mm.b0_2.a and is
            // rebuilt only when the view model changes.
            boolean viewModelChanged = composer.h(usedViewModel);
            Object disposeAction = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (viewModelChanged || disposeAction == empty) {
                disposeAction = new ActionLambda(2, usedViewModel);
                composer.k0(disposeAction);
            }
            bn.c_2 onDispose = (bn.c_2) disposeAction;
            b3.w_2.c(mm.b0_2.a, onDispose, composer);
            // savedFlag comes from m3.j_2.d with an empty key array and a SerializerSupplier(25)
            // built only once; the close action and the save coroutine both receive it.
            Object[] saveKeys = new Object[0];
            Object initialValue = composer.M();
            if (initialValue == empty) {
                initialValue = new SerializerSupplier(25);
                composer.k0(initialValue);
            }
            f1_2 savedFlag = (f1_2) m3.j_2.d(saveKeys, (bn.a_2) initialValue, composer, 48);
            // saveFinish reads save_finish from the saved state of navigator.h(), cast to Boolean;
            // a missing entry, saved state or value gives false.
            ib.i_2 previousEntry = navigator.h();
            androidx.lifecycle.x0_2 savedState;
            Boolean saveFinishValue;
            boolean saveFinish;
            if (previousEntry != null && (savedState = previousEntry.a()) != null
                    && (saveFinishValue = (Boolean) savedState.b("save_finish")) != null) {
                saveFinish = saveFinishValue;
            } else {
                saveFinish = false;
            }
            // The close action TaskRunner(onClose, savedFlag, navController, 23) is rebuilt when
            // the onClose slot holds 32 or savedFlag or navController calls for it; it is the back
            // handler's target, the alert dialog's action, the StateWatcher's action and the
            // scaffold's onClose.
            boolean closeInvalid = (dirty1 & 0x70) == 32 | (composer.f(savedFlag) | composer.h(navController));
            Object closeAction = composer.M();
            if (closeInvalid || closeAction == empty) {
                closeAction = new TaskRunner(onClose, savedFlag, navController, 23);
                composer.k0(closeAction);
            }
            bn.a_2 onBack = (bn.a_2) closeAction;
            // The snackbar host state is the value from composer.M when that is not b3.p_2.a, else
            // a1.q_2.r(composer); it goes to the save coroutine and to the scaffold.
            Object rememberedHostState = composer.M();
            m6_2 snackBarHostState = (m6_2) (rememberedHostState == empty ? a1.q_2.r(composer) : rememberedHostState);
            // The com_msg_update_complete text is read here and handed to SaveStateCoroutine as
            // resolved text.
            String updateMessage = me_2.a(R.string.com_msg_update_complete, composer);
            // A scope from b3.w_2.o is built only when composer.M returns b3.p_2.a, with no
            // invalidation, and passed to SaveStateCoroutine.
            Object rememberedScope = composer.M();
            if (rememberedScope == empty) {
                rememberedScope = b3.w_2.o(composer);
                composer.k0(rememberedScope);
            }
            nn.z_2 coroutineScope = (nn.z_2) rememberedScope;
            // SaveStateCoroutine gets saveFinish, the scope, navController, savedFlag, the host
            // state and the message; it is rebuilt when any of these calls for it and goes to
            // b3.w_2.f keyed on saveFinish. Example: a save_finish of true in the entry's saved
            // state moves the key from false to true.
            Boolean saveFinishKey = saveFinish;
            boolean saveInvalid = composer.g(saveFinish) | composer.f(savedFlag) | composer.h(coroutineScope)
                    | composer.f(updateMessage) | composer.h(navController);
            Object saveEffect = composer.M();
            if (saveInvalid || saveEffect == empty) {
                saveEffect = new SaveStateCoroutine(saveFinish, coroutineScope, navController, savedFlag,
                        snackBarHostState, updateMessage, null, 1);
                composer.k0(saveEffect);
            }
            b3.w_2.f(composer, (bn.e_2) saveEffect, saveFinishKey);
            // StateWatcher(onBack, uiStateHolder, null, 29) is keyed on closeEvent from the state
            // and rebuilt when the holder or onBack calls for it.
            Boolean closeEvent = ((VitalWebUiState) uiStateHolder.getValue()).closeEvent;
            boolean closeEffectInvalid = composer.f(uiStateHolder) | composer.f(onBack);
            Object closeEffect = composer.M();
            if (closeEffectInvalid || closeEffect == empty) {
                closeEffect = new StateWatcher(onBack, uiStateHolder, null, 29);
                composer.k0(closeEffect);
            }
            b3.w_2.f(composer, (bn.e_2) closeEffect, closeEvent);
            // The back handler wraps the same onBack in IndexedAction(4, ...) and calls jd_2.a
            // with false.
            boolean backChanged = composer.f(onBack);
            Object backHandler = composer.M();
            if (backChanged || backHandler == empty) {
                backHandler = new IndexedAction(4, onBack);
                composer.k0(backHandler);
            }
            jd_2.a(false, (bn.a_2) backHandler, composer, 0, 1);
            // Error modal: dismiss and confirm are two separately built WebViewCallbackActions,
            // both named onDismissErrorModal, differing only in their trailing number.
            if (((VitalWebUiState) uiStateHolder.getValue()).showErrorModal) {
                composer.a0(-22758860);
                boolean dismissChanged = composer.h(usedViewModel);
                Object dismissReference = composer.M();
                if (dismissChanged || dismissReference == empty) {
                    dismissReference = new WebViewCallbackAction(0, usedViewModel, VitalWebViewModel.class,
                            "onDismissErrorModal", "onDismissErrorModal()V", 0, 0, 1);
                    composer.k0(dismissReference);
                }
                bn.a_2 onDismiss = (bn.a_2) dismissReference;
                boolean confirmChanged = composer.h(usedViewModel);
                Object confirmReference = composer.M();
                if (confirmChanged || confirmReference == empty) {
                    confirmReference = new WebViewCallbackAction(0, usedViewModel, VitalWebViewModel.class,
                            "onDismissErrorModal", "onDismissErrorModal()V", 0, 0, 2);
                    composer.k0(confirmReference);
                }
                DialogsKt.ErrorDialog(onDismiss, (bn.a_2) confirmReference, composer, 0);
                composer.q(false);
            } else {
                composer.a0(-22586841);
                composer.q(false);
            }
            // Server error modal with the same shape; both actions are named
            // onDismissServerErrorModal.
            if (((VitalWebUiState) uiStateHolder.getValue()).showServerErrorModal) {
                composer.a0(-22536311);
                boolean dismissChanged = composer.h(usedViewModel);
                Object dismissReference = composer.M();
                if (dismissChanged || dismissReference == empty) {
                    dismissReference = new WebViewCallbackAction(0, usedViewModel, VitalWebViewModel.class,
                            "onDismissServerErrorModal", "onDismissServerErrorModal()V", 0, 0, 3);
                    composer.k0(dismissReference);
                }
                bn.a_2 onDismiss = (bn.a_2) dismissReference;
                boolean confirmChanged = composer.h(usedViewModel);
                Object confirmReference = composer.M();
                if (confirmChanged || confirmReference == empty) {
                    confirmReference = new WebViewCallbackAction(0, usedViewModel, VitalWebViewModel.class,
                            "onDismissServerErrorModal", "onDismissServerErrorModal()V", 0, 0, 4);
                    composer.k0(confirmReference);
                }
                DialogsKt.ServerErrorDialog(onDismiss, (bn.a_2) confirmReference, composer, 0);
                composer.q(false);
            } else {
                composer.a0(-22353721);
                composer.q(false);
            }
            // Session-expired modal: the dismiss action is a WebViewCallbackAction and the confirm
            // action a UiStateAction, both named onDismissSessionExpiredModal.
            if (((VitalWebUiState) uiStateHolder.getValue()).showSessionExpiredModal) {
                composer.a0(-22299936);
                boolean dismissChanged = composer.h(usedViewModel);
                Object dismissReference = composer.M();
                if (dismissChanged || dismissReference == empty) {
                    dismissReference = new WebViewCallbackAction(0, usedViewModel, VitalWebViewModel.class,
                            "onDismissSessionExpiredModal", "onDismissSessionExpiredModal()V", 0, 0, 5);
                    composer.k0(dismissReference);
                }
                bn.a_2 onDismiss = (bn.a_2) dismissReference;
                boolean confirmChanged = composer.h(usedViewModel);
                Object confirmReference = composer.M();
                if (confirmChanged || confirmReference == empty) {
                    confirmReference = new UiStateAction(0, usedViewModel, VitalWebViewModel.class,
                            "onDismissSessionExpiredModal", "onDismissSessionExpiredModal()V", 0, 0, 27);
                    composer.k0(confirmReference);
                }
                DialogsKt.SessionExpiredDialog(onDismiss, (bn.a_2) confirmReference, composer, 0);
                composer.q(false);
            } else {
                composer.a0(-22108697);
                composer.q(false);
            }
            // Alert dialog shows alertMessage with OK text and passes onBack in the position where
            // the edit and register screens pass onDismissAlertDialog.
            if (((VitalWebUiState) uiStateHolder.getValue()).showAlertDialog) {
                composer.a0(-22071001);
                DialogsKt.MessageDialog(null, null, ((VitalWebUiState) uiStateHolder.getValue()).alertMessage, 0L,
                        me_2.a(R.string.com_btn_ok, composer), null, onBack, null, composer, 0, 171);
                composer.q(false);
            } else {
                composer.a0(-21886489);
                composer.q(false);
            }
            // The six page callbacks below are each rebuilt only when the view model changes:
            // setPageTitle, onAlertDialog and setError take one argument (ArgumentReference),
            // onPageLoaded and checkConnect are UiStateActions, and onReloadUrl is a
            // WebViewCallbackAction. The signature of checkConnect ends in Z, so it returns a
            // boolean.
            VitalWebUiState value = (VitalWebUiState) uiStateHolder.getValue();
            boolean titleChanged = composer.h(usedViewModel);
            Object titleReference = composer.M();
            if (titleChanged || titleReference == empty) {
                titleReference = new ArgumentReference(1, usedViewModel, VitalWebViewModel.class, "setPageTitle",
                        "setPageTitle(Ljava/lang/String;)V", 0, 0, 1);
                composer.k0(titleReference);
            }
            boolean alertChanged = composer.h(usedViewModel);
            Object alertReference = composer.M();
            if (alertChanged || alertReference == empty) {
                alertReference = new ArgumentReference(1, usedViewModel, VitalWebViewModel.class, "onAlertDialog",
                        "onAlertDialog(Ljava/lang/String;)V", 0, 0, 2);
                composer.k0(alertReference);
            }
            boolean loadedChanged = composer.h(usedViewModel);
            Object loadedReference = composer.M();
            if (loadedChanged || loadedReference == empty) {
                loadedReference = new UiStateAction(0, usedViewModel, VitalWebViewModel.class, "onPageLoaded",
                        "onPageLoaded()V", 0, 0, 28);
                composer.k0(loadedReference);
            }
            // setError's signature string names HealthInfoWebErrorStatus as its single argument
            // type.
            boolean errorChanged = composer.h(usedViewModel);
            Object errorReference = composer.M();
            if (errorChanged || errorReference == empty) {
                errorReference = new ArgumentReference(1, usedViewModel, VitalWebViewModel.class, "setError",
                        "setError(Lnet/elrivex/mysos/feature/my_karte/health_info/HealthInfoWebErrorStatus;)V", 0, 0, 3);
                composer.k0(errorReference);
            }
            boolean connectChanged = composer.h(usedViewModel);
            Object connectReference = composer.M();
            if (connectChanged || connectReference == empty) {
                connectReference = new UiStateAction(0, usedViewModel, VitalWebViewModel.class, "checkConnect",
                        "checkConnect()Z", 0, 0, 29);
                composer.k0(connectReference);
            }
            boolean reloadChanged = composer.h(usedViewModel);
            Object reloadReference = composer.M();
            if (reloadChanged || reloadReference == empty) {
                reloadReference = new WebViewCallbackAction(0, usedViewModel, VitalWebViewModel.class, "onReloadUrl",
                        "onReloadUrl()V", 0, 0, 0);
                composer.k0(reloadReference);
            }
            // Flags: dirty1 << 9 & 0x70000 moves the onHealthInfoVitalAdd slot from bits 7 to 9 to
            // bits 16 to 18, its slot in VitalWebScaffold, and 0x180000 marks snackBarHostState.
            // For the second mask, dirty1 >> 6 & 0x70 moves onHealthInfoVitalEdit from bits 10 to
            // 12 to bits 4 to 6. All other slots stay clear, so the scaffold compares them itself.
            VitalWebScaffold(value, isSlideScreen, (bn.c_2) titleReference, onBack, (bn.c_2) alertReference,
                    onHealthInfoVitalAdd, snackBarHostState, (bn.a_2) loadedReference, (bn.c_2) errorReference,
                    (bn.a_2) connectReference, (bn.a_2) reloadReference, onHealthInfoVitalEdit, composer,
                    dirty1 << 9 & 0x70000 | 0x180000, dirty1 >> 6 & 0x70);
        } else {
            composer.U();
            usedViewModel = viewModel;
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            // ScreenRestart keeps all five arguments, with the resolved or original view model,
            // and changed.
            scope.d = new ScreenRestart(navController, onClose, onHealthInfoVitalAdd, onHealthInfoVitalEdit,
                    usedViewModel, changed, 19);
        }
    }

    /**
     * Places the web content in r5_2.a with a top bar, a snackbar slot and a body, adding no state
     * logic of its own; whether it draws depends only on the twelve parameter slots.
     */
    public static final void VitalWebScaffold(VitalWebUiState uiState, boolean isSlideScreen, bn.c_2 onPageTitle,
            bn.a_2 onClose, bn.c_2 onAlertDialog, bn.g_2 onHealthInfoVitalAdd, m6_2 snackBarHostState,
            bn.a_2 onPageLoaded, bn.c_2 setErrorStatus, bn.a_2 isConnected, bn.a_2 onReloadUrl,
            bn.i_2 onHealthInfoVitalEdit, b3.v_2 composer, int changed, int changed1) {
        cn.k.e(uiState, "uiState");
        cn.k.e(onPageTitle, "onPageTitle");
        cn.k.e(onClose, "onClose");
        cn.k.e(onAlertDialog, "onAlertDialog");
        cn.k.e(onHealthInfoVitalAdd, "onHealthInfoVitalAdd");
        cn.k.e(snackBarHostState, "snackBarHostState");
        cn.k.e(onPageLoaded, "onPageLoaded");
        cn.k.e(setErrorStatus, "setErrorStatus");
        cn.k.e(isConnected, "isConnected");
        cn.k.e(onReloadUrl, "onReloadUrl");
        cn.k.e(onHealthInfoVitalEdit, "onHealthInfoVitalEdit");
        composer.b0(-1274705953);
        int dirty;
        // Ten parameters fill the first mask, three bits each from bit 1 to bit 30; onReloadUrl
        // and onHealthInfoVitalEdit go in the second mask at bits 1 to 3 and 4 to 6. Each is
        // compared only when the caller left its slot clear; uiState and snackBarHostState use
        // composer.f, isSlideScreen composer.g, the rest composer.h.
        if ((changed & 6) == 0) {
            dirty = (composer.f(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(isSlideScreen) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onPageTitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onClose) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onAlertDialog) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onHealthInfoVitalAdd) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.f(snackBarHostState) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(onPageLoaded) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.h(setErrorStatus) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.h(isConnected) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.h(onReloadUrl) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int dirty2 = (changed1 & 0x30) == 0 ? dirty1 | (composer.h(onHealthInfoVitalEdit) ? 32 : 16) : dirty1;
        // 306783378 is 0x12492492, the low bit of each of the ten slots with bit 0 clear; the
        // second test uses 18 for the two slots of the second mask. Either mask differing makes
        // the second argument true.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x13) != 18)) {
            long containerColor = ((SosColors) composer.j(SosTheme.shapeCache)).surface;
            y1.h0_2 insets = new y1.h0_2(0, 0);
            // Top bar from ComposeBlockLambda(uiState, isConnected, onClose, 9), snackbar slot
            // from ItemRepositoryLambda(snackBarHostState, 15), and body from a ScreenWrapper with
            // every remaining callback and isSlideScreen last.
            r5_2.a(null, j3.k.d(-1360476773, new ComposeBlockLambda(uiState, isConnected, onClose, 9), composer), null,
                    j3.k.d(-391203111, new ItemRepositoryLambda(snackBarHostState, 15), composer), null, 0,
                    containerColor, 0L, insets,
                    j3.k.d(-1449203792, new ScreenWrapper(uiState, onPageTitle, onClose, onAlertDialog, onPageLoaded,
                            setErrorStatus, isConnected, onReloadUrl, onHealthInfoVitalAdd, onHealthInfoVitalEdit,
                            isSlideScreen), composer),
                    composer, 805309488, 181);
        } else {
            composer.U();
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            // WebViewContent stores every argument with both changed masks.
            scope.d = new WebViewContent(uiState, isSlideScreen, onPageTitle, onClose, onAlertDialog,
                    onHealthInfoVitalAdd, snackBarHostState, onPageLoaded, setErrorStatus, isConnected, onReloadUrl,
                    onHealthInfoVitalEdit, changed, changed1);
        }
    }

    /**
     * Shows the vital web view when uiState.showWebView is true and a loading box while isLoading
     * is true; the two checks are independent, so both can be emitted in the same pass.
     */
    public static final void VitalWebContent(VitalWebUiState uiState, bn.c_2 onPageTitle, bn.a_2 onClose,
            bn.c_2 onAlertDialog, bn.a_2 onPageLoaded, bn.c_2 setErrorStatus, bn.a_2 isConnected, bn.a_2 onReloadUrl,
            bn.g_2 onHealthInfoVitalAdd, bn.i_2 onHealthInfoVitalEdit, p3.p_2 modifier, b3.v_2 composer,
            int changed) {
        cn.k.e(uiState, "uiState");
        cn.k.e(onPageTitle, "onPageTitle");
        cn.k.e(onClose, "onClose");
        cn.k.e(onAlertDialog, "onAlertDialog");
        cn.k.e(onPageLoaded, "onPageLoaded");
        cn.k.e(setErrorStatus, "setErrorStatus");
        cn.k.e(isConnected, "isConnected");
        cn.k.e(onReloadUrl, "onReloadUrl");
        cn.k.e(onHealthInfoVitalAdd, "onHealthInfoVitalAdd");
        cn.k.e(onHealthInfoVitalEdit, "onHealthInfoVitalEdit");
        composer.b0(-453034212);
        // All ten slots of dirty are compared every time, ignoring what the caller set in them;
        // modifierDirty holds the modifier's slot on its own, 4 when composer.f(modifier) returns
        // true and 2 otherwise.
        boolean uiStateChanged = composer.f(uiState);
        int modifierDirty = 4;
        int dirty = changed | (uiStateChanged ? 4 : 2) | (composer.h(onPageTitle) ? 32 : 16)
                | (composer.h(onClose) ? 256 : 128) | (composer.h(onAlertDialog) ? 2048 : 1024)
                | (composer.h(onPageLoaded) ? 16384 : 8192) | (composer.h(setErrorStatus) ? 131072 : 65536)
                | (composer.h(isConnected) ? 1048576 : 524288) | (composer.h(onReloadUrl) ? 8388608 : 4194304)
                | (composer.h(onHealthInfoVitalAdd) ? 67108864 : 33554432)
                | (composer.h(onHealthInfoVitalEdit) ? 536870912 : 268435456);
        if (!composer.f(modifier)) {
            modifierDirty = 2;
        }
        // The ten-slot pattern is checked on dirty and (modifierDirty & 3) != 2 on the modifier,
        // so a modifierDirty of 4 alone makes the second argument true.
        if (composer.R(dirty & 1, (0x12492493 & dirty) != 306783378 || (modifierDirty & 3) != 2)) {
            if (uiState.showWebView) {
                composer.a0(-1554380967);
                // url is the string resource uiState.urlRes read through me_2.a; null fields fall
                // back to 0L for vitalId, an empty string for vitalName and 0 for vitalCategory.
                String url = me_2.a(uiState.urlRes, composer);
                boolean isErrorShown = uiState.isErrorShown;
                Boolean showAddButton = uiState.showAddButton;
                Long vitalIdValue = uiState.vitalId;
                long vitalId = vitalIdValue != null ? vitalIdValue.longValue() : 0L;
                String vitalNameValue = uiState.vitalName;
                String vitalName = vitalNameValue == null ? "" : vitalNameValue;
                boolean isCustomVital = uiState.isCustomVital;
                Integer vitalCategoryValue = uiState.vitalCategory;
                int vitalCategory = vitalCategoryValue != null ? vitalCategoryValue.intValue() : 0;
                boolean reloadRequested = uiState.reloadRequested;
                Map headers = uiState.headers();
                boolean clearCache = uiState.clearCache;
                // Second mask for VitalWebView: dirty >> 12 & 0x3fe moves onPageLoaded,
                // setErrorStatus and isConnected from bits 13 to 21 to 1 to 9; dirty >> 6 &
                // 0x70000 moves onReloadUrl from 22 to 24 to 16 to 18; dirty >> 3 moves
                // onHealthInfoVitalAdd and onHealthInfoVitalEdit from 25 to 30 to 22 to 27;
                // modifierDirty << 27 & 0x70000000 turns a 4 into 0x20000000 at bits 28 to 30.
                int shifted = dirty >> 3;
                // First mask: dirty << 18 & 0x7fc00000 lifts onPageTitle, onClose and
                // onAlertDialog from bits 4 to 12 to 22 to 30. No slot for url through
                // vitalCategory, reloadRequested, headers or clearCache is passed, so VitalWebView
                // compares those itself.
                VitalWebView(url, isErrorShown, showAddButton, vitalId, vitalName, isCustomVital, vitalCategory,
                        onPageTitle, onClose, onAlertDialog, onPageLoaded, setErrorStatus, isConnected,
                        reloadRequested, headers, onReloadUrl, clearCache, onHealthInfoVitalAdd, onHealthInfoVitalEdit,
                        modifier, composer, dirty << 18 & 0x7fc00000,
                        dirty >> 12 & 0x3fe | dirty >> 6 & 0x70000 | shifted & 0x1c00000 | shifted & 0xe000000
                                | modifierDirty << 27 & 0x70000000);
                composer.q(false);
            } else {
                composer.a0(-1553439962);
                composer.q(false);
            }
            // Loading box on b2_2.c built from p3.c_2.X through y1.p_2.d, opened with the same d0,
            // S, k-or-n0 steps and holding h5_2.a with defaults; q(true) closes the box and
            // q(false) the a0 group.
            if (uiState.isLoading) {
                composer.a0(-1553406761);
                y1.f0_2 fillModifier = b2_2.c;
                m4.s0_2 boxPolicy = y1.p_2.d(p3.c_2.X, false);
                int boxKeyHash = Long.hashCode(composer.T);
                v1_2 boxLocals = composer.l();
                p3.p_2 boxMaterialized = p3.a_2.c(composer, fillModifier);
                o4.h_2.h0.getClass();
                o4.f_2 constructor = o4.g_2.b;
                composer.d0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.n0();
                }
                b3.w_2.D(composer, o4.g_2.f, boxPolicy);
                b3.w_2.D(composer, o4.g_2.e, boxLocals);
                b3.w_2.u(composer, boxKeyHash, o4.g_2.g);
                b3.w_2.z(composer, o4.g_2.h);
                b3.w_2.D(composer, o4.g_2.d, boxMaterialized);
                h5_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                composer.q(true);
                composer.q(false);
            } else {
                composer.a0(-1553269338);
                composer.q(false);
            }
        } else {
            composer.U();
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            // WebScreenLambda keeps every argument and changed.
            scope.d = new WebScreenLambda(uiState, onPageTitle, onClose, onAlertDialog, onPageLoaded, setErrorStatus,
                    isConnected, onReloadUrl, onHealthInfoVitalAdd, onHealthInfoVitalEdit, modifier, changed);
        }
    }

    /**
     * Hosts the vital page: a column with one weighted box holding the view from o5.k.a, built by
     * a VitalWebViewFactory that captures fifteen values and refreshed by a WebViewUpdateLambda
     * carrying isErrorShown, isConnected, reloadRequested, headers and onReloadUrl, plus an add
     * button when showAddButton is TRUE.
     */
    public static final void VitalWebView(String url, boolean isErrorShown, Boolean showAddButton, long vitalId,
            String vitalName, boolean isCustomVital, int vitalCategory, bn.c_2 onPageTitle, bn.a_2 onClose,
            bn.c_2 onAlertDialog, bn.a_2 onPageLoaded, bn.c_2 setErrorStatus, bn.a_2 isConnected,
            boolean reloadRequested, Map headers, bn.a_2 onReloadUrl, boolean clearCache, bn.g_2 onHealthInfoVitalAdd,
            bn.i_2 onHealthInfoVitalEdit, p3.p_2 modifier, b3.v_2 composer, int changed, int changed1) {
        composer.b0(613533899);
        int dirty;
        // First mask: url, isErrorShown, showAddButton, vitalId (composer.e), vitalName,
        // isCustomVital, vitalCategory (composer.d), onPageTitle, onClose, onAlertDialog; second
        // mask: onPageLoaded through onHealthInfoVitalEdit, then the modifier at bits 28 to 30.
        // Each is compared only when its slot is clear in the caller's mask.
        if ((changed & 6) == 0) {
            dirty = (composer.f(url) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(isErrorShown) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(showAddButton) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.e(vitalId) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(vitalName) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.g(isCustomVital) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.d(vitalCategory) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(onPageTitle) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(onClose) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.h(onAlertDialog) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.h(onPageLoaded) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.h(setErrorStatus) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.h(isConnected) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.g(reloadRequested) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.h(headers) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.h(onReloadUrl) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.g(clearCache) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.h(onHealthInfoVitalAdd) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.h(onHealthInfoVitalEdit) ? 67108864 : 33554432;
        }
        int dirty2 = (changed1 & 0x30000000) == 0 ? dirty1 | (composer.f(modifier) ? 536870912 : 268435456) : dirty1;
        // Both masks are tested against the ten-slot constant; a high value in any slot or bit 0
        // makes the second argument true.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x12492493) != 306783378)) {
            // urlState comes from m3.j_2.d with no keys and a KeyedSupplier(url, 2), rebuilt when
            // the url slot holds 4; the factory receives urlState, not url.
            Object[] saveKeys = new Object[0];
            boolean urlChanged = (dirty & 0xe) == 4;
            Object initialUrl = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (urlChanged || initialUrl == empty) {
                initialUrl = new KeyedSupplier(url, 2);
                composer.k0(initialUrl);
            }
            f1_2 urlState = (f1_2) m3.j_2.d(saveKeys, (bn.a_2) initialUrl, composer, 0);
            y1.x_2 columnPolicy = y1.w_2.a(y1.j_2.c, p3.c_2.x0, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            v1_2 columnLocals = composer.l();
            p3.p_2 columnMaterialized = p3.a_2.c(composer, modifier);
            o4.h_2.h0.getClass();
            o4.f_2 constructor = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            o4.e_2 setMeasurePolicy = o4.g_2.f;
            b3.w_2.D(composer, setMeasurePolicy, columnPolicy);
            o4.e_2 setLocalMap = o4.g_2.e;
            b3.w_2.D(composer, setLocalMap, columnLocals);
            Integer columnKey = columnKeyHash;
            o4.e_2 setKeyHash = o4.g_2.g;
            b3.w_2.u(composer, columnKey, setKeyHash);
            o4.d_2 keyHashCheck = o4.g_2.h;
            b3.w_2.z(composer, keyHashCheck);
            o4.e_2 setModifier = o4.g_2.d;
            b3.w_2.D(composer, setModifier, columnMaterialized);
            if (!(1.0F > 0.0)) {
                z1.a_2.a("invalid weight; must be greater than zero");
            }
            // The box takes weight 1.0F and p3.c_2.s through y1.p_2.d, inside the column opened on
            // the caller's modifier.
            g1_2 boxWeight = new g1_2(1.0F, true);
            m4.s0_2 boxPolicy = y1.p_2.d(p3.c_2.s, false);
            int boxKeyHash = Long.hashCode(composer.T);
            v1_2 boxLocals = composer.l();
            p3.p_2 boxMaterialized = p3.a_2.c(composer, boxWeight);
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, setMeasurePolicy, boxPolicy);
            b3.w_2.D(composer, setLocalMap, boxLocals);
            t1.g_2.i(boxKeyHash, composer, setKeyHash, composer, keyHashCheck);
            b3.w_2.D(composer, setModifier, boxMaterialized);
            y1.f0_2 fillModifier = b2_2.c;
            // Slot extracts reused below: connectedBits is isConnected (dirty2 bits 7 to 9),
            // errorBits is isErrorShown, then vitalId, vitalName, vitalCategory and isCustomVital
            // from the first mask; each test compares with the slot's high value, such as 256 for
            // bits 7 to 9.
            int connectedBits = dirty2 & 0x380;
            int errorBits = dirty & 0x70;
            int vitalIdBits = dirty & 0x1c00;
            int vitalNameBits = 0xe000 & dirty;
            int vitalCategoryBits = dirty & 0x380000;
            int customVitalBits = dirty & 0x70000;
            // Recreate the WebView factory when any captured value changes
            boolean factoryInvalid = (dirty2 & 0xe) == 4 | ((dirty & 0x1c00000) == 8388608 | connectedBits == 256
                    | errorBits == 32 | (dirty2 & 0x70) == 32 | (dirty & 0xe000000) == 67108864
                    | (0xe000000 & dirty2) == 67108864 | vitalIdBits == 2048 | vitalNameBits == 16384
                    | customVitalBits == 131072 | vitalCategoryBits == 1048576 | composer.f(urlState)
                    | (dirty2 & 0x380000) == 1048576)
                    | (dirty & 0x70000000) == 536870912 | composer.h(headers);
            // Factory inputs are onPageLoaded, onPageTitle, isConnected, isErrorShown,
            // setErrorStatus, onClose, onHealthInfoVitalEdit, the four vital fields, urlState,
            // clearCache, onAlertDialog and headers. showAddButton, reloadRequested, onReloadUrl,
            // onHealthInfoVitalAdd and the modifier are not among them, so a change in those keeps
            // the existing factory object.
            Object factory = composer.M();
            if (factoryInvalid || factory == empty) {
                VitalWebViewFactory webViewFactory = new VitalWebViewFactory(isErrorShown, isConnected, headers,
                        onPageTitle, setErrorStatus, onClose, onHealthInfoVitalEdit, vitalId, vitalName, isCustomVital,
                        vitalCategory, urlState, clearCache, onPageLoaded, onAlertDialog);
                composer.k0(webViewFactory);
                factory = webViewFactory;
            }
            bn.c_2 createView = (bn.c_2) factory;
            // The update object is rebuilt when isConnected, isErrorShown, reloadRequested (dirty2
            // 2048) or onReloadUrl (dirty2 131072) calls for it, or composer.h(headers) returns
            // true.
            boolean updateInvalid = connectedBits == 256 | errorBits == 32 | (dirty2 & 0x1c00) == 2048
                    | composer.h(headers) | (dirty2 & 0x70000) == 131072;
            Object update = composer.M();
            if (updateInvalid || update == empty) {
                WebViewUpdateLambda updateLambda = new WebViewUpdateLambda(isErrorShown, isConnected, reloadRequested,
                        headers, onReloadUrl, 1);
                composer.k0(updateLambda);
                update = updateLambda;
            }
            // o5.k.a receives the factory, b2_2.c and the update object, with flags 48.
            o5.k.a(createView, fillModifier, (bn.c_2) update, composer, 48, 0);
            // The add-button path runs only when cn.k.a(showAddButton, Boolean.TRUE) returns true;
            // the else branch emits an a0 and q(false) pair with its own key.
            if (cn.k.a(showAddButton, Boolean.TRUE)) {
                composer.a0(1597856692);
                p3.h_2 bottomEnd = p3.c_2.t0;
                // Placed like the list's add button, aligned to p3.c_2.t0 with offsets 8 and 16
                // and size 80, but with SectionLambda as content.
                p3.p_2 buttonModifier = y1.e_2.F(y1.t_2.a.a(p3.m_2.b, bottomEnd), 0.0F, 0.0F, 8, 16, 3);
                float buttonSize = 80;
                // VitalSaveAction holds the add callback and the four vital fields; it is rebuilt
                // when any of those five slots holds its high value, with onHealthInfoVitalAdd
                // read from dirty2 bits 22 to 24.
                boolean saveInvalid = vitalIdBits == 2048 | (dirty2 & 0x1c00000) == 8388608 | vitalNameBits == 16384
                        | customVitalBits == 131072 | vitalCategoryBits == 1048576;
                Object onClick = composer.M();
                if (saveInvalid || onClick == empty) {
                    onClick = new VitalSaveAction(onHealthInfoVitalAdd, vitalId, vitalName, isCustomVital,
                            vitalCategory);
                    composer.k0(onClick);
                }
                ComponentsKt.AddButton(buttonModifier, buttonSize, (bn.a_2) onClick, SectionLambda, composer, 3120, 0);
                composer.q(false);
            } else {
                composer.a0(1598724475);
                composer.q(false);
            }
            // Closes the weighted box and then the column.
            composer.q(true);
            composer.q(true);
        } else {
            composer.U();
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            // UiState2 stores every argument and both masks.
            scope.d = new UiState2(url, isErrorShown, showAddButton, vitalId, vitalName, isCustomVital, vitalCategory,
                    onPageTitle, onClose, onAlertDialog, onPageLoaded, setErrorStatus, isConnected, reloadRequested,
                    headers, onReloadUrl, clearCache, onHealthInfoVitalAdd, onHealthInfoVitalEdit, modifier, changed,
                    changed1);
        }
    }

    /**
     * Shows the vital edit page: it resolves VitalEditViewModel, reads isSlideScreen, hands a
     * dispose action to b3.w_2.c, reacts to closeEvent, shows four dialogs, hands a
     * NavigationEffect keyed on updateFinished and deleteFinished to b3.w_2.g, sends back presses
     * to the view model, and wires thirteen view-model callbacks into VitalEditScaffold.
     */
    public static final void VitalEditScreen(ib.y_2 navController, bn.a_2 onClose, VitalEditViewModel viewModel,
            b3.v_2 composer, int changed) {
        cn.k.e(navController, "navController");
        cn.k.e(onClose, "onClose");
        composer.b0(1583354033);
        // 0x80 marks the viewModel slot at bit 7 without comparing it; mask 0x93 includes bit 7,
        // so with it set the view model never makes the second argument true.
        int dirty = changed | (composer.h(navController) ? 4 : 2) | (composer.h(onClose) ? 32 : 16) | 0x80;
        VitalEditViewModel usedViewModel;
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            composer.W();
            VitalEditViewModel resolvedViewModel;
            int dirty1;
            // Resolution as in the other screens; here the viewModel slot is cleared with ~0x380,
            // its three bits in this mask.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                dirty1 = dirty & ~0x380;
                resolvedViewModel = viewModel;
            } else {
                n1_2 storeOwner = y8.a_2.a(composer);
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 koinScope = o1_2.a(storeOwner, composer);
                x8.c_2 extras = storeOwner instanceof androidx.lifecycle.n_2
                        ? ((androidx.lifecycle.n_2) storeOwner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                resolvedViewModel = (VitalEditViewModel) cg.c0_2.b(cn.x_2.a(VitalEditViewModel.class), storeOwner,
                        koinScope, extras, composer);
                dirty1 = dirty & ~0x380;
            }
            composer.r();
            f1_2 uiStateHolder = pf_2.a(resolvedViewModel.uiState, composer);
            // isSlideScreen is read from navController.b.h() as in VitalWebScreen, defaulting to
            // false.
            ib.i_2 currentEntry = navController.b.h();
            BaseBundle arguments;
            boolean isSlideScreen;
            if (currentEntry != null && (arguments = currentEntry.s0.a()) != null) {
                isSlideScreen = arguments.getBoolean("isSlideScreen");
            } else {
                isSlideScreen = false;
            }
            // ActionLambda(3, viewModel) goes to b3.w_2.c keyed on the constant mm.b0_2.a.
            boolean viewModelChanged = composer.h(resolvedViewModel);
            Object disposeAction = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (viewModelChanged || disposeAction == empty) {
                disposeAction = new ActionLambda(3, resolvedViewModel);
                composer.k0(disposeAction);
            }
            bn.c_2 onDispose = (bn.c_2) disposeAction;
            b3.w_2.c(mm.b0_2.a, onDispose, composer);
            // CloseOnFinishEffect(onClose, uiStateHolder, null, 0) is keyed on closeEvent and
            // rebuilt when the holder calls for it or the onClose slot holds 32; closeBits is
            // reused for the navigation effect and the scaffold flags.
            Boolean closeEvent = ((PageUiState) uiStateHolder.getValue()).closeEvent;
            boolean holderChanged = composer.f(uiStateHolder);
            int closeBits = dirty1 & 0x70;
            boolean closeInvalid = holderChanged | closeBits == 32;
            Object closeEffect = composer.M();
            if (closeInvalid || closeEffect == empty) {
                closeEffect = new CloseOnFinishEffect(onClose, uiStateHolder, null, 0);
                composer.k0(closeEffect);
            }
            b3.w_2.f(composer, (bn.e_2) closeEffect, closeEvent);
            // The three error dialogs each use two separately built WebViewCallbackActions for
            // dismiss and confirm, named after the matching dismiss method, with trailing numbers
            // 15 to 20.
            if (((PageUiState) uiStateHolder.getValue()).showErrorModal) {
                composer.a0(-1925185346);
                boolean dismissChanged = composer.h(resolvedViewModel);
                Object dismissReference = composer.M();
                if (dismissChanged || dismissReference == empty) {
                    dismissReference = new WebViewCallbackAction(0, resolvedViewModel, VitalEditViewModel.class,
                            "onDismissErrorModal", "onDismissErrorModal()V", 0, 0, 15);
                    composer.k0(dismissReference);
                }
                bn.a_2 onDismiss = (bn.a_2) dismissReference;
                boolean confirmChanged = composer.h(resolvedViewModel);
                Object confirmReference = composer.M();
                if (confirmChanged || confirmReference == empty) {
                    confirmReference = new WebViewCallbackAction(0, resolvedViewModel, VitalEditViewModel.class,
                            "onDismissErrorModal", "onDismissErrorModal()V", 0, 0, 16);
                    composer.k0(confirmReference);
                }
                DialogsKt.ErrorDialog(onDismiss, (bn.a_2) confirmReference, composer, 0);
                composer.q(false);
            } else {
                composer.a0(-1925013327);
                composer.q(false);
            }
            if (((PageUiState) uiStateHolder.getValue()).showServerErrorModal) {
                composer.a0(-1924961805);
                boolean dismissChanged = composer.h(resolvedViewModel);
                Object dismissReference = composer.M();
                if (dismissChanged || dismissReference == empty) {
                    dismissReference = new WebViewCallbackAction(0, resolvedViewModel, VitalEditViewModel.class,
                            "onDismissServerErrorModal", "onDismissServerErrorModal()V", 0, 0, 17);
                    composer.k0(dismissReference);
                }
                bn.a_2 onDismiss = (bn.a_2) dismissReference;
                boolean confirmChanged = composer.h(resolvedViewModel);
                Object confirmReference = composer.M();
                if (confirmChanged || confirmReference == empty) {
                    confirmReference = new WebViewCallbackAction(0, resolvedViewModel, VitalEditViewModel.class,
                            "onDismissServerErrorModal", "onDismissServerErrorModal()V", 0, 0, 18);
                    composer.k0(confirmReference);
                }
                DialogsKt.ServerErrorDialog(onDismiss, (bn.a_2) confirmReference, composer, 0);
                composer.q(false);
            } else {
                composer.a0(-1924779215);
                composer.q(false);
            }
            if (((PageUiState) uiStateHolder.getValue()).showSessionExpiredModal) {
                composer.a0(-1924724438);
                boolean dismissChanged = composer.h(resolvedViewModel);
                Object dismissReference = composer.M();
                if (dismissChanged || dismissReference == empty) {
                    dismissReference = new WebViewCallbackAction(0, resolvedViewModel, VitalEditViewModel.class,
                            "onDismissSessionExpiredModal", "onDismissSessionExpiredModal()V", 0, 0, 19);
                    composer.k0(dismissReference);
                }
                bn.a_2 onDismiss = (bn.a_2) dismissReference;
                boolean confirmChanged = composer.h(resolvedViewModel);
                Object confirmReference = composer.M();
                if (confirmChanged || confirmReference == empty) {
                    confirmReference = new WebViewCallbackAction(0, resolvedViewModel, VitalEditViewModel.class,
                            "onDismissSessionExpiredModal", "onDismissSessionExpiredModal()V", 0, 0, 20);
                    composer.k0(confirmReference);
                }
                DialogsKt.SessionExpiredDialog(onDismiss, (bn.a_2) confirmReference, composer, 0);
                composer.q(false);
            } else {
                composer.a0(-1924533199);
                composer.q(false);
            }
            // Alert dialog shows alertMessage with OK text, and its action is a
            // WebViewCallbackAction named onDismissAlertDialog.
            if (((PageUiState) uiStateHolder.getValue()).showAlertDialog) {
                composer.a0(-1924494015);
                String alertMessage = ((PageUiState) uiStateHolder.getValue()).alertMessage;
                String okText = me_2.a(R.string.com_btn_ok, composer);
                boolean dismissChanged = composer.h(resolvedViewModel);
                Object dismissReference = composer.M();
                if (dismissChanged || dismissReference == empty) {
                    dismissReference = new WebViewCallbackAction(0, resolvedViewModel, VitalEditViewModel.class,
                            "onDismissAlertDialog", "onDismissAlertDialog()V", 0, 0, 21);
                    composer.k0(dismissReference);
                }
                DialogsKt.MessageDialog(null, null, alertMessage, 0L, okText, null, (bn.a_2) dismissReference, null,
                        composer, 0, 171);
                composer.q(false);
            } else {
                composer.a0(-1924294127);
                composer.q(false);
            }
            // NavigationEffect(navController, onClose, uiStateHolder) goes to b3.w_2.g keyed on
            // both updateFinished and deleteFinished; the object is rebuilt when the holder or
            // navController calls for it or the onClose slot holds 32.
            Boolean updateFinished = ((PageUiState) uiStateHolder.getValue()).updateFinished;
            Boolean deleteFinished = ((PageUiState) uiStateHolder.getValue()).deleteFinished;
            boolean navigationInvalid = composer.f(uiStateHolder) | composer.h(navController) | closeBits == 32;
            Object navigationEffect = composer.M();
            if (navigationInvalid || navigationEffect == empty) {
                navigationEffect = new NavigationEffect(navController, onClose, uiStateHolder, null, 21);
                composer.k0(navigationEffect);
            }
            b3.w_2.g(updateFinished, deleteFinished, (bn.e_2) navigationEffect, composer);
            // Back presses go to BackPressAction(6, viewModel) with true as jd_2.a's first
            // argument and flags 6, where the add and web screens pass false and their close
            // action.
            boolean backChanged = composer.h(resolvedViewModel);
            Object backAction = composer.M();
            if (backChanged || backAction == empty) {
                backAction = new BackPressAction(6, resolvedViewModel);
                composer.k0(backAction);
            }
            jd_2.a(true, (bn.a_2) backAction, composer, 6, 0);
            // Each callback below is rebuilt only when the view model changes. The names shift
            // here: execJsRightMethodCompleted is passed on as onExecSaveComplete and
            // execJsLeftMethodCompleted as onExecCloseComplete, the names every function below
            // uses.
            PageUiState value = (PageUiState) uiStateHolder.getValue();
            boolean titleChanged = composer.h(resolvedViewModel);
            Object titleReference = composer.M();
            if (titleChanged || titleReference == empty) {
                titleReference = new ArgumentReference(1, resolvedViewModel, VitalEditViewModel.class, "setPageTitle",
                        "setPageTitle(Ljava/lang/String;)V", 0, 0, 4);
                composer.k0(titleReference);
            }
            bn.c_2 onPageTitle = (bn.c_2) titleReference;
            boolean alertChanged = composer.h(resolvedViewModel);
            Object alertReference = composer.M();
            if (alertChanged || alertReference == empty) {
                alertReference = new ArgumentReference(1, resolvedViewModel, VitalEditViewModel.class, "onAlertDialog",
                        "onAlertDialog(Ljava/lang/String;)V", 0, 0, 5);
                composer.k0(alertReference);
            }
            bn.c_2 onAlertDialog = (bn.c_2) alertReference;
            boolean loadedChanged = composer.h(resolvedViewModel);
            Object loadedReference = composer.M();
            if (loadedChanged || loadedReference == empty) {
                loadedReference = new WebViewCallbackAction(0, resolvedViewModel, VitalEditViewModel.class,
                        "onPageLoaded", "onPageLoaded()V", 0, 0, 6);
                composer.k0(loadedReference);
            }
            bn.a_2 onPageLoaded = (bn.a_2) loadedReference;
            boolean connectChanged = composer.h(resolvedViewModel);
            Object connectReference = composer.M();
            if (connectChanged || connectReference == empty) {
                connectReference = new WebViewCallbackAction(0, resolvedViewModel, VitalEditViewModel.class,
                        "checkConnect", "checkConnect()Z", 0, 0, 7);
                composer.k0(connectReference);
            }
            bn.a_2 isConnected = (bn.a_2) connectReference;
            boolean updateChanged = composer.h(resolvedViewModel);
            Object updateReference = composer.M();
            if (updateChanged || updateReference == empty) {
                updateReference = new WebViewCallbackAction(0, resolvedViewModel, VitalEditViewModel.class,
                        "onUpdateFinished", "onUpdateFinished()V", 0, 0, 8);
                composer.k0(updateReference);
            }
            bn.a_2 onUpdateFinished = (bn.a_2) updateReference;
            boolean deleteChanged = composer.h(resolvedViewModel);
            Object deleteReference = composer.M();
            if (deleteChanged || deleteReference == empty) {
                deleteReference = new WebViewCallbackAction(0, resolvedViewModel, VitalEditViewModel.class,
                        "onDeleteFinished", "onDeleteFinished()V", 0, 0, 9);
                composer.k0(deleteReference);
            }
            bn.a_2 onDeleteFinished = (bn.a_2) deleteReference;
            boolean rightChanged = composer.h(resolvedViewModel);
            Object rightReference = composer.M();
            if (rightChanged || rightReference == empty) {
                rightReference = new WebViewCallbackAction(0, resolvedViewModel, VitalEditViewModel.class,
                        "execJsRightMethod", "execJsRightMethod()V", 0, 0, 10);
                composer.k0(rightReference);
            }
            bn.a_2 execJsRightMethod = (bn.a_2) rightReference;
            boolean leftChanged = composer.h(resolvedViewModel);
            Object leftReference = composer.M();
            if (leftChanged || leftReference == empty) {
                leftReference = new WebViewCallbackAction(0, resolvedViewModel, VitalEditViewModel.class,
                        "execJsLeftMethod", "execJsLeftMethod()V", 0, 0, 11);
                composer.k0(leftReference);
            }
            bn.a_2 execJsLeftMethod = (bn.a_2) leftReference;
            boolean rightDoneChanged = composer.h(resolvedViewModel);
            Object rightDoneReference = composer.M();
            if (rightDoneChanged || rightDoneReference == empty) {
                rightDoneReference = new WebViewCallbackAction(0, resolvedViewModel, VitalEditViewModel.class,
                        "execJsRightMethodCompleted", "execJsRightMethodCompleted()V", 0, 0, 12);
                composer.k0(rightDoneReference);
            }
            bn.a_2 onExecSaveComplete = (bn.a_2) rightDoneReference;
            boolean leftDoneChanged = composer.h(resolvedViewModel);
            Object leftDoneReference = composer.M();
            if (leftDoneChanged || leftDoneReference == empty) {
                leftDoneReference = new WebViewCallbackAction(0, resolvedViewModel, VitalEditViewModel.class,
                        "execJsLeftMethodCompleted", "execJsLeftMethodCompleted()V", 0, 0, 13);
                composer.k0(leftDoneReference);
            }
            bn.a_2 onExecCloseComplete = (bn.a_2) leftDoneReference;
            boolean buttonTextChanged = composer.h(resolvedViewModel);
            Object buttonTextReference = composer.M();
            if (buttonTextChanged || buttonTextReference == empty) {
                buttonTextReference = new ArgumentReference(1, resolvedViewModel, VitalEditViewModel.class,
                        "onReceiveRightButtonText", "onReceiveRightButtonText(Ljava/lang/String;)V", 0, 0, 6);
                composer.k0(buttonTextReference);
            }
            bn.c_2 onReceiveRightButtonText = (bn.c_2) buttonTextReference;
            boolean reloadChanged = composer.h(resolvedViewModel);
            Object reloadReference = composer.M();
            if (reloadChanged || reloadReference == empty) {
                reloadReference = new WebViewCallbackAction(0, resolvedViewModel, VitalEditViewModel.class,
                        "onReloadUrl", "onReloadUrl()V", 0, 0, 14);
                composer.k0(reloadReference);
            }
            bn.a_2 onReloadUrl = (bn.a_2) reloadReference;
            boolean errorChanged = composer.h(resolvedViewModel);
            Object errorReference = composer.M();
            usedViewModel = resolvedViewModel;
            if (errorChanged || errorReference == empty) {
                errorReference = new ArgumentReference(1, resolvedViewModel, VitalEditViewModel.class, "setError",
                        "setError(Lnet/elrivex/mysos/feature/my_karte/health_info/HealthInfoWebErrorStatus;)V", 0, 0, 7);
                composer.k0(errorReference);
            }
            // Flags: dirty1 << 3 & 0x380 moves the onClose slot from bits 4 to 6 to bits 7 to 9,
            // where VitalEditScaffold keeps onCloseClick; every other slot is left for the
            // scaffold to compare.
            VitalEditScaffold(value, isSlideScreen, onClose, onPageTitle, onAlertDialog, onPageLoaded, isConnected,
                    onUpdateFinished, onDeleteFinished, execJsRightMethod, execJsLeftMethod, onExecSaveComplete,
                    onExecCloseComplete, onReceiveRightButtonText, onReloadUrl, (bn.c_2) errorReference, composer,
                    dirty1 << 3 & 0x380);
        } else {
            composer.U();
            usedViewModel = viewModel;
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            // ComposeBlockLambda stores navController, onClose, the view model, changed and 10.
            scope.d = new ComposeBlockLambda(navController, onClose, usedViewModel, changed, 10);
        }
    }

    /**
     * Places the edit page in r5_2.a: the top bar gets uiState, isConnected and the two execJs
     * methods, while the body gets the page callbacks, the update, delete and completion callbacks
     * and isSlideScreen. execJsRightMethod and execJsLeftMethod reach only the top bar.
     */
    public static final void VitalEditScaffold(PageUiState uiState, boolean isSlideScreen, bn.a_2 onCloseClick,
            bn.c_2 onPageTitle, bn.c_2 onAlertDialog, bn.a_2 onPageLoaded, bn.a_2 isConnected,
            bn.a_2 onUpdateFinished, bn.a_2 onDeleteFinished, bn.a_2 execJsRightMethod, bn.a_2 execJsLeftMethod,
            bn.a_2 onExecSaveComplete, bn.a_2 onExecCloseComplete, bn.c_2 onReceiveRightButtonText,
            bn.a_2 onReloadUrl, bn.c_2 setErrorStatus, b3.v_2 composer, int changed) {
        cn.k.e(uiState, "uiState");
        cn.k.e(onCloseClick, "onCloseClick");
        cn.k.e(onPageTitle, "onPageTitle");
        cn.k.e(onAlertDialog, "onAlertDialog");
        cn.k.e(onPageLoaded, "onPageLoaded");
        cn.k.e(isConnected, "isConnected");
        cn.k.e(onUpdateFinished, "onUpdateFinished");
        cn.k.e(onDeleteFinished, "onDeleteFinished");
        cn.k.e(execJsRightMethod, "execJsRightMethod");
        cn.k.e(execJsLeftMethod, "execJsLeftMethod");
        cn.k.e(onExecSaveComplete, "onExecSaveComplete");
        cn.k.e(onExecCloseComplete, "onExecCloseComplete");
        cn.k.e(onReceiveRightButtonText, "onReceiveRightButtonText");
        cn.k.e(onReloadUrl, "onReloadUrl");
        cn.k.e(setErrorStatus, "setErrorStatus");
        composer.b0(-327949216);
        int dirty;
        // Ten parameters fill the first mask, each compared only when the caller left its slot
        // clear; isSlideScreen uses composer.g.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.h(uiState) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(isSlideScreen) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onCloseClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onPageTitle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onAlertDialog) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onPageLoaded) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(isConnected) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(onUpdateFinished) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.h(onDeleteFinished) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.h(execJsRightMethod) ? 536870912 : 268435456;
        }
        // The six remaining callbacks are always compared and fill the second mask at bits 1 to
        // 18, since this function takes no second changed argument.
        int dirty1 = (composer.h(execJsLeftMethod) ? 4 : 2) | (composer.h(onExecSaveComplete) ? 32 : 16)
                | (composer.h(onExecCloseComplete) ? 256 : 128) | (composer.h(onReceiveRightButtonText) ? 2048 : 1024)
                | (composer.h(onReloadUrl) ? 16384 : 8192) | (composer.h(setErrorStatus) ? 131072 : 65536);
        // 74898 is 0x12492, the low bits of those six slots; a high value in either mask or bit 0
        // makes the second argument true.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12493) != 74898)) {
            long containerColor = ((SosColors) composer.j(SosTheme.shapeCache)).surface;
            y1.h0_2 insets = new y1.h0_2(0, 0);
            // Top bar from ScreenLambda(uiState, isConnected, execJsLeftMethod, execJsRightMethod,
            // 9); VitalRegisterScaffold builds the same ScreenLambda with 11.
            r5_2.a(null,
                    j3.k.d(-1440927972,
                            new ScreenLambda(uiState, isConnected, execJsLeftMethod, execJsRightMethod, 9), composer),
                    null, null, null, 0, containerColor, 0L, insets,
                    j3.k.d(-2060242703,
                            new EditScreenContent(uiState, onPageTitle, onCloseClick, onAlertDialog, onPageLoaded,
                                    setErrorStatus, isConnected, onReloadUrl, onUpdateFinished, onDeleteFinished,
                                    onExecSaveComplete, onExecCloseComplete, onReceiveRightButtonText, isSlideScreen),
                            composer),
                    composer, 805306416, 189);
        } else {
            composer.U();
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            // ParameterizedContentLambda stores every argument and changed.
            scope.d = new ParameterizedContentLambda(uiState, isSlideScreen, onCloseClick, onPageTitle, onAlertDialog,
                    onPageLoaded, isConnected, onUpdateFinished, onDeleteFinished, execJsRightMethod, execJsLeftMethod,
                    onExecSaveComplete, onExecCloseComplete, onReceiveRightButtonText, onReloadUrl, setErrorStatus,
                    changed);
        }
    }

    /**
     * Shows the edit web view when showWebView is true, taking url straight from uiState.url
     * rather than a string resource, and a loading box while isLoading is true; the two checks are
     * independent.
     */
    public static final void VitalEditContent(PageUiState uiState, bn.c_2 onPageTitle, bn.a_2 onCloseClick,
            bn.c_2 onAlertDialog, bn.a_2 onPageLoaded, bn.c_2 setErrorStatus, bn.a_2 isConnected, bn.a_2 onReloadUrl,
            bn.a_2 onUpdateFinished, bn.a_2 onDeleteFinished, bn.a_2 onExecSaveComplete, bn.a_2 onExecCloseComplete,
            bn.c_2 onReceiveRightButtonText, p3.p_2 modifier, b3.v_2 composer, int changed) {
        cn.k.e(uiState, "uiState");
        cn.k.e(onPageTitle, "onPageTitle");
        cn.k.e(onCloseClick, "onCloseClick");
        cn.k.e(onAlertDialog, "onAlertDialog");
        cn.k.e(onPageLoaded, "onPageLoaded");
        cn.k.e(setErrorStatus, "setErrorStatus");
        cn.k.e(isConnected, "isConnected");
        cn.k.e(onReloadUrl, "onReloadUrl");
        cn.k.e(onUpdateFinished, "onUpdateFinished");
        cn.k.e(onDeleteFinished, "onDeleteFinished");
        cn.k.e(onExecSaveComplete, "onExecSaveComplete");
        cn.k.e(onExecCloseComplete, "onExecCloseComplete");
        cn.k.e(onReceiveRightButtonText, "onReceiveRightButtonText");
        composer.b0(693492313);
        // Every parameter is compared each time: uiState and nine callbacks fill dirty, and the
        // last three callbacks with the modifier fill dirty1 at bits 1 to 12.
        int stateDirty = changed | (composer.h(uiState) ? 4 : 2);
        int titleDirty = stateDirty | (composer.h(onPageTitle) ? 32 : 16);
        int closeDirty = titleDirty | (composer.h(onCloseClick) ? 256 : 128);
        int dirty = closeDirty | (composer.h(onAlertDialog) ? 2048 : 1024) | (composer.h(onPageLoaded) ? 16384 : 8192)
                | (composer.h(setErrorStatus) ? 131072 : 65536) | (composer.h(isConnected) ? 1048576 : 524288)
                | (composer.h(onReloadUrl) ? 8388608 : 4194304) | (composer.h(onUpdateFinished) ? 67108864 : 33554432)
                | (composer.h(onDeleteFinished) ? 536870912 : 268435456);
        int dirty1 = (composer.h(onExecSaveComplete) ? 4 : 2) | (composer.h(onExecCloseComplete) ? 32 : 16)
                | (composer.h(onReceiveRightButtonText) ? 256 : 128) | (composer.f(modifier) ? 2048 : 1024);
        // Ten-slot check on dirty and the four-slot check against 1170 on dirty1.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
            if (uiState.showWebView) {
                composer.a0(1037430575);
                String url = uiState.url;
                boolean isErrorShown = uiState.isErrorShown;
                boolean reloadRequested = uiState.reloadRequested;
                Map headers = uiState.headers();
                boolean clearCache = uiState.clearCache;
                boolean runRightScript = uiState.runRightScript;
                boolean runLeftScript = uiState.runLeftScript;
                // Second mask for VitalEditWebView: dirty >> 21 & 0xe moves onReloadUrl from bits
                // 22 to 24 to 1 to 3; dirty >> 18 moves onUpdateFinished and onDeleteFinished from
                // 25 to 30 to 7 to 12; dirty1 << 18 moves onExecSaveComplete, onExecCloseComplete,
                // onReceiveRightButtonText and the modifier from 1 to 12 to 19 to 30. The
                // clearCache and script-flag slots stay clear.
                int shiftedDirty = dirty >> 18;
                int shiftedDirty1 = dirty1 << 18;
                // First mask: dirty << 3 & 0x1ffff80 shifts onPageTitle through isConnected from
                // bits 4 to 21 to 7 to 24, their positions in VitalEditWebView; url, isErrorShown,
                // reloadRequested and headers are compared there.
                VitalEditWebView(url, isErrorShown, onPageTitle, onCloseClick, onAlertDialog, onPageLoaded,
                        setErrorStatus, isConnected, reloadRequested, headers, onReloadUrl, clearCache,
                        onUpdateFinished, onDeleteFinished, runRightScript, runLeftScript, onExecSaveComplete,
                        onExecCloseComplete, onReceiveRightButtonText, modifier, composer, dirty << 3 & 0x1ffff80,
                        dirty >> 21 & 0xe | shiftedDirty & 0x380 | shiftedDirty & 0x1c00 | 0x380000 & shiftedDirty1
                                | 0x1c00000 & shiftedDirty1 | 0xe000000 & shiftedDirty1
                                | shiftedDirty1 & 0x70000000);
                composer.q(false);
            } else {
                composer.a0(1038414825);
                composer.q(false);
            }
            // Loading box built the same way as in VitalWebContent.
            if (uiState.isLoading) {
                composer.a0(1038448026);
                y1.f0_2 fillModifier = b2_2.c;
                m4.s0_2 boxPolicy = y1.p_2.d(p3.c_2.X, false);
                int boxKeyHash = Long.hashCode(composer.T);
                v1_2 boxLocals = composer.l();
                p3.p_2 boxMaterialized = p3.a_2.c(composer, fillModifier);
                o4.h_2.h0.getClass();
                o4.f_2 constructor = o4.g_2.b;
                composer.d0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.n0();
                }
                b3.w_2.D(composer, o4.g_2.f, boxPolicy);
                b3.w_2.D(composer, o4.g_2.e, boxLocals);
                b3.w_2.u(composer, boxKeyHash, o4.g_2.g);
                b3.w_2.z(composer, o4.g_2.h);
                b3.w_2.D(composer, o4.g_2.d, boxMaterialized);
                h5_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                composer.q(true);
                composer.q(false);
            } else {
                composer.a0(1038585449);
                composer.q(false);
            }
        } else {
            composer.U();
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            // EditContentRestart stores every argument and changed.
            scope.d = new EditContentRestart(uiState, onPageTitle, onCloseClick, onAlertDialog, onPageLoaded,
                    setErrorStatus, isConnected, onReloadUrl, onUpdateFinished, onDeleteFinished, onExecSaveComplete,
                    onExecCloseComplete, onReceiveRightButtonText, modifier, changed);
        }
    }

    /**
     * Hosts the edit page: a column with one weighted box holding the view from o5.k.a, built by
     * an EditWebViewFactory from fifteen captured values and refreshed by a WebViewUpdate that
     * carries the reload and script-run flags.
     */
    public static final void VitalEditWebView(String url, boolean isErrorShown, bn.c_2 onPageTitle, bn.a_2 onClose,
            bn.c_2 onAlertDialog, bn.a_2 onPageLoaded, bn.c_2 setErrorStatus, bn.a_2 isConnected,
            boolean reloadRequested, Map headers, bn.a_2 onReloadUrl, boolean clearCache, bn.a_2 onUpdateFinished,
            bn.a_2 onDeleteFinished, boolean runRightScript, boolean runLeftScript, bn.a_2 onExecSaveComplete,
            bn.a_2 onExecCloseComplete, bn.c_2 onReceiveRightButtonText, p3.p_2 modifier, b3.v_2 composer,
            int changed, int changed1) {
        composer.b0(1056710418);
        int dirty;
        // Slot order: url, isErrorShown, onPageTitle, onClose, onAlertDialog, onPageLoaded,
        // setErrorStatus, isConnected, reloadRequested, headers in the first mask; onReloadUrl,
        // clearCache, onUpdateFinished, onDeleteFinished, runRightScript, runLeftScript,
        // onExecSaveComplete, onExecCloseComplete, onReceiveRightButtonText, modifier in the
        // second. Booleans use composer.g.
        if ((changed & 6) == 0) {
            dirty = (composer.f(url) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(isErrorShown) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onPageTitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onClose) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onAlertDialog) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.h(onPageLoaded) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.h(setErrorStatus) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(isConnected) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.g(reloadRequested) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.h(headers) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.h(onReloadUrl) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.g(clearCache) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.h(onUpdateFinished) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.h(onDeleteFinished) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.g(runRightScript) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.g(runLeftScript) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.h(onExecSaveComplete) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.h(onExecCloseComplete) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.h(onReceiveRightButtonText) ? 67108864 : 33554432;
        }
        int dirty2 = (changed1 & 0x30000000) == 0 ? dirty1 | (composer.f(modifier) ? 536870912 : 268435456) : dirty1;
        // A high value in any slot of either mask, or bit 0, makes the second argument true.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x12492493) != 306783378)) {
            y1.x_2 columnPolicy = y1.w_2.a(y1.j_2.c, p3.c_2.x0, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            v1_2 columnLocals = composer.l();
            p3.p_2 columnMaterialized = p3.a_2.c(composer, modifier);
            o4.h_2.h0.getClass();
            o4.f_2 constructor = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            o4.e_2 setMeasurePolicy = o4.g_2.f;
            b3.w_2.D(composer, setMeasurePolicy, columnPolicy);
            o4.e_2 setLocalMap = o4.g_2.e;
            b3.w_2.D(composer, setLocalMap, columnLocals);
            Integer columnKey = columnKeyHash;
            o4.e_2 setKeyHash = o4.g_2.g;
            b3.w_2.u(composer, columnKey, setKeyHash);
            o4.d_2 keyHashCheck = o4.g_2.h;
            b3.w_2.z(composer, keyHashCheck);
            o4.e_2 setModifier = o4.g_2.d;
            b3.w_2.D(composer, setModifier, columnMaterialized);
            if (!(1.0F > 0.0)) {
                z1.a_2.a("invalid weight; must be greater than zero");
            }
            g1_2 boxWeight = new g1_2(1.0F, true);
            m4.s0_2 boxPolicy = y1.p_2.d(p3.c_2.s, false);
            int boxKeyHash = Long.hashCode(composer.T);
            v1_2 boxLocals = composer.l();
            p3.p_2 boxMaterialized = p3.a_2.c(composer, boxWeight);
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, setMeasurePolicy, boxPolicy);
            b3.w_2.D(composer, setLocalMap, boxLocals);
            t1.g_2.i(boxKeyHash, composer, setKeyHash, composer, keyHashCheck);
            b3.w_2.D(composer, setModifier, boxMaterialized);
            y1.f0_2 fillModifier = b2_2.c;
            // Slot mapping for the factory test below: dirty2 0x1c00000 is onExecCloseComplete,
            // dirty 0x380 onPageTitle, connectedBits isConnected, dirty2 0xe000000
            // onReceiveRightButtonText, dirty2 0x380000 onExecSaveComplete, dirty 0x380000
            // setErrorStatus, dirty2 0x380 and 0x1c00 the update and delete callbacks, dirty
            // 0x1c00 onClose, dirty2 0x70 clearCache, dirty 0x70000 onPageLoaded, dirty 0xe000
            // onAlertDialog, dirty 0xe url; headers goes through composer.h.
            int connectedBits = dirty & 0x1c00000;
            int errorBits = dirty & 0x70;
            // Recreate the WebView factory when any captured value changes
            boolean factoryInvalid = (0x1c00000 & dirty2) == 8388608 | ((dirty & 0x380) == 256
                    | connectedBits == 8388608 | (dirty2 & 0xe000000) == 67108864 | (dirty2 & 0x380000) == 1048576)
                    | errorBits == 32 | (0x380000 & dirty) == 1048576 | (dirty2 & 0x380) == 256
                    | (dirty2 & 0x1c00) == 2048 | (dirty & 0x1c00) == 2048 | (dirty2 & 0x70) == 32
                    | (dirty & 0x70000) == 131072 | (0xe000 & dirty) == 16384 | (dirty & 0xe) == 4
                    | composer.h(headers);
            // reloadRequested, onReloadUrl, both script flags and the modifier are not factory
            // inputs, so a script flag change leaves the factory object in place and reaches only
            // the update object.
            Object factory = composer.M();
            if (factoryInvalid || factory == b3.p_2.a) {
                EditWebViewFactory webViewFactory = new EditWebViewFactory(isErrorShown, isConnected, url, headers,
                        onPageTitle, onReceiveRightButtonText, onExecSaveComplete, onExecCloseComplete, setErrorStatus,
                        onUpdateFinished, onDeleteFinished, onClose, clearCache, onPageLoaded, onAlertDialog);
                composer.k0(webViewFactory);
                factory = webViewFactory;
            }
            bn.c_2 createView = (bn.c_2) factory;
            // The update object is rebuilt on isConnected, isErrorShown, reloadRequested, headers,
            // onReloadUrl, runRightScript or runLeftScript. Example: when
            // composer.g(runRightScript) returns true, dirty2 gets 16384 in bits 13 to 15, so this
            // object is rebuilt while the factory is not.
            boolean updateInvalid = connectedBits == 8388608 | errorBits == 32 | (dirty & 0xe000000) == 67108864
                    | composer.h(headers) | (dirty2 & 0xe) == 4 | (dirty2 & 0xe000) == 16384
                    | (dirty2 & 0x70000) == 131072;
            Object update = composer.M();
            if (updateInvalid || update == b3.p_2.a) {
                WebViewUpdate updateLambda = new WebViewUpdate(isErrorShown, isConnected, reloadRequested,
                        runRightScript, runLeftScript, headers, onReloadUrl, 0);
                composer.k0(updateLambda);
                update = updateLambda;
            }
            // The view host gets the factory, b2_2.c and the update object with flags 48; the
            // WebViewUpdate above is built with 0 as its last argument, VitalRegisterWebView's
            // with 1.
            o5.k.a(createView, fillModifier, (bn.c_2) update, composer, 48, 0);
            composer.q(true);
            composer.q(true);
        } else {
            composer.U();
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            // EditWebViewRestart stores every argument and both masks.
            scope.d = new EditWebViewRestart(url, isErrorShown, onPageTitle, onClose, onAlertDialog, onPageLoaded,
                    setErrorStatus, isConnected, reloadRequested, headers, onReloadUrl, clearCache, onUpdateFinished,
                    onDeleteFinished, runRightScript, runLeftScript, onExecSaveComplete, onExecCloseComplete,
                    onReceiveRightButtonText, modifier, changed, changed1);
        }
    }

    /**
     * Shows the vital register page, step for step like VitalEditScreen, except that it reads no
     * isSlideScreen, reacts to saveFinished through a ScreenContent effect that also holds
     * onSaveClick, and passes onUpdateFinished on as the scaffold's onSaveComplete. Dialog actions
     * are RegisterActionReference objects.
     */
    public static final void VitalRegisterScreen(ib.y_2 navController, bn.a_2 onClose, bn.a_2 onSaveClick,
            VitalRegisterViewModel viewModel, b3.v_2 composer, int changed) {
        cn.k.e(navController, "navController");
        cn.k.e(onClose, "onClose");
        cn.k.e(onSaveClick, "onSaveClick");
        composer.b0(2092906894);
        // 0x400 marks the viewModel slot at bits 10 to 12, cleared later with ~0x1c00.
        int dirty = changed | (composer.h(navController) ? 4 : 2) | (composer.h(onClose) ? 32 : 16)
                | (composer.h(onSaveClick) ? 256 : 128) | 0x400;
        VitalRegisterViewModel usedViewModel;
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.W();
            int dirty1;
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                dirty1 = dirty & ~0x1c00;
                usedViewModel = viewModel;
            } else {
                n1_2 storeOwner = y8.a_2.a(composer);
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 koinScope = o1_2.a(storeOwner, composer);
                x8.c_2 extras = storeOwner instanceof androidx.lifecycle.n_2
                        ? ((androidx.lifecycle.n_2) storeOwner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                usedViewModel = (VitalRegisterViewModel) cg.c0_2.b(cn.x_2.a(VitalRegisterViewModel.class), storeOwner,
                        koinScope, extras, composer);
                dirty1 = dirty & ~0x1c00;
            }
            composer.r();
            f1_2 uiStateHolder = pf_2.a(usedViewModel.uiState, composer);
            boolean viewModelChanged = composer.h(usedViewModel);
            Object disposeAction = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (viewModelChanged || disposeAction == empty) {
                disposeAction = new ActionLambda(4, usedViewModel);
                composer.k0(disposeAction);
            }
            bn.c_2 onDispose = (bn.c_2) disposeAction;
            b3.w_2.c(mm.b0_2.a, onDispose, composer);
            // CloseOnFinishEffect is built with 1 here and 0 in the edit screen, keyed on
            // closeEvent the same way.
            Boolean closeEvent = ((VitalRegisterUiState) uiStateHolder.getValue()).closeEvent;
            boolean holderChanged = composer.f(uiStateHolder);
            int closeBits = dirty1 & 0x70;
            boolean closeInvalid = holderChanged | closeBits == 32;
            Object closeEffect = composer.M();
            if (closeInvalid || closeEffect == empty) {
                closeEffect = new CloseOnFinishEffect(onClose, uiStateHolder, null, 1);
                composer.k0(closeEffect);
            }
            b3.w_2.f(composer, (bn.e_2) closeEffect, closeEvent);
            // The three error dialogs each get two RegisterActionReference objects named after the
            // matching dismiss method, with trailing numbers 0 to 5.
            if (((VitalRegisterUiState) uiStateHolder.getValue()).showErrorModal) {
                composer.a0(-250390847);
                boolean dismissChanged = composer.h(usedViewModel);
                Object dismissReference = composer.M();
                if (dismissChanged || dismissReference == empty) {
                    RegisterActionReference reference = new RegisterActionReference(0, usedViewModel,
                            VitalRegisterViewModel.class, "onDismissErrorModal", "onDismissErrorModal()V", 0, 0, 0);
                    composer.k0(reference);
                    dismissReference = reference;
                }
                bn.a_2 onDismiss = (bn.a_2) dismissReference;
                boolean confirmChanged = composer.h(usedViewModel);
                Object confirmReference = composer.M();
                if (confirmChanged || confirmReference == empty) {
                    confirmReference = new RegisterActionReference(0, usedViewModel, VitalRegisterViewModel.class,
                            "onDismissErrorModal", "onDismissErrorModal()V", 0, 0, 1);
                    composer.k0(confirmReference);
                }
                DialogsKt.ErrorDialog(onDismiss, (bn.a_2) confirmReference, composer, 0);
                composer.q(false);
            } else {
                composer.a0(-250218828);
                composer.q(false);
            }
            if (((VitalRegisterUiState) uiStateHolder.getValue()).showServerErrorModal) {
                composer.a0(-250167306);
                boolean dismissChanged = composer.h(usedViewModel);
                Object dismissReference = composer.M();
                if (dismissChanged || dismissReference == empty) {
                    RegisterActionReference reference = new RegisterActionReference(0, usedViewModel,
                            VitalRegisterViewModel.class, "onDismissServerErrorModal", "onDismissServerErrorModal()V",
                            0, 0, 2);
                    composer.k0(reference);
                    dismissReference = reference;
                }
                bn.a_2 onDismiss = (bn.a_2) dismissReference;
                boolean confirmChanged = composer.h(usedViewModel);
                Object confirmReference = composer.M();
                if (confirmChanged || confirmReference == empty) {
                    confirmReference = new RegisterActionReference(0, usedViewModel, VitalRegisterViewModel.class,
                            "onDismissServerErrorModal", "onDismissServerErrorModal()V", 0, 0, 3);
                    composer.k0(confirmReference);
                }
                DialogsKt.ServerErrorDialog(onDismiss, (bn.a_2) confirmReference, composer, 0);
                composer.q(false);
            } else {
                composer.a0(-249984716);
                composer.q(false);
            }
            if (((VitalRegisterUiState) uiStateHolder.getValue()).showSessionExpiredModal) {
                composer.a0(-249929939);
                boolean dismissChanged = composer.h(usedViewModel);
                Object dismissReference = composer.M();
                if (dismissChanged || dismissReference == empty) {
                    RegisterActionReference reference = new RegisterActionReference(0, usedViewModel,
                            VitalRegisterViewModel.class, "onDismissSessionExpiredModal",
                            "onDismissSessionExpiredModal()V", 0, 0, 4);
                    composer.k0(reference);
                    dismissReference = reference;
                }
                bn.a_2 onDismiss = (bn.a_2) dismissReference;
                boolean confirmChanged = composer.h(usedViewModel);
                Object confirmReference = composer.M();
                if (confirmChanged || confirmReference == empty) {
                    confirmReference = new RegisterActionReference(0, usedViewModel, VitalRegisterViewModel.class,
                            "onDismissSessionExpiredModal", "onDismissSessionExpiredModal()V", 0, 0, 5);
                    composer.k0(confirmReference);
                }
                DialogsKt.SessionExpiredDialog(onDismiss, (bn.a_2) confirmReference, composer, 0);
                composer.q(false);
            } else {
                composer.a0(-249738700);
                composer.q(false);
            }
            // Alert dialog action is onDismissAlertDialog, as in the edit screen.
            if (((VitalRegisterUiState) uiStateHolder.getValue()).showAlertDialog) {
                composer.a0(-249699516);
                String alertMessage = ((VitalRegisterUiState) uiStateHolder.getValue()).alertMessage;
                String okText = me_2.a(R.string.com_btn_ok, composer);
                boolean dismissChanged = composer.h(usedViewModel);
                Object dismissReference = composer.M();
                if (dismissChanged || dismissReference == empty) {
                    RegisterActionReference reference = new RegisterActionReference(0, usedViewModel,
                            VitalRegisterViewModel.class, "onDismissAlertDialog", "onDismissAlertDialog()V", 0, 0, 6);
                    composer.k0(reference);
                    dismissReference = reference;
                }
                bn.a_2 onDismiss = (bn.a_2) dismissReference;
                DialogsKt.MessageDialog(null, null, alertMessage, 0L, okText, null, onDismiss, null, composer, 0, 171);
                composer.q(false);
            } else {
                composer.a0(-249499628);
                composer.q(false);
            }
            // ScreenContent(navController, onSaveClick, onClose, uiStateHolder, null, 12) goes to
            // b3.w_2.f keyed on saveFinished and is rebuilt when the onSaveClick slot holds 256,
            // the holder or navController calls for it, or the onClose slot holds 32.
            Boolean saveFinished = ((VitalRegisterUiState) uiStateHolder.getValue()).saveFinished;
            boolean saveInvalid = (dirty1 & 0x380) == 256 | (composer.f(uiStateHolder) | composer.h(navController))
                    | closeBits == 32;
            Object saveEffect = composer.M();
            if (saveInvalid || saveEffect == empty) {
                ScreenContent effect = new ScreenContent(navController, onSaveClick, onClose, uiStateHolder, null, 12);
                composer.k0(effect);
                saveEffect = effect;
            }
            b3.w_2.f(composer, (bn.e_2) saveEffect, saveFinished);
            // Back presses go to BackPressAction(7, viewModel) through jd_2.a with true.
            boolean backChanged = composer.h(usedViewModel);
            Object backAction = composer.M();
            if (backChanged || backAction == empty) {
                backAction = new BackPressAction(7, usedViewModel);
                composer.k0(backAction);
            }
            jd_2.a(true, (bn.a_2) backAction, composer, 6, 0);
            VitalRegisterUiState value = (VitalRegisterUiState) uiStateHolder.getValue();
            boolean titleChanged = composer.h(usedViewModel);
            Object titleReference = composer.M();
            if (titleChanged || titleReference == empty) {
                ArgumentReference reference = new ArgumentReference(1, usedViewModel, VitalRegisterViewModel.class,
                        "setPageTitle", "setPageTitle(Ljava/lang/String;)V", 0, 0, 8);
                composer.k0(reference);
                titleReference = reference;
            }
            bn.c_2 onPageTitle = (bn.c_2) titleReference;
            boolean alertChanged = composer.h(usedViewModel);
            Object alertReference = composer.M();
            if (alertChanged || alertReference == empty) {
                ArgumentReference reference = new ArgumentReference(1, usedViewModel, VitalRegisterViewModel.class,
                        "onAlertDialog", "onAlertDialog(Ljava/lang/String;)V", 0, 0, 9);
                composer.k0(reference);
                alertReference = reference;
            }
            bn.c_2 onAlertDialog = (bn.c_2) alertReference;
            boolean loadedChanged = composer.h(usedViewModel);
            Object loadedReference = composer.M();
            if (loadedChanged || loadedReference == empty) {
                WebViewCallbackAction reference = new WebViewCallbackAction(0, usedViewModel,
                        VitalRegisterViewModel.class, "onPageLoaded", "onPageLoaded()V", 0, 0, 22);
                composer.k0(reference);
                loadedReference = reference;
            }
            bn.a_2 onPageLoaded = (bn.a_2) loadedReference;
            boolean connectChanged = composer.h(usedViewModel);
            Object connectReference = composer.M();
            if (connectChanged || connectReference == empty) {
                WebViewCallbackAction reference = new WebViewCallbackAction(0, usedViewModel,
                        VitalRegisterViewModel.class, "checkConnect", "checkConnect()Z", 0, 0, 23);
                composer.k0(reference);
                connectReference = reference;
            }
            bn.a_2 isConnected = (bn.a_2) connectReference;
            // onUpdateFinished on the view model is passed on as onSaveComplete; the two
            // completion callbacks map as in the edit screen.
            boolean updateChanged = composer.h(usedViewModel);
            Object updateReference = composer.M();
            if (updateChanged || updateReference == empty) {
                WebViewCallbackAction reference = new WebViewCallbackAction(0, usedViewModel,
                        VitalRegisterViewModel.class, "onUpdateFinished", "onUpdateFinished()V", 0, 0, 24);
                composer.k0(reference);
                updateReference = reference;
            }
            bn.a_2 onSaveComplete = (bn.a_2) updateReference;
            boolean rightChanged = composer.h(usedViewModel);
            Object rightReference = composer.M();
            if (rightChanged || rightReference == empty) {
                WebViewCallbackAction reference = new WebViewCallbackAction(0, usedViewModel,
                        VitalRegisterViewModel.class, "execJsRightMethod", "execJsRightMethod()V", 0, 0, 25);
                composer.k0(reference);
                rightReference = reference;
            }
            bn.a_2 execJsRightMethod = (bn.a_2) rightReference;
            boolean leftChanged = composer.h(usedViewModel);
            Object leftReference = composer.M();
            if (leftChanged || leftReference == empty) {
                leftReference = new WebViewCallbackAction(0, usedViewModel, VitalRegisterViewModel.class,
                        "execJsLeftMethod", "execJsLeftMethod()V", 0, 0, 26);
                composer.k0(leftReference);
            }
            bn.a_2 execJsLeftMethod = (bn.a_2) leftReference;
            boolean rightDoneChanged = composer.h(usedViewModel);
            Object rightDoneReference = composer.M();
            if (rightDoneChanged || rightDoneReference == empty) {
                WebViewCallbackAction reference = new WebViewCallbackAction(0, usedViewModel,
                        VitalRegisterViewModel.class, "execJsRightMethodCompleted", "execJsRightMethodCompleted()V", 0,
                        0, 27);
                composer.k0(reference);
                rightDoneReference = reference;
            }
            bn.a_2 onExecSaveComplete = (bn.a_2) rightDoneReference;
            boolean leftDoneChanged = composer.h(usedViewModel);
            Object leftDoneReference = composer.M();
            if (leftDoneChanged || leftDoneReference == empty) {
                WebViewCallbackAction reference = new WebViewCallbackAction(0, usedViewModel,
                        VitalRegisterViewModel.class, "execJsLeftMethodCompleted", "execJsLeftMethodCompleted()V", 0,
                        0, 28);
                composer.k0(reference);
                leftDoneReference = reference;
            }
            bn.a_2 onExecCloseComplete = (bn.a_2) leftDoneReference;
            boolean buttonTextChanged = composer.h(usedViewModel);
            Object buttonTextReference = composer.M();
            if (buttonTextChanged || buttonTextReference == empty) {
                ArgumentReference reference = new ArgumentReference(1, usedViewModel, VitalRegisterViewModel.class,
                        "onReceiveRightButtonText", "onReceiveRightButtonText(Ljava/lang/String;)V", 0, 0, 10);
                composer.k0(reference);
                buttonTextReference = reference;
            }
            bn.c_2 onReceiveRightButtonText = (bn.c_2) buttonTextReference;
            boolean reloadChanged = composer.h(usedViewModel);
            Object reloadReference = composer.M();
            if (reloadChanged || reloadReference == empty) {
                WebViewCallbackAction reference = new WebViewCallbackAction(0, usedViewModel,
                        VitalRegisterViewModel.class, "onReloadUrl", "onReloadUrl()V", 0, 0, 29);
                composer.k0(reference);
                reloadReference = reference;
            }
            bn.a_2 onReloadUrl = (bn.a_2) reloadReference;
            boolean errorChanged = composer.h(usedViewModel);
            Object errorReference = composer.M();
            if (errorChanged || errorReference == empty) {
                ArgumentReference reference = new ArgumentReference(1, usedViewModel, VitalRegisterViewModel.class,
                        "setError",
                        "setError(Lnet/elrivex/mysos/feature/my_karte/health_info/HealthInfoWebErrorStatus;)V", 0, 0, 11);
                composer.k0(reference);
                errorReference = reference;
            }
            // Flags are closeBits alone: the onClose slot sits at bits 4 to 6 here and in
            // VitalRegisterScaffold, so it passes through unshifted.
            VitalRegisterScaffold(value, onClose, onPageTitle, onAlertDialog, onPageLoaded, isConnected,
                    onSaveComplete, execJsRightMethod, execJsLeftMethod, onExecSaveComplete, onExecCloseComplete,
                    onReceiveRightButtonText, onReloadUrl, (bn.c_2) errorReference, composer, closeBits);
        } else {
            composer.U();
            usedViewModel = viewModel;
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            // ScreenLambda stores changed, 10, onClose, navController, the view model and
            // onSaveClick.
            scope.d = new ScreenLambda(changed, 10, onClose, navController, usedViewModel, onSaveClick);
        }
    }

    /**
     * Places the register page in r5_2.a with a ScreenLambda top bar built with 11 and a
     * DiaryScreenContent2 body; execJsRightMethod and execJsLeftMethod reach only the top bar.
     */
    public static final void VitalRegisterScaffold(VitalRegisterUiState uiState, bn.a_2 onCloseClick,
            bn.c_2 onPageTitle, bn.c_2 onAlertDialog, bn.a_2 onPageLoaded, bn.a_2 isConnected, bn.a_2 onSaveComplete,
            bn.a_2 execJsRightMethod, bn.a_2 execJsLeftMethod, bn.a_2 onExecSaveComplete, bn.a_2 onExecCloseComplete,
            bn.c_2 onReceiveRightButtonText, bn.a_2 onReloadUrl, bn.c_2 setErrorStatus, b3.v_2 composer,
            int changed) {
        cn.k.e(uiState, "uiState");
        cn.k.e(onCloseClick, "onCloseClick");
        cn.k.e(onPageTitle, "onPageTitle");
        cn.k.e(onAlertDialog, "onAlertDialog");
        cn.k.e(onPageLoaded, "onPageLoaded");
        cn.k.e(isConnected, "isConnected");
        cn.k.e(onSaveComplete, "onSaveComplete");
        cn.k.e(execJsRightMethod, "execJsRightMethod");
        cn.k.e(execJsLeftMethod, "execJsLeftMethod");
        cn.k.e(onExecSaveComplete, "onExecSaveComplete");
        cn.k.e(onExecCloseComplete, "onExecCloseComplete");
        cn.k.e(onReceiveRightButtonText, "onReceiveRightButtonText");
        cn.k.e(onReloadUrl, "onReloadUrl");
        cn.k.e(setErrorStatus, "setErrorStatus");
        composer.b0(-1495896150);
        int stateDirty;
        if ((changed & 6) == 0) {
            stateDirty = changed | (composer.h(uiState) ? 4 : 2);
        } else {
            stateDirty = changed;
        }
        // uiState, onCloseClick, onPageTitle and onAlertDialog fill the first four slots through
        // chained conditionals, then six more callbacks reach bit 30; each is compared only when
        // its slot is clear in changed.
        int closeDirty = (changed & 0x30) == 0 ? stateDirty | (composer.h(onCloseClick) ? 32 : 16) : stateDirty;
        int titleDirty = (changed & 0x180) == 0 ? closeDirty | (composer.h(onPageTitle) ? 256 : 128) : closeDirty;
        int dirty = (changed & 0xc00) == 0 ? titleDirty | (composer.h(onAlertDialog) ? 2048 : 1024) : titleDirty;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onPageLoaded) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.h(isConnected) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.h(onSaveComplete) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(execJsRightMethod) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(execJsLeftMethod) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.h(onExecSaveComplete) ? 536870912 : 268435456;
        }
        // The last four callbacks are always compared into dirty1; 1170 is the low-bit pattern of
        // those four slots.
        int dirty1 = (composer.h(onExecCloseComplete) ? 4 : 2) | (composer.h(onReceiveRightButtonText) ? 32 : 16)
                | (composer.h(onReloadUrl) ? 256 : 128) | (composer.h(setErrorStatus) ? 2048 : 1024);
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
            long containerColor = ((SosColors) composer.j(SosTheme.shapeCache)).surface;
            y1.h0_2 insets = new y1.h0_2(0, 0);
            r5_2.a(null,
                    j3.k.d(2123053414,
                            new ScreenLambda(uiState, isConnected, execJsLeftMethod, execJsRightMethod, 11), composer),
                    null, null, null, 0, containerColor, 0L, insets,
                    j3.k.d(2037492859,
                            new DiaryScreenContent2(uiState, onPageTitle, onCloseClick, onAlertDialog, onPageLoaded,
                                    setErrorStatus, isConnected, onReloadUrl, onSaveComplete, onExecSaveComplete,
                                    onExecCloseComplete, onReceiveRightButtonText),
                            composer),
                    composer, 805306416, 189);
        } else {
            composer.U();
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            // RegisterScaffoldRestart stores every argument and changed.
            scope.d = new RegisterScaffoldRestart(uiState, onCloseClick, onPageTitle, onAlertDialog, onPageLoaded,
                    isConnected, onSaveComplete, execJsRightMethod, execJsLeftMethod, onExecSaveComplete,
                    onExecCloseComplete, onReceiveRightButtonText, onReloadUrl, setErrorStatus, changed);
        }
    }

    /**
     * Shows the register web view when showWebView is true, with url from the string resource
     * uiState.urlRes, and a loading box while isLoading is true.
     */
    public static final void VitalRegisterContent(VitalRegisterUiState uiState, bn.c_2 onPageTitle,
            bn.a_2 onCloseClick, bn.c_2 onAlertDialog, bn.a_2 onPageLoaded, bn.c_2 setErrorStatus,
            bn.a_2 isConnected, bn.a_2 onReloadUrl, bn.a_2 onSaveFinished, bn.a_2 onExecSaveComplete,
            bn.a_2 onExecCloseComplete, bn.c_2 onReceiveRightButtonText, p3.p_2 modifier, b3.v_2 composer,
            int changed) {
        cn.k.e(uiState, "uiState");
        cn.k.e(onPageTitle, "onPageTitle");
        cn.k.e(onCloseClick, "onCloseClick");
        cn.k.e(onAlertDialog, "onAlertDialog");
        cn.k.e(onPageLoaded, "onPageLoaded");
        cn.k.e(setErrorStatus, "setErrorStatus");
        cn.k.e(isConnected, "isConnected");
        cn.k.e(onReloadUrl, "onReloadUrl");
        cn.k.e(onSaveFinished, "onSaveFinished");
        cn.k.e(onExecSaveComplete, "onExecSaveComplete");
        cn.k.e(onExecCloseComplete, "onExecCloseComplete");
        cn.k.e(onReceiveRightButtonText, "onReceiveRightButtonText");
        composer.b0(1977410989);
        // uiState and every callback are always compared; the last two callbacks and the modifier
        // fill dirty1 at bits 1 to 9, checked against 146.
        int stateDirty = changed | (composer.h(uiState) ? 4 : 2);
        int titleDirty = stateDirty | (composer.h(onPageTitle) ? 32 : 16);
        int dirty = titleDirty | (composer.h(onCloseClick) ? 256 : 128) | (composer.h(onAlertDialog) ? 2048 : 1024)
                | (composer.h(onPageLoaded) ? 16384 : 8192) | (composer.h(setErrorStatus) ? 131072 : 65536)
                | (composer.h(isConnected) ? 1048576 : 524288) | (composer.h(onReloadUrl) ? 8388608 : 4194304)
                | (composer.h(onSaveFinished) ? 67108864 : 33554432)
                | (composer.h(onExecSaveComplete) ? 536870912 : 268435456);
        int dirty1 = (composer.h(onExecCloseComplete) ? 4 : 2) | (composer.h(onReceiveRightButtonText) ? 32 : 16)
                | (composer.f(modifier) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146)) {
            if (uiState.showWebView) {
                composer.a0(-720051190);
                String url = me_2.a(uiState.urlRes, composer);
                boolean isErrorShown = uiState.isErrorShown;
                boolean reloadRequested = uiState.reloadRequested;
                Map headers = uiState.headers();
                boolean clearCache = uiState.clearCache;
                boolean runRightScript = uiState.runRightScript;
                boolean runLeftScript = uiState.runLeftScript;
                // Second mask for VitalRegisterWebView: onReloadUrl moves from bits 22 to 24 to 1
                // to 3, onSaveFinished from 25 to 27 to 7 to 9, onExecSaveComplete from 28 to 30
                // to 16 to 18, and dirty1 << 18 places onExecCloseComplete,
                // onReceiveRightButtonText and the modifier at 19 to 27. The first mask uses the
                // same << 3 shift as the edit content.
                int shiftedDirty1 = dirty1 << 18;
                VitalRegisterWebView(url, isErrorShown, onPageTitle, onCloseClick, onAlertDialog, onPageLoaded,
                        setErrorStatus, isConnected, reloadRequested, headers, onReloadUrl, clearCache, onSaveFinished,
                        runRightScript, runLeftScript, onExecSaveComplete, onExecCloseComplete,
                        onReceiveRightButtonText, modifier, composer, dirty << 3 & 0x1ffff80,
                        dirty >> 21 & 0xe | dirty >> 18 & 0x380 | dirty >> 12 & 0x70000 | shiftedDirty1 & 0x380000
                                | shiftedDirty1 & 0x1c00000 | shiftedDirty1 & 0xe000000);
                composer.q(false);
            } else {
                composer.a0(-719081355);
                composer.q(false);
            }
            // Loading box built the same way as in the other content functions.
            if (uiState.isLoading) {
                composer.a0(-719048154);
                y1.f0_2 fillModifier = b2_2.c;
                m4.s0_2 boxPolicy = y1.p_2.d(p3.c_2.X, false);
                int boxKeyHash = Long.hashCode(composer.T);
                v1_2 boxLocals = composer.l();
                p3.p_2 boxMaterialized = p3.a_2.c(composer, fillModifier);
                o4.h_2.h0.getClass();
                o4.f_2 constructor = o4.g_2.b;
                composer.d0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.n0();
                }
                b3.w_2.D(composer, o4.g_2.f, boxPolicy);
                b3.w_2.D(composer, o4.g_2.e, boxLocals);
                b3.w_2.u(composer, boxKeyHash, o4.g_2.g);
                b3.w_2.z(composer, o4.g_2.h);
                b3.w_2.D(composer, o4.g_2.d, boxMaterialized);
                h5_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                composer.q(true);
                composer.q(false);
            } else {
                composer.a0(-718910731);
                composer.q(false);
            }
        } else {
            composer.U();
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            // RegisterContentRestart stores every argument and changed.
            scope.d = new RegisterContentRestart(uiState, onPageTitle, onCloseClick, onAlertDialog, onPageLoaded,
                    setErrorStatus, isConnected, onReloadUrl, onSaveFinished, onExecSaveComplete, onExecCloseComplete,
                    onReceiveRightButtonText, modifier, changed);
        }
    }

    /**
     * Built like VitalEditWebView, except that a single onSaveFinished takes the place of the
     * update and delete callbacks, so the factory captures fourteen values and the second mask
     * ends with the modifier at bits 25 to 27.
     */
    public static final void VitalRegisterWebView(String url, boolean isErrorShown, bn.c_2 onPageTitle,
            bn.a_2 onCloseClick, bn.c_2 onAlertDialog, bn.a_2 onPageLoaded, bn.c_2 setErrorStatus, bn.a_2 isConnected,
            boolean reloadRequested, Map headers, bn.a_2 onReloadUrl, boolean clearCache, bn.a_2 onSaveFinished,
            boolean runRightScript, boolean runLeftScript, bn.a_2 onExecSaveComplete, bn.a_2 onExecCloseComplete,
            bn.c_2 onReceiveRightButtonText, p3.p_2 modifier, b3.v_2 composer, int changed, int changed1) {
        composer.b0(1336114086);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(url) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(isErrorShown) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onPageTitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onCloseClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onAlertDialog) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.h(onPageLoaded) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.h(setErrorStatus) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(isConnected) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.g(reloadRequested) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.h(headers) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.h(onReloadUrl) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.g(clearCache) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.h(onSaveFinished) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.g(runRightScript) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.g(runLeftScript) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.h(onExecSaveComplete) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.h(onExecCloseComplete) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.h(onReceiveRightButtonText) ? 8388608 : 4194304;
        }
        int dirty2 = (changed1 & 0x6000000) == 0 ? dirty1 | (composer.f(modifier) ? 67108864 : 33554432) : dirty1;
        // 38347922 is 0x2492492, the low bits of the nine slots in the second mask.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (0x2492493 & dirty2) != 38347922)) {
            y1.x_2 columnPolicy = y1.w_2.a(y1.j_2.c, p3.c_2.x0, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            v1_2 columnLocals = composer.l();
            p3.p_2 columnMaterialized = p3.a_2.c(composer, modifier);
            o4.h_2.h0.getClass();
            o4.f_2 constructor = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            o4.e_2 setMeasurePolicy = o4.g_2.f;
            b3.w_2.D(composer, setMeasurePolicy, columnPolicy);
            o4.e_2 setLocalMap = o4.g_2.e;
            b3.w_2.D(composer, setLocalMap, columnLocals);
            Integer columnKey = columnKeyHash;
            o4.e_2 setKeyHash = o4.g_2.g;
            b3.w_2.u(composer, columnKey, setKeyHash);
            o4.d_2 keyHashCheck = o4.g_2.h;
            b3.w_2.z(composer, keyHashCheck);
            o4.e_2 setModifier = o4.g_2.d;
            b3.w_2.D(composer, setModifier, columnMaterialized);
            if (!(1.0F > 0.0)) {
                z1.a_2.a("invalid weight; must be greater than zero");
            }
            g1_2 boxWeight = new g1_2(1.0F, true);
            m4.s0_2 boxPolicy = y1.p_2.d(p3.c_2.s, false);
            int boxKeyHash = Long.hashCode(composer.T);
            v1_2 boxLocals = composer.l();
            p3.p_2 boxMaterialized = p3.a_2.c(composer, boxWeight);
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, setMeasurePolicy, boxPolicy);
            b3.w_2.D(composer, setLocalMap, boxLocals);
            t1.g_2.i(boxKeyHash, composer, setKeyHash, composer, keyHashCheck);
            b3.w_2.D(composer, setModifier, boxMaterialized);
            y1.f0_2 fillModifier = b2_2.c;
            // Factory test: dirty2 0x1c00000 is onReceiveRightButtonText, dirty2 0x70000 and
            // 0x380000 are the save and close completion callbacks, dirty2 0x380 is onSaveFinished
            // and dirty2 0x70 clearCache; the first-mask slots are read as in the edit web view.
            int connectedBits = dirty & 0x1c00000;
            int errorBits = dirty & 0x70;
            // Recreate the WebView factory when any captured value changes
            boolean factoryInvalid = (0x1c00000 & dirty2) == 8388608 | (connectedBits == 8388608
                    | (dirty & 0x380) == 256)
                    | (dirty2 & 0x70000) == 131072 | (dirty2 & 0x380000) == 1048576 | errorBits == 32
                    | (0x380000 & dirty) == 1048576 | (dirty2 & 0x380) == 256 | (dirty & 0x1c00) == 2048
                    | (dirty2 & 0x70) == 32 | (0x70000 & dirty) == 131072 | (dirty & 0xe000) == 16384
                    | (dirty & 0xe) == 4 | composer.h(headers);
            Object factory = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (factoryInvalid || factory == empty) {
                RegisterWebViewFactory webViewFactory = new RegisterWebViewFactory(isErrorShown, isConnected, url,
                        headers, onPageTitle, onReceiveRightButtonText, onExecSaveComplete, onExecCloseComplete,
                        setErrorStatus, onCloseClick, onSaveFinished, clearCache, onPageLoaded, onAlertDialog);
                composer.k0(webViewFactory);
                factory = webViewFactory;
            }
            bn.c_2 createView = (bn.c_2) factory;
            // Update inputs match the edit web view, with runRightScript and runLeftScript now
            // read at dirty2 2048 and 16384.
            boolean updateInvalid = connectedBits == 8388608 | errorBits == 32 | (dirty & 0xe000000) == 67108864
                    | composer.h(headers) | (dirty2 & 0xe) == 4 | (dirty2 & 0x1c00) == 2048
                    | (dirty2 & 0xe000) == 16384;
            Object update = composer.M();
            if (updateInvalid || update == empty) {
                // WebViewUpdate gets 1 as its last argument here.
                WebViewUpdate updateLambda = new WebViewUpdate(isErrorShown, isConnected, reloadRequested,
                        runRightScript, runLeftScript, headers, onReloadUrl, 1);
                composer.k0(updateLambda);
                update = updateLambda;
            }
            o5.k.a(createView, fillModifier, (bn.c_2) update, composer, 48, 0);
            composer.q(true);
            composer.q(true);
        } else {
            composer.U();
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            // RegisterWebViewRestart stores every argument and both masks.
            scope.d = new RegisterWebViewRestart(url, isErrorShown, onPageTitle, onCloseClick, onAlertDialog,
                    onPageLoaded, setErrorStatus, isConnected, reloadRequested, headers, onReloadUrl, clearCache,
                    onSaveFinished, runRightScript, runLeftScript, onExecSaveComplete, onExecCloseComplete,
                    onReceiveRightButtonText, modifier, changed, changed1);
        }
    }

    /**
     * Posts a JavascriptRunnable holding callback, view and script to a new Handler on the main
     * looper, so the runnable runs on the main thread whatever thread calls this; any Throwable
     * from building or posting goes to b4_2.a and the method returns normally.
     */
    public static final void postJavascript(WebView view, String script, bn.a_2 callback) {
        try {
            new Handler(Looper.getMainLooper()).post(new JavascriptRunnable(callback, view, script, 4));
            return;
        } catch (Throwable error) {
            b4_2.a(error);
            return;
        }
    }

    /**
     * Same as postJavascript except the JavascriptRunnable is built with 5 instead of 4; failures
     * go to b4_2.a the same way.
     */
    public static final void postJavascriptCompletion(WebView view, String script, bn.a_2 callback) {
        try {
            new Handler(Looper.getMainLooper()).post(new JavascriptRunnable(callback, view, script, 5));
            return;
        } catch (Throwable error) {
            b4_2.a(error);
            return;
        }
    }
}
