/*
 * Renders one navigation destination, or starts one navigation, chosen by the fixed routeIndex of
 * each instance, through the single four-argument method i. Most branches read their arguments as
 * a composable scope, a back-stack entry, a composer and an Integer. They then build the callbacks
 * the target screen needs, each bound to the same navController, and hand them to that screen
 * function. Branches 13 and 27 instead read plain values, wrap them in a destination object and
 * pass it with navController to ib.y_2.e. Branch 9 also reads three values from the current
 * back-stack entry's saved state before drawing the profile screen. Every branch returns
 * mm.b0_2.a.
 */
package app.navigation;

import account.StepRunner;
import family.Residence;
import graph.GraphNavigationAction;
import app.navigation.graph.NavGraphRegistrar;
import app.home.navigation.HomeWindowOpenWebView;
import app.home.navigation.NavigationCallbacks;
import app.home.navigation.NavigationDispatcher;
import app.sync2.ScreenContentLambda;

import com.google.android.gms.internal.measurement.b6_2;

/* Route content and navigation callbacks for the nav graph, chosen by routeIndex. */
public final class NavRouteLambda implements bn.g_2 {
    /**
     * Selects the switch branch in i; it is final, so an instance always serves the same branch,
     * and any value outside 0 to 28 (negative ones included) falls to the default ProfileRoute
     * branch.
     */
    public final int routeIndex;
    /**
     * Despite its name, this value is read into the local navController and handed to the screen
     * functions, the destination calls and nearly every callback object built in i.
     */
    public final ib.y_2 viewModel;

    /**
     * The controller comes first and the index second, the reverse of the field order; swapping
     * the two at a call site would not compile because the types differ.
     */
    public NavRouteLambda(ib.y_2 viewModel, int routeIndex) {
        this.routeIndex = routeIndex;
        this.viewModel = viewModel;
    }

    /**
     * The runtime types of the four arguments depend on routeIndex, so the caller must match them
     * to the branch. For example, an instance with routeIndex 13 expects String, String, Boolean
     * and Long; passing a composer as the third argument throws ClassCastException at the Boolean
     * cast before anything is navigated.
     */
    @Override
    public final Object i(Object arg1, Object arg2, Object arg3, Object arg4) {
        // These saved-state holders and selectedPref are declared up front for branch 9, the only
        // branch that assigns or reads them.
        androidx.lifecycle.x0_2 savedState;
        String selectedPref;
        androidx.lifecycle.x0_2 savedState2;
        androidx.lifecycle.x0_2 savedState3;
        int i = this.routeIndex;
        // Starts as null so that branch 9 passes null for the city when there is no back-stack
        // entry or no saved state; no other branch uses it.
        String selectedCity = null;
        ib.y_2 navController = this.viewModel;
        // Each case ends in break, so exactly one branch runs per call, and every branch reaches
        // the shared return below.
        switch (i) {
            // VaccineHistoryEditRoute branch: one NavigationAction with code 2 and one
            // EventDispatcher with code 0, both bound to navController.
            case 0:
                p1.m_2 composable = (p1.m_2) arg1;
                ib.i_2 it = (ib.i_2) arg2;
                b3.v_2 composer = (b3.v_2) arg3;
                ((Integer) arg4).intValue();
                // The receiver and the entry go to cn.k.e with their parameter names; neither is
                // used again after that, so these calls are the branch's only use of them.
                cn.k.e(composable, "$this$composable");
                cn.k.e(it, "it");
                // A new callback is built only when composer.h(navController), held as changed, is
                // true or composer.M returns the b3.p_2.a marker; the new object is then passed to
                // composer.k0. Otherwise the object M returned is reused. For example, when h is
                // false and M returns an earlier NavigationAction, that object is cast and passed
                // on and no new one is made.
                boolean changed = composer.h(navController);
                Object remembered = composer.M();
                if (changed || remembered == b3.p_2.a) {
                    remembered = new NavigationAction(navController, 2);
                    composer.k0(remembered);
                }
                // The reused or new object is cast to bn.a_2 here, so whatever M returns at this
                // point must be that type or the cast throws ClassCastException.
                bn.a_2 producer0 = (bn.a_2) remembered;
                boolean changed2 = composer.h(navController);
                Object remembered2 = composer.M();
                if (changed2 || remembered2 == b3.p_2.a) {
                    // This callback is an EventDispatcher and is cast to bn.f_2, not bn.a_2, so it
                    // fills a differently typed parameter of the screen.
                    remembered2 = new EventDispatcher(navController, 0);
                    composer.k0(remembered2);
                }
                // The screen gets navController directly as well as the two callbacks; the null
                // and 0 trailing arguments are the same in most screen calls of this method.
                app.navigation.VaccineHistoryScreensKt.VaccineHistoryEditRoute(navController, producer0, (bn.f_2) remembered2, null, composer, 0);
                break;
            // VaccineNameEditRoute branch with a single NavigationAction, code 3.
            case 1:
                p1.m_2 composable2 = (p1.m_2) arg1;
                ib.i_2 it2 = (ib.i_2) arg2;
                b3.v_2 composer2 = (b3.v_2) arg3;
                // b6_2.o receives the Integer, the receiver, the entry and the same two name
                // strings that other branches pass to intValue and cn.k.e one at a time.
                b6_2.o((Integer) arg4, composable2, "$this$composable", it2, "it");
                boolean changed3 = composer2.h(navController);
                Object remembered3 = composer2.M();
                if (changed3 || remembered3 == b3.p_2.a) {
                    remembered3 = new NavigationAction(navController, 3);
                    composer2.k0(remembered3);
                }
                // The single callback is cast inline rather than through a named local.
                app.navigation.VaccineHistoryScreensKt.VaccineNameEditRoute(navController, (bn.a_2) remembered3, null, composer2, 0);
                break;
            // VaccineHistoryRoute branch: two NavigationAction callbacks with codes 0 and 1, built
            // in that order.
            case 2:
                p1.m_2 composable3 = (p1.m_2) arg1;
                ib.i_2 it3 = (ib.i_2) arg2;
                b3.v_2 composer3 = (b3.v_2) arg3;
                ((Integer) arg4).intValue();
                cn.k.e(composable3, "$this$composable");
                cn.k.e(it3, "it");
                boolean changed4 = composer3.h(navController);
                Object remembered4 = composer3.M();
                if (changed4 || remembered4 == b3.p_2.a) {
                    remembered4 = new NavigationAction(navController, 0);
                    composer3.k0(remembered4);
                }
                bn.a_2 producer02 = (bn.a_2) remembered4;
                boolean changed5 = composer3.h(navController);
                Object remembered5 = composer3.M();
                if (changed5 || remembered5 == b3.p_2.a) {
                    remembered5 = new NavigationAction(navController, 1);
                    composer3.k0(remembered5);
                }
                // Callback 0 goes before callback 1 in the argument list, in the order they were
                // built.
                app.navigation.VaccineHistoryScreensKt.VaccineHistoryRoute(navController, producer02, (bn.a_2) remembered5, null, composer3, 0);
                break;
            // ScreenWithErrorModal branch: NavigationAction codes 15 and 16.
            case 3:
                p1.m_2 composable4 = (p1.m_2) arg1;
                ib.i_2 it4 = (ib.i_2) arg2;
                b3.v_2 composer4 = (b3.v_2) arg3;
                ((Integer) arg4).intValue();
                cn.k.e(composable4, "$this$composable");
                cn.k.e(it4, "it");
                boolean changed6 = composer4.h(navController);
                Object remembered6 = composer4.M();
                if (changed6 || remembered6 == b3.p_2.a) {
                    remembered6 = new NavigationAction(navController, 15);
                    composer4.k0(remembered6);
                }
                bn.a_2 producer03 = (bn.a_2) remembered6;
                boolean changed7 = composer4.h(navController);
                Object remembered7 = composer4.M();
                if (changed7 || remembered7 == b3.p_2.a) {
                    remembered7 = new NavigationAction(navController, 16);
                    composer4.k0(remembered7);
                }
                // Unlike the vaccine screens, this screen receives only the callbacks and not
                // navController itself.
                app.support.LoginSignUpScreens.ScreenWithErrorModal(producer03, (bn.a_2) remembered7, null, composer4, 0);
                break;
            // LoginScreen branch: three NavigationAction callbacks with codes 4, 5 and 6, each
            // built by the same check-then-store sequence.
            case 4:
                p1.m_2 composable5 = (p1.m_2) arg1;
                ib.i_2 it5 = (ib.i_2) arg2;
                b3.v_2 composer5 = (b3.v_2) arg3;
                ((Integer) arg4).intValue();
                cn.k.e(composable5, "$this$composable");
                cn.k.e(it5, "it");
                boolean changed8 = composer5.h(navController);
                Object remembered8 = composer5.M();
                if (changed8 || remembered8 == b3.p_2.a) {
                    remembered8 = new NavigationAction(navController, 4);
                    composer5.k0(remembered8);
                }
                bn.a_2 producer04 = (bn.a_2) remembered8;
                boolean changed9 = composer5.h(navController);
                Object remembered9 = composer5.M();
                if (changed9 || remembered9 == b3.p_2.a) {
                    remembered9 = new NavigationAction(navController, 5);
                    composer5.k0(remembered9);
                }
                bn.a_2 producer05 = (bn.a_2) remembered9;
                boolean changed10 = composer5.h(navController);
                Object remembered10 = composer5.M();
                if (changed10 || remembered10 == b3.p_2.a) {
                    remembered10 = new NavigationAction(navController, 6);
                    composer5.k0(remembered10);
                }
                // The three callbacks are passed positionally in build order, 4, 5, then 6; a new
                // parameter would need its own check-then-store step.
                app.account.ui.AccountScreensKt.LoginScreen(producer04, producer05, (bn.a_2) remembered10, null, composer5, 0);
                break;
            // RegisterScreen branch: four NavigationAction callbacks with consecutive codes 17 to
            // 20.
            case 5:
                p1.m_2 composable6 = (p1.m_2) arg1;
                ib.i_2 it6 = (ib.i_2) arg2;
                b3.v_2 composer6 = (b3.v_2) arg3;
                ((Integer) arg4).intValue();
                cn.k.e(composable6, "$this$composable");
                cn.k.e(it6, "it");
                boolean changed11 = composer6.h(navController);
                Object remembered11 = composer6.M();
                if (changed11 || remembered11 == b3.p_2.a) {
                    remembered11 = new NavigationAction(navController, 17);
                    composer6.k0(remembered11);
                }
                bn.a_2 producer06 = (bn.a_2) remembered11;
                boolean changed12 = composer6.h(navController);
                Object remembered12 = composer6.M();
                if (changed12 || remembered12 == b3.p_2.a) {
                    remembered12 = new NavigationAction(navController, 18);
                    composer6.k0(remembered12);
                }
                bn.a_2 producer07 = (bn.a_2) remembered12;
                boolean changed13 = composer6.h(navController);
                Object remembered13 = composer6.M();
                if (changed13 || remembered13 == b3.p_2.a) {
                    remembered13 = new NavigationAction(navController, 19);
                    composer6.k0(remembered13);
                }
                bn.a_2 producer08 = (bn.a_2) remembered13;
                boolean changed14 = composer6.h(navController);
                Object remembered14 = composer6.M();
                if (changed14 || remembered14 == b3.p_2.a) {
                    remembered14 = new NavigationAction(navController, 20);
                    composer6.k0(remembered14);
                }
                // Only the callbacks are passed, again in code order; RegisterScreen does not
                // receive navController.
                app.account.ui.AccountScreensKt.RegisterScreen(producer06, producer07, producer08, (bn.a_2) remembered14, null, composer6, 0);
                break;
            // SignUpCompleteScreen branch: NavigationAction codes 21 and 22.
            case 6:
                p1.m_2 composable7 = (p1.m_2) arg1;
                ib.i_2 it7 = (ib.i_2) arg2;
                b3.v_2 composer7 = (b3.v_2) arg3;
                ((Integer) arg4).intValue();
                cn.k.e(composable7, "$this$composable");
                cn.k.e(it7, "it");
                boolean changed15 = composer7.h(navController);
                Object remembered15 = composer7.M();
                if (changed15 || remembered15 == b3.p_2.a) {
                    remembered15 = new NavigationAction(navController, 21);
                    composer7.k0(remembered15);
                }
                bn.a_2 producer09 = (bn.a_2) remembered15;
                boolean changed16 = composer7.h(navController);
                Object remembered16 = composer7.M();
                if (changed16 || remembered16 == b3.p_2.a) {
                    remembered16 = new NavigationAction(navController, 22);
                    composer7.k0(remembered16);
                }
                // Both callbacks are the plain bn.a_2 type, so swapping the two arguments would
                // still compile; their order is the only thing that distinguishes them.
                app.account.ui.AccountScreensKt.SignUpCompleteScreen(producer09, (bn.a_2) remembered16, null, composer7, 0);
                break;
            // PasswordResetScreen branch, which mixes two callback classes: a NavigationAction
            // with code 29 and a GraphNavigationAction with code 0.
            case 7:
                p1.m_2 composable8 = (p1.m_2) arg1;
                ib.i_2 it8 = (ib.i_2) arg2;
                b3.v_2 composer8 = (b3.v_2) arg3;
                ((Integer) arg4).intValue();
                cn.k.e(composable8, "$this$composable");
                cn.k.e(it8, "it");
                boolean changed17 = composer8.h(navController);
                Object remembered17 = composer8.M();
                if (changed17 || remembered17 == b3.p_2.a) {
                    remembered17 = new NavigationAction(navController, 29);
                    composer8.k0(remembered17);
                }
                bn.a_2 producer010 = (bn.a_2) remembered17;
                boolean changed18 = composer8.h(navController);
                Object remembered18 = composer8.M();
                if (changed18 || remembered18 == b3.p_2.a) {
                    // The GraphNavigationAction follows the same rebuild rule and is also bound to
                    // navController.
                    remembered18 = new GraphNavigationAction(navController, 0);
                    composer8.k0(remembered18);
                }
                // The two callbacks come from different classes but are both passed as bn.a_2.
                app.account.ui.AccountScreensKt.PasswordResetScreen(producer010, (bn.a_2) remembered18, null, composer8, 0);
                break;
            // SignUpScreen branch: NavigationAction codes 23 and 24.
            case 8:
                p1.m_2 composable9 = (p1.m_2) arg1;
                ib.i_2 it9 = (ib.i_2) arg2;
                b3.v_2 composer9 = (b3.v_2) arg3;
                ((Integer) arg4).intValue();
                cn.k.e(composable9, "$this$composable");
                cn.k.e(it9, "it");
                boolean changed19 = composer9.h(navController);
                Object remembered19 = composer9.M();
                if (changed19 || remembered19 == b3.p_2.a) {
                    remembered19 = new NavigationAction(navController, 23);
                    composer9.k0(remembered19);
                }
                bn.a_2 producer011 = (bn.a_2) remembered19;
                boolean changed20 = composer9.h(navController);
                Object remembered20 = composer9.M();
                if (changed20 || remembered20 == b3.p_2.a) {
                    remembered20 = new NavigationAction(navController, 24);
                    composer9.k0(remembered20);
                }
                // Matches the sign-up-complete call shape: two callbacks, null and 0, and no
                // navController.
                app.account.ui.AccountScreensKt.SignUpScreen(producer011, (bn.a_2) remembered20, null, composer9, 0);
                break;
            // Profile branch: reads three saved-state values from the controller's current entry
            // before building one EventDispatcher and two NavigationAction callbacks.
            case 9:
                p1.m_2 composable10 = (p1.m_2) arg1;
                ib.i_2 it10 = (ib.i_2) arg2;
                b3.v_2 composer10 = (b3.v_2) arg3;
                ((Integer) arg4).intValue();
                cn.k.e(composable10, "$this$composable");
                cn.k.e(it10, "it");
                // navController.b is read once; each of the three lookups below then calls its h
                // method again rather than sharing one entry.
                lb.e_2 controllerImpl = navController.b;
                // A null entry, or a null result from a() on it, makes the matching value null
                // instead of throwing.
                ib.i_2 backStackEntry = controllerImpl.h();
                // The value under "selected_contact_index" is cast to Integer, so anything else
                // stored under that key throws ClassCastException. Example: no entry gives
                // contactIndex null, and an entry holding 2 gives 2.
                Integer contactIndex = (backStackEntry == null || (savedState2 = backStackEntry.a()) == null) ? null : (Integer) savedState2.b("selected_contact_index");
                ib.i_2 backStackEntry2 = controllerImpl.h();
                // Same null handling as for the contact index; the value under "selected-pref" is
                // cast to String.
                if (backStackEntry2 == null || (savedState = backStackEntry2.a()) == null) {
                    selectedPref = null;
                } else {
                    selectedPref = (String) savedState.b("selected-pref");
                }
                ib.i_2 backStackEntry3 = controllerImpl.h();
                // Written as a positive test because selectedCity already starts as null; only a
                // non-null entry and state assign the "selected-city" value.
                if (backStackEntry3 != null && (savedState3 = backStackEntry3.a()) != null) {
                    selectedCity = (String) savedState3.b("selected-city");
                }
                // The EventDispatcher here uses code 1, unlike the code 0 one in branch 0, and is
                // cast to bn.f_2.
                boolean changed24 = composer10.h(navController);
                Object remembered21 = composer10.M();
                if (changed24 || remembered21 == b3.p_2.a) {
                    remembered21 = new EventDispatcher(navController, 1);
                    composer10.k0(remembered21);
                }
                bn.f_2 transform3 = (bn.f_2) remembered21;
                boolean changed25 = composer10.h(navController);
                Object remembered22 = composer10.M();
                if (changed25 || remembered22 == b3.p_2.a) {
                    remembered22 = new NavigationAction(navController, 9);
                    composer10.k0(remembered22);
                }
                bn.a_2 producer012 = (bn.a_2) remembered22;
                boolean changed26 = composer10.h(navController);
                Object remembered23 = composer10.M();
                if (changed26 || remembered23 == b3.p_2.a) {
                    remembered23 = new NavigationAction(navController, 10);
                    composer10.k0(remembered23);
                }
                // Arguments in order: controller, dispatcher, contact index, pref, city, the
                // NavigationAction codes 9 and 10, then true. The numeric arguments 12582912 and
                // 256 are passed as written; unlike most calls here, they are not 0.
                app.profile.ProfileComposablesKt.profileScreen(navController, transform3, contactIndex, selectedPref, selectedCity, producer012, (bn.a_2) remembered23, true, null, composer10, 12582912, 256);
                break;
            // SupportScreen branch: GraphNavigationAction codes 8 and 9.
            case 10:
                p1.m_2 composable11 = (p1.m_2) arg1;
                ib.i_2 it11 = (ib.i_2) arg2;
                b3.v_2 composer11 = (b3.v_2) arg3;
                ((Integer) arg4).intValue();
                cn.k.e(composable11, "$this$composable");
                cn.k.e(it11, "it");
                boolean changed27 = composer11.h(navController);
                Object remembered24 = composer11.M();
                if (changed27 || remembered24 == b3.p_2.a) {
                    remembered24 = new GraphNavigationAction(navController, 8);
                    composer11.k0(remembered24);
                }
                bn.a_2 producer013 = (bn.a_2) remembered24;
                boolean changed28 = composer11.h(navController);
                Object remembered25 = composer11.M();
                if (changed28 || remembered25 == b3.p_2.a) {
                    remembered25 = new GraphNavigationAction(navController, 9);
                    composer11.k0(remembered25);
                }
                // The screen gets only the two callbacks, with null and 0 after them.
                support.SupportScreens.SupportScreen(producer013, (bn.a_2) remembered25, null, composer11, 0);
                break;
            // MapRoute branch: GraphNavigationAction codes 10 and 11, plus a ScreenContentLambda.
            case 11:
                p1.m_2 composable12 = (p1.m_2) arg1;
                ib.i_2 it12 = (ib.i_2) arg2;
                b3.v_2 composer12 = (b3.v_2) arg3;
                ((Integer) arg4).intValue();
                cn.k.e(composable12, "$this$composable");
                cn.k.e(it12, "it");
                boolean changed29 = composer12.h(navController);
                Object remembered26 = composer12.M();
                if (changed29 || remembered26 == b3.p_2.a) {
                    remembered26 = new GraphNavigationAction(navController, 10);
                    composer12.k0(remembered26);
                }
                bn.a_2 producer014 = (bn.a_2) remembered26;
                boolean changed30 = composer12.h(navController);
                Object remembered27 = composer12.M();
                if (changed30 || remembered27 == b3.p_2.a) {
                    remembered27 = new GraphNavigationAction(navController, 11);
                    composer12.k0(remembered27);
                }
                bn.a_2 producer015 = (bn.a_2) remembered27;
                // This lookup has no composer.h check because ScreenContentLambda(1) is not bound
                // to navController, so it is rebuilt only when M returns the b3.p_2.a marker.
                Object remembered28 = composer12.M();
                if (remembered28 == b3.p_2.a) {
                    remembered28 = new ScreenContentLambda(1);
                    composer12.k0(remembered28);
                }
                // The lambda is passed as bn.g_2, the interface this class also implements; the
                // final argument is 3072 here rather than 0.
                app.domain.search.MapComposablesKt.MapRoute(navController, producer014, producer015, (bn.g_2) remembered28, null, composer12, 3072);
                break;
            // BackNavigationBar branch with a single GraphNavigationAction, code 7.
            case 12:
                p1.m_2 composable13 = (p1.m_2) arg1;
                ib.i_2 it13 = (ib.i_2) arg2;
                b3.v_2 composer13 = (b3.v_2) arg3;
                b6_2.o((Integer) arg4, composable13, "$this$composable", it13, "it");
                boolean changed31 = composer13.h(navController);
                Object remembered29 = composer13.M();
                if (changed31 || remembered29 == b3.p_2.a) {
                    remembered29 = new GraphNavigationAction(navController, 7);
                    composer13.k0(remembered29);
                }
                // Only the callback and the composer are passed; neither navController nor a null
                // follows.
                app.domain.search.MapComposablesKt.BackNavigationBar((bn.a_2) remembered29, composer13, 0);
                break;
            // Web-view branch: no composer is involved, and the four arguments are read as url,
            // title, a boolean flag and a long.
            case 13:
                String url = (String) arg1;
                String title = (String) arg2;
                // A null Boolean or Long here throws NullPointerException when unboxed; only url
                // goes through cn.k.e, and title is passed on as given.
                boolean booleanValue = ((Boolean) arg3).booleanValue();
                long longValue = ((Long) arg4).longValue();
                cn.k.e(url, "url");
                HomeWindowOpenWebView homeWindowOpenWebView = new HomeWindowOpenWebView(url, title, booleanValue, longValue);
                // The destination object goes to ib.y_2.e with navController, null and 6, the same
                // shape used in branch 27.
                ib.y_2.e(navController, homeWindowOpenWebView, null, 6);
                break;
            // EditPageRoute branch: GraphNavigationAction codes 16, 17 and 18, plus a
            // NavigationCallbacks object.
            case 14:
                p1.m_2 composable14 = (p1.m_2) arg1;
                ib.i_2 it14 = (ib.i_2) arg2;
                b3.v_2 composer14 = (b3.v_2) arg3;
                ((Integer) arg4).intValue();
                cn.k.e(composable14, "$this$composable");
                cn.k.e(it14, "it");
                boolean changed32 = composer14.h(navController);
                Object remembered30 = composer14.M();
                if (changed32 || remembered30 == b3.p_2.a) {
                    remembered30 = new GraphNavigationAction(navController, 16);
                    composer14.k0(remembered30);
                }
                bn.a_2 producer016 = (bn.a_2) remembered30;
                boolean changed33 = composer14.h(navController);
                Object remembered31 = composer14.M();
                if (changed33 || remembered31 == b3.p_2.a) {
                    remembered31 = new GraphNavigationAction(navController, 17);
                    composer14.k0(remembered31);
                }
                bn.a_2 producer017 = (bn.a_2) remembered31;
                boolean changed34 = composer14.h(navController);
                Object remembered32 = composer14.M();
                if (changed34 || remembered32 == b3.p_2.a) {
                    // NavigationCallbacks takes the code first and the controller second, the
                    // reverse of the other callback constructors, and is cast to bn.i_2.
                    remembered32 = new NavigationCallbacks(0, navController);
                    composer14.k0(remembered32);
                }
                bn.i_2 transform6 = (bn.i_2) remembered32;
                boolean changed35 = composer14.h(navController);
                Object remembered33 = composer14.M();
                if (changed35 || remembered33 == b3.p_2.a) {
                    remembered33 = new GraphNavigationAction(navController, 18);
                    composer14.k0(remembered33);
                }
                // The callbacks are positional: 16, 17, the bn.i_2 object, then 18, which was
                // built last.
                app.elvotra.WebPageScreens.EditPageRoute(navController, producer016, producer017, transform6, (bn.a_2) remembered33, null, composer14, 0);
                break;
            // WebPageRoute branch: GraphNavigationAction codes 20 and 21, NavigationCallbacks code
            // 1, and NavGraphRegistrar code 3.
            case 15:
                p1.m_2 composable15 = (p1.m_2) arg1;
                ib.i_2 it15 = (ib.i_2) arg2;
                b3.v_2 composer15 = (b3.v_2) arg3;
                ((Integer) arg4).intValue();
                cn.k.e(composable15, "$this$composable");
                cn.k.e(it15, "it");
                boolean changed36 = composer15.h(navController);
                Object remembered34 = composer15.M();
                if (changed36 || remembered34 == b3.p_2.a) {
                    remembered34 = new GraphNavigationAction(navController, 20);
                    composer15.k0(remembered34);
                }
                bn.a_2 producer018 = (bn.a_2) remembered34;
                boolean changed37 = composer15.h(navController);
                Object remembered35 = composer15.M();
                if (changed37 || remembered35 == b3.p_2.a) {
                    remembered35 = new NavigationCallbacks(1, navController);
                    composer15.k0(remembered35);
                }
                bn.i_2 transform62 = (bn.i_2) remembered35;
                boolean changed38 = composer15.h(navController);
                Object remembered36 = composer15.M();
                if (changed38 || remembered36 == b3.p_2.a) {
                    // NavGraphRegistrar is bound to navController like the others but is cast to
                    // bn.c_2.
                    remembered36 = new NavGraphRegistrar(navController, 3);
                    composer15.k0(remembered36);
                }
                bn.c_2 transform1 = (bn.c_2) remembered36;
                boolean changed39 = composer15.h(navController);
                Object remembered37 = composer15.M();
                if (changed39 || remembered37 == b3.p_2.a) {
                    remembered37 = new GraphNavigationAction(navController, 21);
                    composer15.k0(remembered37);
                }
                // This call has one more trailing argument than the others, 32, after the usual 0.
                app.elvotra.WebPageScreens.WebPageRoute(navController, producer018, transform62, transform1, (bn.a_2) remembered37, null, composer15, 0, 32);
                break;
            // FacilityMapScreen branch with a single GraphNavigationAction, code 19.
            case 16:
                p1.m_2 composable16 = (p1.m_2) arg1;
                ib.i_2 it16 = (ib.i_2) arg2;
                b3.v_2 composer16 = (b3.v_2) arg3;
                b6_2.o((Integer) arg4, composable16, "$this$composable", it16, "it");
                boolean changed40 = composer16.h(navController);
                Object remembered38 = composer16.M();
                if (changed40 || remembered38 == b3.p_2.a) {
                    remembered38 = new GraphNavigationAction(navController, 19);
                    composer16.k0(remembered38);
                }
                // The screen gets navController along with the callback.
                app.webview.MapScreenKt.FacilityMapScreen(navController, (bn.a_2) remembered38, null, composer16, 0);
                break;
            // AccountSettingsRoute branch: GraphNavigationAction codes 28 and 29, then StepRunner
            // codes 0 and 1.
            case 17:
                p1.m_2 composable17 = (p1.m_2) arg1;
                ib.i_2 it17 = (ib.i_2) arg2;
                b3.v_2 composer17 = (b3.v_2) arg3;
                ((Integer) arg4).intValue();
                cn.k.e(composable17, "$this$composable");
                cn.k.e(it17, "it");
                boolean changed41 = composer17.h(navController);
                Object remembered39 = composer17.M();
                if (changed41 || remembered39 == b3.p_2.a) {
                    remembered39 = new GraphNavigationAction(navController, 28);
                    composer17.k0(remembered39);
                }
                bn.a_2 producer019 = (bn.a_2) remembered39;
                boolean changed42 = composer17.h(navController);
                Object remembered40 = composer17.M();
                if (changed42 || remembered40 == b3.p_2.a) {
                    remembered40 = new GraphNavigationAction(navController, 29);
                    composer17.k0(remembered40);
                }
                bn.a_2 producer020 = (bn.a_2) remembered40;
                boolean changed43 = composer17.h(navController);
                Object remembered41 = composer17.M();
                if (changed43 || remembered41 == b3.p_2.a) {
                    // StepRunner objects are bound to navController and rebuilt under the same
                    // rule as the other callback classes.
                    remembered41 = new StepRunner(navController, 0);
                    composer17.k0(remembered41);
                }
                bn.a_2 producer021 = (bn.a_2) remembered41;
                boolean changed44 = composer17.h(navController);
                Object remembered42 = composer17.M();
                if (changed44 || remembered42 == b3.p_2.a) {
                    remembered42 = new StepRunner(navController, 1);
                    composer17.k0(remembered42);
                }
                // Here the null sits fifth, before the last StepRunner, instead of after all the
                // callbacks as in most calls; moving it would shift which callback fills which
                // parameter.
                account.AccountSettingsScreensKt.AccountSettingsRoute(navController, producer019, producer020, producer021, null, (bn.a_2) remembered42, composer17, 0);
                break;
            // PasswordEditRoute branch: GraphNavigationAction code 27 and NavGraphRegistrar code
            // 5.
            case 18:
                p1.m_2 composable18 = (p1.m_2) arg1;
                ib.i_2 it18 = (ib.i_2) arg2;
                b3.v_2 composer18 = (b3.v_2) arg3;
                ((Integer) arg4).intValue();
                cn.k.e(composable18, "$this$composable");
                cn.k.e(it18, "it");
                boolean changed45 = composer18.h(navController);
                Object remembered43 = composer18.M();
                if (changed45 || remembered43 == b3.p_2.a) {
                    remembered43 = new GraphNavigationAction(navController, 27);
                    composer18.k0(remembered43);
                }
                bn.a_2 producer022 = (bn.a_2) remembered43;
                boolean changed46 = composer18.h(navController);
                Object remembered44 = composer18.M();
                if (changed46 || remembered44 == b3.p_2.a) {
                    remembered44 = new NavGraphRegistrar(navController, 5);
                    composer18.k0(remembered44);
                }
                // The NavGraphRegistrar fills the bn.c_2 parameter; navController is not passed
                // directly.
                account.AccountSettingsScreensKt.PasswordEditRoute(producer022, (bn.c_2) remembered44, null, composer18, 0);
                break;
            // MailSendRoute branch with a single GraphNavigationAction, code 26.
            case 19:
                p1.m_2 composable19 = (p1.m_2) arg1;
                ib.i_2 it19 = (ib.i_2) arg2;
                b3.v_2 composer19 = (b3.v_2) arg3;
                b6_2.o((Integer) arg4, composable19, "$this$composable", it19, "it");
                boolean changed47 = composer19.h(navController);
                Object remembered45 = composer19.M();
                if (changed47 || remembered45 == b3.p_2.a) {
                    remembered45 = new GraphNavigationAction(navController, 26);
                    composer19.k0(remembered45);
                }
                // The callback, a null, the composer and 0 are passed; navController is not.
                account.AccountSettingsScreensKt.MailSendRoute((bn.a_2) remembered45, null, composer19, 0);
                break;
            // SimpleEditRoute branch: GraphNavigationAction codes 24 and 25.
            case 20:
                p1.m_2 composable20 = (p1.m_2) arg1;
                ib.i_2 it20 = (ib.i_2) arg2;
                b3.v_2 composer20 = (b3.v_2) arg3;
                ((Integer) arg4).intValue();
                cn.k.e(composable20, "$this$composable");
                cn.k.e(it20, "it");
                boolean changed48 = composer20.h(navController);
                Object remembered46 = composer20.M();
                if (changed48 || remembered46 == b3.p_2.a) {
                    remembered46 = new GraphNavigationAction(navController, 24);
                    composer20.k0(remembered46);
                }
                bn.a_2 producer023 = (bn.a_2) remembered46;
                boolean changed49 = composer20.h(navController);
                Object remembered47 = composer20.M();
                if (changed49 || remembered47 == b3.p_2.a) {
                    remembered47 = new GraphNavigationAction(navController, 25);
                    composer20.k0(remembered47);
                }
                // This call has no null between the callbacks and the composer, unlike its
                // neighbours.
                account.AccountSettingsScreensKt.SimpleEditRoute(producer023, (bn.a_2) remembered47, composer20, 0);
                break;
            // PasswordChangeRoute branch: GraphNavigationAction codes 22 and 23.
            case 21:
                p1.m_2 composable21 = (p1.m_2) arg1;
                ib.i_2 it21 = (ib.i_2) arg2;
                b3.v_2 composer21 = (b3.v_2) arg3;
                ((Integer) arg4).intValue();
                cn.k.e(composable21, "$this$composable");
                cn.k.e(it21, "it");
                boolean changed50 = composer21.h(navController);
                Object remembered48 = composer21.M();
                if (changed50 || remembered48 == b3.p_2.a) {
                    remembered48 = new GraphNavigationAction(navController, 22);
                    composer21.k0(remembered48);
                }
                bn.a_2 producer024 = (bn.a_2) remembered48;
                boolean changed51 = composer21.h(navController);
                Object remembered49 = composer21.M();
                if (changed51 || remembered49 == b3.p_2.a) {
                    remembered49 = new GraphNavigationAction(navController, 23);
                    composer21.k0(remembered49);
                }
                // Receives navController first, then the two callbacks in code order.
                account.AccountSettingsScreensKt.PasswordChangeRoute(navController, producer024, (bn.a_2) remembered49, null, composer21, 0);
                break;
            // A second MapRoute branch, using StepRunner codes 5 and 6 instead of
            // GraphNavigationAction callbacks.
            case 22:
                p1.m_2 composable22 = (p1.m_2) arg1;
                ib.i_2 it22 = (ib.i_2) arg2;
                b3.v_2 composer22 = (b3.v_2) arg3;
                ((Integer) arg4).intValue();
                cn.k.e(composable22, "$this$composable");
                cn.k.e(it22, "it");
                boolean changed52 = composer22.h(navController);
                Object remembered50 = composer22.M();
                if (changed52 || remembered50 == b3.p_2.a) {
                    remembered50 = new StepRunner(navController, 5);
                    composer22.k0(remembered50);
                }
                bn.a_2 producer025 = (bn.a_2) remembered50;
                boolean changed53 = composer22.h(navController);
                Object remembered51 = composer22.M();
                if (changed53 || remembered51 == b3.p_2.a) {
                    remembered51 = new StepRunner(navController, 6);
                    composer22.k0(remembered51);
                }
                bn.a_2 producer026 = (bn.a_2) remembered51;
                // As in branch 11, the ScreenContentLambda, here with code 3, is not tied to
                // navController, so only the b3.p_2.a marker triggers a rebuild.
                Object remembered52 = composer22.M();
                if (remembered52 == b3.p_2.a) {
                    remembered52 = new ScreenContentLambda(3);
                    composer22.k0(remembered52);
                }
                // Same call shape and trailing 3072 as branch 11; only the callbacks and the
                // lambda code differ.
                app.domain.search.MapComposablesKt.MapRoute(navController, producer025, producer026, (bn.g_2) remembered52, null, composer22, 3072);
                break;
            // BackNavigationBar branch again, this time with StepRunner code 4.
            case 23:
                p1.m_2 composable23 = (p1.m_2) arg1;
                ib.i_2 it23 = (ib.i_2) arg2;
                b3.v_2 composer23 = (b3.v_2) arg3;
                b6_2.o((Integer) arg4, composable23, "$this$composable", it23, "it");
                boolean changed54 = composer23.h(navController);
                Object remembered53 = composer23.M();
                if (changed54 || remembered53 == b3.p_2.a) {
                    remembered53 = new StepRunner(navController, 4);
                    composer23.k0(remembered53);
                }
                // Matches branch 12's call exactly except for the callback object.
                app.domain.search.MapComposablesKt.BackNavigationBar((bn.a_2) remembered53, composer23, 0);
                break;
            // AlarmListScreen branch: StepRunner code 7, NavGraphRegistrar code 7, then StepRunner
            // code 8.
            case 24:
                p1.m_2 composable24 = (p1.m_2) arg1;
                ib.i_2 it24 = (ib.i_2) arg2;
                b3.v_2 composer24 = (b3.v_2) arg3;
                ((Integer) arg4).intValue();
                cn.k.e(composable24, "$this$composable");
                cn.k.e(it24, "it");
                boolean changed55 = composer24.h(navController);
                Object remembered54 = composer24.M();
                if (changed55 || remembered54 == b3.p_2.a) {
                    remembered54 = new StepRunner(navController, 7);
                    composer24.k0(remembered54);
                }
                bn.a_2 producer027 = (bn.a_2) remembered54;
                boolean changed56 = composer24.h(navController);
                Object remembered55 = composer24.M();
                if (changed56 || remembered55 == b3.p_2.a) {
                    remembered55 = new NavGraphRegistrar(navController, 7);
                    composer24.k0(remembered55);
                }
                bn.c_2 transform12 = (bn.c_2) remembered55;
                boolean changed57 = composer24.h(navController);
                Object remembered56 = composer24.M();
                if (changed57 || remembered56 == b3.p_2.a) {
                    remembered56 = new StepRunner(navController, 8);
                    composer24.k0(remembered56);
                }
                // The bn.c_2 registrar sits between the two StepRunner callbacks, in build order.
                alarm.AlarmEditScreensKt.AlarmListScreen(navController, producer027, transform12, (bn.a_2) remembered56, null, composer24, 0);
                break;
            // AlarmSetScreen branch with a single StepRunner, code 11.
            case 25:
                p1.m_2 composable25 = (p1.m_2) arg1;
                ib.i_2 it25 = (ib.i_2) arg2;
                b3.v_2 composer25 = (b3.v_2) arg3;
                b6_2.o((Integer) arg4, composable25, "$this$composable", it25, "it");
                boolean changed58 = composer25.h(navController);
                Object remembered57 = composer25.M();
                if (changed58 || remembered57 == b3.p_2.a) {
                    remembered57 = new StepRunner(navController, 11);
                    composer25.k0(remembered57);
                }
                // navController and the callback are passed with null and 0.
                alarm.AlarmEditScreensKt.AlarmSetScreen(navController, (bn.a_2) remembered57, null, composer25, 0);
                break;
            // EditScreen branch: StepRunner codes 9 and 10.
            case 26:
                p1.m_2 composable26 = (p1.m_2) arg1;
                ib.i_2 it26 = (ib.i_2) arg2;
                b3.v_2 composer26 = (b3.v_2) arg3;
                ((Integer) arg4).intValue();
                cn.k.e(composable26, "$this$composable");
                cn.k.e(it26, "it");
                boolean changed59 = composer26.h(navController);
                Object remembered58 = composer26.M();
                if (changed59 || remembered58 == b3.p_2.a) {
                    remembered58 = new StepRunner(navController, 9);
                    composer26.k0(remembered58);
                }
                bn.a_2 producer028 = (bn.a_2) remembered58;
                boolean changed60 = composer26.h(navController);
                Object remembered59 = composer26.M();
                if (changed60 || remembered59 == b3.p_2.a) {
                    remembered59 = new StepRunner(navController, 10);
                    composer26.k0(remembered59);
                }
                // Codes 9 and 10 are passed in build order after navController.
                alarm.AlarmEditScreensKt.EditScreen(navController, producer028, (bn.a_2) remembered59, null, composer26, 0);
                break;
            // Residence branch: like branch 13 it navigates instead of drawing, but reads an
            // Integer and three Strings.
            case 27:
                int intValue = ((Integer) arg1).intValue();
                String value1 = (String) arg2;
                String value2 = (String) arg3;
                String value3 = (String) arg4;
                // A null first argument throws NullPointerException when unboxed; the three
                // Strings go into the Residence in the order received, without checks.
                Residence residence = new Residence(intValue, value1, value2, value3);
                // The same ib.y_2.e call shape as branch 13, with a Residence in place of the
                // web-view destination.
                ib.y_2.e(navController, residence, null, 6);
                break;
            // ProfileEditRoute branch: StepRunner codes 14 and 15, each followed by a
            // NavGraphRegistrar (codes 10 and 11).
            case 28:
                p1.m_2 composable28 = (p1.m_2) arg1;
                ib.i_2 it28 = (ib.i_2) arg2;
                b3.v_2 composer28 = (b3.v_2) arg3;
                ((Integer) arg4).intValue();
                cn.k.e(composable28, "$this$composable");
                cn.k.e(it28, "it");
                boolean changed66 = composer28.h(navController);
                Object remembered65 = composer28.M();
                if (changed66 || remembered65 == b3.p_2.a) {
                    remembered65 = new StepRunner(navController, 14);
                    composer28.k0(remembered65);
                }
                bn.a_2 producer030 = (bn.a_2) remembered65;
                boolean changed67 = composer28.h(navController);
                Object remembered66 = composer28.M();
                if (changed67 || remembered66 == b3.p_2.a) {
                    remembered66 = new NavGraphRegistrar(navController, 10);
                    composer28.k0(remembered66);
                }
                bn.c_2 transform15 = (bn.c_2) remembered66;
                boolean changed68 = composer28.h(navController);
                Object remembered67 = composer28.M();
                if (changed68 || remembered67 == b3.p_2.a) {
                    remembered67 = new StepRunner(navController, 15);
                    composer28.k0(remembered67);
                }
                bn.a_2 producer031 = (bn.a_2) remembered67;
                boolean changed69 = composer28.h(navController);
                Object remembered68 = composer28.M();
                if (changed69 || remembered68 == b3.p_2.a) {
                    remembered68 = new NavGraphRegistrar(navController, 11);
                    composer28.k0(remembered68);
                }
                // Arguments alternate bn.a_2 and bn.c_2 in build order: StepRunner 14, registrar
                // 10, StepRunner 15, registrar 11.
                family.ProfileScreensKt.ProfileEditRoute(navController, producer030, transform15, producer031, (bn.c_2) remembered68, null, composer28, 0);
                break;
            // Reached by any routeIndex not matched above, so a mistyped or out-of-range index
            // silently renders ProfileRoute rather than failing.
            default:
                p1.m_2 composable27 = (p1.m_2) arg1;
                ib.i_2 it27 = (ib.i_2) arg2;
                b3.v_2 composer27 = (b3.v_2) arg3;
                ((Integer) arg4).intValue();
                cn.k.e(composable27, "$this$composable");
                cn.k.e(it27, "it");
                boolean changed61 = composer27.h(navController);
                Object remembered60 = composer27.M();
                if (changed61 || remembered60 == b3.p_2.a) {
                    remembered60 = new StepRunner(navController, 13);
                    composer27.k0(remembered60);
                }
                bn.a_2 producer029 = (bn.a_2) remembered60;
                boolean changed62 = composer27.h(navController);
                Object remembered61 = composer27.M();
                if (changed62 || remembered61 == b3.p_2.a) {
                    remembered61 = new NavGraphRegistrar(navController, 8);
                    composer27.k0(remembered61);
                }
                bn.c_2 transform13 = (bn.c_2) remembered61;
                boolean changed63 = composer27.h(navController);
                Object remembered62 = composer27.M();
                if (changed63 || remembered62 == b3.p_2.a) {
                    remembered62 = new EventDispatcher(navController, 2);
                    composer27.k0(remembered62);
                }
                bn.f_2 transform32 = (bn.f_2) remembered62;
                boolean changed64 = composer27.h(navController);
                Object remembered63 = composer27.M();
                if (changed64 || remembered63 == b3.p_2.a) {
                    remembered63 = new NavGraphRegistrar(navController, 9);
                    composer27.k0(remembered63);
                }
                bn.c_2 transform14 = (bn.c_2) remembered63;
                boolean changed65 = composer27.h(navController);
                Object remembered64 = composer27.M();
                if (changed65 || remembered64 == b3.p_2.a) {
                    // NavigationDispatcher is the fifth callback here and is cast to bn.e_2, a
                    // type used only in this branch.
                    remembered64 = new NavigationDispatcher(navController, 1);
                    composer27.k0(remembered64);
                }
                // Order: controller, StepRunner 13, registrar 8, EventDispatcher 2, registrar 9,
                // then the dispatcher.
                family.ProfileScreensKt.ProfileRoute(navController, producer029, transform13, transform32, transform14, (bn.e_2) remembered64, null, composer27, 0);
                break;
        }
        // Every branch, drawing or navigating, ends here with mm.b0_2.a, so callers learn nothing
        // from the returned value about which branch ran.
        return mm.b0_2.a;
    }
}
