/*
 * Runs one four-argument callback, i, whose branch is picked by the integer kind fixed at
 * construction, so one class supplies many screen bodies and navigation callbacks that all share a
 * single y_2. The route kinds (0, 2, 3, 10, 12, 13, 22) read the four arguments as typed values,
 * build a destination object and pass it to the static y_2.e with null and 6. Kind 9 writes four
 * strings into a SavedStateHandle and then calls f on the y_2. The other kinds read the arguments
 * as m_2, i_2, v_2 and an Integer, build or reuse action objects through the v_2, and call one
 * screen function with them. Some screen kinds hand further ScreenLambda instances to their
 * screens (5 uses 10, 8 uses 9, 14 uses 12, 15 uses 13, 18 uses 22), so one kind's branch becomes
 * another screen's g_2 callback. Every call returns b0_2.a.
 */
package app.navigation2;

import androidx.lifecycle.SavedStateHandle;

import app.actions.MyPageScreensKt;
import app.agreement.MedicalServiceScreensKt;
import app.chat.PrivacyConsentScreenKt;
import app.chat.TransferScreen;
import app.diary2.DiaryDetail;
import app.domain.search.MapComposablesKt;
import app.syrinor.SyriNorDetail;
import app.syrinor.ReservationScreensKt;
import app.ralrevel.ui.SymptomEdit;
import app.navigation.EventDispatcher;
import app.navigation.graph.RouteFactory;
import app.picture.RecordScreensKt;
import app.picture2.ImageScreensKt;
import app.picture2.ShareImageDetail;
import app.picture2.ShareImageEdit;
import app.brarador.BraraDorNavActions;
import app.brarador.BraraDorScreens;
import app.brarador.ReservationWeb;
import app.support.TextInputUtils;
import app.ellenix.AppNavGraph;

import androidx.compose.runtime.p_2;
import androidx.compose.runtime.v_2;

import app.functions2.a_2;
import app.functions2.c_2;
import app.functions2.f_2;
import app.functions2.g_2;

import cn.k;

import com.google.android.gms.internal.measurement.b6_2;

import ib.i_2;
import ib.y_2;

import mm.b0_2;

import net.elrivex.mysos.R;

import p1.m_2;

/** 種別ごとに画面の composable とナビゲーション処理を切り替えるラムダ。 */
public final class ScreenLambda implements g_2 {

    /**
     * Picks the branch of i. Values 0 to 26 each have their own case, and any other value,
     * negatives included, falls to the default TransferRoute branch. The value is fixed per
     * instance, so an instance built with 9 always takes the hospital write-back path.
     */
    public final int kind;
    /**
     * The single y_2 that every branch works with, despite the field name; the constructor takes
     * it as navController. Each nested action and each nested ScreenLambda is built from this same
     * reference.
     */
    public final y_2 viewModel;

    /**
     * Takes the arguments in the order (y_2, int), which is the reverse of the field order, and
     * stores both without checking them.
     */
    public ScreenLambda(y_2 navController, int i) {
        this.kind = i;
        this.viewModel = navController;
    }

    /**
     * Each branch casts the four arguments to the types its kind expects, so a caller that passes
     * other types gets a ClassCastException. Where a Long or Boolean argument is unboxed, a null
     * argument throws a NullPointerException.
     */
    @Override
    public final Object i(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.kind;
        y_2 viewModel = this.viewModel;
        switch (i) {
            // Route kind: obj3 is unboxed and must be a non-null Long, while obj and obj2 are
            // passed to ShareImageDetail as they are and may be null. For example, (5L, "a", 12L,
            // "b") builds ShareImageDetail(5L, "a", 12, "b").
            case 0:
                Long l = (Long) obj;
                String str = (String) obj2;
                long jLongValue = ((Long) obj3).longValue();
                String str2 = (String) obj4;
                // obj4 goes through k.e with the label "familyType" before the destination is
                // built, the same pairing used in kinds 2 and 10.
                k.e(str2, "familyType");
                y_2.e(viewModel, new ShareImageDetail(l, str, jLongValue, str2), null, 6);
                break;
            case 1:
                m_2 navContentScope = (m_2) obj;
                i_2 it = (i_2) obj2;
                v_2 composer = (v_2) obj3;
                // The Integer and both scope arguments go to b6_2.o along with the labels
                // "$this$composable" and "it". The other screen kinds pass these same labels to
                // k.e.
                b6_2.o((Integer) obj4, navContentScope, "$this$composable", it, "it");
                // Caching pattern used by every screen kind: when h(viewModel) returns true or M()
                // returns p_2.a, a new action is built and passed to k0. Otherwise the object M
                // returned is cast and passed on unchanged.
                boolean zH = composer.h(viewModel);
                Object objM = composer.M();
                if (zH || objM == p_2.a) {
                    objM = new app.jallebex.NavigationAction(viewModel, 25);
                    composer.k0(objM);
                }
                // MyKarteScreen receives only this action, followed by null and 0.
                ReservationScreensKt.MyKarteScreen((a_2) objM, null, composer, 0);
                break;
            case 2:
                Long l2 = (Long) obj;
                String str3 = (String) obj2;
                long jLongValue2 = ((Long) obj3).longValue();
                String str4 = (String) obj4;
                k.e(str4, "familyType");
                // Same shape as kind 0, but it builds DiaryDetail. obj3 must be non-null because
                // it is unboxed.
                y_2.e(viewModel, new DiaryDetail(l2, str3, jLongValue2, str4), null, 6);
                break;
            case 3:
                // The argument order differs from the other route kinds. obj is unboxed to a
                // primitive long, obj2 stays a nullable Long, and obj4 is unboxed as a Boolean, so
                // obj and obj4 must both be non-null.
                long jLongValue3 = ((Long) obj).longValue();
                Long l3 = (Long) obj2;
                String str5 = (String) obj3;
                boolean zBooleanValue = ((Boolean) obj4).booleanValue();
                y_2.e(viewModel, new SyriNorDetail(jLongValue3, l3, str5, zBooleanValue), null, 6);
                break;
            case 4:
                m_2 navContentScope2 = (m_2) obj;
                i_2 it2 = (i_2) obj2;
                v_2 composer2 = (v_2) obj3;
                ((Integer) obj4).intValue();
                k.e(navContentScope2, "$this$composable");
                k.e(it2, "it");
                // Reads the hospital fields from the entry returned by viewModel.b.h(). The four
                // keys are the same ones kind 9 writes.
                i_2 hospitalEntry = viewModel.b.h();
                SavedStateHandle hospitalState = hospitalEntry != null ? hospitalEntry.a() : null;
                Object hospitalName = null;
                Object address = null;
                Object tel = null;
                Object url = null;
                // If the entry or its SavedStateHandle is null, all four values stay null and
                // BraraDorEditScreen receives four nulls.
                if (hospitalState != null) {
                    hospitalName = hospitalState.b("hospitalName");
                    address = hospitalState.b("address");
                    tel = hospitalState.b("tel");
                    url = hospitalState.b("url");
                    // d runs on each key only after all four values have been read with b, so the
                    // values captured above are the ones passed to the screen.
                    hospitalState.d("hospitalName");
                    hospitalState.d("address");
                    hospitalState.d("tel");
                    hospitalState.d("url");
                }
                // These casts throw a ClassCastException if a non-String value is stored under one
                // of the keys. A null value passes through as null.
                String str6 = (String) hospitalName;
                String str7 = (String) address;
                String str8 = (String) tel;
                String str9 = (String) url;
                boolean zH2 = composer2.h(viewModel);
                Object objM2 = composer2.M();
                // This is the same reference as the local viewModel, so the h checks at the two
                // cache sites test the same object.
                y_2 navController = this.viewModel;
                if (zH2 || objM2 == p_2.a) {
                    objM2 = new AppNavGraph(navController, 6);
                    composer2.k0(objM2);
                }
                boolean zH3 = composer2.h(navController);
                Object objM3 = composer2.M();
                if (zH3 || objM3 == p_2.a) {
                    objM3 = new app.jallebex.NavigationAction(navController, 28);
                    composer2.k0(objM3);
                }
                // Besides the four hospital strings, the screen receives false, both cached
                // actions, null, and the trailing 0 and 288.
                BraraDorScreens.BraraDorEditScreen(navController, str6, str7, str8, str9, false, (c_2) objM2, (a_2) objM3, null, composer2, 0, 288);
                break;
            case 5:
                m_2 navContentScope3 = (m_2) obj;
                i_2 it3 = (i_2) obj2;
                v_2 composer3 = (v_2) obj3;
                ((Integer) obj4).intValue();
                k.e(navContentScope3, "$this$composable");
                k.e(it3, "it");
                boolean zH4 = composer3.h(viewModel);
                Object objM4 = composer3.M();
                y_2 navController2 = this.viewModel;
                if (zH4 || objM4 == p_2.a) {
                    // Three cached actions are built here. The first is checked with h(viewModel)
                    // and the other two with h(navController2), which is the same reference.
                    objM4 = new BraraDorNavActions(navController2, 2);
                    composer3.k0(objM4);
                }
                boolean zH5 = composer3.h(navController2);
                Object objM5 = composer3.M();
                if (zH5 || objM5 == p_2.a) {
                    objM5 = new EventDispatcher(navController2, 21);
                    composer3.k0(objM5);
                }
                boolean zH6 = composer3.h(navController2);
                Object objM6 = composer3.M();
                if (zH6 || objM6 == p_2.a) {
                    // The g_2 passed to BraraDorTopScreen is a ScreenLambda of kind 10, whose
                    // branch builds a ReservationWeb destination from the four values it is given.
                    objM6 = new ScreenLambda(navController2, 10);
                    composer3.k0(objM6);
                }
                BraraDorScreens.BraraDorTopScreen(navController2, (a_2) objM4, (f_2) objM5, (g_2) objM6, null, composer3, 0);
                break;
            case 6:
                m_2 navContentScope4 = (m_2) obj;
                i_2 it4 = (i_2) obj2;
                v_2 composer4 = (v_2) obj3;
                ((Integer) obj4).intValue();
                k.e(navContentScope4, "$this$composable");
                k.e(it4, "it");
                boolean zH7 = composer4.h(viewModel);
                Object objM7 = composer4.M();
                y_2 navController3 = this.viewModel;
                if (zH7 || objM7 == p_2.a) {
                    // Codes 26 and 27 each get their own cache slot. If M returns p_2.a for either
                    // slot, a NavigationAction with that code is built.
                    objM7 = new app.jallebex.NavigationAction(navController3, 26);
                    composer4.k0(objM7);
                }
                boolean zH8 = composer4.h(viewModel);
                Object objM8 = composer4.M();
                if (zH8 || objM8 == p_2.a) {
                    objM8 = new app.jallebex.NavigationAction(navController3, 27);
                    composer4.k0(objM8);
                }
                BraraDorScreens.BraraDorInfoScreen(navController3, (a_2) objM7, (a_2) objM8, null, composer4, 0);
                break;
            case 7:
                m_2 navContentScope5 = (m_2) obj;
                i_2 it5 = (i_2) obj2;
                v_2 composer5 = (v_2) obj3;
                ((Integer) obj4).intValue();
                k.e(navContentScope5, "$this$composable");
                k.e(it5, "it");
                // The intro screen gets two actions, NavigationAction 29 and BraraDorNavActions 0.
                // Unlike kind 6, the y_2 itself is not passed to it.
                boolean zH9 = composer5.h(viewModel);
                Object objM9 = composer5.M();
                y_2 navController4 = this.viewModel;
                if (zH9 || objM9 == p_2.a) {
                    objM9 = new app.jallebex.NavigationAction(navController4, 29);
                    composer5.k0(objM9);
                }
                boolean zH10 = composer5.h(viewModel);
                Object objM10 = composer5.M();
                if (zH10 || objM10 == p_2.a) {
                    objM10 = new BraraDorNavActions(navController4, 0);
                    composer5.k0(objM10);
                }
                BraraDorScreens.BraraDorIntroScreen((a_2) objM9, (a_2) objM10, null, composer5, 0);
                break;
            case 8:
                m_2 navContentScope6 = (m_2) obj;
                i_2 it6 = (i_2) obj2;
                v_2 composer6 = (v_2) obj3;
                ((Integer) obj4).intValue();
                k.e(navContentScope6, "$this$composable");
                k.e(it6, "it");
                boolean zH11 = composer6.h(viewModel);
                Object objM11 = composer6.M();
                y_2 navController5 = this.viewModel;
                if (zH11 || objM11 == p_2.a) {
                    objM11 = new BraraDorNavActions(navController5, 1);
                    composer6.k0(objM11);
                }
                // This slot has no h check, so RouteFactory(19) is built only when M returns
                // p_2.a. After that, the stored object is reused whatever y_2 is current.
                Object objM12 = composer6.M();
                if (objM12 == p_2.a) {
                    objM12 = new RouteFactory(19);
                    composer6.k0(objM12);
                }
                boolean zH12 = composer6.h(viewModel);
                Object objM13 = composer6.M();
                if (zH12 || objM13 == p_2.a) {
                    // The g_2 given to HospitalMapScreen is a kind-9 ScreenLambda. Its branch
                    // stores the four hospital strings under the keys that kind 4 reads.
                    objM13 = new ScreenLambda(navController5, 9);
                    composer6.k0(objM13);
                }
                // Unlike most screen calls in this method, this one ends with 384 rather than 0.
                MapComposablesKt.HospitalMapScreen(navController5, (a_2) objM11, (a_2) objM12, (g_2) objM13, null, composer6, 384);
                break;
            case 9:
                // Only url (obj4) goes through k.e. The first three arguments are cast to String
                // and stored as they are, so each may be null.
                String str10 = (String) obj;
                String str11 = (String) obj2;
                String str12 = (String) obj3;
                String str13 = (String) obj4;
                k.e(str13, "url");
                y_2 navController6 = this.viewModel;
                i_2 backStackEntryD = navController6.d();
                // The four values are written only if both d() and its SavedStateHandle are
                // non-null. e takes the value first and the key second.
                if (backStackEntryD != null) {
                    SavedStateHandle savedStateHandleA = backStackEntryD.a();
                    if (savedStateHandleA != null) {
                        savedStateHandleA.e(str10, "hospitalName");
                        savedStateHandleA.e(str11, "address");
                        savedStateHandleA.e(str12, "tel");
                        savedStateHandleA.e(str13, "url");
                    }
                }
                // f runs even when nothing was written because the entry or its handle was null.
                navController6.f();
                break;
            case 10:
                Long l4 = (Long) obj;
                String str14 = (String) obj2;
                // obj3 stays a boxed Integer and is never unboxed, so it may be null here, unlike
                // the third argument of kinds 0, 2, 12, 13 and 22.
                Integer num = (Integer) obj3;
                String str15 = (String) obj4;
                k.e(str15, "familyType");
                y_2.e(viewModel, new ReservationWeb(l4, str14, num, str15), null, 6);
                break;
            case 11:
                m_2 navContentScope7 = (m_2) obj;
                i_2 it7 = (i_2) obj2;
                v_2 composer7 = (v_2) obj3;
                ((Integer) obj4).intValue();
                k.e(navContentScope7, "$this$composable");
                k.e(it7, "it");
                boolean zH13 = composer7.h(viewModel);
                Object objM14 = composer7.M();
                y_2 navController7 = this.viewModel;
                if (zH13 || objM14 == p_2.a) {
                    // Three distinct types supply the callbacks for the symptom screens:
                    // BraraDorNavActions, NavigationAction and, for the history and calendar
                    // screens, ScreenLambda. NavigationAction objects are passed as bn.e_2.
                    objM14 = new BraraDorNavActions(navController7, 6);
                    composer7.k0(objM14);
                }
                boolean zH14 = composer7.h(viewModel);
                Object objM15 = composer7.M();
                if (zH14 || objM15 == p_2.a) {
                    objM15 = new NavigationAction(navController7, 6);
                    composer7.k0(objM15);
                }
                app.ralrevel.ui.RecordScreensKt.SymptomListScreen(navController7, (a_2) objM14, (bn.e_2) objM15, null, composer7, 0);
                break;
            case 12:
                Long l5 = (Long) obj;
                String str16 = (String) obj2;
                long jLongValue4 = ((Long) obj3).longValue();
                String str17 = (String) obj4;
                // Kinds 12 and 13 have identical bodies: k.e runs on obj2 with "userName" and on
                // obj4 with "symptomName", then a SymptomEdit is built. They exist as separate
                // kinds because kind 14 creates a kind-12 callback and kind 15 creates a kind-13
                // callback.
                k.e(str16, "userName");
                k.e(str17, "symptomName");
                y_2.e(viewModel, new SymptomEdit(l5, str16, jLongValue4, str17), null, 6);
                break;
            case 13:
                Long l6 = (Long) obj;
                String str18 = (String) obj2;
                long jLongValue5 = ((Long) obj3).longValue();
                String str19 = (String) obj4;
                k.e(str18, "userName");
                k.e(str19, "symptomName");
                y_2.e(viewModel, new SymptomEdit(l6, str18, jLongValue5, str19), null, 6);
                break;
            case 14:
                // SymptomHistoryScreen receives four cached callbacks. The g_2 among them is a
                // kind-12 ScreenLambda, which leads to SymptomEdit.
                m_2 navContentScope8 = (m_2) obj;
                i_2 it8 = (i_2) obj2;
                v_2 composer8 = (v_2) obj3;
                ((Integer) obj4).intValue();
                k.e(navContentScope8, "$this$composable");
                k.e(it8, "it");
                boolean zH15 = composer8.h(viewModel);
                Object objM16 = composer8.M();
                y_2 navController8 = this.viewModel;
                if (zH15 || objM16 == p_2.a) {
                    objM16 = new BraraDorNavActions(navController8, 8);
                    composer8.k0(objM16);
                }
                boolean zH16 = composer8.h(viewModel);
                Object objM17 = composer8.M();
                if (zH16 || objM17 == p_2.a) {
                    objM17 = new NavigationAction(navController8, 7);
                    composer8.k0(objM17);
                }
                boolean zH17 = composer8.h(viewModel);
                Object objM18 = composer8.M();
                if (zH17 || objM18 == p_2.a) {
                    objM18 = new ScreenLambda(navController8, 12);
                    composer8.k0(objM18);
                }
                boolean zH18 = composer8.h(viewModel);
                Object objM19 = composer8.M();
                if (zH18 || objM19 == p_2.a) {
                    objM19 = new BraraDorNavActions(navController8, 3);
                    composer8.k0(objM19);
                }
                app.ralrevel.ui.RecordScreensKt.SymptomHistoryScreen(navController8, (a_2) objM16, (bn.e_2) objM17, (g_2) objM18, (a_2) objM19, null, composer8, 0);
                break;
            case 15:
                // Same layout as kind 14 but with codes 5 and 5 and a kind-13 callback, handed to
                // SymptomCalendarScreen.
                m_2 navContentScope9 = (m_2) obj;
                i_2 it9 = (i_2) obj2;
                v_2 composer9 = (v_2) obj3;
                ((Integer) obj4).intValue();
                k.e(navContentScope9, "$this$composable");
                k.e(it9, "it");
                boolean zH19 = composer9.h(viewModel);
                Object objM20 = composer9.M();
                y_2 navController9 = this.viewModel;
                if (zH19 || objM20 == p_2.a) {
                    objM20 = new BraraDorNavActions(navController9, 5);
                    composer9.k0(objM20);
                }
                boolean zH20 = composer9.h(viewModel);
                Object objM21 = composer9.M();
                if (zH20 || objM21 == p_2.a) {
                    objM21 = new NavigationAction(navController9, 5);
                    composer9.k0(objM21);
                }
                boolean zH21 = composer9.h(viewModel);
                Object objM22 = composer9.M();
                if (zH21 || objM22 == p_2.a) {
                    objM22 = new ScreenLambda(navController9, 13);
                    composer9.k0(objM22);
                }
                app.ralrevel.ui.RecordScreensKt.SymptomCalendarScreen(navController9, (a_2) objM20, (bn.e_2) objM21, (g_2) objM22, null, composer9, 0);
                break;
            case 16:
                m_2 navContentScope10 = (m_2) obj;
                i_2 it10 = (i_2) obj2;
                v_2 composer10 = (v_2) obj3;
                // Uses the b6_2.o form, as kinds 1, 17, 19 and 21 do, instead of two separate k.e
                // calls.
                b6_2.o((Integer) obj4, navContentScope10, "$this$composable", it10, "it");
                boolean zH22 = composer10.h(viewModel);
                Object objM23 = composer10.M();
                y_2 navController10 = this.viewModel;
                if (zH22 || objM23 == p_2.a) {
                    objM23 = new BraraDorNavActions(navController10, 7);
                    composer10.k0(objM23);
                }
                app.ralrevel.ui.RecordScreensKt.SymptomSettingScreen(navController10, (a_2) objM23, null, composer10, 0);
                break;
            case 17:
                m_2 navContentScope11 = (m_2) obj;
                i_2 it11 = (i_2) obj2;
                v_2 composer11 = (v_2) obj3;
                // SymptomInfoScreen receives a single cached BraraDorNavActions with code 4.
                b6_2.o((Integer) obj4, navContentScope11, "$this$composable", it11, "it");
                boolean zH23 = composer11.h(viewModel);
                Object objM24 = composer11.M();
                y_2 navController11 = this.viewModel;
                if (zH23 || objM24 == p_2.a) {
                    objM24 = new BraraDorNavActions(navController11, 4);
                    composer11.k0(objM24);
                }
                app.ralrevel.ui.RecordScreensKt.SymptomInfoScreen(navController11, (a_2) objM24, null, composer11, 0);
                break;
            case 18:
                m_2 navContentScope12 = (m_2) obj;
                i_2 it12 = (i_2) obj2;
                v_2 composer12 = (v_2) obj3;
                ((Integer) obj4).intValue();
                k.e(navContentScope12, "$this$composable");
                k.e(it12, "it");
                boolean zH24 = composer12.h(viewModel);
                Object objM25 = composer12.M();
                y_2 navController12 = this.viewModel;
                if (zH24 || objM25 == p_2.a) {
                    objM25 = new BraraDorNavActions(navController12, 13);
                    composer12.k0(objM25);
                }
                boolean zH25 = composer12.h(viewModel);
                Object objM26 = composer12.M();
                if (zH25 || objM26 == p_2.a) {
                    // The g_2 for ShareImageListScreen is a kind-22 ScreenLambda, which builds
                    // ShareImageEdit. The f_2 is an EventDispatcher with code 22.
                    objM26 = new ScreenLambda(navController12, 22);
                    composer12.k0(objM26);
                }
                boolean zH26 = composer12.h(viewModel);
                Object objM27 = composer12.M();
                if (zH26 || objM27 == p_2.a) {
                    objM27 = new EventDispatcher(navController12, 22);
                    composer12.k0(objM27);
                }
                ImageScreensKt.ShareImageListScreen(navController12, (a_2) objM25, (g_2) objM26, (f_2) objM27, null, composer12, 0);
                break;
            case 19:
                m_2 navContentScope13 = (m_2) obj;
                i_2 it13 = (i_2) obj2;
                v_2 composer13 = (v_2) obj3;
                b6_2.o((Integer) obj4, navContentScope13, "$this$composable", it13, "it");
                boolean zH27 = composer13.h(viewModel);
                Object objM28 = composer13.M();
                y_2 navController13 = this.viewModel;
                if (zH27 || objM28 == p_2.a) {
                    // ShareImageSettingScreen receives a single cached BraraDorNavActions with
                    // code 12.
                    objM28 = new BraraDorNavActions(navController13, 12);
                    composer13.k0(objM28);
                }
                ImageScreensKt.ShareImageSettingScreen(navController13, (a_2) objM28, null, composer13, 0);
                break;
            case 20:
                m_2 navContentScope14 = (m_2) obj;
                i_2 it14 = (i_2) obj2;
                v_2 composer14 = (v_2) obj3;
                ((Integer) obj4).intValue();
                k.e(navContentScope14, "$this$composable");
                k.e(it14, "it");
                boolean zH28 = composer14.h(viewModel);
                Object objM29 = composer14.M();
                y_2 navController14 = this.viewModel;
                if (zH28 || objM29 == p_2.a) {
                    // Codes 10 and 11 fill two separate cache slots, both checked against
                    // h(viewModel).
                    objM29 = new BraraDorNavActions(navController14, 10);
                    composer14.k0(objM29);
                }
                boolean zH29 = composer14.h(viewModel);
                Object objM30 = composer14.M();
                if (zH29 || objM30 == p_2.a) {
                    objM30 = new BraraDorNavActions(navController14, 11);
                    composer14.k0(objM30);
                }
                ImageScreensKt.ShareImageIntroScreen(navController14, (a_2) objM29, (a_2) objM30, null, composer14, 0);
                break;
            case 21:
                m_2 navContentScope15 = (m_2) obj;
                i_2 it15 = (i_2) obj2;
                v_2 composer15 = (v_2) obj3;
                b6_2.o((Integer) obj4, navContentScope15, "$this$composable", it15, "it");
                boolean zH30 = composer15.h(viewModel);
                Object objM31 = composer15.M();
                y_2 navController15 = this.viewModel;
                if (zH30 || objM31 == p_2.a) {
                    objM31 = new BraraDorNavActions(navController15, 9);
                    composer15.k0(objM31);
                }
                // This RecordScreensKt is the imported one from app.picture, not the
                // app.ralrevel.ui class named in full by the symptom kinds.
                RecordScreensKt.PictureRecordScreen(navController15, (a_2) objM31, null, composer15, 0);
                break;
            case 22:
                // Unlike the other route kinds, there is no k.e call here. obj4 may be null and is
                // passed as is, while obj3 is unboxed and must be non-null.
                Long l7 = (Long) obj;
                String str20 = (String) obj2;
                long jLongValue6 = ((Long) obj3).longValue();
                String str21 = (String) obj4;
                y_2.e(viewModel, new ShareImageEdit(l7, str20, jLongValue6, str21), null, 6);
                break;
            case 23:
                m_2 navContentScope16 = (m_2) obj;
                i_2 it16 = (i_2) obj2;
                v_2 composer16 = (v_2) obj3;
                ((Integer) obj4).intValue();
                k.e(navContentScope16, "$this$composable");
                k.e(it16, "it");
                // viewModel.b.h() is called once for each flag. A null entry, a null handle or no
                // stored value makes the flag false. For example, if only accountTransferResult is
                // stored as true, the screen gets false and then true.
                i_2 agreementEntry = viewModel.b.h();
                SavedStateHandle agreementState = agreementEntry != null ? agreementEntry.a() : null;
                Boolean bool = agreementState != null ? (Boolean) agreementState.b("medicalServiceAgreementResult") : null;
                boolean zBooleanValue2 = bool != null ? bool.booleanValue() : false;
                i_2 transferEntry = viewModel.b.h();
                SavedStateHandle transferState = transferEntry != null ? transferEntry.a() : null;
                Boolean bool2 = transferState != null ? (Boolean) transferState.b("accountTransferResult") : null;
                boolean zBooleanValue3 = bool2 != null ? bool2.booleanValue() : false;
                boolean zH31 = composer16.h(viewModel);
                Object objM32 = composer16.M();
                y_2 navController16 = this.viewModel;
                if (zH31 || objM32 == p_2.a) {
                    objM32 = new BraraDorNavActions(navController16, 18);
                    composer16.k0(objM32);
                }
                boolean zH32 = composer16.h(viewModel);
                Object objM33 = composer16.M();
                if (zH32 || objM33 == p_2.a) {
                    objM33 = new AppNavGraph(navController16, 8);
                    composer16.k0(objM33);
                }
                // Both RouteFactory(19) slots in this case, here and again below, skip the h check
                // and are built only when M returns p_2.a.
                Object objM34 = composer16.M();
                if (objM34 == p_2.a) {
                    objM34 = new RouteFactory(19);
                    composer16.k0(objM34);
                }
                boolean zH33 = composer16.h(viewModel);
                Object objM35 = composer16.M();
                if (zH33 || objM35 == p_2.a) {
                    objM35 = new BraraDorNavActions(navController16, 19);
                    composer16.k0(objM35);
                }
                boolean zH34 = composer16.h(viewModel);
                Object objM36 = composer16.M();
                if (zH34 || objM36 == p_2.a) {
                    objM36 = new AppNavGraph(navController16, 9);
                    composer16.k0(objM36);
                }
                boolean zH35 = composer16.h(viewModel);
                Object objM37 = composer16.M();
                if (zH35 || objM37 == p_2.a) {
                    objM37 = new BraraDorNavActions(navController16, 20);
                    composer16.k0(objM37);
                }
                Object objM38 = composer16.M();
                if (objM38 == p_2.a) {
                    objM38 = new RouteFactory(19);
                    composer16.k0(objM38);
                }
                // The two flags are placed after the third and sixth callbacks. The selected-user
                // arguments are null in this kind, and the call ends with 384, 6 and 2816.
                MedicalServiceScreensKt.MedicalServiceRoute((a_2) objM32, (c_2) objM33, (a_2) objM34, zBooleanValue2, (a_2) objM35, (c_2) objM36, zBooleanValue3, (a_2) objM37, null, null, (a_2) objM38, null, composer16, 384, 6, 2816);
                break;
            case 24:
                m_2 navContentScope17 = (m_2) obj;
                i_2 it17 = (i_2) obj2;
                v_2 composer17 = (v_2) obj3;
                ((Integer) obj4).intValue();
                k.e(navContentScope17, "$this$composable");
                k.e(it17, "it");
                // The back stack is read once into a local variable, but h() is still called once
                // for each of the four keys.
                lb.e_2 backStack = viewModel.b;
                i_2 agreementEntry2 = backStack.h();
                SavedStateHandle agreementState2 = agreementEntry2 != null ? agreementEntry2.a() : null;
                Boolean bool3 = agreementState2 != null ? (Boolean) agreementState2.b("medicalServiceAgreementResult") : null;
                boolean zBooleanValue4 = bool3 != null ? bool3.booleanValue() : false;
                i_2 userIdEntry = backStack.h();
                SavedStateHandle userIdState = userIdEntry != null ? userIdEntry.a() : null;
                // selectedUserId and selectedUserName stay null when absent and are passed on as
                // nulls, whereas the two Boolean flags fall back to false.
                Long l8 = userIdState != null ? (Long) userIdState.b("selectedUserId") : null;
                i_2 userNameEntry = backStack.h();
                SavedStateHandle userNameState = userNameEntry != null ? userNameEntry.a() : null;
                String str22 = userNameState != null ? (String) userNameState.b("selectedUserName") : null;
                i_2 transferEntry2 = backStack.h();
                SavedStateHandle transferState2 = transferEntry2 != null ? transferEntry2.a() : null;
                Boolean bool4 = transferState2 != null ? (Boolean) transferState2.b("accountTransferResult") : null;
                boolean zBooleanValue5 = bool4 != null ? bool4.booleanValue() : false;
                boolean zH36 = composer17.h(viewModel);
                Object objM39 = composer17.M();
                y_2 navController17 = this.viewModel;
                if (zH36 || objM39 == p_2.a) {
                    objM39 = new BraraDorNavActions(navController17, 23);
                    composer17.k0(objM39);
                }
                boolean zH37 = composer17.h(viewModel);
                Object objM40 = composer17.M();
                if (zH37 || objM40 == p_2.a) {
                    objM40 = new AppNavGraph(navController17, 11);
                    composer17.k0(objM40);
                }
                boolean zH38 = composer17.h(viewModel);
                Object objM41 = composer17.M();
                if (zH38 || objM41 == p_2.a) {
                    objM41 = new BraraDorNavActions(navController17, 24);
                    composer17.k0(objM41);
                }
                boolean zH39 = composer17.h(viewModel);
                Object objM42 = composer17.M();
                if (zH39 || objM42 == p_2.a) {
                    objM42 = new BraraDorNavActions(navController17, 25);
                    composer17.k0(objM42);
                }
                boolean zH40 = composer17.h(viewModel);
                Object objM43 = composer17.M();
                if (zH40 || objM43 == p_2.a) {
                    objM43 = new AppNavGraph(navController17, 12);
                    composer17.k0(objM43);
                }
                boolean zH41 = composer17.h(viewModel);
                Object objM44 = composer17.M();
                if (zH41 || objM44 == p_2.a) {
                    objM44 = new BraraDorNavActions(navController17, 26);
                    composer17.k0(objM44);
                }
                boolean zH42 = composer17.h(viewModel);
                Object objM45 = composer17.M();
                if (zH42 || objM45 == p_2.a) {
                    // The last callback is BraraDorNavActions 15, where kind 23 uses
                    // RouteFactory(19). The call also supplies the selected user and ends with 0,
                    // 0 and 2048.
                    objM45 = new BraraDorNavActions(navController17, 15);
                    composer17.k0(objM45);
                }
                MedicalServiceScreensKt.MedicalServiceRoute((a_2) objM39, (c_2) objM40, (a_2) objM41, zBooleanValue4, (a_2) objM42, (c_2) objM43, zBooleanValue5, (a_2) objM44, l8, str22, (a_2) objM45, null, composer17, 0, 0, 2048);
                break;
            case 25:
                m_2 navContentScope18 = (m_2) obj;
                i_2 it18 = (i_2) obj2;
                v_2 composer18 = (v_2) obj3;
                ((Integer) obj4).intValue();
                k.e(navContentScope18, "$this$composable");
                k.e(it18, "it");
                boolean zH43 = composer18.h(viewModel);
                Object objM46 = composer18.M();
                y_2 navController18 = this.viewModel;
                if (zH43 || objM46 == p_2.a) {
                    // PrivacyConsentScreen receives only two cached callbacks, codes 21 and 22.
                    // Neither the y_2 nor the scope arguments are passed to it.
                    objM46 = new BraraDorNavActions(navController18, 21);
                    composer18.k0(objM46);
                }
                boolean zH44 = composer18.h(viewModel);
                Object objM47 = composer18.M();
                if (zH44 || objM47 == p_2.a) {
                    objM47 = new BraraDorNavActions(navController18, 22);
                    composer18.k0(objM47);
                }
                PrivacyConsentScreenKt.PrivacyConsentScreen((a_2) objM46, (a_2) objM47, null, composer18, 0);
                break;
            case 26:
                m_2 navContentScope19 = (m_2) obj;
                i_2 it19 = (i_2) obj2;
                v_2 composer19 = (v_2) obj3;
                ((Integer) obj4).intValue();
                k.e(navContentScope19, "$this$composable");
                k.e(it19, "it");
                // The title is looked up through TextInputUtils on every call instead of being
                // cached in a slot. It is passed to UserSelectScreen as the first argument.
                String strStringRes = TextInputUtils.getStringRes(R.string.com_select_user, composer19);
                boolean zH45 = composer19.h(viewModel);
                Object objM48 = composer19.M();
                y_2 navController19 = this.viewModel;
                if (zH45 || objM48 == p_2.a) {
                    objM48 = new BraraDorNavActions(navController19, 14);
                    composer19.k0(objM48);
                }
                boolean zH46 = composer19.h(viewModel);
                Object objM49 = composer19.M();
                if (zH46 || objM49 == p_2.a) {
                    objM49 = new NavigationAction(navController19, 8);
                    composer19.k0(objM49);
                }
                MyPageScreensKt.UserSelectScreen(strStringRes, (a_2) objM48, (bn.e_2) objM49, null, composer19, 0);
                break;
            default:
                m_2 navContentScope20 = (m_2) obj;
                i_2 it20 = (i_2) obj2;
                v_2 composer20 = (v_2) obj3;
                ((Integer) obj4).intValue();
                k.e(navContentScope20, "$this$composable");
                k.e(it20, "it");
                boolean zH47 = composer20.h(viewModel);
                Object objM50 = composer20.M();
                y_2 navController20 = this.viewModel;
                // Covers every kind not listed above. TransferRoute receives BraraDorNavActions
                // codes 16 and 17.
                if (zH47 || objM50 == p_2.a) {
                    objM50 = new BraraDorNavActions(navController20, 16);
                    composer20.k0(objM50);
                }
                boolean zH48 = composer20.h(viewModel);
                Object objM51 = composer20.M();
                if (zH48 || objM51 == p_2.a) {
                    objM51 = new BraraDorNavActions(navController20, 17);
                    composer20.k0(objM51);
                }
                TransferScreen.TransferRoute((a_2) objM50, (a_2) objM51, null, composer20, 0);
                break;
        }
        // Every branch ends in break, so each call, whatever its kind, returns b0_2.a.
        return b0_2.a;
    }
}
