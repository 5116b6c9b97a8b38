/*
 * Implements one four-argument callback whose behaviour is fixed by the screenId given at
 * construction. Most ids cast the arguments to (p1.m_2, ib.i_2, b3.v_2, Integer) and call a single
 * screen function from the map, settings, portal menu, dialysis, account, diary, passcode or
 * health-check code. Ids 12 and 13 instead pass their four values to a DiaryConfirm or DiaryEdit
 * constructor and hand the result to ib.y_2.e. The one stored ib.y_2 flows into every callback
 * object a screen branch creates; each is created behind a check of composer.h and composer.M, and
 * a new one is passed to k0. Ids 11 and 15 build further instances of this class with ids 13 and
 * 12, so the diary list and edit screens receive this same class as their bn.g_2 callback, and
 * every call returns mm.b0_2.a.
 */
package raldenex;

import app.account.ui.AccountScreensKt;
import app.account.ui.MyPageNavigationEvents;
import app.support.me_2;
import app.diary2.DiaryConfirm;
import app.diary2.DiaryEdit;
import app.diary2.DiaryEditScreenKt;
import app.diary2.DiaryNavAction;
import app.dialysis.ui.DialysisScreens;
import app.navigation.graph.NavGraphRegistrar;
import app.auth.ui.HealthCheckScreensKt;
import app.home.navigation.NavigationDispatcher;
import app.pages.load.RequestFactory;
import app.fenralia.MenuItemClickEvents;
import app.fenralia.MynaScreenKt;
import app.navigation.EventDispatcher;
import app.passcode.PasscodeScreensKt;
import app.domain.search.MapComposablesKt;
import settings.SettingsScreensKt;

import com.google.android.gms.internal.measurement.b6_2;

import java.util.List;

import net.elrivex.mysos.R;

/**
 * Carries only the two final fields set in the constructor, so an instance's behaviour never
 * changes after construction and the same instance may be invoked any number of times. Branches 11
 * and 15 construct fresh instances of this same class to serve as bn.g_2 callbacks for diary
 * screens.
 */
public final class ScreenContent2 implements bn.g_2 {
    /**
     * Selects the switch branch in i. Values 0 to 28 each have their own case; anything else,
     * including negatives, takes the default branch. Example: id 13 builds a DiaryEdit on every
     * call, while id 29 or -1 renders HealthCheckGuideScreen.
     */
    public final int screenId;
    /**
     * The single ib.y_2 every branch works with. It is handed to each callback object a screen
     * branch builds, passed straight to screen functions such as DialysisScreen, DiaryListScreen
     * and most health-check screens, and given as the first argument of ib.y_2.e by ids 12 and 13.
     */
    public final ib.y_2 viewModel;

    /**
     * Takes the view model first and the id second, the reverse of the field order, so new
     * ScreenContent2(vm, 13) means id 13. Neither value is checked here: any int is accepted and
     * simply stored.
     */
    public ScreenContent2(ib.y_2 viewModel, int screenId) {
        this.screenId = screenId;
        this.viewModel = viewModel;
    }

    /**
     * Dispatches on screenId. Each argument is cast to the type its branch expects, so a mismatch
     * throws ClassCastException. Screen branches take (p1.m_2, ib.i_2, b3.v_2, Integer), id 12
     * takes (Long, String, Long, List) and id 13 takes (Long, String, Long, String). Whatever the
     * branch, the method returns mm.b0_2.a, never the objects it built.
     */
    @Override
    public final Object i(Object first, Object second, Object third, Object fourth) {
        // Every case ends in break, so exactly one branch runs per call and all paths meet at the
        // return after the switch.
        switch (this.screenId) {
            // Map screen: one bn.a_2 callback, built from DispatchAction code 1.
            case 0:
                p1.m_2 composable = (p1.m_2) first;
                ib.i_2 entry = (ib.i_2) second;
                b3.v_2 composer = (b3.v_2) third;
                // b6_2.o receives the Integer plus both receivers with their names
                // "$this$composable" and "it". Other screen branches pass the same objects and
                // names to cn.k.e one at a time after unboxing the Integer themselves.
                b6_2.o((Integer) fourth, composable, "$this$composable", entry, "it");
                ib.y_2 viewModel = this.viewModel;
                // This is the guard each screen branch repeats for every callback. Both
                // h(viewModel) and M() run first. A new object is then built and handed to k0 only
                // if h returned true or M returned the very object b3.p_2.a (compared by
                // identity); otherwise the object M returned is kept. Because M is read before the
                // test, it is called even when h alone would force a rebuild.
                boolean changed = composer.h(viewModel);
                Object next = composer.M();
                if (changed || next == b3.p_2.a) {
                    // Across this class DispatchAction is constructed with each code from 1 to 29
                    // exactly once, always paired with the stored view model.
                    next = new DispatchAction(viewModel, 1);
                    composer.k0(next);
                }
                // The cast applies to whichever object the guard settled on. Should M have
                // returned something other than a bn.a_2, this line throws ClassCastException.
                MapComposablesKt.MapScreen((bn.a_2) next, composer, 0);
                break;
            // Titled list screen: a title, plus a bn.a_2 from DispatchAction code 2 and a bn.e_2
            // from NavigationDispatcher code 5.
            case 1:
                p1.m_2 composable2 = (p1.m_2) first;
                ib.i_2 entry2 = (ib.i_2) second;
                b3.v_2 composer2 = (b3.v_2) third;
                // Unboxing throws NullPointerException if the fourth argument is null, before any
                // screen work starts. The same holds in every branch that calls intValue().
                int intValue = ((Integer) fourth).intValue();
                cn.k.e(composable2, "$this$composable");
                cn.k.e(entry2, "it");
                // The title is whatever me_2.a returns for R.string.menu_hosp_setting with this
                // composer, taken before the callbacks are set up.
                String stringRes = me_2.a(R.string.menu_hosp_setting, composer2);
                ib.y_2 viewModel2 = this.viewModel;
                boolean changed2 = composer2.h(viewModel2);
                Object next2 = composer2.M();
                if (changed2 || next2 == b3.p_2.a) {
                    next2 = new DispatchAction(viewModel2, 2);
                    composer2.k0(next2);
                }
                bn.a_2 producer0 = (bn.a_2) next2;
                // The second callback has its own h test, M read and k0 store, so the outcome of
                // the first guard does not decide whether this one is rebuilt.
                boolean changed3 = composer2.h(viewModel2);
                Object next3 = composer2.M();
                if (changed3 || next3 == b3.p_2.a) {
                    // NavigationDispatcher is built with each code from 5 to 14 once across this
                    // class. Every one of them, this code 5 included, is cast to bn.e_2.
                    next3 = new NavigationDispatcher(viewModel2, 5);
                    composer2.k0(next3);
                }
                // Arguments are positional: the title, the bn.a_2 and the bn.e_2, then null and
                // the composer with flags 0.
                SettingsScreensKt.TitledListScreen(stringRes, producer0, (bn.e_2) next3, null, composer2, 0);
                break;
            // Medical service screen with three callbacks of three different interfaces. Code 4
            // appears for both EventDispatcher and DispatchAction here; they are different
            // classes, so the shared number does not make them the same callback.
            case 2:
                p1.m_2 composable3 = (p1.m_2) first;
                ib.i_2 entry3 = (ib.i_2) second;
                b3.v_2 composer3 = (b3.v_2) third;
                int intValue2 = ((Integer) fourth).intValue();
                cn.k.e(composable3, "$this$composable");
                cn.k.e(entry3, "it");
                ib.y_2 viewModel3 = this.viewModel;
                boolean changed4 = composer3.h(viewModel3);
                Object next4 = composer3.M();
                if (changed4 || next4 == b3.p_2.a) {
                    // EventDispatcher appears with codes 4 to 7 across the class, one use each,
                    // and is always cast to bn.f_2.
                    next4 = new EventDispatcher(viewModel3, 4);
                    composer3.k0(next4);
                }
                // Cast to bn.f_2, a different interface from the bn.a_2 and bn.e_2 built after it,
                // so the three cannot be swapped in the call below without a compile error.
                bn.f_2 transform3 = (bn.f_2) next4;
                boolean changed5 = composer3.h(viewModel3);
                Object next5 = composer3.M();
                if (changed5 || next5 == b3.p_2.a) {
                    next5 = new DispatchAction(viewModel3, 4);
                    composer3.k0(next5);
                }
                bn.a_2 producer02 = (bn.a_2) next5;
                boolean changed6 = composer3.h(viewModel3);
                Object next6 = composer3.M();
                if (changed6 || next6 == b3.p_2.a) {
                    next6 = new NavigationDispatcher(viewModel3, 6);
                    composer3.k0(next6);
                }
                SettingsScreensKt.MedicalServiceScreen(transform3, producer02, (bn.e_2) next6, null, composer3, 0);
                break;
            // Withdraw-consent screen, with a single bn.a_2 from DispatchAction code 3.
            case 3:
                p1.m_2 composable4 = (p1.m_2) first;
                ib.i_2 entry4 = (ib.i_2) second;
                b3.v_2 composer4 = (b3.v_2) third;
                b6_2.o((Integer) fourth, composable4, "$this$composable", entry4, "it");
                ib.y_2 viewModel4 = this.viewModel;
                boolean changed7 = composer4.h(viewModel4);
                Object next7 = composer4.M();
                if (changed7 || next7 == b3.p_2.a) {
                    next7 = new DispatchAction(viewModel4, 3);
                    composer4.k0(next7);
                }
                SettingsScreensKt.WithdrawConsentScreen((bn.a_2) next7, null, composer4, 0);
                break;
            // ListScreen from MynaScreenKt, with DispatchAction code 9 as bn.a_2 and
            // NavigationDispatcher code 7 as bn.e_2.
            case 4:
                p1.m_2 composable5 = (p1.m_2) first;
                ib.i_2 entry5 = (ib.i_2) second;
                b3.v_2 composer5 = (b3.v_2) third;
                int intValue3 = ((Integer) fourth).intValue();
                cn.k.e(composable5, "$this$composable");
                cn.k.e(entry5, "it");
                ib.y_2 viewModel5 = this.viewModel;
                boolean changed8 = composer5.h(viewModel5);
                Object next8 = composer5.M();
                if (changed8 || next8 == b3.p_2.a) {
                    next8 = new DispatchAction(viewModel5, 9);
                    composer5.k0(next8);
                }
                bn.a_2 producer03 = (bn.a_2) next8;
                boolean changed9 = composer5.h(viewModel5);
                Object next9 = composer5.M();
                if (changed9 || next9 == b3.p_2.a) {
                    next9 = new NavigationDispatcher(viewModel5, 7);
                    composer5.k0(next9);
                }
                MynaScreenKt.ListScreen(producer03, (bn.e_2) next9, null, composer5, 0);
                break;
            // Portal menu. Three bn.e_2 handlers from NavigationDispatcher codes 8, 9 and 10 are
            // wrapped into one MenuItemClickEvents, and a bn.a_2 from DispatchAction code 5 is
            // passed beside it.
            case 5:
                p1.m_2 composable6 = (p1.m_2) first;
                ib.i_2 entry6 = (ib.i_2) second;
                b3.v_2 composer6 = (b3.v_2) third;
                int intValue4 = ((Integer) fourth).intValue();
                cn.k.e(composable6, "$this$composable");
                cn.k.e(entry6, "it");
                ib.y_2 viewModel6 = this.viewModel;
                boolean changed10 = composer6.h(viewModel6);
                Object next10 = composer6.M();
                if (changed10 || next10 == b3.p_2.a) {
                    next10 = new NavigationDispatcher(viewModel6, 8);
                    composer6.k0(next10);
                }
                bn.e_2 transform2 = (bn.e_2) next10;
                boolean changed11 = composer6.h(viewModel6);
                Object next11 = composer6.M();
                if (changed11 || next11 == b3.p_2.a) {
                    next11 = new NavigationDispatcher(viewModel6, 9);
                    composer6.k0(next11);
                }
                bn.e_2 transform22 = (bn.e_2) next11;
                boolean changed12 = composer6.h(viewModel6);
                Object next12 = composer6.M();
                if (changed12 || next12 == b3.p_2.a) {
                    next12 = new NavigationDispatcher(viewModel6, 10);
                    composer6.k0(next12);
                }
                // MenuItemClickEvents takes its three handlers by position, and all three are
                // bn.e_2, so reordering them still compiles but gives each slot a different
                // NavigationDispatcher. Here slot one gets code 8, slot two 9 and slot three 10.
                MenuItemClickEvents menuItemClickEvents = new MenuItemClickEvents(transform2, transform22, (bn.e_2) next12);
                // This guard runs after the wrapper is built, and the wrapper itself is created
                // anew on every call to i rather than going through a guard; only its three
                // handlers can be reused.
                boolean changed13 = composer6.h(viewModel6);
                Object next13 = composer6.M();
                if (changed13 || next13 == b3.p_2.a) {
                    next13 = new DispatchAction(viewModel6, 5);
                    composer6.k0(next13);
                }
                MynaScreenKt.PortalMenuScreen(menuItemClickEvents, (bn.a_2) next13, null, composer6, 0);
                break;
            // Intro, guide and notice screens (ids 6, 7 and 8) each get one bn.a_2, from
            // DispatchAction codes 6, 7 and 8 respectively.
            case 6:
                p1.m_2 composable7 = (p1.m_2) first;
                ib.i_2 entry7 = (ib.i_2) second;
                b3.v_2 composer7 = (b3.v_2) third;
                b6_2.o((Integer) fourth, composable7, "$this$composable", entry7, "it");
                ib.y_2 viewModel7 = this.viewModel;
                boolean changed14 = composer7.h(viewModel7);
                Object next14 = composer7.M();
                if (changed14 || next14 == b3.p_2.a) {
                    next14 = new DispatchAction(viewModel7, 6);
                    composer7.k0(next14);
                }
                MynaScreenKt.IntroScreen((bn.a_2) next14, null, composer7, 0);
                break;
            case 7:
                p1.m_2 composable8 = (p1.m_2) first;
                ib.i_2 entry8 = (ib.i_2) second;
                b3.v_2 composer8 = (b3.v_2) third;
                b6_2.o((Integer) fourth, composable8, "$this$composable", entry8, "it");
                ib.y_2 viewModel8 = this.viewModel;
                boolean changed15 = composer8.h(viewModel8);
                Object next15 = composer8.M();
                if (changed15 || next15 == b3.p_2.a) {
                    next15 = new DispatchAction(viewModel8, 7);
                    composer8.k0(next15);
                }
                MynaScreenKt.GuideScreen((bn.a_2) next15, null, composer8, 0);
                break;
            case 8:
                p1.m_2 composable9 = (p1.m_2) first;
                ib.i_2 entry9 = (ib.i_2) second;
                b3.v_2 composer9 = (b3.v_2) third;
                b6_2.o((Integer) fourth, composable9, "$this$composable", entry9, "it");
                ib.y_2 viewModel9 = this.viewModel;
                boolean changed16 = composer9.h(viewModel9);
                Object next16 = composer9.M();
                if (changed16 || next16 == b3.p_2.a) {
                    next16 = new DispatchAction(viewModel9, 8);
                    composer9.k0(next16);
                }
                MynaScreenKt.NoticeScreen((bn.a_2) next16, null, composer9, 0);
                break;
            // Dialysis screen: the only branch from id 0 to 10 that hands the view model itself to
            // the screen, alongside DispatchAction code 10.
            case 9:
                p1.m_2 composable10 = (p1.m_2) first;
                ib.i_2 entry10 = (ib.i_2) second;
                b3.v_2 composer10 = (b3.v_2) third;
                b6_2.o((Integer) fourth, composable10, "$this$composable", entry10, "it");
                ib.y_2 viewModel10 = this.viewModel;
                boolean changed17 = composer10.h(viewModel10);
                Object next17 = composer10.M();
                if (changed17 || next17 == b3.p_2.a) {
                    next17 = new DispatchAction(viewModel10, 10);
                    composer10.k0(next17);
                }
                DialysisScreens.DialysisScreen(viewModel10, (bn.a_2) next17, null, composer10, 0);
                break;
            // Account menu: builds 22 callbacks in a row, each behind its own guard. The first,
            // DispatchAction code 22, goes to MenuScreen directly; the other 21 are packed into
            // MyPageNavigationEvents. DispatchAction codes 11 to 28 all appear here once each,
            // alongside one NavGraphRegistrar and NavigationDispatcher codes 11, 12 and 13.
            case 10:
                p1.m_2 composable11 = (p1.m_2) first;
                ib.i_2 entry11 = (ib.i_2) second;
                b3.v_2 composer11 = (b3.v_2) third;
                int intValue5 = ((Integer) fourth).intValue();
                cn.k.e(composable11, "$this$composable");
                cn.k.e(entry11, "it");
                ib.y_2 viewModel11 = this.viewModel;
                boolean changed18 = composer11.h(viewModel11);
                Object next18 = composer11.M();
                if (changed18 || next18 == b3.p_2.a) {
                    next18 = new DispatchAction(viewModel11, 22);
                    composer11.k0(next18);
                }
                bn.a_2 producer04 = (bn.a_2) next18;
                boolean changed19 = composer11.h(viewModel11);
                Object next19 = composer11.M();
                if (changed19 || next19 == b3.p_2.a) {
                    next19 = new DispatchAction(viewModel11, 14);
                    composer11.k0(next19);
                }
                bn.a_2 producer05 = (bn.a_2) next19;
                boolean changed20 = composer11.h(viewModel11);
                Object next20 = composer11.M();
                if (changed20 || next20 == b3.p_2.a) {
                    next20 = new DispatchAction(viewModel11, 17);
                    composer11.k0(next20);
                }
                bn.a_2 producer06 = (bn.a_2) next20;
                boolean changed21 = composer11.h(viewModel11);
                Object next21 = composer11.M();
                if (changed21 || next21 == b3.p_2.a) {
                    next21 = new DispatchAction(viewModel11, 18);
                    composer11.k0(next21);
                }
                bn.a_2 producer07 = (bn.a_2) next21;
                boolean changed22 = composer11.h(viewModel11);
                Object next22 = composer11.M();
                if (changed22 || next22 == b3.p_2.a) {
                    // The only NavGraphRegistrar in this class. Its result is cast to bn.c_2, an
                    // interface no other callback here uses, and it fills slot four of
                    // MyPageNavigationEvents.
                    next22 = new NavGraphRegistrar(viewModel11, 25);
                    composer11.k0(next22);
                }
                bn.c_2 transform1 = (bn.c_2) next22;
                boolean changed23 = composer11.h(viewModel11);
                Object next23 = composer11.M();
                if (changed23 || next23 == b3.p_2.a) {
                    next23 = new DispatchAction(viewModel11, 19);
                    composer11.k0(next23);
                }
                bn.a_2 producer08 = (bn.a_2) next23;
                boolean changed24 = composer11.h(viewModel11);
                Object next24 = composer11.M();
                if (changed24 || next24 == b3.p_2.a) {
                    next24 = new NavigationDispatcher(viewModel11, 11);
                    composer11.k0(next24);
                }
                bn.e_2 transform23 = (bn.e_2) next24;
                boolean changed25 = composer11.h(viewModel11);
                Object next25 = composer11.M();
                if (changed25 || next25 == b3.p_2.a) {
                    next25 = new DispatchAction(viewModel11, 20);
                    composer11.k0(next25);
                }
                bn.a_2 producer09 = (bn.a_2) next25;
                boolean changed26 = composer11.h(viewModel11);
                Object next26 = composer11.M();
                if (changed26 || next26 == b3.p_2.a) {
                    next26 = new DispatchAction(viewModel11, 21);
                    composer11.k0(next26);
                }
                bn.a_2 producer010 = (bn.a_2) next26;
                boolean changed27 = composer11.h(viewModel11);
                Object next27 = composer11.M();
                if (changed27 || next27 == b3.p_2.a) {
                    next27 = new NavigationDispatcher(viewModel11, 12);
                    composer11.k0(next27);
                }
                bn.e_2 transform24 = (bn.e_2) next27;
                boolean changed28 = composer11.h(viewModel11);
                Object next28 = composer11.M();
                if (changed28 || next28 == b3.p_2.a) {
                    next28 = new DispatchAction(viewModel11, 23);
                    composer11.k0(next28);
                }
                bn.a_2 producer011 = (bn.a_2) next28;
                boolean changed29 = composer11.h(viewModel11);
                Object next29 = composer11.M();
                if (changed29 || next29 == b3.p_2.a) {
                    next29 = new NavigationDispatcher(viewModel11, 13);
                    composer11.k0(next29);
                }
                bn.e_2 transform25 = (bn.e_2) next29;
                boolean changed30 = composer11.h(viewModel11);
                Object next30 = composer11.M();
                if (changed30 || next30 == b3.p_2.a) {
                    next30 = new DispatchAction(viewModel11, 24);
                    composer11.k0(next30);
                }
                bn.a_2 producer012 = (bn.a_2) next30;
                boolean changed31 = composer11.h(viewModel11);
                Object next31 = composer11.M();
                if (changed31 || next31 == b3.p_2.a) {
                    next31 = new DispatchAction(viewModel11, 25);
                    composer11.k0(next31);
                }
                bn.a_2 producer013 = (bn.a_2) next31;
                boolean changed32 = composer11.h(viewModel11);
                Object next32 = composer11.M();
                if (changed32 || next32 == b3.p_2.a) {
                    next32 = new DispatchAction(viewModel11, 26);
                    composer11.k0(next32);
                }
                bn.a_2 producer014 = (bn.a_2) next32;
                boolean changed33 = composer11.h(viewModel11);
                Object next33 = composer11.M();
                if (changed33 || next33 == b3.p_2.a) {
                    next33 = new DispatchAction(viewModel11, 27);
                    composer11.k0(next33);
                }
                bn.a_2 producer015 = (bn.a_2) next33;
                boolean changed34 = composer11.h(viewModel11);
                Object next34 = composer11.M();
                if (changed34 || next34 == b3.p_2.a) {
                    next34 = new DispatchAction(viewModel11, 28);
                    composer11.k0(next34);
                }
                bn.a_2 producer016 = (bn.a_2) next34;
                // The last five guards create DispatchAction codes 11, 12, 13, 15 and 16 even
                // though they fill the final slots, so slot order and code order differ: slot 17
                // gets code 11 and slot 21 gets code 16.
                boolean changed35 = composer11.h(viewModel11);
                Object next35 = composer11.M();
                if (changed35 || next35 == b3.p_2.a) {
                    next35 = new DispatchAction(viewModel11, 11);
                    composer11.k0(next35);
                }
                bn.a_2 producer017 = (bn.a_2) next35;
                boolean changed36 = composer11.h(viewModel11);
                Object next36 = composer11.M();
                if (changed36 || next36 == b3.p_2.a) {
                    next36 = new DispatchAction(viewModel11, 12);
                    composer11.k0(next36);
                }
                bn.a_2 producer018 = (bn.a_2) next36;
                boolean changed37 = composer11.h(viewModel11);
                Object next37 = composer11.M();
                if (changed37 || next37 == b3.p_2.a) {
                    next37 = new DispatchAction(viewModel11, 13);
                    composer11.k0(next37);
                }
                bn.a_2 producer019 = (bn.a_2) next37;
                boolean changed38 = composer11.h(viewModel11);
                Object next38 = composer11.M();
                if (changed38 || next38 == b3.p_2.a) {
                    next38 = new DispatchAction(viewModel11, 15);
                    composer11.k0(next38);
                }
                bn.a_2 producer020 = (bn.a_2) next38;
                boolean changed39 = composer11.h(viewModel11);
                Object next39 = composer11.M();
                if (changed39 || next39 == b3.p_2.a) {
                    next39 = new DispatchAction(viewModel11, 16);
                    composer11.k0(next39);
                }
                bn.a_2 producer021 = (bn.a_2) next39;
                // MyPageNavigationEvents is built fresh on every call, outside any guard, from 21
                // positional arguments. It takes bn.c_2 in slot four, bn.e_2 in slots six, nine
                // and eleven, and bn.a_2 in the other seventeen. Because those seventeen share one
                // type, swapping two of them compiles and silently rewires the menu; slot one, for
                // instance, holds DispatchAction code 14.
                AccountScreensKt.MenuScreen(producer04, new MyPageNavigationEvents(producer05, producer06, producer07, transform1, producer08, transform23, producer09, producer010, transform24, producer011, transform25, producer012, producer013, producer014, producer015, producer016, producer017, producer018, producer019, producer020, producer021), null, composer11, 0);
                break;
            // Diary list: the view model plus five callbacks. These are DiaryNavAction code 2, a
            // nested ScreenContent2 with id 13, EventDispatcher codes 5 and 6, and
            // NavigationDispatcher code 14.
            case 11:
                p1.m_2 composable12 = (p1.m_2) first;
                ib.i_2 entry12 = (ib.i_2) second;
                b3.v_2 composer12 = (b3.v_2) third;
                int intValue6 = ((Integer) fourth).intValue();
                cn.k.e(composable12, "$this$composable");
                cn.k.e(entry12, "it");
                ib.y_2 viewModel12 = this.viewModel;
                boolean changed40 = composer12.h(viewModel12);
                Object next40 = composer12.M();
                if (changed40 || next40 == b3.p_2.a) {
                    next40 = new DiaryNavAction(viewModel12, 2);
                    composer12.k0(next40);
                }
                bn.a_2 producer022 = (bn.a_2) next40;
                boolean changed41 = composer12.h(viewModel12);
                Object next41 = composer12.M();
                if (changed41 || next41 == b3.p_2.a) {
                    // The nested instance gets id 13 and the same view model. When DiaryListScreen
                    // invokes this bn.g_2 with (Long, String, Long, String), it runs the DiaryEdit
                    // branch of this class rather than rendering a screen.
                    next41 = new ScreenContent2(viewModel12, 13);
                    composer12.k0(next41);
                }
                bn.g_2 transform4 = (bn.g_2) next41;
                boolean changed42 = composer12.h(viewModel12);
                Object next42 = composer12.M();
                if (changed42 || next42 == b3.p_2.a) {
                    next42 = new EventDispatcher(viewModel12, 5);
                    composer12.k0(next42);
                }
                bn.f_2 transform32 = (bn.f_2) next42;
                boolean changed43 = composer12.h(viewModel12);
                Object next43 = composer12.M();
                if (changed43 || next43 == b3.p_2.a) {
                    next43 = new EventDispatcher(viewModel12, 6);
                    composer12.k0(next43);
                }
                bn.f_2 transform33 = (bn.f_2) next43;
                boolean changed44 = composer12.h(viewModel12);
                Object next44 = composer12.M();
                if (changed44 || next44 == b3.p_2.a) {
                    next44 = new NavigationDispatcher(viewModel12, 14);
                    composer12.k0(next44);
                }
                DiaryEditScreenKt.DiaryListScreen(viewModel12, producer022, transform4, transform32, transform33, (bn.e_2) next44, null, composer12, 0);
                break;
            // Not a screen. The four arguments become the DiaryConfirm constructor arguments in
            // the order received, and the result is passed to ib.y_2.e together with the stored
            // object, null and 6.
            case 12:
                Long l = (Long) first;
                String str = (String) second;
                // Kept as a boxed Long, so a null here reaches DiaryConfirm without error, unlike
                // the matching argument of id 13.
                Long l2 = (Long) third;
                List list = (List) fourth;
                ib.y_2 navController = this.viewModel;
                DiaryConfirm diaryConfirm = new DiaryConfirm(l, str, l2, list);
                // Uses the same trailing null and 6 as the DiaryEdit branch; only the destination
                // object differs between the two.
                ib.y_2.e(navController, diaryConfirm, null, 6);
                break;
            // Counterpart of id 12: builds a DiaryEdit from the four arguments and passes it to
            // ib.y_2.e with null and 6. Branch 11 constructs the instance carrying id 13, and
            // branch 15 the one carrying id 12.
            case 13:
                Long l3 = (Long) first;
                String str2 = (String) second;
                // The third argument is unboxed to a primitive long, so a null here throws
                // NullPointerException before DiaryEdit is created. Callers of id 13 must always
                // supply it, whereas id 12 accepts null in the same position.
                long longValue = ((Long) third).longValue();
                String str3 = (String) fourth;
                ib.y_2 navController2 = this.viewModel;
                DiaryEdit diaryEdit = new DiaryEdit(l3, str2, longValue, str3);
                ib.y_2.e(navController2, diaryEdit, null, 6);
                break;
            // Diary search: the view model, DiaryNavAction code 5 as bn.a_2, and EventDispatcher
            // code 7 as bn.f_2.
            case 14:
                p1.m_2 composable13 = (p1.m_2) first;
                ib.i_2 entry13 = (ib.i_2) second;
                b3.v_2 composer13 = (b3.v_2) third;
                int intValue7 = ((Integer) fourth).intValue();
                cn.k.e(composable13, "$this$composable");
                cn.k.e(entry13, "it");
                ib.y_2 viewModel13 = this.viewModel;
                boolean changed45 = composer13.h(viewModel13);
                Object next45 = composer13.M();
                if (changed45 || next45 == b3.p_2.a) {
                    next45 = new DiaryNavAction(viewModel13, 5);
                    composer13.k0(next45);
                }
                bn.a_2 producer023 = (bn.a_2) next45;
                boolean changed46 = composer13.h(viewModel13);
                Object next46 = composer13.M();
                if (changed46 || next46 == b3.p_2.a) {
                    next46 = new EventDispatcher(viewModel13, 7);
                    composer13.k0(next46);
                }
                DiaryEditScreenKt.DiarySearchScreen(viewModel13, producer023, (bn.f_2) next46, null, composer13, 0);
                break;
            // Diary edit screen: the view model, DispatchAction code 29 (the highest
            // DispatchAction code in the class), DiaryNavAction code 0, and a nested
            // ScreenContent2 with id 12 as the bn.g_2.
            case 15:
                p1.m_2 composable14 = (p1.m_2) first;
                ib.i_2 entry14 = (ib.i_2) second;
                b3.v_2 composer14 = (b3.v_2) third;
                int intValue8 = ((Integer) fourth).intValue();
                cn.k.e(composable14, "$this$composable");
                cn.k.e(entry14, "it");
                ib.y_2 viewModel14 = this.viewModel;
                boolean changed47 = composer14.h(viewModel14);
                Object next47 = composer14.M();
                if (changed47 || next47 == b3.p_2.a) {
                    next47 = new DispatchAction(viewModel14, 29);
                    composer14.k0(next47);
                }
                bn.a_2 producer024 = (bn.a_2) next47;
                boolean changed48 = composer14.h(viewModel14);
                Object next48 = composer14.M();
                if (changed48 || next48 == b3.p_2.a) {
                    next48 = new DiaryNavAction(viewModel14, 0);
                    composer14.k0(next48);
                }
                bn.a_2 producer025 = (bn.a_2) next48;
                boolean changed49 = composer14.h(viewModel14);
                Object next49 = composer14.M();
                if (changed49 || next49 == b3.p_2.a) {
                    // Id 12 ties this callback to the DiaryConfirm branch. Each invocation with
                    // (Long, String, Long, List) builds a DiaryConfirm and passes it to ib.y_2.e
                    // with the same view model this branch received.
                    next49 = new ScreenContent2(viewModel14, 12);
                    composer14.k0(next49);
                }
                DiaryEditScreenKt.DiaryEditScreen(viewModel14, producer024, producer025, (bn.g_2) next49, null, composer14, 0);
                break;
            // Calendar, detail, setting and graph screens (ids 16 to 19) each take the view model
            // and one DiaryNavAction, with codes 3, 6, 4 and 1 respectively.
            case 16:
                p1.m_2 composable15 = (p1.m_2) first;
                ib.i_2 entry15 = (ib.i_2) second;
                b3.v_2 composer15 = (b3.v_2) third;
                b6_2.o((Integer) fourth, composable15, "$this$composable", entry15, "it");
                ib.y_2 viewModel15 = this.viewModel;
                boolean changed50 = composer15.h(viewModel15);
                Object next50 = composer15.M();
                if (changed50 || next50 == b3.p_2.a) {
                    next50 = new DiaryNavAction(viewModel15, 3);
                    composer15.k0(next50);
                }
                DiaryEditScreenKt.DiaryCalendarScreen(viewModel15, (bn.a_2) next50, null, composer15, 0);
                break;
            case 17:
                p1.m_2 composable16 = (p1.m_2) first;
                ib.i_2 entry16 = (ib.i_2) second;
                b3.v_2 composer16 = (b3.v_2) third;
                b6_2.o((Integer) fourth, composable16, "$this$composable", entry16, "it");
                ib.y_2 viewModel16 = this.viewModel;
                boolean changed51 = composer16.h(viewModel16);
                Object next51 = composer16.M();
                if (changed51 || next51 == b3.p_2.a) {
                    next51 = new DiaryNavAction(viewModel16, 6);
                    composer16.k0(next51);
                }
                DiaryEditScreenKt.DiaryDetailScreen(viewModel16, (bn.a_2) next51, null, composer16, 0);
                break;
            case 18:
                p1.m_2 composable17 = (p1.m_2) first;
                ib.i_2 entry17 = (ib.i_2) second;
                b3.v_2 composer17 = (b3.v_2) third;
                b6_2.o((Integer) fourth, composable17, "$this$composable", entry17, "it");
                ib.y_2 viewModel17 = this.viewModel;
                boolean changed52 = composer17.h(viewModel17);
                Object next52 = composer17.M();
                if (changed52 || next52 == b3.p_2.a) {
                    next52 = new DiaryNavAction(viewModel17, 4);
                    composer17.k0(next52);
                }
                DiaryEditScreenKt.DiarySettingScreen(viewModel17, (bn.a_2) next52, null, composer17, 0);
                break;
            case 19:
                p1.m_2 composable18 = (p1.m_2) first;
                ib.i_2 entry18 = (ib.i_2) second;
                b3.v_2 composer18 = (b3.v_2) third;
                b6_2.o((Integer) fourth, composable18, "$this$composable", entry18, "it");
                ib.y_2 viewModel18 = this.viewModel;
                boolean changed53 = composer18.h(viewModel18);
                Object next53 = composer18.M();
                if (changed53 || next53 == b3.p_2.a) {
                    next53 = new DiaryNavAction(viewModel18, 1);
                    composer18.k0(next53);
                }
                DiaryEditScreenKt.DiaryGraphScreen(viewModel18, (bn.a_2) next53, null, composer18, 0);
                break;
            // Passcode input: the only branch that forwards the ib.i_2 entry itself to the screen.
            // It is followed by null and three bn.a_2 callbacks from DiaryNavAction codes 9, 10
            // and 11.
            case 20:
                p1.m_2 composable19 = (p1.m_2) first;
                ib.i_2 entry19 = (ib.i_2) second;
                b3.v_2 composer19 = (b3.v_2) third;
                int intValue9 = ((Integer) fourth).intValue();
                cn.k.e(composable19, "$this$composable");
                cn.k.e(entry19, "it");
                ib.y_2 viewModel19 = this.viewModel;
                boolean changed54 = composer19.h(viewModel19);
                Object next54 = composer19.M();
                if (changed54 || next54 == b3.p_2.a) {
                    next54 = new DiaryNavAction(viewModel19, 9);
                    composer19.k0(next54);
                }
                bn.a_2 producer026 = (bn.a_2) next54;
                boolean changed55 = composer19.h(viewModel19);
                Object next55 = composer19.M();
                if (changed55 || next55 == b3.p_2.a) {
                    next55 = new DiaryNavAction(viewModel19, 10);
                    composer19.k0(next55);
                }
                bn.a_2 producer027 = (bn.a_2) next55;
                boolean changed56 = composer19.h(viewModel19);
                Object next56 = composer19.M();
                if (changed56 || next56 == b3.p_2.a) {
                    next56 = new DiaryNavAction(viewModel19, 11);
                    composer19.k0(next56);
                }
                // Unlike the other branches, the flags are derived from the Integer. Shifting
                // right three bits and masking with 14 keeps only its bits 4 to 6, moved to bits 1
                // to 3. Example: 80 (binary 1010000) shifts to 10, and 10 & 14 is 10; 8 shifts to
                // 1, and 1 & 14 is 0; 48 gives 6.
                PasscodeScreensKt.PasscodeInputScreen(entry19, null, producer026, producer027, (bn.a_2) next56, composer19, (intValue9 >> 3) & 14);
                break;
            // Passcode setting and reset screens (ids 21 and 22) take null first and the callback
            // second, the reverse of most screens here. They use DiaryNavAction codes 8 and 7.
            case 21:
                p1.m_2 composable20 = (p1.m_2) first;
                ib.i_2 entry20 = (ib.i_2) second;
                b3.v_2 composer20 = (b3.v_2) third;
                b6_2.o((Integer) fourth, composable20, "$this$composable", entry20, "it");
                ib.y_2 viewModel20 = this.viewModel;
                boolean changed57 = composer20.h(viewModel20);
                Object next57 = composer20.M();
                if (changed57 || next57 == b3.p_2.a) {
                    next57 = new DiaryNavAction(viewModel20, 8);
                    composer20.k0(next57);
                }
                PasscodeScreensKt.PasscodeSettingScreen(null, (bn.a_2) next57, composer20, 0);
                break;
            case 22:
                p1.m_2 composable21 = (p1.m_2) first;
                ib.i_2 entry21 = (ib.i_2) second;
                b3.v_2 composer21 = (b3.v_2) third;
                b6_2.o((Integer) fourth, composable21, "$this$composable", entry21, "it");
                ib.y_2 viewModel21 = this.viewModel;
                boolean changed58 = composer21.h(viewModel21);
                Object next58 = composer21.M();
                if (changed58 || next58 == b3.p_2.a) {
                    next58 = new DiaryNavAction(viewModel21, 7);
                    composer21.k0(next58);
                }
                PasscodeScreensKt.PasscodeResetScreen(null, (bn.a_2) next58, composer21, 0);
                break;
            // Health-check screen: the view model, DiaryNavAction code 12, and four bn.h_2
            // handlers from RequestFactory codes 2 to 5 in that order.
            case 23:
                p1.m_2 composable22 = (p1.m_2) first;
                ib.i_2 entry22 = (ib.i_2) second;
                b3.v_2 composer22 = (b3.v_2) third;
                int intValue10 = ((Integer) fourth).intValue();
                cn.k.e(composable22, "$this$composable");
                cn.k.e(entry22, "it");
                ib.y_2 viewModel22 = this.viewModel;
                boolean changed59 = composer22.h(viewModel22);
                Object next59 = composer22.M();
                if (changed59 || next59 == b3.p_2.a) {
                    next59 = new DiaryNavAction(viewModel22, 12);
                    composer22.k0(next59);
                }
                bn.a_2 producer028 = (bn.a_2) next59;
                boolean changed60 = composer22.h(viewModel22);
                Object next60 = composer22.M();
                if (changed60 || next60 == b3.p_2.a) {
                    next60 = new RequestFactory(viewModel22, 2);
                    composer22.k0(next60);
                }
                bn.h_2 transform5 = (bn.h_2) next60;
                boolean changed61 = composer22.h(viewModel22);
                Object next61 = composer22.M();
                if (changed61 || next61 == b3.p_2.a) {
                    next61 = new RequestFactory(viewModel22, 3);
                    composer22.k0(next61);
                }
                bn.h_2 transform52 = (bn.h_2) next61;
                boolean changed62 = composer22.h(viewModel22);
                Object next62 = composer22.M();
                if (changed62 || next62 == b3.p_2.a) {
                    next62 = new RequestFactory(viewModel22, 4);
                    composer22.k0(next62);
                }
                bn.h_2 transform53 = (bn.h_2) next62;
                boolean changed63 = composer22.h(viewModel22);
                Object next63 = composer22.M();
                if (changed63 || next63 == b3.p_2.a) {
                    next63 = new RequestFactory(viewModel22, 5);
                    composer22.k0(next63);
                }
                // The four bn.h_2 arguments share one type, so only their position keeps them
                // apart: the first gets RequestFactory code 2 and the fourth gets code 5.
                HealthCheckScreensKt.HealthCheckScreen(viewModel22, producer028, transform5, transform52, transform53, (bn.h_2) next63, null, composer22, 0);
                break;
            // Health-check list: the view model and two bn.a_2 callbacks, DiaryNavAction codes 16
            // then 17.
            case 24:
                p1.m_2 composable23 = (p1.m_2) first;
                ib.i_2 entry23 = (ib.i_2) second;
                b3.v_2 composer23 = (b3.v_2) third;
                int intValue11 = ((Integer) fourth).intValue();
                cn.k.e(composable23, "$this$composable");
                cn.k.e(entry23, "it");
                ib.y_2 viewModel23 = this.viewModel;
                boolean changed64 = composer23.h(viewModel23);
                Object next64 = composer23.M();
                if (changed64 || next64 == b3.p_2.a) {
                    next64 = new DiaryNavAction(viewModel23, 16);
                    composer23.k0(next64);
                }
                bn.a_2 producer029 = (bn.a_2) next64;
                boolean changed65 = composer23.h(viewModel23);
                Object next65 = composer23.M();
                if (changed65 || next65 == b3.p_2.a) {
                    next65 = new DiaryNavAction(viewModel23, 17);
                    composer23.k0(next65);
                }
                HealthCheckScreensKt.HealthCheckListScreen(viewModel23, producer029, (bn.a_2) next65, null, composer23, 0);
                break;
            // Health-check detail with DiaryNavAction code 20, the highest DiaryNavAction code in
            // the class. Codes 0 to 20 are each used once across all branches.
            case 25:
                p1.m_2 composable24 = (p1.m_2) first;
                ib.i_2 entry24 = (ib.i_2) second;
                b3.v_2 composer24 = (b3.v_2) third;
                b6_2.o((Integer) fourth, composable24, "$this$composable", entry24, "it");
                ib.y_2 viewModel24 = this.viewModel;
                boolean changed66 = composer24.h(viewModel24);
                Object next66 = composer24.M();
                if (changed66 || next66 == b3.p_2.a) {
                    next66 = new DiaryNavAction(viewModel24, 20);
                    composer24.k0(next66);
                }
                HealthCheckScreensKt.HealthCheckDetailScreen(viewModel24, (bn.a_2) next66, null, composer24, 0);
                break;
            // Health-check history: the view model with DiaryNavAction codes 13 and 14, in that
            // order.
            case 26:
                p1.m_2 composable25 = (p1.m_2) first;
                ib.i_2 entry25 = (ib.i_2) second;
                b3.v_2 composer25 = (b3.v_2) third;
                int intValue12 = ((Integer) fourth).intValue();
                cn.k.e(composable25, "$this$composable");
                cn.k.e(entry25, "it");
                ib.y_2 viewModel25 = this.viewModel;
                boolean changed67 = composer25.h(viewModel25);
                Object next67 = composer25.M();
                if (changed67 || next67 == b3.p_2.a) {
                    next67 = new DiaryNavAction(viewModel25, 13);
                    composer25.k0(next67);
                }
                bn.a_2 producer030 = (bn.a_2) next67;
                boolean changed68 = composer25.h(viewModel25);
                Object next68 = composer25.M();
                if (changed68 || next68 == b3.p_2.a) {
                    next68 = new DiaryNavAction(viewModel25, 14);
                    composer25.k0(next68);
                }
                HealthCheckScreensKt.HealthCheckHistoryScreen(viewModel25, producer030, (bn.a_2) next68, null, composer25, 0);
                break;
            // Health-check intro: the one health-check screen that does not receive the view
            // model, only DiaryNavAction code 15.
            case 27:
                p1.m_2 composable26 = (p1.m_2) first;
                ib.i_2 entry26 = (ib.i_2) second;
                b3.v_2 composer26 = (b3.v_2) third;
                b6_2.o((Integer) fourth, composable26, "$this$composable", entry26, "it");
                ib.y_2 viewModel26 = this.viewModel;
                boolean changed69 = composer26.h(viewModel26);
                Object next69 = composer26.M();
                if (changed69 || next69 == b3.p_2.a) {
                    next69 = new DiaryNavAction(viewModel26, 15);
                    composer26.k0(next69);
                }
                HealthCheckScreensKt.HealthCheckIntroScreen((bn.a_2) next69, null, composer26, 0);
                break;
            // Health-check result: the view model plus DiaryNavAction code 18.
            case 28:
                p1.m_2 composable27 = (p1.m_2) first;
                ib.i_2 entry27 = (ib.i_2) second;
                b3.v_2 composer27 = (b3.v_2) third;
                b6_2.o((Integer) fourth, composable27, "$this$composable", entry27, "it");
                ib.y_2 viewModel27 = this.viewModel;
                boolean changed70 = composer27.h(viewModel27);
                Object next70 = composer27.M();
                if (changed70 || next70 == b3.p_2.a) {
                    next70 = new DiaryNavAction(viewModel27, 18);
                    composer27.k0(next70);
                }
                HealthCheckScreensKt.HealthCheckResultScreen(viewModel27, (bn.a_2) next70, null, composer27, 0);
                break;
            // Catches every id not matched above, not only 29, so an out-of-range screenId renders
            // HealthCheckGuideScreen with DiaryNavAction code 19 instead of throwing.
            default:
                p1.m_2 composable28 = (p1.m_2) first;
                ib.i_2 entry28 = (ib.i_2) second;
                b3.v_2 composer28 = (b3.v_2) third;
                b6_2.o((Integer) fourth, composable28, "$this$composable", entry28, "it");
                ib.y_2 viewModel28 = this.viewModel;
                boolean changed71 = composer28.h(viewModel28);
                Object next71 = composer28.M();
                if (changed71 || next71 == b3.p_2.a) {
                    next71 = new DiaryNavAction(viewModel28, 19);
                    composer28.k0(next71);
                }
                HealthCheckScreensKt.HealthCheckGuideScreen(viewModel28, (bn.a_2) next71, null, composer28, 0);
                break;
        }
        // Shared exit for all branches: mm.b0_2.a is returned whether the branch rendered a screen
        // or called ib.y_2.e.
        return mm.b0_2.a;
    }
}
