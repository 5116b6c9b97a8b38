/*
 * Jetpack Compose functions for a vaccine history feature: a yearly list route with a register
 * action sheet and an external register page, a detail header and card, an edit route for a saved
 * record, and edit and register routes that share selection sheets, dialogs and form rows. Route
 * functions use the view model passed in, or obtain one from the ViewModelStoreOwner, and read its
 * uiState. They pass plain values and callbacks bound to the view model down to content functions,
 * which pass them on to list, row and sheet builders. Each function takes a b3.v_2 composer and an
 * int changed whose three-bit groups, one per parameter starting at bit 1, are merged into a dirty
 * mask that decides whether the body runs or U is called instead. Every function then stores a
 * restart object built from its arguments in the scope returned by composer.s, when that scope is
 * non-null.
 */
package app.navigation;

import android.content.Context;

import app.elvotra.i1_2;

import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.h3_2;
import androidx.compose.runtime.i3_2;
import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.v1_2;

import app.support.ag_2;
import app.support.gc_2;
import app.support.jd_2;
import app.support.le_2;
import app.support.me_2;
import app.support.pf_2;
import app.support.tg_2;

import com.google.crypto.tink.shaded.protobuf.o1_2;

import java.time.LocalDate;
import java.util.List;

import app.browser.BrowserLauncher;
import app.ui.ButtonStyle;
import app.component.CommonComponents;
import app.dialog.AppDialogs;
import app.dialog.DatePickerDialogs;
import app.dialog.SheetAction;
import app.event.VaccineHistoryNavEvents;
import app.health.EditableUser;
import app.health.InoculationCount;
import app.health.UserParcelable;
import app.health.VaccineHistory;
import app.health.VaccineName;
import app.route.VaccineHistoryDestination;
import app.theme.AppColorScheme;
import app.theme.AppTypography;
import app.theme.LocalAppColorsKt;
import app.theme.LocalAppTypographyKt;

import net.elrivex.mysos.R;

import p4.f2_2;

import app.sync4.e3_2;
import app.sync4.h5_2;
import app.sync4.i5;
import app.sync4.j7_2;
import app.sync4.k5_2;
import app.sync4.m6_2;

import y1.n1_2;
import y1.r1_2;
import y1.w1_2;
import y1.x1_2;

/**
 * Abstract and holding only static members, so it acts as a namespace. The functions call each
 * other directly, and state moves downward as arguments from the routes through content, list and
 * row functions, never through fields.
 */
public abstract class VaccineHistoryScreensKt {
    /**
     * Nine keyed objects, each created once in the static block and shared by every call.
     * lambdaKeyI is the content argument that HistoryListContent gives to FloatingAddButton.
     */
    public static final j3.e_2 lambdaKeyA;
    public static final j3.e_2 lambdaKeyB;
    public static final j3.e_2 lambdaKeyC;
    public static final j3.e_2 lambdaKeyD;
    public static final j3.e_2 lambdaKeyE;
    public static final j3.e_2 lambdaKeyF;
    public static final j3.e_2 lambdaKeyG;
    public static final j3.e_2 lambdaKeyH;
    public static final j3.e_2 lambdaKeyI;

    static {
        // Each j3.e_2 gets a fixed integer key, a factory instance and false. The factories
        // alternate between a_2 with indices 0 to 4 and a2.c0_2 with indices 16 to 19, and no two
        // fields share a key.
        lambdaKeyA = new j3.e_2(-1330468856, new a_2(0), false);
        lambdaKeyB = new j3.e_2(142876414, new a2.c0_2(16, (byte) 0), false);
        lambdaKeyC = new j3.e_2(-512573495, new a_2(1), false);
        lambdaKeyD = new j3.e_2(305321866, new a_2(2), false);
        lambdaKeyE = new j3.e_2(1778667136, new a2.c0_2(17, (byte) 0), false);
        lambdaKeyF = new j3.e_2(1941112588, new a_2(3), false);
        lambdaKeyG = new j3.e_2(-880509438, new a2.c0_2(18, (byte) 0), false);
        lambdaKeyH = new j3.e_2(-718063986, new a_2(4), false);
        lambdaKeyI = new j3.e_2(608106437, new a2.c0_2(19, (byte) 0), false);
    }

    /**
     * Shows the com_lb_no_data text inside one box that uses the caller's modifier and the
     * p3.c_2.X alignment. HistoryListContent calls it when uiState.isEmpty is true, passing its
     * fill-max-size modifier and a changed value of 6.
     */
    public static final void NoDataScreen(p3.p_2 modifier, b3.v_2 composer, int changed) {
        composer.b0(-1419677347);
        // Only modifier has a group here, and it is never compared, so the second argument is
        // false only when the caller's low two bits are exactly 2. With HistoryListContent's 6, 6
        // & 1 = 0 and 6 & 3 = 2, so the arguments are 0 and false.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            m4.s0_2 measurePolicy = y1.p_2.d(p3.c_2.X, false);
            // The key hash, the local map and the materialized modifier are gathered before d0,
            // and the five setter calls write them after the S branch.
            int compositeKeyHash = Long.hashCode(composer.T);
            v1_2 localMap = composer.l();
            p3.p_2 materialized = p3.a_2.c(composer, modifier);
            o4.h_2.h0.getClass();
            o4.f_2 nodeFactory = o4.g_2.b;
            // The sequence d0, then the S branch choosing between k with the node factory and n0,
            // then the five setter calls, with a closing q(true) after the children, wraps every
            // layout node in this class. Nested nodes need one q(true) each, closed in reverse
            // order of opening.
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            // The setters run in a fixed order: f with the measure policy, e with the local map, g
            // with the key hash through u, h through z, and d with the modifier. Every other node
            // block here uses the same order.
            b3.w_2.D(composer, o4.g_2.f, measurePolicy);
            b3.w_2.D(composer, o4.g_2.e, localMap);
            b3.w_2.u(composer, compositeKeyHash, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, materialized);
            j7_2.b(me_2.a(R.string.com_lb_no_data, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            composer.q(true);
        } else {
            composer.U();
        }
        // s() may return null, so the restart object is stored only when a scope exists. y0_2
        // receives the caller's changed value and modifier, not any value computed in the body.
        b2_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new y0_2(changed, 0, modifier);
        }
    }

    /**
     * Lists an nm.c_2 collection through ItemLazyColumn with padding of 16 on all four sides. It
     * passes a per-item block built from onItemClick and an item content that also holds
     * selectedCount. Only onItemClick is checked for null through cn.k.e.
     */
    public static final void VaccineHistoryItemList(p3.p_2 modifier, n1_2 contentPadding, nm.c_2 items, InoculationCount selectedCount, bn.c_2 onItemClick, b3.v_2 composer, int changed) {
        cn.k.e(onItemClick, "onItemClick");
        composer.b0(1054901585);
        // Each ternary yields a group's high value (4, 32, 256, 2048, 16384) when the check is
        // true and its low value otherwise. contentPadding always gets the constant 0x30, and
        // selectedCount is compared by ordinal, with null mapped to -1. Example: changed = 0 and
        // every check false gives dirty = 2 | 0x30 | 128 | 1024 | 8192.
        int dirty = changed | (composer.f(modifier) ? 4 : 2) | 0x30 | (composer.h(items) ? 256 : 128)
                | (composer.d(selectedCount == null ? -1 : selectedCount.ordinal()) ? 2048 : 1024) | (composer.h(onItemClick) ? 16384 : 8192);
        n1_2 restartPadding;
        // 9362 is 0x2492, the mask 0x2493 without bit 0. The second argument is false only when
        // every group holds its low bit (2, 16, 128, 1024, 8192), which the example above meets:
        // its masked value is exactly 9362.
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            float f = 16;
            // The body always builds its own padding of 16 on each side. contentPadding is used
            // only as the value captured for the restart when the body is skipped.
            r1_2 paddingValues = new r1_2(f, f, f, f);
            // Bits 13 to 15 equal 16384 only when onItemClick was reported high. Only then, or
            // when the slot read returns the b3.p_2.a marker, is a new k3_2 wrapper stored with
            // k0.
            int clickChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object cached = composer.M();
            if (clickChanged != 0 || cached == b3.p_2.a) {
                cached = new k3_2(onItemClick, 2);
                composer.k0(cached);
            }
            // The flag word keeps modifier in bits 1 to 3 and moves items from bits 7 to 9 down to
            // bits 4 to 6, ItemLazyColumn's second group, and fills two more groups with fixed
            // values. Example: items reported as 256 gives 256 >> 3 & 0x70 = 32, the high value of
            // that group.
            CommonComponents.ItemLazyColumn(modifier, items, paddingValues, (bn.e_2) cached, j3.k.d(443272772, new k(selectedCount, onItemClick, 0), composer), composer,
                    dirty & 0xe | 0x6000 | dirty >> 3 & 0x70 | 0x180, 0);
            restartPadding = paddingValues;
        } else {
            composer.U();
            restartPadding = contentPadding;
        }
        // restartPadding is the new 16-unit r1_2 after a run and the caller's contentPadding after
        // a skip. DoseItemList uses the same ar.h_2 class, passing 2 where this passes 1.
        b2_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new ar.h_2(modifier, restartPadding, items, selectedCount, onItemClick, changed, 1);
        }
    }

    /**
     * Shows or hides the sheet through p1.w_2.b, driven by visible, with enter and exit
     * transitions built from two rq.p0_2(1) instances. The content block aq.f_2 holds the sheet
     * state and both callbacks, and all three object parameters are checked for null on entry.
     */
    public static final void InoculationCountSheet(p3.p_2 modifier, boolean visible, PictureCategorySheetState inoculationCountSheetState, bn.c_2 onComplete, bn.a_2 onDismiss, b3.v_2 composer, int changed) {
        cn.k.e(inoculationCountSheetState, "inoculationCountSheetState");
        cn.k.e(onComplete, "onComplete");
        cn.k.e(onDismiss, "onDismiss");
        composer.b0(-1952361335);
        // modifier's group always gets the constant 6, so it never takes part in the change test:
        // 6 & 0x2493 = 2, which is group 0's low bit.
        int dirty = changed | 6 | (composer.g(visible) ? 32 : 16) | (composer.f(inoculationCountSheetState) ? 256 : 128)
                | (composer.h(onComplete) ? 2048 : 1024) | (composer.h(onDismiss) ? 16384 : 8192);
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object cached = composer.M();
            b3.i_2 empty = b3.p_2.a;
            // Each rq.p0_2 is stored only when its slot read returns the b3.p_2.a marker, with no
            // other rebuild condition. cached feeds p1.m0_2.c and cached1 feeds p1.m0_2.d.
            if (cached == empty) {
                cached = new rq.p0_2(1);
                composer.k0(cached);
            }
            p1.r0_2 enterTransition = p1.m0_2.c((bn.c_2) cached);
            Object cached1 = composer.M();
            if (cached1 == empty) {
                cached1 = new rq.p0_2(1);
                composer.k0(cached1);
            }
            // dirty >> 3 & 0xe moves visible from bits 4 to 6 into p1.w_2.b's first group. For
            // example, a visible result of 32 arrives as 4.
            p1.w_2.b(visible, null, enterTransition, p1.m0_2.d((bn.c_2) cached1), null,
                    j3.k.d(-1958722383, new aq.f_2(inoculationCountSheetState, onDismiss, onComplete), composer), composer,
                    dirty >> 3 & 0xe | 0x30d80, 18);
            // After a run, modifier is replaced by p3.m_2.b, so the restart object receives that
            // base value instead of the caller's. After a skip it receives the caller's modifier.
            modifier = p3.m_2.b;
        } else {
            composer.U();
        }
        p3.p_2 restartModifier = modifier;
        b2_2 restartScope = composer.s();
        if (restartScope != null) {
            // VaccineNameSheet uses the same h_2 class, passing 1 where this passes 0.
            restartScope.d = new h_2(restartModifier, visible, inoculationCountSheetState, onComplete, onDismiss, changed, 0);
        }
    }

    /**
     * Follows VaccineHistoryItemList's structure for a java.util.List and a VaccineName selection.
     * items and onItemClick are checked for null, the name is compared by ordinal with null as -1,
     * and the k3_2 and k objects get indices 3 and 1 instead of 2 and 0.
     */
    public static final void DoseItemList(p3.p_2 modifier, n1_2 contentPadding, List items, VaccineName selectedName, bn.c_2 onItemClick, b3.v_2 composer, int changed) {
        cn.k.e(items, "items");
        cn.k.e(onItemClick, "onItemClick");
        composer.b0(-1197614371);
        int dirty = (composer.f(modifier) ? 4 : 2) | changed | 0x30 | (composer.h(items) ? 256 : 128)
                | (composer.d(selectedName == null ? -1 : selectedName.ordinal()) ? 2048 : 1024) | (composer.h(onItemClick) ? 16384 : 8192);
        n1_2 restartPadding;
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            float f = 16;
            // Unlike VaccineHistoryItemList, the 16-unit padding is assigned straight to
            // restartPadding, so one object serves as both the list padding and the restart
            // capture.
            restartPadding = new r1_2(f, f, f, f);
            int clickChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object cached = composer.M();
            if (clickChanged != 0 || cached == b3.p_2.a) {
                cached = new k3_2(onItemClick, 3);
                composer.k0(cached);
            }
            // The flag word has the same value as in VaccineHistoryItemList, with the terms
            // reordered. Items move to bits 4 to 6, modifier stays in bits 1 to 3, and the fixed
            // 0x6000 and 0x180 parts are added.
            CommonComponents.ItemLazyColumn(modifier, items, restartPadding, (bn.e_2) cached, j3.k.d(-269018642, new k(selectedName, onItemClick, 1), composer), composer,
                    dirty >> 3 & 0x70 | (dirty & 0xe | 0x6000) | 0x180, 0);
        } else {
            composer.U();
            restartPadding = contentPadding;
        }
        b2_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new ar.h_2(modifier, restartPadding, items, selectedName, onItemClick, changed, 2);
        }
    }

    /**
     * Matches InoculationCountSheet except for the b0 and j3.k.d keys, the extra (byte) 0 argument
     * to aq.f_2 and the index 1 given to h_2. Both InoculationEditRoute and VaccineNameEditRoute
     * call it with a null modifier and changed 0.
     */
    public static final void VaccineNameSheet(p3.p_2 modifier, boolean visible, PictureCategorySheetState vaccineNameSheetState, bn.c_2 onComplete, bn.a_2 onDismiss, b3.v_2 composer, int changed) {
        cn.k.e(vaccineNameSheetState, "vaccineNameSheetState");
        cn.k.e(onComplete, "onComplete");
        cn.k.e(onDismiss, "onDismiss");
        composer.b0(-1708335855);
        int dirty = changed | 6 | (composer.g(visible) ? 32 : 16) | (composer.f(vaccineNameSheetState) ? 256 : 128)
                | (composer.h(onComplete) ? 2048 : 1024) | (composer.h(onDismiss) ? 16384 : 8192);
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object cached = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (cached == empty) {
                cached = new rq.p0_2(1);
                composer.k0(cached);
            }
            p1.r0_2 enterTransition = p1.m0_2.c((bn.c_2) cached);
            Object cached1 = composer.M();
            if (cached1 == empty) {
                cached1 = new rq.p0_2(1);
                composer.k0(cached1);
            }
            p1.w_2.b(visible, null, enterTransition, p1.m0_2.d((bn.c_2) cached1), null,
                    j3.k.d(-1831187991, new aq.f_2(vaccineNameSheetState, onDismiss, onComplete, (byte) 0), composer), composer,
                    dirty >> 3 & 0xe | 0x30d80, 18);
            // As in the count sheet, the null modifier that both routes pass is replaced by
            // p3.m_2.b for the restart capture.
            modifier = p3.m_2.b;
        } else {
            composer.U();
        }
        p3.p_2 restartModifier = modifier;
        b2_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new h_2(restartModifier, visible, vaccineNameSheetState, onComplete, onDismiss, changed, 1);
        }
    }

    /**
     * One selectable row for an InoculationCount: a weighted column holding com_lb_dose formatted
     * with dose.getRawValue(), followed by a 32-unit k5_2 switch coloured with primary and
     * inactive. dose must be non-null, because ordinal() is called on it whenever the caller
     * leaves its group at zero.
     */
    public static final void DoseItem(InoculationCount dose, boolean selected, bn.c_2 onClick, p3.p_2 modifier, b3.v_2 composer, int changed) {
        composer.b0(-1516543225);
        int dirty;
        // Each group is computed only when the caller's changed value holds no bits for it; any
        // non-zero group is taken as the caller's own result. For example, changed = 4 skips the
        // ordinal comparison and treats dose as reported high.
        if ((changed & 6) == 0) {
            dirty = (composer.d(dose.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        // 1170 is 0x492, the mask 0x493 without bit 0, and it covers four groups. The body runs
        // when bit 0 is set or when any of dose, selected, onClick or modifier lacks its low bit.
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            p3.p_2 fillWidth = y1.b2_2.b(modifier, 1.0F);
            float f = 16;
            // The row fills the width of the caller's modifier and is padded with 24 and three
            // 16s, in y1.e_2.E's argument order.
            p3.p_2 padded = y1.e_2.E(fillWidth, 24, f, f, f);
            p3.g_2 centerVertically = p3.c_2.v0;
            x1_2 rowPolicy = w1_2.a(y1.j_2.a, centerVertically, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            v1_2 localMap = composer.l();
            p3.p_2 materialized = p3.a_2.c(composer, padded);
            o4.h_2.h0.getClass();
            o4.f_2 nodeFactory = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            o4.e_2 setMeasurePolicy = o4.g_2.f;
            b3.w_2.D(composer, setMeasurePolicy, rowPolicy);
            o4.e_2 setLocalMap = o4.g_2.e;
            b3.w_2.D(composer, setLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            o4.e_2 setCompositeKeyHash = o4.g_2.g;
            b3.w_2.u(composer, keyHash, setCompositeKeyHash);
            o4.d_2 markUpdated = o4.g_2.h;
            b3.w_2.z(composer, markUpdated);
            o4.e_2 setModifier = o4.g_2.d;
            b3.w_2.D(composer, setModifier, materialized);
            if (!(1.0F > 0.0)) {
                z1.a_2.a("invalid weight; must be greater than zero");
            }
            // The inner column gets the y1.g1_2 built from 1.0F and true as its modifier and
            // passes it through p3.a_2.c like any other modifier.
            y1.g1_2 weight = new y1.g1_2(1.0F, true);
            y1.x_2 columnPolicy = y1.w_2.a(y1.j_2.c, p3.c_2.x0, composer, 0);
            int compositeKeyHash1 = Long.hashCode(composer.T);
            v1_2 localMap1 = composer.l();
            p3.p_2 materialized1 = p3.a_2.c(composer, weight);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, setMeasurePolicy, columnPolicy);
            b3.w_2.D(composer, setLocalMap, localMap1);
            // In the nested node, the key hash and the h setter are passed together to t1.g_2.i,
            // using the same values the outer node passes to u and z separately.
            t1.g_2.i(compositeKeyHash1, composer, setCompositeKeyHash, composer, markUpdated);
            b3.w_2.D(composer, setModifier, materialized1);
            p3.p_2 wrapContent = y1.b2_2.s();
            j7_2.b(me_2.b(R.string.com_lb_dose, new Object[]{dose.getRawValue()}, composer), wrapContent, 0L, 0L, 0L, null, 0L, 0,
                    false, 0, 0, ((AppTypography) composer.j(LocalAppTypographyKt.LocalAppTypography)).bodyMedium, composer, 48, 0, 131068);
            // This q(true) closes the weighted column and the one after the switch closes the row,
            // so the two must stay in this order.
            composer.q(true);
            p3.p_2 switchSize = y1.b2_2.k(p3.m_2.b, 32);
            i3_2 localColors = LocalAppColorsKt.LocalAppColors;
            i5 switchColors = w2.h0_2.l(((AppColorScheme) composer.j(localColors)).primary, ((AppColorScheme) composer.j(localColors)).inactive, composer);
            // The switch callback is rebuilt when onClick's group equals 256 or dose's group
            // equals 4, that is, when either input was reported high. ad.j_2 with index 8 holds
            // onClick and dose, while VaccineHistoryDetailRoute uses index 9 with a VaccineName.
            int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object cached = composer.M();
            if (invalid != 0 || cached == b3.p_2.a) {
                cached = new ad.j_2(8, onClick, dose);
                composer.k0(cached);
            }
            // dirty >> 3 & 0xe places selected's group in k5_2.a's first group, so a selected
            // result of 32 arrives as 4. 0x180 is a fixed part for its third group.
            k5_2.a(selected, (bn.a_2) cached, switchSize, false, switchColors, composer, dirty >> 3 & 0xe | 0x180);
            composer.q(true);
        } else {
            composer.U();
        }
        b2_2 restartScope = composer.s();
        if (restartScope != null) {
            // VaccineHistoryDetailRoute uses the same g_2 class, passing 1 where this passes 0.
            restartScope.d = new g_2(dose, selected, onClick, modifier, changed, 0);
        }
    }

    /**
     * Draws a box filling the caller's modifier, with an h5_2 indicator aligned by p3.c_2.X while
     * uiState.isLoading is true, followed by a DetailCard filled from uiState.vaccineHistory.
     * uiState is checked for null before vaccineHistory is read from it.
     */
    public static final void VaccineHistoryDetailHeader(p3.p_2 modifier, VaccineHistoryUiState uiState, b3.v_2 composer, int changed) {
        cn.k.e(uiState, "uiState");
        VaccineHistory vaccineHistory = uiState.vaccineHistory;
        composer.b0(1943864719);
        // (dirty & 0x13) != 18 covers two groups: the body runs when bit 0 is set or when modifier
        // or uiState lacks its low bit.
        int dirty = (composer.f(modifier) ? 4 : 2) | changed | (composer.h(uiState) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            // This Context is used only for the dose text and vaccineNameText, which are built
            // through context calls rather than me_2.
            Context context = (Context) composer.j(p4.m0_2.b);
            p3.p_2 fillMax = modifier.f(y1.b2_2.c);
            m4.s0_2 measurePolicy = y1.p_2.d(p3.c_2.s, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            v1_2 localMap = composer.l();
            p3.p_2 materialized = p3.a_2.c(composer, fillMax);
            o4.h_2.h0.getClass();
            o4.f_2 nodeFactory = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, o4.g_2.f, measurePolicy);
            b3.w_2.D(composer, o4.g_2.e, localMap);
            b3.w_2.u(composer, compositeKeyHash, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, materialized);
            // Both branches make an a0/q(false) pair with distinct keys, so the calls stay
            // balanced whether or not the indicator is shown.
            if (uiState.isLoading) {
                composer.a0(-818539121);
                p3.m_2 base = p3.m_2.b;
                p3.h_2 center = p3.c_2.X;
                h5_2.a(y1.t_2.a.a(base, center), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
                composer.q(false);
            } else {
                composer.a0(-818448787);
                composer.q(false);
            }
            // When vaccineHistory is null, the date, dose, name and serial arguments are all null
            // and only the lb_covid label has a value. DetailCard still runs with these values.
            String dateText = vaccineHistory != null ? ag_2.g(vaccineHistory.inoculationDate) : null;
            String covidLabel = me_2.a(R.string.lb_covid, composer);
            String doseText;
            if (vaccineHistory != null) {
                cn.k.e(context, "context");
                // inoculationCount is turned into text with String.valueOf before formatting. For
                // instance, if its text form is 2, com_lb_dose is formatted with "2".
                doseText = context.getString(R.string.com_lb_dose, String.valueOf(vaccineHistory.inoculationCount));
                cn.k.d(doseText, "getString(...)");
            } else {
                doseText = null;
            }
            // DetailCard's five parameters are filled in order with the formatted date, the covid
            // label, the dose text, the vaccine name text and the serial number.
            DetailCard(dateText, covidLabel, doseText, vaccineHistory != null ? vaccineHistory.vaccineNameText(context) : null,
                    vaccineHistory != null ? vaccineHistory.serialNumber : null, composer, 0);
            composer.q(true);
        } else {
            composer.U();
        }
        b2_2 restartScope = composer.s();
        if (restartScope != null) {
            // aq.i0 receives changed, 4, modifier and uiState. DoseHistoryList builds the same
            // class with index 5 and its own arguments.
            restartScope.d = new aq.i0(changed, 4, modifier, uiState);
        }
    }

    /**
     * Resolves a VaccineHistoryDetailViewModel, reads its uiState and checks the back-stack
     * entry's save_finish flag. It passes the state, a close wrapper, onVaccineHistoryEditClick
     * and a snackbar host to VaccineHistoryEditContent, and starts two keyed effects, one keyed on
     * the save flag and one on the view model.
     */
    public static final void VaccineHistoryEditRoute(ib.y_2 navController, bn.a_2 onClose, bn.f_2 onVaccineHistoryEditClick, VaccineHistoryDetailViewModel viewModel, b3.v_2 composer, int changed) {
        cn.k.e(navController, "navController");
        cn.k.e(onClose, "onClose");
        cn.k.e(onVaccineHistoryEditClick, "onVaccineHistoryEditClick");
        composer.b0(-1041635132);
        // The view model's group (bits 10 to 12) always gets 0x400, so only the other three groups
        // and bit 0 decide the run against 1170 = 0x492.
        int dirty = changed | (composer.h(navController) ? 4 : 2) | (composer.h(onClose) ? 32 : 16)
                | (composer.h(onVaccineHistoryEditClick) ? 256 : 128) | 0x400;
        VaccineHistoryDetailViewModel resolvedViewModel;
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.W();
            int dirtyAfterDefaults;
            // When the caller's bit 0 is set and z() is false, the passed viewModel is used as is.
            // Otherwise one is obtained from the ViewModelStoreOwner, and a null owner throws
            // IllegalStateException. Both paths clear bits 10 to 12 (0x1c00) in the mask used
            // afterwards.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                dirtyAfterDefaults = dirty & ~0x1c00;
                resolvedViewModel = viewModel;
            } else {
                androidx.lifecycle.n1_2 owner = y8.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 ownerScope = o1_2.a(owner, composer);
                // The creation extras come from the owner when it is an androidx.lifecycle.n_2,
                // and are x8.a_2.b otherwise. cg.c0_2.b receives the class, the owner, o1_2.a's
                // scope and these extras.
                x8.c_2 extras = owner instanceof androidx.lifecycle.n_2
                        ? ((androidx.lifecycle.n_2) owner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                resolvedViewModel = (VaccineHistoryDetailViewModel) cg.c0_2.b(cn.x_2.a(VaccineHistoryDetailViewModel.class), owner, ownerScope, extras, composer);
                dirtyAfterDefaults = dirty & ~0x1c00;
            }
            // W before the resolution step and r after it bracket that step, including the U call
            // in its first branch.
            composer.r();
            h3_2 uiState = pf_2.a(resolvedViewModel.uiState, composer);
            Object cached = composer.M();
            b3.i_2 empty = b3.p_2.a;
            // The l wrapper around navController and onClose is stored only when the slot read
            // returns the b3.p_2.a marker; no argument comparison takes part.
            if (cached == empty) {
                cached = new l(navController, onClose, 0);
                composer.k0(cached);
            }
            bn.a_2 close = (bn.a_2) cached;
            // navController.b.h() gives the entry whose saved state is read. A null entry, a null
            // handle or a missing save_finish value each leave isSaveFinished false.
            ib.i_2 backStackEntry = navController.b.h();
            androidx.lifecycle.x0_2 savedStateHandle;
            Boolean saveFinish;
            boolean isSaveFinished;
            if (backStackEntry != null && (savedStateHandle = backStackEntry.a()) != null && (saveFinish = (Boolean) savedStateHandle.b("save_finish")) != null) {
                isSaveFinished = saveFinish;
            } else {
                isSaveFinished = false;
            }
            Object cached1 = composer.M();
            // The snackbar host comes from a1.q_2.r on a marker read and from the slot otherwise.
            // The coroutine scope from b3.w_2.o is stored with k0 and read back on later passes.
            m6_2 snackbarHostState = (m6_2) (cached1 == empty ? a1.q_2.r(composer) : cached1);
            String updateCompleteMessage = me_2.a(R.string.com_msg_update_complete, composer);
            Object cached2 = composer.M();
            if (cached2 == empty) {
                cached2 = b3.w_2.o(composer);
                composer.k0(cached2);
            }
            nn.z_2 coroutineScope = (nn.z_2) cached2;
            Boolean saveFinishKey = isSaveFinished;
            // The aq.g1_2 save effect is rebuilt when the save flag, the scope, the
            // update-complete message or navController compares as changed. b3.w_2.f then receives
            // it with the boxed flag as key, and the effect also holds the snackbar host.
            boolean invalid = composer.g(isSaveFinished) | composer.h(coroutineScope) | composer.f(updateCompleteMessage) | composer.h(navController);
            Object cached3 = composer.M();
            if (invalid || cached3 == empty) {
                cached3 = new aq.g1_2(isSaveFinished, coroutineScope, navController, snackbarHostState, updateCompleteMessage, null, 3);
                composer.k0(cached3);
            }
            b3.w_2.f(composer, (bn.e_2) cached3, saveFinishKey);
            boolean viewModelChanged = composer.h(resolvedViewModel);
            Object cached5 = composer.M();
            if (viewModelChanged || cached5 == empty) {
                // as.f0_2 is keyed on the view model itself, so a different view model gives both
                // a new block and a new key.
                cached5 = new as.f0_2(resolvedViewModel, null, 4);
                composer.k0(cached5);
            }
            b3.w_2.f(composer, (bn.e_2) cached5, resolvedViewModel);
            Object cached6 = composer.M();
            if (cached6 == empty) {
                cached6 = new aq.e_2(2, close);
                composer.k0(cached6);
            }
            // jd_2.a receives false together with aq.e_2(2, close), a wrapper that is stored once
            // around the close callback.
            jd_2.a(false, (bn.a_2) cached6, composer, 48, 1);
            // 0xc38 | dirtyAfterDefaults & 0x380 gives the callee bit 3 in group 0, 0x30 for
            // onClose and 0xc00 for the snackbar host, and passes onVaccineHistoryEditClick's
            // group unchanged. Groups 1 to 3 are then non-zero, so the callee compares only
            // uiState, and bit 3 makes it use h.
            VaccineHistoryEditContent((VaccineHistoryUiState) uiState.getValue(), close, onVaccineHistoryEditClick, snackbarHostState, composer, 0xc38 | dirtyAfterDefaults & 0x380);
        } else {
            composer.U();
            resolvedViewModel = viewModel;
        }
        b2_2 restartScope = composer.s();
        if (restartScope != null) {
            // InoculationEditRoute uses the same aq.p_2 class, with index 8 where this uses 7.
            restartScope.d = new aq.p_2(navController, onClose, onVaccineHistoryEditClick, resolvedViewModel, changed, 7);
        }
    }

    /**
     * Lays out the edit screen through w2.r5_2.a. It passes a top block aq.f0_2 holding uiState
     * and both callbacks, a block around snackBarHostState, zero insets from y1.h0_2(0, 0), the
     * theme background colour and a body ar.k(2, uiState).
     */
    public static final void VaccineHistoryEditContent(VaccineHistoryUiState uiState, bn.a_2 onClose, bn.f_2 onVaccineHistoryEditClick, m6_2 snackBarHostState, b3.v_2 composer, int changed) {
        cn.k.e(uiState, "uiState");
        cn.k.e(onClose, "onClose");
        cn.k.e(onVaccineHistoryEditClick, "onVaccineHistoryEditClick");
        cn.k.e(snackBarHostState, "snackBarHostState");
        composer.b0(1914589777);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 3 of changed selects h instead of f for comparing uiState.
            // VaccineHistoryEditRoute sets this bit through 0xc38.
            dirty = (((changed & 8) == 0 ? composer.f(uiState) : composer.h(uiState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClose) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onVaccineHistoryEditClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(snackBarHostState) ? 2048 : 1024;
        }
        // 1170 = 0x492: the body runs when bit 0 is set or when any of the four groups lacks its
        // low bit.
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            y1.h0_2 windowInsets = new y1.h0_2(0, 0);
            long background = ((AppColorScheme) composer.j(LocalAppColorsKt.LocalAppColors)).background;
            w2.r5_2.a(null, j3.k.d(295347981, new aq.f0_2(uiState, onClose, onVaccineHistoryEditClick, 8), composer), null,
                    j3.k.d(767687627, new aq.q_2(snackBarHostState, 3), composer), null, 0, background, 0L, windowInsets,
                    j3.k.d(-237716382, new ar.k(2, uiState), composer), composer, 805309488, 181);
        } else {
            composer.U();
        }
        b2_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new as.x0_2(uiState, onClose, onVaccineHistoryEditClick, snackBarHostState, changed, 1);
        }
    }

    /**
     * Places five nullable strings in a.a_2.a, filling the width with 16-unit padding, and hands
     * them to the m_2 content block in parameter order. Each string is compared with f, and none
     * is checked for null.
     */
    public static final void DetailCard(String registrationSection, String address, String vaccinatedAt, String name, String nextInoculationDateText, b3.v_2 composer, int changed) {
        composer.b0(-2090744623);
        int dirty = changed | (composer.f(registrationSection) ? 4 : 2) | (composer.f(address) ? 32 : 16) | (composer.f(vaccinatedAt) ? 256 : 128)
                | (composer.f(name) ? 2048 : 1024) | (composer.f(nextInoculationDateText) ? 16384 : 8192);
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            p3.p_2 fillWidth = y1.b2_2.b(p3.m_2.b, 1.0F);
            float f = 16;
            r1_2 paddingValues = new r1_2(f, f, f, f);
            // The content block is rebuilt when any of the five groups equals its high value;
            // otherwise the stored m_2 is reused. Example: only the third string reported high
            // gives dirty & 0x380 = 256, so a new m_2 is built.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0xe000) == 16384 ? 1 : 0);
            Object cached = composer.M();
            if (invalid != 0 || cached == b3.p_2.a) {
                cached = new m_2(registrationSection, address, vaccinatedAt, name, nextInoculationDateText, 0);
                composer.k0(cached);
            }
            // fillWidth and the padding take a.a_2.a's first and third positions, and 390 and 506
            // are fixed flag words for this call.
            a.a_2.a(fillWidth, null, paddingValues, null, null, null, false, null, (bn.c_2) cached, composer, 390, 506);
        } else {
            composer.U();
        }
        b2_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new n_2(registrationSection, address, vaccinatedAt, name, nextInoculationDateText, changed, 0);
        }
    }

    /**
     * Runs the edit flow for one inoculation record from InoculationEditViewModel. Three keyed
     * effects react to saveFinished, deleteFinished and closeRequested, and uiState flags show the
     * exit, date and delete dialogs. InoculationEditContent, two selection sheets and an error
     * modal receive callbacks bound to the view model. onClose goes to the save and close effects,
     * onNavigationBackToRoute to the delete effect.
     */
    public static final void InoculationEditRoute(ib.y_2 navController, bn.a_2 onClose, bn.a_2 onNavigationBackToRoute, InoculationEditViewModel viewModel, b3.v_2 composer, int changed) {
        cn.k.e(navController, "navController");
        cn.k.e(onClose, "onClose");
        cn.k.e(onNavigationBackToRoute, "onNavigationBackToRoute");
        composer.b0(108437814);
        // 0x400 fixes the view model's group. As in VaccineHistoryEditRoute, the other three
        // groups and bit 0 decide the run.
        int dirty = changed | (composer.h(navController) ? 4 : 2) | (composer.h(onClose) ? 32 : 16)
                | (composer.h(onNavigationBackToRoute) ? 256 : 128) | 0x400;
        InoculationEditViewModel resolvedViewModel;
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.W();
            int dirtyAfterDefaults;
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                dirtyAfterDefaults = dirty & ~0x1c00;
                resolvedViewModel = viewModel;
            } else {
                androidx.lifecycle.n1_2 owner = y8.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 ownerScope = o1_2.a(owner, composer);
                x8.c_2 extras = owner instanceof androidx.lifecycle.n_2
                        ? ((androidx.lifecycle.n_2) owner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                resolvedViewModel = (InoculationEditViewModel) cg.c0_2.b(cn.x_2.a(InoculationEditViewModel.class), owner, ownerScope, extras, composer);
                dirtyAfterDefaults = dirty & ~0x1c00;
            }
            composer.r();
            b3.f1_2 uiState = pf_2.a(resolvedViewModel.uiState, composer);
            boolean viewModelChanged = composer.h(resolvedViewModel);
            Object cached = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (viewModelChanged || cached == empty) {
                // v_2 is rebuilt and re-keyed only when h reports a different view model or the
                // slot holds the b3.p_2.a marker.
                cached = new v_2(resolvedViewModel, null, 0);
                composer.k0(cached);
            }
            b3.w_2.f(composer, (bn.e_2) cached, resolvedViewModel);
            // saveFinished is a Boolean object and may be null, and it serves as the key of the
            // i1_2 effect with index 1. The effect is rebuilt when uiState or navController
            // compares as changed or onClose's group equals 32.
            Boolean saveFinished = ((InoculationEditUiState) uiState.getValue()).saveFinished;
            boolean invalid = composer.f(uiState) | composer.h(navController);
            // onCloseBits holds onClose's group from bits 4 to 6. Its high value 32 is tested
            // again by the close effect below.
            int onCloseBits = dirtyAfterDefaults & 0x70;
            boolean invalid2 = invalid | onCloseBits == 32;
            Object cached1 = composer.M();
            if (invalid2 || cached1 == empty) {
                i1_2 saveEffect = new i1_2(navController, onClose, uiState, null, 1);
                composer.k0(saveEffect);
                cached1 = saveEffect;
            }
            b3.w_2.f(composer, (bn.e_2) cached1, saveFinished);
            Boolean deleteFinished = ((InoculationEditUiState) uiState.getValue()).deleteFinished;
            // The delete effect takes onNavigationBackToRoute instead of onClose and passes 2
            // where the save effect passes 1. It is rebuilt when uiState or navController changes
            // or that callback's group equals 256.
            boolean invalid3 = composer.f(uiState) | composer.h(navController) | (dirtyAfterDefaults & 0x380) == 256;
            Object cached2 = composer.M();
            if (invalid3 || cached2 == empty) {
                cached2 = new i1_2(navController, onNavigationBackToRoute, uiState, null, 2);
                composer.k0(cached2);
            }
            b3.w_2.f(composer, (bn.e_2) cached2, deleteFinished);
            Boolean closeRequested = ((InoculationEditUiState) uiState.getValue()).closeRequested;
            // The close effect aq.t_2, index 10, holds onClose and uiState and is keyed on
            // closeRequested. navController takes no part in its rebuild test.
            boolean invalid5 = composer.f(uiState) | onCloseBits == 32;
            Object cached3 = composer.M();
            if (invalid5 || cached3 == empty) {
                cached3 = new aq.t_2(onClose, uiState, null, 10);
                composer.k0(cached3);
            }
            b3.w_2.f(composer, (bn.e_2) cached3, closeRequested);
            // jd_2.a receives true here, where VaccineHistoryEditRoute passes false. It also gets
            // an ad.j_2 with index 11 holding the view model and uiState, rebuilt when either
            // changes.
            boolean invalid6 = composer.f(uiState) | composer.h(resolvedViewModel);
            Object cached5 = composer.M();
            if (invalid6 || cached5 == empty) {
                cached5 = new ad.j_2(11, resolvedViewModel, uiState);
                composer.k0(cached5);
            }
            jd_2.a(true, (bn.a_2) cached5, composer, 6, 0);
            // Each optional dialog sits in its own a0/q(false) pair, and the else branch makes an
            // empty pair, so the calls stay balanced whether or not the flag is set.
            if (((InoculationEditUiState) uiState.getValue()).showExitConfirmDialog) {
                composer.a0(656982071);
                boolean exitChanged = composer.h(resolvedViewModel);
                Object exitCached = composer.M();
                if (exitChanged || exitCached == empty) {
                    // The w_2 object holds the view model, its class, the name
                    // onDismissExitConfirmDialog and the ()V descriptor. Like every bound callback
                    // below, it is rebuilt only when h reports the view model as changed or the
                    // slot holds the b3.p_2.a marker.
                    w_2 reference = new w_2(0, resolvedViewModel, InoculationEditViewModel.class, "onDismissExitConfirmDialog", "onDismissExitConfirmDialog()V",
                            0, 0, 10);
                    composer.k0(reference);
                    exitCached = reference;
                }
                // dirtyAfterDefaults >> 3 & 0xe moves onClose's group from bits 4 to 6 into the
                // dialog's first group. For example, 32 arrives as 4.
                AppDialogs.ExitConfirmDialog(dirtyAfterDefaults >> 3 & 0xe, composer, onClose, (bn.a_2) (cn.i_2) exitCached, null);
                composer.q(false);
            } else {
                composer.a0(657125260);
                composer.q(false);
            }
            if (((InoculationEditUiState) uiState.getValue()).showDatePicker) {
                composer.a0(657173062);
                // inoculationDate.date is read only while showDatePicker is set. The picker gets
                // it along with a select object for onInoculationDateSelect, which takes a
                // LocalDate, and a dismiss object.
                LocalDate date = ((InoculationEditUiState) uiState.getValue()).inoculationDate.date;
                boolean selectChanged = composer.h(resolvedViewModel);
                Object selectCached = composer.M();
                if (selectChanged || selectCached == empty) {
                    bq.u0_2 reference = new bq.u0_2(1, resolvedViewModel, InoculationEditViewModel.class, "onInoculationDateSelect",
                            "onInoculationDateSelect(Ljava/time/LocalDate;)V", 0, 0, 7);
                    composer.k0(reference);
                    selectCached = reference;
                }
                bn.c_2 onDateSelect = (bn.c_2) (cn.i_2) selectCached;
                boolean dismissChanged = composer.h(resolvedViewModel);
                Object dismissCached = composer.M();
                if (dismissChanged || dismissCached == empty) {
                    w_2 reference = new w_2(0, resolvedViewModel, InoculationEditViewModel.class, "onDismissDatePickerDialog", "onDismissDatePickerDialog()V", 0,
                            0, 11);
                    composer.k0(reference);
                    dismissCached = reference;
                }
                bn.a_2 onDismissDatePicker = (bn.a_2) (cn.i_2) dismissCached;
                DatePickerDialogs.DatePickerDialog(date, onDateSelect, onDismissDatePicker, null, false, true, null, composer, 196608, 88);
                composer.q(false);
            } else {
                composer.a0(657424844);
                composer.q(false);
            }
            if (((InoculationEditUiState) uiState.getValue()).showDeleteConfirmDialog) {
                composer.a0(657472832);
                boolean confirmChanged = composer.h(resolvedViewModel);
                Object confirmCached = composer.M();
                if (confirmChanged || confirmCached == empty) {
                    w_2 reference = new w_2(0, resolvedViewModel, InoculationEditViewModel.class, "onDeleteConfirmClick", "onDeleteConfirmClick()V", 0, 0, 12);
                    composer.k0(reference);
                    confirmCached = reference;
                }
                bn.a_2 onDeleteConfirm = (bn.a_2) (cn.i_2) confirmCached;
                boolean dismissChanged = composer.h(resolvedViewModel);
                Object dismissCached = composer.M();
                if (dismissChanged || dismissCached == empty) {
                    // The delete dialog's dismiss object is an as.a0_2 rather than a w_2. It is
                    // built from the same kind of arguments: the view model, its class, a method
                    // name and a descriptor.
                    as.a0_2 reference = new as.a0_2(0, resolvedViewModel, InoculationEditViewModel.class, "onDismissDeleteConfirmDialog",
                            "onDismissDeleteConfirmDialog()V", 0, 0, 29);
                    composer.k0(reference);
                    dismissCached = reference;
                }
                AppDialogs.DeleteConfirmDialog(0, composer, onDeleteConfirm, (bn.a_2) (cn.i_2) dismissCached, null);
                composer.q(false);
            } else {
                composer.a0(657638124);
                composer.q(false);
            }
            // value is read once and passed whole to InoculationEditContent. The eight callbacks
            // built below are passed in its parameter order, with checkStillOnEdit in the onClose
            // position.
            InoculationEditUiState value = (InoculationEditUiState) uiState.getValue();
            boolean changed1 = composer.h(resolvedViewModel);
            Object cached6 = composer.M();
            if (changed1 || cached6 == empty) {
                w_2 reference = new w_2(0, resolvedViewModel, InoculationEditViewModel.class, "checkStillOnEdit", "checkStillOnEdit()V", 0, 0, 0);
                composer.k0(reference);
                cached6 = reference;
            }
            bn.a_2 checkStillOnEdit = (bn.a_2) (cn.i_2) cached6;
            boolean changed2 = composer.h(resolvedViewModel);
            Object cached7 = composer.M();
            if (changed2 || cached7 == empty) {
                w_2 reference = new w_2(0, resolvedViewModel, InoculationEditViewModel.class, "onSaveClick", "onSaveClick()V", 0, 0, 1);
                composer.k0(reference);
                cached7 = reference;
            }
            bn.a_2 onSaveClick = (bn.a_2) (cn.i_2) cached7;
            boolean changed3 = composer.h(resolvedViewModel);
            Object cached8 = composer.M();
            if (changed3 || cached8 == empty) {
                w_2 reference = new w_2(0, resolvedViewModel, InoculationEditViewModel.class, "onDeleteClick", "onDeleteClick()V", 0, 0, 2);
                composer.k0(reference);
                cached8 = reference;
            }
            bn.a_2 onDeleteClick = (bn.a_2) (cn.i_2) cached8;
            boolean changed4 = composer.h(resolvedViewModel);
            Object cached9 = composer.M();
            if (changed4 || cached9 == empty) {
                w_2 reference = new w_2(0, resolvedViewModel, InoculationEditViewModel.class, "onInoculationDateClick", "onInoculationDateClick()V", 0, 0, 3);
                composer.k0(reference);
                cached9 = reference;
            }
            bn.a_2 onInoculationDateClick = (bn.a_2) (cn.i_2) cached9;
            boolean changed5 = composer.h(resolvedViewModel);
            Object cached10 = composer.M();
            if (changed5 || cached10 == empty) {
                w_2 reference = new w_2(0, resolvedViewModel, InoculationEditViewModel.class, "onInoculationCountClick", "onInoculationCountClick()V", 0, 0, 4);
                composer.k0(reference);
                cached10 = reference;
            }
            bn.a_2 onInoculationCountClick = (bn.a_2) (cn.i_2) cached10;
            boolean changed6 = composer.h(resolvedViewModel);
            Object cached11 = composer.M();
            if (changed6 || cached11 == empty) {
                w_2 reference = new w_2(0, resolvedViewModel, InoculationEditViewModel.class, "onVaccineNameClick", "onVaccineNameClick()V", 0, 0, 5);
                composer.k0(reference);
                cached11 = reference;
            }
            bn.a_2 onVaccineNameClick = (bn.a_2) (cn.i_2) cached11;
            boolean changed7 = composer.h(resolvedViewModel);
            Object cached12 = composer.M();
            if (changed7 || cached12 == empty) {
                // bq.u0_2 is used for callbacks with one argument: a String here, and a LocalDate,
                // VaccineName or InoculationCount elsewhere, as their descriptors show.
                cached12 = new bq.u0_2(1, resolvedViewModel, InoculationEditViewModel.class, "onSerialNumberChange",
                        "onSerialNumberChange(Ljava/lang/String;)V", 0, 0, 4);
                composer.k0(cached12);
            }
            bn.c_2 onSerialNumberChange = (bn.c_2) (cn.i_2) cached12;
            boolean changed8 = composer.h(resolvedViewModel);
            Object cached13 = composer.M();
            if (changed8 || cached13 == empty) {
                w_2 reference = new w_2(0, resolvedViewModel, InoculationEditViewModel.class, "clearSerialNumber", "clearSerialNumber()V", 0, 0, 6);
                composer.k0(reference);
                cached13 = reference;
            }
            // changed is 0, so InoculationEditContent compares every parameter itself.
            InoculationEditContent(value, checkStillOnEdit, onSaveClick, onDeleteClick, onInoculationDateClick, onInoculationCountClick, onVaccineNameClick,
                    onSerialNumberChange, (bn.a_2) (cn.i_2) cached13, composer, 0);
            // A sheet is visible when its state is an instance of VaccineNameSheetOpen or
            // InoculationCountSheetOpen, respectively. The state object is passed along in either
            // case.
            boolean vaccineNameSheetVisible = ((InoculationEditUiState) uiState.getValue()).vaccineNameSheetState instanceof VaccineNameSheetOpen;
            PictureCategorySheetState vaccineNameSheetState = ((InoculationEditUiState) uiState.getValue()).vaccineNameSheetState;
            boolean changed10 = composer.h(resolvedViewModel);
            Object cached14 = composer.M();
            if (changed10 || cached14 == empty) {
                bq.u0_2 reference = new bq.u0_2(1, resolvedViewModel, InoculationEditViewModel.class, "onCompleteVaccineName",
                        "onCompleteVaccineName(Lnet/elrivex/mysos/core/model/VaccineName;)V", 0, 0, 5);
                composer.k0(reference);
                cached14 = reference;
            }
            bn.c_2 onCompleteVaccineName = (bn.c_2) (cn.i_2) cached14;
            boolean changed11 = composer.h(resolvedViewModel);
            Object cached15 = composer.M();
            if (changed11 || cached15 == empty) {
                w_2 reference = new w_2(0, resolvedViewModel, InoculationEditViewModel.class, "dismissSelectVaccineNameSheetState",
                        "dismissSelectVaccineNameSheetState()V", 0, 0, 7);
                composer.k0(reference);
                cached15 = reference;
            }
            VaccineNameSheet(null, vaccineNameSheetVisible, vaccineNameSheetState, onCompleteVaccineName, (bn.a_2) (cn.i_2) cached15, composer, 0);
            boolean countSheetVisible = ((InoculationEditUiState) uiState.getValue()).inoculationCountSheetState instanceof InoculationCountSheetOpen;
            PictureCategorySheetState countSheetState = ((InoculationEditUiState) uiState.getValue()).inoculationCountSheetState;
            boolean changed12 = composer.h(resolvedViewModel);
            Object cached16 = composer.M();
            if (changed12 || cached16 == empty) {
                bq.u0_2 reference = new bq.u0_2(1, resolvedViewModel, InoculationEditViewModel.class, "onCompleteInoculationCount",
                        "onCompleteInoculationCount(Lnet/elrivex/mysos/core/model/InoculationCount;)V", 0, 0, 6);
                composer.k0(reference);
                cached16 = reference;
            }
            bn.c_2 onCompleteInoculationCount = (bn.c_2) (cn.i_2) cached16;
            boolean changed13 = composer.h(resolvedViewModel);
            Object cached17 = composer.M();
            if (changed13 || cached17 == empty) {
                w_2 reference = new w_2(0, resolvedViewModel, InoculationEditViewModel.class, "dismissSelectInoculationCountSheetState",
                        "dismissSelectInoculationCountSheetState()V", 0, 0, 8);
                composer.k0(reference);
                cached17 = reference;
            }
            // Both sheets come after the content, each with a null modifier and changed 0.
            InoculationCountSheet(null, countSheetVisible, countSheetState, onCompleteInoculationCount, (bn.a_2) (cn.i_2) cached17, composer, 0);
            InoculationEditUiState errorState = (InoculationEditUiState) uiState.getValue();
            boolean changed14 = composer.h(resolvedViewModel);
            Object cached18 = composer.M();
            if (changed14 || cached18 == empty) {
                w_2 reference = new w_2(0, resolvedViewModel, InoculationEditViewModel.class, "onErrorModalDismiss", "onErrorModalDismiss()V", 0, 0, 9);
                composer.k0(reference);
                cached18 = reference;
            }
            // ErrorModal gets the whole current state and a callback bound to onErrorModalDismiss.
            // It is called on every run, with no flag check here.
            AppDialogs.ErrorModal(errorState, (bn.a_2) (cn.i_2) cached18, null, composer, 0);
        } else {
            composer.U();
            resolvedViewModel = viewModel;
        }
        b2_2 restartScope = composer.s();
        if (restartScope != null) {
            // The restart object receives resolvedViewModel, which after a skip is the caller's
            // viewModel.
            restartScope.d = new aq.p_2(navController, onClose, onNavigationBackToRoute, resolvedViewModel, changed, 8);
        }
    }

    /**
     * Builds the edit form through w2.r5_2.a. s1.l.j makes the whole area clickable with an r_2
     * callback built from the focus manager and keyboard controller. A top block s_2 holds
     * uiState, onClose and onSaveClick, and a body ar.i_2 holds the form callbacks and
     * onDeleteClick. InoculationEditRoute passes its checkStillOnEdit binding in the onClose
     * position.
     */
    public static final void InoculationEditContent(InoculationEditUiState uiState, bn.a_2 onClose, bn.a_2 onSaveClick, bn.a_2 onDeleteClick,
            bn.a_2 onInoculationDateClick, bn.a_2 onInoculationCountClick, bn.a_2 onVaccineNameClick,
            bn.c_2 onSerialNumberChange, bn.a_2 clearSerialNumber, b3.v_2 composer, int changed) {
        cn.k.e(uiState, "uiState");
        cn.k.e(onClose, "onClose");
        cn.k.e(onSaveClick, "onSaveClick");
        cn.k.e(onDeleteClick, "onDeleteClick");
        cn.k.e(onInoculationDateClick, "onInoculationDateClick");
        cn.k.e(onInoculationCountClick, "onInoculationCountClick");
        cn.k.e(onVaccineNameClick, "onVaccineNameClick");
        cn.k.e(onSerialNumberChange, "onSerialNumberChange");
        cn.k.e(clearSerialNumber, "clearSerialNumber");
        composer.b0(762465789);
        // All nine groups are always computed with h. 38347922 is 0x2492492, the mask 0x2492493
        // without bit 0, so the body is skipped only when bit 0 is clear and all nine groups hold
        // their low bit.
        int dirty = changed | (composer.h(uiState) ? 4 : 2) | (composer.h(onClose) ? 32 : 16) | (composer.h(onSaveClick) ? 256 : 128)
                | (composer.h(onDeleteClick) ? 2048 : 1024) | (composer.h(onInoculationDateClick) ? 16384 : 8192)
                | (composer.h(onInoculationCountClick) ? 131072 : 65536) | (composer.h(onVaccineNameClick) ? 1048576 : 524288)
                | (composer.h(onSerialNumberChange) ? 8388608 : 4194304) | (composer.h(clearSerialNumber) ? 67108864 : 33554432);
        if (composer.R(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            // The values read from p4.g1_2.i and p4.g1_2.p are the inputs of r_2, which is rebuilt
            // when the first compares as changed under h or the second under f.
            u3.o_2 focusManager = (u3.o_2) composer.j(p4.g1_2.i);
            f2_2 keyboardController = (f2_2) composer.j(p4.g1_2.p);
            Object cached = composer.M();
            b3.i_2 empty = b3.p_2.a;
            // The interaction source is produced by n.e0_2.x on a marker read and taken from the
            // slot otherwise, and it is then given to s1.l.j.
            w1.j_2 interactionSource = (w1.j_2) (cached == empty ? n.e0_2.x(composer) : cached);
            boolean invalid = composer.h(focusManager) | composer.f(keyboardController);
            Object cached1 = composer.M();
            if (invalid || cached1 == empty) {
                cached1 = new r_2(focusManager, keyboardController, 0);
                composer.k0(cached1);
            }
            bn.a_2 clearFocus = (bn.a_2) cached1;
            p3.p_2 clickableModifier = s1.l.j(p3.m_2.b, interactionSource, null, false, null, clearFocus, 28);
            y1.h0_2 windowInsets = new y1.h0_2(0, 0);
            long background = ((AppColorScheme) composer.j(LocalAppColorsKt.LocalAppColors)).background;
            // The top block uses s_2 with index 0 and the body uses ar.i_2 with index 1.
            // VaccineNameEditContent uses s_2 with index 1 and an n0_2 body.
            w2.r5_2.a(clickableModifier, j3.k.d(-1845854023, new s_2(uiState, onClose, onSaveClick, 0), composer), null, null, null, 0, background,
                    0L, windowInsets,
                    j3.k.d(1584226446,
                    new ar.i_2(uiState, onInoculationDateClick, onInoculationCountClick, onVaccineNameClick,
                    onSerialNumberChange, clearSerialNumber, onDeleteClick, 1), composer), composer, 805306416, 188);
        } else {
            composer.U();
        }
        b2_2 restartScope = composer.s();
        if (restartScope != null) {
            // t_2 receives all nine parameters in parameter order, followed by the caller's
            // changed value.
            restartScope.d = new t_2(uiState, onClose, onSaveClick, onDeleteClick, onInoculationDateClick,
                    onInoculationCountClick, onVaccineNameClick, onSerialNumberChange, clearSerialNumber, changed);
        }
    }

    /**
     * A menu row: the caller's modifier is padded and passed to w4.p_2.b with true and a stored
     * a2.j_2(12). Inside, an inner row holds a weighted column of three texts, then an optional
     * ic_myna icon, then an ic_arrow icon. Groups do not follow parameter order: group 0 is
     * showMynaIcon, then title, registeredAt, menuText and modifier.
     */
    public static final void RegisterMenuItem(int changed, b3.v_2 composer, String title, String registeredAt, String menuText, p3.p_2 modifier, boolean showMynaIcon) {
        composer.b0(1390410955);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(showMynaIcon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(registeredAt) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(menuText) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(modifier) ? 16384 : 8192;
        }
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            float f = 24;
            // f = 24 serves twice: as the first padding value here and as the arrow icon's size at
            // the end.
            p3.p_2 padded = y1.e_2.C(modifier, f, 16);
            Object cached = composer.M();
            if (cached == b3.p_2.a) {
                cached = new a2.j_2(12);
                composer.k0(cached);
            }
            // The a2.j_2 block is stored only on a marker read and is never rebuilt, since it
            // captures nothing from the parameters.
            p3.p_2 semanticsModifier = w4.p_2.b(padded, true, (bn.c_2) cached);
            y1.d_2 start = y1.j_2.a;
            x1_2 rowPolicy = w1_2.a(start, p3.c_2.u0, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            v1_2 localMap = composer.l();
            p3.p_2 materialized = p3.a_2.c(composer, semanticsModifier);
            o4.h_2.h0.getClass();
            o4.f_2 nodeFactory = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            o4.e_2 setMeasurePolicy = o4.g_2.f;
            b3.w_2.D(composer, setMeasurePolicy, rowPolicy);
            o4.e_2 setLocalMap = o4.g_2.e;
            b3.w_2.D(composer, setLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            o4.e_2 setCompositeKeyHash = o4.g_2.g;
            b3.w_2.u(composer, keyHash, setCompositeKeyHash);
            o4.d_2 markUpdated = o4.g_2.h;
            b3.w_2.z(composer, markUpdated);
            o4.e_2 setModifier = o4.g_2.d;
            b3.w_2.D(composer, setModifier, materialized);
            y1.c1_2 minIntrinsic = y1.c1_2.Min;
            p3.m_2 base = p3.m_2.b;
            // The inner row starts from p3.m_2.b passed through y1.e_2.t and fills the width. Its
            // alignment p3.c_2.v0 differs from the outer row's p3.c_2.u0.
            p3.p_2 innerRowModifier = y1.b2_2.b(y1.e_2.t(base), 1.0F);
            x1_2 innerRowPolicy = w1_2.a(start, p3.c_2.v0, composer, 48);
            int compositeKeyHash1 = Long.hashCode(composer.T);
            v1_2 localMap1 = composer.l();
            p3.p_2 materialized1 = p3.a_2.c(composer, innerRowModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, setMeasurePolicy, innerRowPolicy);
            b3.w_2.D(composer, setLocalMap, localMap1);
            t1.g_2.i(compositeKeyHash1, composer, setCompositeKeyHash, composer, markUpdated);
            b3.w_2.D(composer, setModifier, materialized1);
            if (!(1.0F > 0.0)) {
                z1.a_2.a("invalid weight; must be greater than zero");
            }
            y1.g1_2 weight = new y1.g1_2(1.0F, true);
            y1.x_2 columnPolicy = y1.w_2.a(y1.j_2.c, p3.c_2.x0, composer, 0);
            int compositeKeyHash2 = Long.hashCode(composer.T);
            v1_2 localMap2 = composer.l();
            p3.p_2 materialized2 = p3.a_2.c(composer, weight);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, setMeasurePolicy, columnPolicy);
            b3.w_2.D(composer, setLocalMap, localMap2);
            t1.g_2.i(compositeKeyHash2, composer, setCompositeKeyHash, composer, markUpdated);
            b3.w_2.D(composer, setModifier, materialized2);
            i3_2 localTypography = LocalAppTypographyKt.LocalAppTypography;
            z4.n0_2 registeredAtStyle = ((AppTypography) composer.j(localTypography)).bodySmall;
            i3_2 localColors = LocalAppColorsKt.LocalAppColors;
            long textPrimary = ((AppColorScheme) composer.j(localColors)).textPrimary;
            // The texts run in this order: registeredAt in textPrimary, menuText in textPrimary,
            // then title in textSecondary. Each text's group is shifted into the first group:
            // registeredAt with >> 6, menuText with >> 9 and title with >> 3. Example:
            // registeredAt reported as 256 arrives as 4.
            j7_2.b(registeredAt, y1.b2_2.b(base, 1.0F), textPrimary, 0L, 0L, null, 0L, 2, false, 1, 0, registeredAtStyle, composer, dirty >> 6 & 0xe | 0x30, 24960,
                    110584);
            float spacing = 1;
            // One-unit spacers from y1.b2_2.c separate the three texts. After the column, a
            // one-unit spacer from y1.b2_2.o separates it from the icons.
            y1.e_2.h(composer, y1.b2_2.c(base, spacing));
            z4.n0_2 menuTextStyle = ((AppTypography) composer.j(localTypography)).bodyMedium;
            j7_2.b(menuText, null, ((AppColorScheme) composer.j(localColors)).textPrimary, 0L, 0L, null, 0L, 2, false, 2, 0, menuTextStyle, composer, dirty >> 9 & 0xe, 24960,
                    110586);
            y1.e_2.h(composer, y1.b2_2.c(base, spacing));
            z4.n0_2 titleStyle = ((AppTypography) composer.j(localTypography)).bodySmall;
            j7_2.b(title, null, ((AppColorScheme) composer.j(localColors)).textSecondary, 0L, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, dirty >> 3 & 0xe, 24960,
                    110586);
            // This q(true) closes the text column; the two at the end close the inner row and then
            // the outer row.
            composer.q(true);
            y1.e_2.h(composer, y1.b2_2.o(base, spacing));
            // When showMynaIcon is false, an empty a0/q(false) pair keeps the calls balanced. When
            // true, the ic_myna icon is followed by a 4-unit spacer before the arrow.
            if (showMynaIcon) {
                composer.a0(1514311258);
                e3_2.a(le_2.a(R.drawable.ic_myna, 0, composer), null, null, w3.o_2.g, composer, 3128, 4);
                y1.e_2.h(composer, y1.b2_2.o(base, 4));
                composer.q(false);
            } else {
                composer.a0(1514577455);
                composer.q(false);
            }
            p3.p_2 arrowModifier = y1.b2_2.k(base, f);
            e3_2.a(le_2.a(R.drawable.ic_arrow, 0, composer), null, arrowModifier, w3.o_2.g, composer, 3512, 0);
            composer.q(true);
            composer.q(true);
        } else {
            composer.U();
        }
        b2_2 restartScope = composer.s();
        if (restartScope != null) {
            // s0_2 takes showMynaIcon, title, registeredAt, menuText, modifier and changed in that
            // order, which is the group order, not the parameter order.
            restartScope.d = new s0_2(showMynaIcon, title, registeredAt, menuText, modifier, changed);
        }
    }

    /**
     * A padded column that holds the pq.k0_2 form block in a weighted a.a_2.a area. Below it, a
     * full-width DESTRUCTIVE ActionButton with the lb_del_vaccinehistory text appears when
     * showDeleteButton is true and editingHistory is non-null. Bits of defaults mark omitted
     * parameters: 2 for showDeleteButton, 4 for isMynaData, 8 for isEditable and 0x400 for
     * onDeleteClick.
     */
    public static final void EditFormSection(p3.p_2 modifier, boolean showDeleteButton, boolean isMynaData, boolean isEditable, InoculationEditUiState uiState,
            bn.a_2 onInoculationDateClick, bn.a_2 onInoculationCountClick, bn.a_2 onVaccineNameClick,
            bn.c_2 onSerialNumberChange, bn.a_2 clearSerialNumber, bn.a_2 onDeleteClick, b3.v_2 composer, int changed, int defaults) {
        cn.k.e(uiState, "uiState");
        cn.k.e(onInoculationDateClick, "onInoculationDateClick");
        cn.k.e(onInoculationCountClick, "onInoculationCountClick");
        cn.k.e(onVaccineNameClick, "onVaccineNameClick");
        cn.k.e(onSerialNumberChange, "onSerialNumberChange");
        cn.k.e(clearSerialNumber, "clearSerialNumber");
        composer.b0(-1895558650);
        // modifier has no default bit and is always compared with f.
        int dirty = changed | (composer.f(modifier) ? 4 : 2);
        int defaultShowDelete = defaults & 2;
        if (defaultShowDelete != 0) {
            // An omitted parameter gets both bits of its group set (0x30, 0x180, 0xc00). 0x180 and
            // 0xc00 never equal the high values 256 and 2048 tested later, so an omitted flag
            // never forces the form block to be rebuilt.
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.g(showDeleteButton) ? 32 : 16;
        }
        int defaultMynaData = defaults & 4;
        int dirtyWithMyna;
        if (defaultMynaData != 0) {
            dirtyWithMyna = dirty | 0x180;
        } else {
            dirtyWithMyna = dirty | (composer.g(isMynaData) ? 256 : 128);
        }
        int defaultEditable = defaults & 8;
        int dirtyAll = (defaultEditable != 0 ? dirtyWithMyna | 0xc00 : dirtyWithMyna | (composer.g(isEditable) ? 2048 : 1024)) | (composer.h(uiState) ? 16384 : 8192)
                | (composer.h(onInoculationDateClick) ? 131072 : 65536) | (composer.h(onInoculationCountClick) ? 1048576 : 524288)
                | (composer.h(onVaccineNameClick) ? 8388608 : 4194304) | (composer.h(onSerialNumberChange) ? 67108864 : 33554432)
                | (composer.h(clearSerialNumber) ? 536870912 : 268435456);
        int defaultOnDelete = defaults & 0x400;
        int dirty1;
        // onDeleteClick is tracked in a second word, dirty1: 6 when omitted, otherwise 4 or 2 from
        // h. Since 6 & 3 = 2, an omitted callback counts as unchanged in the run test.
        if (defaultOnDelete != 0) {
            dirty1 = 6;
        } else if (composer.h(onDeleteClick)) {
            dirty1 = 4;
        } else {
            dirty1 = 2;
        }
        bn.a_2 deleteClick;
        // 306783378 is 0x12492492. The body runs when bit 0 is set, when any of the ten groups in
        // dirtyAll lacks its low bit, or when dirty1's low bits differ from 2.
        if (composer.R(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            // Defaults are applied only in the running branch. Example: defaults = 14 (2 | 4 | 8)
            // gives showDeleteButton false, isMynaData false and isEditable true, whatever values
            // were passed.
            if (defaultShowDelete != 0) {
                showDeleteButton = false;
            }
            if (defaultMynaData != 0) {
                isMynaData = false;
            }
            isEditable = defaultEditable != 0 ? true : isEditable;
            b3.i_2 empty = b3.p_2.a;
            // When onDeleteClick is omitted, a bs.e_2(19) stored once on a marker read takes its
            // place. In the skipped branch, deleteClick is simply the passed onDeleteClick.
            if (defaultOnDelete != 0) {
                Object cached = composer.M();
                if (cached == empty) {
                    cached = new bs.e_2(19);
                    composer.k0(cached);
                }
                deleteClick = (bn.a_2) cached;
            } else {
                deleteClick = onDeleteClick;
            }
            p3.p_2 fillMax = modifier.f(y1.b2_2.c);
            float f = 16;
            p3.p_2 padded = y1.e_2.B(fillMax, f);
            y1.x_2 columnPolicy = y1.w_2.a(y1.j_2.c, p3.c_2.x0, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            v1_2 localMap = composer.l();
            p3.p_2 materialized = p3.a_2.c(composer, padded);
            o4.h_2.h0.getClass();
            o4.f_2 nodeFactory = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, o4.g_2.f, columnPolicy);
            b3.w_2.D(composer, o4.g_2.e, localMap);
            b3.w_2.u(composer, compositeKeyHash, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, materialized);
            if (!(1.0F > 0.0)) {
                z1.a_2.a("invalid weight; must be greater than zero");
            }
            y1.g1_2 weight = new y1.g1_2(1.0F, true);
            p3.f_2 centerHorizontally = p3.c_2.y0;
            // The form block is rebuilt when isEditable, isMynaData or any of the five form
            // callbacks was reported high, or when h reports uiState as changed. showDeleteButton
            // and onDeleteClick are not tested, since the block does not hold them.
            boolean invalid = (dirtyAll & 0x1c00) == 2048 | composer.h(uiState) | (dirtyAll & 0x380) == 256 | (0x70000 & dirtyAll) == 131072
                    | (0x380000 & dirtyAll) == 1048576 | (0x1c00000 & dirtyAll) == 8388608 | (0xe000000 & dirtyAll) == 67108864
                    | (dirtyAll & 0x70000000) == 536870912;
            Object cached = composer.M();
            if (invalid || cached == empty) {
                cached = new pq.k0_2(uiState, isEditable, isMynaData, onInoculationDateClick, onInoculationCountClick,
                        onVaccineNameClick, onSerialNumberChange, clearSerialNumber);
                composer.k0(cached);
            }
            // The weighted area is centred horizontally with p3.c_2.y0, and 196608 and 478 are
            // fixed flag words for this call.
            a.a_2.a(weight, null, null, null, centerHorizontally, null, false, null, (bn.c_2) cached, composer, 196608, 478);
            if (showDeleteButton) {
                composer.a0(-2078922421);
                // A null editingHistory hides the button even when showDeleteButton is true. Each
                // outcome opens and closes its own group.
                if (uiState.editingHistory == null) {
                    composer.a0(-22085610);
                    composer.q(false);
                } else {
                    composer.a0(-22085609);
                    // dirty1 << 12 & 0xe000 moves onDeleteClick's group from bits 1 to 3 into
                    // ActionButton's fifth group. For example, dirty1 = 4 gives 16384, and the
                    // omitted value 6 gives 24576.
                    CommonComponents.ActionButton(me_2.a(R.string.lb_del_vaccinehistory, composer), ButtonStyle.DESTRUCTIVE,
                            y1.e_2.F(y1.b2_2.b(p3.m_2.b, 1.0F), 0.0F, f, 0.0F, 8, 5), false, deleteClick, composer,
                            dirty1 << 12 & 0xe000 | 0x1b0, 8);
                    composer.q(false);
                }
                composer.q(false);
            } else {
                composer.a0(-21692250);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.U();
            deleteClick = onDeleteClick;
        }
        b2_2 restartScope = composer.s();
        if (restartScope != null) {
            // The restart object receives the values after defaults were applied and deleteClick,
            // together with the original changed and defaults.
            restartScope.d = new p0_2(modifier, showDeleteButton, isMynaData, isEditable, uiState, onInoculationDateClick, onInoculationCountClick,
                    onVaccineNameClick, onSerialNumberChange, clearSerialNumber, deleteClick, changed, defaults);
        }
    }

    /**
     * Runs the register form from InoculationRegisterViewModel, reading its uiState as
     * InoculationEditUiState: effects on registerFinished and closeRequested, exit and date
     * dialogs, VaccineNameEditContent, both selection sheets and an error modal. It has no delete
     * dialog or delete callback. Both effects and the exit dialog use the stored close wrapper
     * l(navController, onClose, 1).
     */
    public static final void VaccineNameEditRoute(ib.y_2 navController, bn.a_2 onClose, InoculationRegisterViewModel viewModel, b3.v_2 composer, int changed) {
        cn.k.e(navController, "navController");
        cn.k.e(onClose, "onClose");
        composer.b0(-772155777);
        // 0x80 fixes the view model's group in bits 7 to 9, and 146 = 0x92, so only navController,
        // onClose and bit 0 decide the run.
        int dirty = changed | (composer.h(navController) ? 4 : 2) | (composer.h(onClose) ? 32 : 16) | 0x80;
        InoculationRegisterViewModel restartViewModel;
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            composer.W();
            InoculationRegisterViewModel resolvedViewModel;
            // No flag word is forwarded to children, so this route keeps no dirtyAfterDefaults.
            // The resolved view model reaches the restart object through restartViewModel.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                resolvedViewModel = viewModel;
            } else {
                androidx.lifecycle.n1_2 owner = y8.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 ownerScope = o1_2.a(owner, composer);
                x8.c_2 extras = owner instanceof androidx.lifecycle.n_2
                        ? ((androidx.lifecycle.n_2) owner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                resolvedViewModel = (InoculationRegisterViewModel) cg.c0_2.b(cn.x_2.a(InoculationRegisterViewModel.class), owner, ownerScope, extras, composer);
            }
            composer.r();
            b3.f1_2 uiState = pf_2.a(resolvedViewModel.uiState, composer);
            Object cached = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (cached == empty) {
                cached = new l(navController, onClose, 1);
                composer.k0(cached);
            }
            bn.a_2 close = (bn.a_2) cached;
            // registerFinished keys the i1_2 effect with index 3, which holds navController, the
            // close wrapper and the state. It is rebuilt when uiState or navController compares as
            // changed.
            Boolean registerFinished = ((InoculationEditUiState) uiState.getValue()).registerFinished;
            boolean invalid = composer.f(uiState) | composer.h(navController);
            Object cached1 = composer.M();
            if (invalid || cached1 == empty) {
                cached1 = new i1_2(navController, close, uiState, null, 3);
                composer.k0(cached1);
            }
            b3.w_2.f(composer, (bn.e_2) cached1, registerFinished);
            Boolean closeRequested = ((InoculationEditUiState) uiState.getValue()).closeRequested;
            boolean stateChanged = composer.f(uiState);
            Object cached2 = composer.M();
            if (stateChanged || cached2 == empty) {
                cached2 = new aq.t_2(close, uiState, null, 11);
                composer.k0(cached2);
            }
            b3.w_2.f(composer, (bn.e_2) cached2, closeRequested);
            boolean invalid2 = composer.f(uiState) | composer.h(resolvedViewModel);
            Object cached3 = composer.M();
            if (invalid2 || cached3 == empty) {
                cached3 = new ad.j_2(12, resolvedViewModel, uiState);
                composer.k0(cached3);
            }
            // jd_2.a gets true and an ad.j_2 with index 12 holding the view model and state,
            // matching index 11 in InoculationEditRoute.
            jd_2.a(true, (bn.a_2) cached3, composer, 6, 0);
            if (((InoculationEditUiState) uiState.getValue()).showExitConfirmDialog) {
                composer.a0(553342534);
                boolean exitChanged = composer.h(resolvedViewModel);
                Object exitCached = composer.M();
                if (exitChanged || exitCached == empty) {
                    w_2 reference = new w_2(0, resolvedViewModel, InoculationRegisterViewModel.class, "onDismissExitConfirmDialog", "onDismissExitConfirmDialog()V",
                            0, 0, 19);
                    composer.k0(reference);
                    exitCached = reference;
                }
                // The exit dialog gets the fixed flag 6 and the close wrapper, whereas
                // InoculationEditRoute passes onClose with shifted bits.
                AppDialogs.ExitConfirmDialog(6, composer, close, (bn.a_2) (cn.i_2) exitCached, null);
                composer.q(false);
            } else {
                composer.a0(553493411);
                composer.q(false);
            }
            if (((InoculationEditUiState) uiState.getValue()).showDatePicker) {
                composer.a0(553541213);
                LocalDate date = ((InoculationEditUiState) uiState.getValue()).inoculationDate.date;
                boolean selectChanged = composer.h(resolvedViewModel);
                Object selectCached = composer.M();
                if (selectChanged || selectCached == empty) {
                    bq.u0_2 reference = new bq.u0_2(1, resolvedViewModel, InoculationRegisterViewModel.class, "onInoculationDateSelect",
                            "onInoculationDateSelect(Ljava/time/LocalDate;)V", 0, 0, 11);
                    composer.k0(reference);
                    selectCached = reference;
                }
                bn.c_2 onDateSelect = (bn.c_2) (cn.i_2) selectCached;
                boolean dismissChanged = composer.h(resolvedViewModel);
                Object dismissCached = composer.M();
                if (dismissChanged || dismissCached == empty) {
                    w_2 reference = new w_2(0, resolvedViewModel, InoculationRegisterViewModel.class, "onDismissDatePickerDialog",
                            "onDismissDatePickerDialog()V", 0, 0, 20);
                    composer.k0(reference);
                    dismissCached = reference;
                }
                DatePickerDialogs.DatePickerDialog(date, onDateSelect, (bn.a_2) (cn.i_2) dismissCached, null, false, true, null, composer, 196608, 88);
                composer.q(false);
            } else {
                composer.a0(553792995);
                composer.q(false);
            }
            InoculationEditUiState value = (InoculationEditUiState) uiState.getValue();
            boolean changed1 = composer.h(resolvedViewModel);
            Object cached5 = composer.M();
            if (changed1 || cached5 == empty) {
                // Each callback is bound against InoculationRegisterViewModel.class and follows
                // the same rebuild rule as in InoculationEditRoute: h on the view model, or a
                // marker read.
                cached5 = new w_2(0, resolvedViewModel, InoculationRegisterViewModel.class, "checkStillOnEdit", "checkStillOnEdit()V", 0, 0, 21);
                composer.k0(cached5);
            }
            bn.a_2 checkStillOnEdit = (bn.a_2) (cn.i_2) cached5;
            boolean changed2 = composer.h(resolvedViewModel);
            Object cached6 = composer.M();
            if (changed2 || cached6 == empty) {
                cached6 = new w_2(0, resolvedViewModel, InoculationRegisterViewModel.class, "onSaveClick", "onSaveClick()V", 0, 0, 22);
                composer.k0(cached6);
            }
            bn.a_2 onSaveClick = (bn.a_2) (cn.i_2) cached6;
            boolean changed3 = composer.h(resolvedViewModel);
            Object cached7 = composer.M();
            if (changed3 || cached7 == empty) {
                w_2 reference = new w_2(0, resolvedViewModel, InoculationRegisterViewModel.class, "onInoculationDateClick", "onInoculationDateClick()V", 0, 0, 23);
                composer.k0(reference);
                cached7 = reference;
            }
            bn.a_2 onInoculationDateClick = (bn.a_2) (cn.i_2) cached7;
            boolean changed4 = composer.h(resolvedViewModel);
            Object cached8 = composer.M();
            if (changed4 || cached8 == empty) {
                w_2 reference = new w_2(0, resolvedViewModel, InoculationRegisterViewModel.class, "onInoculationCountClick", "onInoculationCountClick()V", 0, 0, 13);
                composer.k0(reference);
                cached8 = reference;
            }
            bn.a_2 onInoculationCountClick = (bn.a_2) (cn.i_2) cached8;
            boolean changed5 = composer.h(resolvedViewModel);
            Object cached9 = composer.M();
            if (changed5 || cached9 == empty) {
                w_2 reference = new w_2(0, resolvedViewModel, InoculationRegisterViewModel.class, "onVaccineNameClick", "onVaccineNameClick()V", 0, 0, 14);
                composer.k0(reference);
                cached9 = reference;
            }
            bn.a_2 onVaccineNameClick = (bn.a_2) (cn.i_2) cached9;
            boolean changed6 = composer.h(resolvedViewModel);
            Object cached10 = composer.M();
            if (changed6 || cached10 == empty) {
                bq.u0_2 reference = new bq.u0_2(1, resolvedViewModel, InoculationRegisterViewModel.class, "onSerialNumberChange",
                        "onSerialNumberChange(Ljava/lang/String;)V", 0, 0, 8);
                composer.k0(reference);
                cached10 = reference;
            }
            bn.c_2 onSerialNumberChange = (bn.c_2) (cn.i_2) cached10;
            boolean changed7 = composer.h(resolvedViewModel);
            Object cached11 = composer.M();
            if (changed7 || cached11 == empty) {
                w_2 reference = new w_2(0, resolvedViewModel, InoculationRegisterViewModel.class, "clearSerialNumber", "clearSerialNumber()V", 0, 0, 15);
                composer.k0(reference);
                cached11 = reference;
            }
            // Seven callbacks follow value, with checkStillOnEdit in the onClose position. This
            // content function has no delete parameter.
            VaccineNameEditContent(value, checkStillOnEdit, onSaveClick, onInoculationDateClick, onInoculationCountClick, onVaccineNameClick, onSerialNumberChange,
                    (bn.a_2) (cn.i_2) cached11, composer, 0);
            boolean vaccineNameSheetVisible = ((InoculationEditUiState) uiState.getValue()).vaccineNameSheetState instanceof VaccineNameSheetOpen;
            PictureCategorySheetState vaccineNameSheetState = ((InoculationEditUiState) uiState.getValue()).vaccineNameSheetState;
            boolean changed8 = composer.h(resolvedViewModel);
            Object cached12 = composer.M();
            if (changed8 || cached12 == empty) {
                bq.u0_2 reference = new bq.u0_2(1, resolvedViewModel, InoculationRegisterViewModel.class, "onCompleteVaccineName",
                        "onCompleteVaccineName(Lnet/elrivex/mysos/core/model/VaccineName;)V", 0, 0, 9);
                composer.k0(reference);
                cached12 = reference;
            }
            bn.c_2 onCompleteVaccineName = (bn.c_2) (cn.i_2) cached12;
            boolean changed9 = composer.h(resolvedViewModel);
            Object cached13 = composer.M();
            if (changed9 || cached13 == empty) {
                w_2 reference = new w_2(0, resolvedViewModel, InoculationRegisterViewModel.class, "dismissSelectVaccineNameSheetState",
                        "dismissSelectVaccineNameSheetState()V", 0, 0, 16);
                composer.k0(reference);
                cached13 = reference;
            }
            // The sheets get the same visibility tests and argument order as in
            // InoculationEditRoute, with callbacks bound to this view model.
            VaccineNameSheet(null, vaccineNameSheetVisible, vaccineNameSheetState, onCompleteVaccineName, (bn.a_2) (cn.i_2) cached13, composer, 0);
            boolean countSheetVisible = ((InoculationEditUiState) uiState.getValue()).inoculationCountSheetState instanceof InoculationCountSheetOpen;
            PictureCategorySheetState countSheetState = ((InoculationEditUiState) uiState.getValue()).inoculationCountSheetState;
            boolean changed10 = composer.h(resolvedViewModel);
            Object cached14 = composer.M();
            if (changed10 || cached14 == empty) {
                cached14 = new bq.u0_2(1, resolvedViewModel, InoculationRegisterViewModel.class, "onCompleteInoculationCount",
                        "onCompleteInoculationCount(Lnet/elrivex/mysos/core/model/InoculationCount;)V", 0, 0, 10);
                composer.k0(cached14);
            }
            bn.c_2 onCompleteInoculationCount = (bn.c_2) (cn.i_2) cached14;
            boolean changed11 = composer.h(resolvedViewModel);
            Object cached15 = composer.M();
            if (changed11 || cached15 == empty) {
                w_2 reference = new w_2(0, resolvedViewModel, InoculationRegisterViewModel.class, "dismissSelectInoculationCountSheetState",
                        "dismissSelectInoculationCountSheetState()V", 0, 0, 17);
                composer.k0(reference);
                cached15 = reference;
            }
            InoculationCountSheet(null, countSheetVisible, countSheetState, onCompleteInoculationCount, (bn.a_2) (cn.i_2) cached15, composer, 0);
            InoculationEditUiState errorState = (InoculationEditUiState) uiState.getValue();
            boolean changed12 = composer.h(resolvedViewModel);
            Object cached16 = composer.M();
            if (changed12 || cached16 == empty) {
                w_2 reference = new w_2(0, resolvedViewModel, InoculationRegisterViewModel.class, "onErrorModalDismiss", "onErrorModalDismiss()V", 0, 0, 18);
                composer.k0(reference);
                cached16 = reference;
            }
            // restartViewModel is set just before the final call, so the restart object receives
            // the resolved instance. In the skipped branch it holds the caller's viewModel.
            restartViewModel = resolvedViewModel;
            AppDialogs.ErrorModal(errorState, (bn.a_2) (cn.i_2) cached16, null, composer, 0);
        } else {
            composer.U();
            restartViewModel = viewModel;
        }
        b2_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new aq.f0_2(navController, onClose, restartViewModel, changed, 9);
        }
    }

    /**
     * Same layout as InoculationEditContent without a delete action. A clickable area uses an r_2
     * callback with index 1 over the focus manager and keyboard controller. A top s_2 block with
     * index 1 holds uiState, onClose and onSaveClick, and an n0_2 body holds the six form
     * callbacks.
     */
    public static final void VaccineNameEditContent(InoculationEditUiState uiState, bn.a_2 onClose, bn.a_2 onSaveClick, bn.a_2 onInoculationDateClick,
            bn.a_2 onInoculationCountClick, bn.a_2 onVaccineNameClick, bn.c_2 onSerialNumberChange,
            bn.a_2 clearSerialNumber, b3.v_2 composer, int changed) {
        cn.k.e(uiState, "uiState");
        cn.k.e(onClose, "onClose");
        cn.k.e(onSaveClick, "onSaveClick");
        cn.k.e(onInoculationDateClick, "onInoculationDateClick");
        cn.k.e(onInoculationCountClick, "onInoculationCountClick");
        cn.k.e(onVaccineNameClick, "onVaccineNameClick");
        cn.k.e(onSerialNumberChange, "onSerialNumberChange");
        cn.k.e(clearSerialNumber, "clearSerialNumber");
        composer.b0(-1778725871);
        // uiState is always compared with h, while each of the seven callbacks is compared only
        // when the caller left its group at zero. VaccineNameEditRoute passes 0, so every group is
        // computed there.
        int dirty = (composer.h(uiState) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClose) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onSaveClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onInoculationDateClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onInoculationCountClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onVaccineNameClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onSerialNumberChange) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(clearSerialNumber) ? 8388608 : 4194304;
        }
        // 4793490 is 0x492492, so eight groups plus bit 0 decide the run.
        if (composer.R(dirty & 1, (0x492493 & dirty) != 4793490)) {
            u3.o_2 focusManager = (u3.o_2) composer.j(p4.g1_2.i);
            f2_2 keyboardController = (f2_2) composer.j(p4.g1_2.p);
            Object cached = composer.M();
            b3.i_2 empty = b3.p_2.a;
            w1.j_2 interactionSource = (w1.j_2) (cached == empty ? n.e0_2.x(composer) : cached);
            boolean invalid = composer.h(focusManager) | composer.f(keyboardController);
            Object cached1 = composer.M();
            if (invalid || cached1 == empty) {
                cached1 = new r_2(focusManager, keyboardController, 1);
                composer.k0(cached1);
            }
            bn.a_2 clearFocus = (bn.a_2) cached1;
            p3.p_2 clickableModifier = s1.l.j(p3.m_2.b, interactionSource, null, false, null, clearFocus, 28);
            y1.h0_2 windowInsets = new y1.h0_2(0, 0);
            long background = ((AppColorScheme) composer.j(LocalAppColorsKt.LocalAppColors)).background;
            w2.r5_2.a(clickableModifier, j3.k.d(-1893171763, new s_2(uiState, onClose, onSaveClick, 1), composer), null, null, null, 0, background,
                    0L, windowInsets,
                    j3.k.d(1225477858,
                    new n0_2(uiState, onInoculationDateClick, onInoculationCountClick, onVaccineNameClick,
                    onSerialNumberChange, clearSerialNumber, 0), composer), composer, 805306416, 188);
        } else {
            composer.U();
        }
        b2_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new o0(uiState, onClose, onSaveClick, onInoculationDateClick, onInoculationCountClick,
                    onVaccineNameClick, onSerialNumberChange, clearSerialNumber, changed);
        }
    }

    /**
     * Lists uiState.histories through ItemLazyColumn, filling the caller's modifier, with padding
     * values 16, 8, 16 and 112 in r1_2's argument order. The per-item block aq.i0 with index 5
     * holds the whole state and showVaccineHistoryDetail, and the item content w0_2 holds the
     * Context.
     */
    public static final void DoseHistoryList(p3.p_2 modifier, VaccineHistoryListUiState uiState, bn.g_2 showVaccineHistoryDetail, b3.v_2 composer, int changed) {
        cn.k.e(uiState, "uiState");
        cn.k.e(showVaccineHistoryDetail, "showVaccineHistoryDetail");
        composer.b0(1771036923);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(uiState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(showVaccineHistoryDetail) ? 256 : 128;
        }
        // 146 = 0x92: the three groups and bit 0 decide the run.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composer.j(p4.m0_2.b);
            p3.p_2 fillMax = modifier.f(y1.b2_2.c);
            List histories = uiState.histories;
            float f = 16;
            r1_2 paddingValues = new r1_2(f, 8, f, 112);
            // The per-item block is rebuilt when h reports uiState as changed or the callback's
            // group equals 256. The Context takes no part in this test.
            boolean invalid = composer.h(uiState) | (dirty & 0x380) == 256;
            Object cached = composer.M();
            if (invalid || cached == b3.p_2.a) {
                cached = new aq.i0(5, uiState, showVaccineHistoryDetail);
                composer.k0(cached);
            }
            // 24960 is a fixed flag word, so ItemLazyColumn gets none of this call's dirty bits.
            CommonComponents.ItemLazyColumn(fillMax, histories, paddingValues, (bn.e_2) cached, j3.k.d(297921875, new w0_2(0, context), composer), composer, 24960, 0);
        } else {
            composer.U();
        }
        b2_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new x0_2(modifier, uiState, showVaccineHistoryDetail, changed, 0);
        }
    }

    /**
     * Entry route of the list screen. It resolves a VaccineHistoryViewModel and starts a load
     * effect keyed on userParcelable and shouldRefresh, which also holds three return flags read
     * from the VaccineHistoryDestination entry. It shows the register action sheet or opens the
     * register page when the state asks, and passes state and callbacks to HistoryListContent.
     * Only navController is checked for null.
     */
    public static final void VaccineHistoryRoute(ib.y_2 navController, UserParcelable userParcelable, VaccineHistoryNavEvents events, boolean shouldRefresh, VaccineHistoryViewModel viewModel, b3.v_2 composer, int changed) {
        cn.k.e(navController, "navController");
        composer.b0(8161831);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(navController) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 of changed selects h instead of f for userParcelable, the same role bit 3
            // plays for uiState in VaccineHistoryEditContent.
            dirty |= ((changed & 0x40) == 0 ? composer.f(userParcelable) : composer.h(userParcelable)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(events) ? 256 : 128;
        }
        // shouldRefresh's group is computed only when the caller left it at zero, and 0x2000 then
        // fixes the view model's group in bits 13 to 15.
        int dirtyAll = ((changed & 0xc00) == 0 ? dirty | (composer.g(shouldRefresh) ? 2048 : 1024) : dirty) | 0x2000;
        VaccineHistoryViewModel restartViewModel;
        if (composer.R(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            composer.W();
            int dirtyAfterDefaults;
            VaccineHistoryViewModel resolvedViewModel;
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                // Both branches clear bits 13 to 15 (0xe000) before the mask is used in rebuild
                // tests.
                dirtyAfterDefaults = dirtyAll & ~0xe000;
                resolvedViewModel = viewModel;
            } else {
                androidx.lifecycle.n1_2 owner = y8.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 ownerScope = o1_2.a(owner, composer);
                x8.c_2 extras = owner instanceof androidx.lifecycle.n_2
                        ? ((androidx.lifecycle.n_2) owner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                resolvedViewModel = (VaccineHistoryViewModel) cg.c0_2.b(cn.x_2.a(VaccineHistoryViewModel.class), owner, ownerScope, extras, composer);
                dirtyAfterDefaults = dirtyAll & ~0xe000;
            }
            composer.r();
            h3_2 uiState = pf_2.a(resolvedViewModel.uiState, composer);
            boolean navChanged = composer.f(navController);
            Object cached = composer.M();
            b3.i_2 empty = b3.p_2.a;
            // The destination entry is looked up with gc_2.a again only when f reports
            // navController as changed, and the result may be null.
            if (navChanged || cached == empty) {
                cached = gc_2.a(navController, cn.x_2.a(VaccineHistoryDestination.class));
                composer.k0(cached);
            }
            ib.i_2 backStackEntry = (ib.i_2) cached;
            boolean entryChanged = composer.f(backStackEntry);
            Object cached1 = composer.M();
            // Each flag source comes from c under its key when the entry and its handle exist.
            // Otherwise qn.r0_2.c(Boolean.FALSE) supplies one, so the next pf_2.a call always has
            // a source. The same pattern repeats for back_from_detail and back_from_edit_deleted,
            // and each source is rebuilt when the entry changes.
            if (entryChanged || cached1 == empty) {
                androidx.lifecycle.x0_2 savedStateHandle;
                if (backStackEntry != null && (savedStateHandle = backStackEntry.a()) != null) {
                    cached1 = savedStateHandle.c("back_from_register");
                } else {
                    cached1 = qn.r0_2.c(Boolean.FALSE);
                }
                composer.k0(cached1);
            }
            // pf_2.a's result for each source is passed to the load effect as an object, not as
            // its current value.
            b3.f1_2 backFromRegister = pf_2.a((qn.a1_2) cached1, composer);
            boolean entryChanged2 = composer.f(backStackEntry);
            Object cached2 = composer.M();
            if (entryChanged2 || cached2 == empty) {
                androidx.lifecycle.x0_2 savedStateHandle;
                if (backStackEntry != null && (savedStateHandle = backStackEntry.a()) != null) {
                    cached2 = savedStateHandle.c("back_from_detail");
                } else {
                    cached2 = qn.r0_2.c(Boolean.FALSE);
                }
                composer.k0(cached2);
            }
            b3.f1_2 backFromDetail = pf_2.a((qn.a1_2) cached2, composer);
            boolean entryChanged3 = composer.f(backStackEntry);
            Object cached3 = composer.M();
            if (entryChanged3 || cached3 == empty) {
                androidx.lifecycle.x0_2 savedStateHandle;
                if (backStackEntry != null && (savedStateHandle = backStackEntry.a()) != null) {
                    cached3 = savedStateHandle.c("back_from_edit_deleted");
                } else {
                    cached3 = qn.r0_2.c(Boolean.FALSE);
                }
                composer.k0(cached3);
            }
            b3.f1_2 backFromEditDeleted = pf_2.a((qn.a1_2) cached3, composer);
            Boolean refreshKey = shouldRefresh;
            // The load effect is rebuilt when any of these changes: the view model, userParcelable
            // (group equal to 32, or bit 0x40 with h), shouldRefresh (2048), any of the three flag
            // objects or the entry. b3.w_2.g keys it only on userParcelable and shouldRefresh.
            boolean invalid = composer.h(resolvedViewModel) | ((dirtyAfterDefaults & 0x70) == 32 || (dirtyAfterDefaults & 0x40) != 0 && composer.h(userParcelable)) | (dirtyAfterDefaults & 0x1c00) == 2048
                    | composer.f(backFromRegister) | composer.f(backFromDetail) | composer.f(backFromEditDeleted) | composer.h(backStackEntry);
            Object cached5 = composer.M();
            if (invalid || cached5 == empty) {
                b1_2 loadEffect = new b1_2(resolvedViewModel, userParcelable, shouldRefresh, backFromRegister, backFromDetail, backFromEditDeleted, backStackEntry, null, 0);
                composer.k0(loadEffect);
                cached5 = loadEffect;
            }
            b3.w_2.g(userParcelable, refreshKey, (bn.e_2) cached5, composer);
            // While showRegisterActionSheet is set, ActionBottomSheet shows the
            // lb_vaccination_regi title with two actions in this order. com_regist_manual is bound
            // to a2.q_2 with the view model, state and events; com_regist_myna is bound to
            // androidx.lifecycle.b1_2 with the view model.
            if (((VaccineHistoryListUiState) uiState.getValue()).showRegisterActionSheet) {
                composer.a0(-1661636000);
                String registerTitle = me_2.a(R.string.lb_vaccination_regi, composer);
                String manualLabel = me_2.a(R.string.com_regist_manual, composer);
                // The manual action is rebuilt when the state, events' group (256) or the view
                // model changes; the myna action is rebuilt only when the view model changes.
                boolean manualChanged = composer.f(uiState) | (dirtyAfterDefaults & 0x380) == 256 | composer.h(resolvedViewModel);
                Object manualCached = composer.M();
                if (manualChanged || manualCached == empty) {
                    manualCached = new a2.q_2(resolvedViewModel, uiState, events, 6);
                    composer.k0(manualCached);
                }
                bn.a_2 onManualClick = (bn.a_2) manualCached;
                SheetAction manualAction = new SheetAction(manualLabel, onManualClick);
                String mynaLabel = me_2.a(R.string.com_regist_myna, composer);
                boolean mynaChanged = composer.h(resolvedViewModel);
                Object mynaCached = composer.M();
                if (mynaChanged || mynaCached == empty) {
                    mynaCached = new androidx.lifecycle.b1_2(11, resolvedViewModel);
                    composer.k0(mynaCached);
                }
                SheetAction[] actions = new SheetAction[2];
                actions[0] = manualAction;
                bn.a_2 onMynaClick = (bn.a_2) mynaCached;
                actions[1] = new SheetAction(mynaLabel, onMynaClick);
                List actionList = bg.c1_2.h(actions);
                boolean dismissChanged = composer.h(resolvedViewModel);
                Object dismissCached = composer.M();
                if (dismissChanged || dismissCached == empty) {
                    dismissCached = new w_2(0, resolvedViewModel, VaccineHistoryViewModel.class, "dismissSelectRegisterActionBottomSheet",
                            "dismissSelectRegisterActionBottomSheet()V", 0, 0, 24);
                    composer.k0(dismissCached);
                }
                AppDialogs.ActionBottomSheet(null, registerTitle, actionList, null, (bn.a_2) (cn.i_2) dismissCached, composer, 0, 9);
                composer.q(false);
            } else {
                composer.a0(-1660502981);
                composer.q(false);
            }
            if (((VaccineHistoryListUiState) uiState.getValue()).openMynaRegister) {
                composer.a0(-1660438501);
                qn.c1_2 mutableUiState = resolvedViewModel.mutableUiState;
                Object current;
                // resets the open request before launching the browser
                while (!mutableUiState.j(current = mutableUiState.getValue(), VaccineHistoryListUiState.copy$default((VaccineHistoryListUiState) current, null, null, 0, false, false, null, false, 79))) {}
                Object launcherCached = composer.M();
                // The BrowserLauncher is created and configured with yp.b_2(0) only on a marker
                // read, and the slot value is used afterwards. The opened address is the
                // myna_vaccine_register_uri string joined with + to mynaRegisterParameter, so a
                // null parameter appears as the text null.
                if (launcherCached == empty) {
                    BrowserLauncher launcher = new BrowserLauncher();
                    launcherCached = launcher;
                    yp.b_2 option = new yp.b_2(0);
                    launcher.configure(option);
                    composer.k0(launcherCached);
                }
                ((BrowserLauncher) launcherCached)
                        .open((Context) composer.j(p4.m0_2.b),
                        me_2.a(R.string.myna_vaccine_register_uri, composer) + ((VaccineHistoryListUiState) uiState.getValue()).mynaRegisterParameter);
                composer.q(false);
            } else {
                composer.a0(-1659977221);
                composer.q(false);
            }
            VaccineHistoryListUiState value = (VaccineHistoryListUiState) uiState.getValue();
            boolean addChanged = composer.h(resolvedViewModel);
            Object addCached = composer.M();
            if (addChanged || addCached == empty) {
                addCached = new w_2(0, resolvedViewModel, VaccineHistoryViewModel.class, "showSelectRegisterActionBottomSheet",
                        "showSelectRegisterActionBottomSheet()V", 0, 0, 25);
                composer.k0(addCached);
            }
            bn.a_2 onAddClick = (bn.a_2) (cn.i_2) addCached;
            // The item callback t0_2 holds only events and is rebuilt when events' group equals
            // 256.
            int eventsChanged = (dirtyAfterDefaults & 0x380) != 256 ? 0 : 1;
            Object itemCached = composer.M();
            if (eventsChanged != 0 || itemCached == empty) {
                itemCached = new t0_2(events, 0);
                composer.k0(itemCached);
            }
            bn.g_2 onClickItem = (bn.g_2) itemCached;
            boolean yearChanged = composer.h(resolvedViewModel);
            Object yearCached = composer.M();
            if (yearChanged || yearCached == empty) {
                // The year callback is bound to changeVaccineHistoryData, which takes a
                // YearOperation according to its descriptor, and HistoryListContent passes it on
                // to YearSelector.
                yearCached = new bq.u0_2(1, resolvedViewModel, VaccineHistoryViewModel.class, "changeVaccineHistoryData",
                        "changeVaccineHistoryData(Lnet/elrivex/mysos/core/ui/component/YearOperation;)V", 0, 0, 12);
                composer.k0(yearCached);
            }
            restartViewModel = resolvedViewModel;
            // HistoryListContent gets a null modifier and changed 0, so it compares its parameters
            // itself.
            HistoryListContent(null, value, onAddClick, onClickItem, (bn.c_2) (cn.i_2) yearCached, composer, 0);
        } else {
            composer.U();
            restartViewModel = viewModel;
        }
        b2_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new u0_2(navController, userParcelable, events, shouldRefresh, restartViewModel, changed, 0);
        }
    }

    /**
     * A column filling the screen. It holds YearSelector with the previous and next availability
     * and the year as text, then a box holding NoDataScreen or DoseHistoryList. The box also holds
     * the floating add button when the user may edit and an h5_2 indicator while isLoading is
     * true. The box children are added in that order.
     */
    public static final void HistoryListContent(p3.p_2 modifier, VaccineHistoryListUiState uiState, bn.a_2 onAddClick, bn.g_2 onClickItem, bn.c_2 onYearChange,
            b3.v_2 composer, int changed) {
        cn.k.e(uiState, "uiState");
        cn.k.e(onAddClick, "onAddClick");
        cn.k.e(onClickItem, "onClickItem");
        cn.k.e(onYearChange, "onYearChange");
        composer.b0(1899309644);
        // modifier's group is fixed at 6 and uiState is always compared; the other three groups
        // are computed only when the caller left them at zero.
        int dirty = changed | 6 | (composer.h(uiState) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onAddClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onClickItem) ? 2048 : 1024;
        }
        int dirtyAll = (changed & 0x6000) == 0 ? dirty | (composer.h(onYearChange) ? 16384 : 8192) : dirty;
        p3.p_2 restartModifier;
        if (composer.R(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            y1.f0_2 fillMaxSize = y1.b2_2.c;
            y1.x_2 columnPolicy = y1.w_2.a(y1.j_2.c, p3.c_2.x0, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            v1_2 localMap = composer.l();
            p3.p_2 materialized = p3.a_2.c(composer, fillMaxSize);
            o4.h_2.h0.getClass();
            o4.f_2 nodeFactory = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            o4.e_2 setMeasurePolicy = o4.g_2.f;
            b3.w_2.D(composer, setMeasurePolicy, columnPolicy);
            o4.e_2 setLocalMap = o4.g_2.e;
            b3.w_2.D(composer, setLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            o4.e_2 setCompositeKeyHash = o4.g_2.g;
            b3.w_2.u(composer, keyHash, setCompositeKeyHash);
            o4.d_2 markUpdated = o4.g_2.h;
            b3.w_2.z(composer, markUpdated);
            o4.e_2 setModifier = o4.g_2.d;
            b3.w_2.D(composer, setModifier, materialized);
            // dirtyAll & 0xe000 passes onYearChange's group on unchanged, because it is the fifth
            // parameter both here and in YearSelector. The year is converted with String.valueOf.
            CommonComponents.YearSelector(null, uiState.hasPreviousYear, uiState.hasNextYear, String.valueOf(uiState.year), onYearChange, composer, dirtyAll & 0xe000, 1);
            m4.s0_2 boxPolicy = y1.p_2.d(p3.c_2.s, false);
            int compositeKeyHash1 = Long.hashCode(composer.T);
            v1_2 localMap1 = composer.l();
            p3.m_2 base = p3.m_2.b;
            p3.p_2 materialized1 = p3.a_2.c(composer, base);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, setMeasurePolicy, boxPolicy);
            b3.w_2.D(composer, setLocalMap, localMap1);
            t1.g_2.i(compositeKeyHash1, composer, setCompositeKeyHash, composer, markUpdated);
            b3.w_2.D(composer, setModifier, materialized1);
            if (uiState.isEmpty) {
                composer.a0(1316204945);
                NoDataScreen(fillMaxSize, composer, 6);
                composer.q(false);
            } else {
                composer.a0(1316318343);
                // dirtyAll & 0x7e keeps groups 0 and 1, and dirtyAll >> 3 & 0x380 moves
                // onClickItem from bits 10 to 12 into DoseHistoryList's third group. Example:
                // onClickItem reported as 2048 arrives as 256.
                DoseHistoryList(base, uiState, onClickItem, composer, dirtyAll & 0x7e | dirtyAll >> 3 & 0x380);
                composer.q(false);
            }
            UserParcelable user = uiState.user;
            // The add button is hidden only for an EditableUser whose canEdit is false. A null
            // user or any other type shows it, since instanceof is false for null.
            boolean showAddButton = user instanceof EditableUser ? ((EditableUser) user).canEdit : true;
            y1.t_2 boxScope = y1.t_2.a;
            if (showAddButton) {
                composer.a0(1316593623);
                // The button's modifier is passed through tg_2.b with "addButton" and aligned in
                // the box with p3.c_2.t0. It gets 80, onAddClick and lambdaKeyI, and dirtyAll &
                // 0x380 passes onAddClick's group unchanged into its third group.
                CommonComponents.FloatingAddButton(y1.e_2.F(boxScope.a(tg_2.b(base, "addButton"), p3.c_2.t0), 0.0F, 0.0F, 8, 16, 3), 80, onAddClick, lambdaKeyI,
                        composer, dirtyAll & 0x380 | 0xc30, 0);
                composer.q(false);
            } else {
                composer.a0(1317488314);
                composer.q(false);
            }
            if (uiState.isLoading) {
                composer.a0(1317528180);
                p3.p_2 centered = boxScope.a(base, p3.c_2.X);
                // restartModifier becomes p3.m_2.b whenever the body ran; the body itself never
                // reads modifier.
                restartModifier = base;
                h5_2.a(centered, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
                composer.q(false);
            } else {
                restartModifier = base;
                composer.a0(1317626202);
                composer.q(false);
            }
            composer.q(true);
            composer.q(true);
        } else {
            composer.U();
            restartModifier = modifier;
        }
        b2_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new v0_2(restartModifier, uiState, onAddClick, onClickItem, onYearChange, changed, 0);
        }
    }

    /**
     * A selectable row for a VaccineName with the same layout as DoseItem: a weighted column
     * showing the text for vaccineName.stringResource(), then a 32-unit switch. It resolves no
     * view model and takes no navigation arguments.
     */
    public static final void VaccineHistoryDetailRoute(VaccineName vaccineName, boolean selected, bn.c_2 onClick, p3.p_2 modifier, b3.v_2 composer, int changed) {
        composer.b0(-1069216611);
        int dirty;
        if ((changed & 6) == 0) {
            // vaccineName must be non-null when its group is zero, because ordinal() is called on
            // it.
            dirty = (composer.d(vaccineName.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            p3.p_2 fillWidth = y1.b2_2.b(modifier, 1.0F);
            float f = 16;
            p3.p_2 padded = y1.e_2.E(fillWidth, 24, f, f, f);
            p3.g_2 centerVertically = p3.c_2.v0;
            x1_2 rowPolicy = w1_2.a(y1.j_2.a, centerVertically, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            v1_2 localMap = composer.l();
            p3.p_2 materialized = p3.a_2.c(composer, padded);
            o4.h_2.h0.getClass();
            o4.f_2 nodeFactory = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            o4.e_2 setMeasurePolicy = o4.g_2.f;
            b3.w_2.D(composer, setMeasurePolicy, rowPolicy);
            o4.e_2 setLocalMap = o4.g_2.e;
            b3.w_2.D(composer, setLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            o4.e_2 setCompositeKeyHash = o4.g_2.g;
            b3.w_2.u(composer, keyHash, setCompositeKeyHash);
            o4.d_2 markUpdated = o4.g_2.h;
            b3.w_2.z(composer, markUpdated);
            o4.e_2 setModifier = o4.g_2.d;
            b3.w_2.D(composer, setModifier, materialized);
            if (!(1.0F > 0.0)) {
                z1.a_2.a("invalid weight; must be greater than zero");
            }
            y1.g1_2 weight = new y1.g1_2(1.0F, true);
            y1.x_2 columnPolicy = y1.w_2.a(y1.j_2.c, p3.c_2.x0, composer, 0);
            int compositeKeyHash1 = Long.hashCode(composer.T);
            v1_2 localMap1 = composer.l();
            p3.p_2 materialized1 = p3.a_2.c(composer, weight);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, setMeasurePolicy, columnPolicy);
            b3.w_2.D(composer, setLocalMap, localMap1);
            t1.g_2.i(compositeKeyHash1, composer, setCompositeKeyHash, composer, markUpdated);
            b3.w_2.D(composer, setModifier, materialized1);
            p3.p_2 wrapContent = y1.b2_2.s();
            j7_2.b(me_2.a(vaccineName.stringResource(), composer), wrapContent, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ((AppTypography) composer.j(LocalAppTypographyKt.LocalAppTypography)).bodyMedium, composer, 48, 0, 131068);
            composer.q(true);
            p3.p_2 switchSize = y1.b2_2.k(p3.m_2.b, 32);
            i3_2 localColors = LocalAppColorsKt.LocalAppColors;
            i5 switchColors = w2.h0_2.l(((AppColorScheme) composer.j(localColors)).primary, ((AppColorScheme) composer.j(localColors)).inactive, composer);
            // The switch callback ad.j_2 with index 9 holds onClick and vaccineName, and it is
            // rebuilt when onClick's group equals 256 or the name's group equals 4.
            int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object cached = composer.M();
            if (invalid != 0 || cached == b3.p_2.a) {
                cached = new ad.j_2(9, onClick, vaccineName);
                composer.k0(cached);
            }
            k5_2.a(selected, (bn.a_2) cached, switchSize, false, switchColors, composer, dirty >> 3 & 0xe | 0x180);
            composer.q(true);
        } else {
            composer.U();
        }
        b2_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new g_2(vaccineName, selected, onClick, modifier, changed, 1);
        }
    }
}
