/*
 * Supplies the content for many navigation destinations, plus a few navigation callbacks, from one
 * Transform4 implementation chosen by an integer kind fixed at construction. Destination kinds
 * receive a content scope, the back stack entry, the Composer and an Integer. They remember the
 * handlers a screen needs, keyed on the shared NavController, and then call that screen's
 * composable. Callback kinds 5, 6 and 26 instead receive a Long, a String and two more values,
 * build a route object and navigate to it. Destination kinds 1, 3 and 22 hand a new RouteContent
 * of a callback kind to their screens, so the class feeds its own callbacks. Every branch returns
 * Unit.INSTANCE.
 */
package app.ui.nav;

import androidx.lifecycle.SavedStateHandle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.EmptyMarker;

import app.support.AgreementScreenKt;
import app.support.PaymentScreensKt;
import app.support.PhotoComponents;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.functions2.Transform3;
import app.functions2.Transform4;
import app.functions2.Transform6;

import app.navigation.EventDispatcher;

import app.navigation.graph.NavGraphRegistrar;
import app.navigation.graph.RouteFactory;

import app.chat.ViewModelLookup;

import kotlin.jvm.internal.Intrinsics;
import cn.KClassProvider;

import com.google.android.gms.internal.measurement.b6_2;

import app.home.navigation.NavigationCallbacks;
import app.home.navigation.NavigationDispatcher;

import app.domain.search.MapComposablesKt;

import ib.BackStackEntry;
import ib.NavController;

import lb.NavStateHolder;

import mm.Unit;

import app.diary2.DiaryNavAction;

import p1.NavContentScope;

import pb.CaptureFunction;

import q1.CaptureAction;

import app.vitals.HealthInfoComposablesKt;
import app.vitals.HealthInfoVitalRegistration;

import app.syrinor.SyriNorEdit;
import app.syrinor.SyriNorRegister;
import app.syrinor.NavigationAction;
import app.syrinor.BraraDorRegisterSyriNor;
import app.syrinor.ReservationScreensKt;
import app.syrinor.SearchFacilitySyriNor;

import app.profile.ProfileComposablesKt;
import app.profile.ProfileScreenKt;

import app.picture.ImageEdit;
import app.picture.RecordScreensKt;

import medicalhistory.MedicalHistoryScreens;

import app.brarador.BraraDorScreens;

/**
 * One four-argument function whose behaviour depends entirely on kind. The same NavController is
 * captured by every handler it builds, and both fields are final, so an instance never changes
 * after construction and can be remembered and reused across recompositions.
 */
public final class RouteContent implements Transform4 {
    /**
     * Selects the branch in apply: each value from 0 to 28 picks a specific destination or
     * callback, and any other value falls through to the default branch. Kinds 5, 6 and 26 expect
     * callback arguments, not composable arguments, so using such an instance as destination
     * content fails with a ClassCastException on the first cast, and the reverse holds for the
     * other kinds.
     */
    public final int kind;
    /**
     * Shared by every branch: passed to most screens, captured in each remembered handler, used as
     * the remember key, and used directly by the callback kinds to navigate.
     */
    public final NavController navController;

    /**
     * Stores both values without checking them; a null controller is not rejected here, and kinds
     * 15 and 18 read its stateHolder field directly, which would throw.
     */
    public RouteContent(NavController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    // Each kind is either a navigation destination's content or a navigation callback.
    @Override
    public final Object apply(Object first, Object second, Object third, Object fourth) {
        // Each case casts the four arguments to the types its role expects, so the caller must
        // pass arguments matching the kind. For example an instance built with kind 29 is not
        // matched by any listed case and renders the schedule edit screen through the default
        // branch.
        switch (this.kind) {
            // Payment destination: one remembered action keyed on the controller, then the payment
            // screen.
            case 0: {
                NavContentScope scope = (NavContentScope) first;
                BackStackEntry entry = (BackStackEntry) second;
                Composer composer = (Composer) third;
                b6_2.o((Integer) fourth, scope, "$this$composable", entry, "it");
                NavController navController = this.navController;
                // Remember pattern used in every destination branch: changedInstance records the
                // controller in the next slot and reports whether it differs by identity from the
                // one recorded in the previous composition, and rememberedValue then reads the
                // slot after it. A handler is built only when the controller changed or the slot
                // was never written, so on ordinary recompositions the screen receives the very
                // same handler instance.
                boolean changed = composer.changedInstance(navController);
                Object action = composer.rememberedValue();
                // ComposerEmpty.EMPTY marks a slot that has never been written, so the identity
                // comparison is what detects first composition.
                if (changed || action == ComposerEmpty.EMPTY) {
                    action = new DiaryNavAction(navController, 21);
                    // Writing the new handler into the slot just read lets the next composition
                    // find it there; without this write the handler would be rebuilt on every
                    // call.
                    composer.updateRememberedValue(action);
                }
                PaymentScreensKt.PaymentScreen((Producer0) action, null, composer, 0);
                return Unit.INSTANCE;
            }
            // Health info list: the screen gets the controller, one action and a callback of kind
            // 5, so a selection made from this list navigates to vital registration with the last
            // flag set to true.
            case 1: {
                NavContentScope scope = (NavContentScope) first;
                BackStackEntry entry = (BackStackEntry) second;
                Composer composer = (Composer) third;
                ((Integer) fourth).getClass();
                // The names given to these checks appear in the exception message when either
                // argument is null.
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                NavController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                // Read once and reused for every slot comparison below.
                EmptyMarker empty = ComposerEmpty.EMPTY;
                if (changed || remembered == empty) {
                    remembered = new DiaryNavAction(navController, 24);
                    composer.updateRememberedValue(remembered);
                }
                Producer0 action = (Producer0) remembered;
                // The controller is checked again because each changedInstance call consumes a
                // slot of its own, so the second handler needs its own key slot even though the
                // key is the same object. Reordering these blocks would make a rememberedValue
                // read land on a slot written by another block and hand the wrong type to a cast.
                boolean changedAgain = composer.changedInstance(navController);
                Object callback = composer.rememberedValue();
                if (changedAgain || callback == empty) {
                    // A RouteContent of kind 5 is used here as a four-argument navigation
                    // callback, not as content; see the kind 5 branch for what it builds.
                    callback = new RouteContent(navController, 5);
                    composer.updateRememberedValue(callback);
                }
                HealthInfoComposablesKt.HealthInfoListRoute(navController, action, (Transform4) callback, null, composer, 0);
                return Unit.INSTANCE;
            }
            // Health info settings: two independent actions, each with its own key and value
            // slots, passed to the settings screen in the order they are built.
            case 2: {
                NavContentScope scope = (NavContentScope) first;
                BackStackEntry entry = (BackStackEntry) second;
                Composer composer = (Composer) third;
                ((Integer) fourth).getClass();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                NavController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                EmptyMarker empty = ComposerEmpty.EMPTY;
                if (changed || remembered == empty) {
                    remembered = new DiaryNavAction(navController, 22);
                    composer.updateRememberedValue(remembered);
                }
                Producer0 action = (Producer0) remembered;
                boolean changedAgain = composer.changedInstance(navController);
                Object secondAction = composer.rememberedValue();
                if (changedAgain || secondAction == empty) {
                    secondAction = new DiaryNavAction(navController, 23);
                    composer.updateRememberedValue(secondAction);
                }
                HealthInfoComposablesKt.HealthInfoSettingsRoute(navController, action, (Producer0) secondAction, null, composer, 0);
                return Unit.INSTANCE;
            }
            // Health info detail: its callback is kind 6, which navigates to vital registration
            // with the last flag false, unlike the list screen, which uses kind 5 with true. A
            // Transform6 from NavigationCallbacks is remembered as a third handler.
            case 3: {
                NavContentScope scope = (NavContentScope) first;
                BackStackEntry entry = (BackStackEntry) second;
                Composer composer = (Composer) third;
                ((Integer) fourth).getClass();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                NavController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                EmptyMarker empty = ComposerEmpty.EMPTY;
                if (changed || remembered == empty) {
                    remembered = new DiaryNavAction(navController, 26);
                    composer.updateRememberedValue(remembered);
                }
                Producer0 action = (Producer0) remembered;
                boolean changedAgain = composer.changedInstance(navController);
                Object rememberedCallback = composer.rememberedValue();
                if (changedAgain || rememberedCallback == empty) {
                    rememberedCallback = new RouteContent(navController, 6);
                    composer.updateRememberedValue(rememberedCallback);
                }
                Transform4 callback = (Transform4) rememberedCallback;
                // Third key check for the third remembered value; all three stay keyed on the
                // controller, so replacing the controller rebuilds all of them on the same
                // composition.
                boolean changedThird = composer.changedInstance(navController);
                Object callbacks = composer.rememberedValue();
                if (changedThird || callbacks == empty) {
                    callbacks = new NavigationCallbacks(5, navController);
                    composer.updateRememberedValue(callbacks);
                }
                HealthInfoComposablesKt.HealthInfoDetailRoute(navController, action, callback, (Transform6) callbacks, null, composer, 0);
                return Unit.INSTANCE;
            }
            // About screen for health info: one remembered action keyed on the controller.
            case 4: {
                NavContentScope scope = (NavContentScope) first;
                BackStackEntry entry = (BackStackEntry) second;
                Composer composer = (Composer) third;
                b6_2.o((Integer) fourth, scope, "$this$composable", entry, "it");
                NavController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object action = composer.rememberedValue();
                if (changed || action == ComposerEmpty.EMPTY) {
                    action = new DiaryNavAction(navController, 25);
                    composer.updateRememberedValue(action);
                }
                HealthInfoComposablesKt.HealthInfoAboutRoute(navController, (Producer0) action, null, composer, 0);
                return Unit.INSTANCE;
            }
            // Callback branch with no composition work: builds a vital registration route from the
            // four arguments and navigates to it with the controller captured at construction.
            // Reached from the list screen through kind 1.
            case 5: {
                Long id = (Long) first;
                // Throws a NullPointerException on a null id before any route is built.
                id.getClass();
                String userName = (String) second;
                // Unboxing the third and fourth arguments also throws on null, and userName is
                // checked below, so all four arguments must be present.
                boolean booleanValue = (Boolean) third;
                int intValue = (Integer) fourth;
                Intrinsics.checkNotNullParameter(userName, "userName");
                // The trailing true is the only difference from kind 6; for example arguments 42L,
                // "name", false and 3 give a route holding those four values followed by true.
                HealthInfoVitalRegistration route = new HealthInfoVitalRegistration(id, userName, booleanValue, intValue, true);
                NavController.navigate(this.navController, route, null, 6);
                return Unit.INSTANCE;
            }
            // Same as kind 5 except that the route's last argument is false; reached from the
            // detail screen through kind 3.
            case 6: {
                Long id = (Long) first;
                id.getClass();
                String userName = (String) second;
                boolean booleanValue = (Boolean) third;
                int intValue = (Integer) fourth;
                Intrinsics.checkNotNullParameter(userName, "userName");
                // For the same arguments 42L, "name", false and 3 this builds a route holding
                // those four values followed by false.
                HealthInfoVitalRegistration route = new HealthInfoVitalRegistration(id, userName, booleanValue, intValue, false);
                NavController.navigate(this.navController, route, null, 6);
                return Unit.INSTANCE;
            }
            // Agreement screen: one action keyed on the controller and one RouteFactory remembered
            // with no key.
            case 7: {
                NavContentScope scope = (NavContentScope) first;
                BackStackEntry entry = (BackStackEntry) second;
                Composer composer = (Composer) third;
                ((Integer) fourth).getClass();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                NavController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                EmptyMarker empty = ComposerEmpty.EMPTY;
                if (changed || remembered == empty) {
                    remembered = new DiaryNavAction(navController, 27);
                    composer.updateRememberedValue(remembered);
                }
                Producer0 action = (Producer0) remembered;
                // No changed check is made before this read, so the slot is written on first
                // composition and kept afterwards even when the controller changes; the factory is
                // built from a constant alone and captures no controller, so it has nothing to
                // rebuild for.
                Object secondAction = composer.rememberedValue();
                if (secondAction == empty) {
                    secondAction = new RouteFactory(19);
                    composer.updateRememberedValue(secondAction);
                }
                AgreementScreenKt.AgreementRoute(null, false, action, (Producer0) secondAction, composer, 3072, 3);
                return Unit.INSTANCE;
            }
            // Reservation list reached through this destination uses NavigationAction 6 and
            // NavGraphRegistrar 28, while kind 13 shows the same list screen with NavigationAction
            // 2 and NavGraphRegistrar 27, so the two destinations differ only in the handlers they
            // hand over.
            case 8: {
                NavContentScope scope = (NavContentScope) first;
                BackStackEntry entry = (BackStackEntry) second;
                Composer composer = (Composer) third;
                ((Integer) fourth).getClass();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                NavController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                EmptyMarker empty = ComposerEmpty.EMPTY;
                if (changed || remembered == empty) {
                    remembered = new NavigationAction(navController, 6);
                    composer.updateRememberedValue(remembered);
                }
                Producer0 action = (Producer0) remembered;
                boolean changedAgain = composer.changedInstance(navController);
                Object callback = composer.rememberedValue();
                if (changedAgain || callback == empty) {
                    // Stored as a one-argument callback and cast to Transform1 when passed to the
                    // list screen.
                    callback = new NavGraphRegistrar(navController, 28);
                    composer.updateRememberedValue(callback);
                }
                ReservationScreensKt.ReservationListRoute(action, (Transform1) callback, null, composer, 0);
                return Unit.INSTANCE;
            }
            // Reservation detail: one action and a three-argument EventDispatcher callback, both
            // keyed on the controller.
            case 9: {
                NavContentScope scope = (NavContentScope) first;
                BackStackEntry entry = (BackStackEntry) second;
                Composer composer = (Composer) third;
                ((Integer) fourth).getClass();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                NavController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                EmptyMarker empty = ComposerEmpty.EMPTY;
                if (changed || remembered == empty) {
                    remembered = new NavigationAction(navController, 7);
                    composer.updateRememberedValue(remembered);
                }
                Producer0 action = (Producer0) remembered;
                boolean changedAgain = composer.changedInstance(navController);
                Object callback = composer.rememberedValue();
                if (changedAgain || callback == empty) {
                    callback = new EventDispatcher(navController, 8);
                    composer.updateRememberedValue(callback);
                }
                ReservationScreensKt.ReservationDetailRoute(navController, action, (Transform3) callback, null, composer, 0);
                return Unit.INSTANCE;
            }
            // Reservation confirm: same shape as kind 9, with NavigationAction 1 and
            // EventDispatcher 9 as its handlers.
            case 10: {
                NavContentScope scope = (NavContentScope) first;
                BackStackEntry entry = (BackStackEntry) second;
                Composer composer = (Composer) third;
                ((Integer) fourth).getClass();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                NavController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                EmptyMarker empty = ComposerEmpty.EMPTY;
                if (changed || remembered == empty) {
                    remembered = new NavigationAction(navController, 1);
                    composer.updateRememberedValue(remembered);
                }
                Producer0 action = (Producer0) remembered;
                boolean changedAgain = composer.changedInstance(navController);
                Object callback = composer.rememberedValue();
                if (changedAgain || callback == empty) {
                    callback = new EventDispatcher(navController, 9);
                    composer.updateRememberedValue(callback);
                }
                ReservationScreensKt.ReservationConfirmRoute(navController, action, (Transform3) callback, null, composer, 0);
                return Unit.INSTANCE;
            }
            // Edit destination with typed arguments: the back stack entry is decoded into a
            // SyriNorEdit route, then two actions and a callback capturing both the controller and
            // that route are remembered.
            case 11: {
                NavContentScope scope = (NavContentScope) first;
                BackStackEntry entry = (BackStackEntry) second;
                Composer composer = (Composer) third;
                ((Integer) fourth).getClass();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "backStackEntry");
                // toRoute is given the Kotlin class so that it builds the matching route type from
                // the entry; the cast relies on that type matching.
                SyriNorEdit route = (SyriNorEdit) ViewModelLookup.toRoute(entry, KClassProvider.getOrCreateKotlinClass(SyriNorEdit.class));
                NavController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                EmptyMarker empty = ComposerEmpty.EMPTY;
                if (changed || remembered == empty) {
                    remembered = new DiaryNavAction(navController, 28);
                    composer.updateRememberedValue(remembered);
                }
                Producer0 action = (Producer0) remembered;
                boolean changedAgain = composer.changedInstance(navController);
                Object rememberedSecond = composer.rememberedValue();
                if (changedAgain || rememberedSecond == empty) {
                    rememberedSecond = new DiaryNavAction(navController, 29);
                    composer.updateRememberedValue(rememberedSecond);
                }
                Producer0 secondAction = (Producer0) rememberedSecond;
                // Bitwise OR, not ||, so both changed calls run on every composition; with
                // short-circuiting, a changed controller would skip composer.changed(route) and
                // shift every later slot read by one. The callback is rebuilt when the controller
                // differs by identity or the route compares unequal to the one seen last time.
                boolean changedRoute = composer.changedInstance(navController) | composer.changed(route);
                Object callback = composer.rememberedValue();
                if (changedRoute || callback == empty) {
                    // The CaptureAction holds this entry's route, which is why the route is part
                    // of the key above.
                    callback = new CaptureAction(7, navController, route);
                    composer.updateRememberedValue(callback);
                }
                ReservationScreensKt.SyriNorEditRoute(navController, action, secondAction, (Transform1) callback, null, composer, 0);
                return Unit.INSTANCE;
            }
            // Register destination: decodes a SyriNorRegister from the entry and remembers one
            // action and a callback keyed on both controller and route, as in kind 11.
            case 12: {
                NavContentScope scope = (NavContentScope) first;
                BackStackEntry entry = (BackStackEntry) second;
                Composer composer = (Composer) third;
                ((Integer) fourth).getClass();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "backStackEntry");
                SyriNorRegister route = (SyriNorRegister) ViewModelLookup.toRoute(entry, KClassProvider.getOrCreateKotlinClass(SyriNorRegister.class));
                NavController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                EmptyMarker empty = ComposerEmpty.EMPTY;
                if (changed || remembered == empty) {
                    remembered = new NavigationAction(navController, 5);
                    composer.updateRememberedValue(remembered);
                }
                Producer0 action = (Producer0) remembered;
                // Non-short-circuit OR again, so both slots are consumed every time regardless of
                // which key changed.
                boolean changedRoute = composer.changedInstance(navController) | composer.changed(route);
                Object callback = composer.rememberedValue();
                if (changedRoute || callback == empty) {
                    callback = new CaptureAction(9, navController, route);
                    composer.updateRememberedValue(callback);
                }
                ReservationScreensKt.SyriNorRegisterRoute(navController, action, (Transform1) callback, null, composer, 0);
                return Unit.INSTANCE;
            }
            // Second entry point to the reservation list screen, with NavigationAction 2 and
            // NavGraphRegistrar 27; compare kind 8.
            case 13: {
                NavContentScope scope = (NavContentScope) first;
                BackStackEntry entry = (BackStackEntry) second;
                Composer composer = (Composer) third;
                ((Integer) fourth).getClass();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                NavController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                EmptyMarker empty = ComposerEmpty.EMPTY;
                if (changed || remembered == empty) {
                    remembered = new NavigationAction(navController, 2);
                    composer.updateRememberedValue(remembered);
                }
                Producer0 action = (Producer0) remembered;
                boolean changedAgain = composer.changedInstance(navController);
                Object callback = composer.rememberedValue();
                if (changedAgain || callback == empty) {
                    callback = new NavGraphRegistrar(navController, 27);
                    composer.updateRememberedValue(callback);
                }
                ReservationScreensKt.ReservationListRoute(action, (Transform1) callback, null, composer, 0);
                return Unit.INSTANCE;
            }
            // Facility search: decodes a SearchFacilitySyriNor route, then remembers an action, a
            // keyless RouteFactory as in kind 7, and a four-argument CaptureFunction that captures
            // the route.
            case 14: {
                NavContentScope scope = (NavContentScope) first;
                BackStackEntry entry = (BackStackEntry) second;
                Composer composer = (Composer) third;
                ((Integer) fourth).getClass();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "backStackEntry");
                SearchFacilitySyriNor route = (SearchFacilitySyriNor) ViewModelLookup.toRoute(entry, KClassProvider.getOrCreateKotlinClass(SearchFacilitySyriNor.class));
                NavController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                EmptyMarker empty = ComposerEmpty.EMPTY;
                if (changed || remembered == empty) {
                    remembered = new NavigationAction(navController, 4);
                    composer.updateRememberedValue(remembered);
                }
                Producer0 action = (Producer0) remembered;
                // Read without any key check, so this factory is built once on first composition
                // and reused afterwards.
                Object rememberedSecond = composer.rememberedValue();
                if (rememberedSecond == empty) {
                    rememberedSecond = new RouteFactory(19);
                    composer.updateRememberedValue(rememberedSecond);
                }
                Producer0 secondAction = (Producer0) rememberedSecond;
                // Both changed calls always run because of the bitwise OR, keeping slot positions
                // stable for the read that follows.
                boolean changedRoute = composer.changedInstance(navController) | composer.changed(route);
                Object callback = composer.rememberedValue();
                if (changedRoute || callback == empty) {
                    callback = new CaptureFunction(1, navController, route);
                    composer.updateRememberedValue(callback);
                }
                MapComposablesKt.SearchFacilityRoute(navController, action, secondAction, (Transform4) callback, null, composer, 384);
                return Unit.INSTANCE;
            }
            // Register screen that can be fed from an earlier search: it starts from the four
            // strings in the decoded route and replaces any that the previous back stack entry
            // left in its SavedStateHandle.
            case 15: {
                NavContentScope scope = (NavContentScope) first;
                BackStackEntry entry = (BackStackEntry) second;
                Composer composer = (Composer) third;
                ((Integer) fourth).getClass();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "backStackEntry");
                BraraDorRegisterSyriNor route = (BraraDorRegisterSyriNor) ViewModelLookup.toRoute(entry, KClassProvider.getOrCreateKotlinClass(BraraDorRegisterSyriNor.class));
                // Copied into locals so each value can be replaced on its own below.
                String hospitalName = route.hospitalName;
                String address = route.address;
                String tel = route.tel;
                String url = route.url;
                NavController navController = this.navController;
                // Values handed back by the previous entry override the route's values and are consumed once.
                BackStackEntry previous = navController.stateHolder.getPreviousBackStackEntry();
                // With no previous entry, or no handle on it, the route's own four values are used
                // unchanged.
                if (previous != null) {
                    SavedStateHandle handle = previous.getSavedStateHandle();
                    if (handle != null) {
                        String savedHospitalName = (String) handle.get("hospitalName");
                        String savedAddress = (String) handle.get("address");
                        String savedTel = (String) handle.get("tel");
                        String savedUrl = (String) handle.get("url");
                        // Each key is checked separately: if only tel was saved, tel comes from
                        // the handle and the other three keep the route's values.
                        if (savedHospitalName != null) {
                            hospitalName = savedHospitalName;
                        }
                        if (savedAddress != null) {
                            address = savedAddress;
                        }
                        if (savedTel != null) {
                            tel = savedTel;
                        }
                        if (savedUrl != null) {
                            url = savedUrl;
                        }
                        // All four keys are removed whether or not they were present, so a later
                        // call of this branch no longer sees them and falls back to the route's
                        // values unless the previous entry writes them again.
                        handle.remove("hospitalName");
                        handle.remove("address");
                        handle.remove("tel");
                        handle.remove("url");
                    }
                }
                // Keyed on controller and route only; the replaced strings are not keys, so a
                // change in the saved values alone does not rebuild this callback, which holds the
                // route rather than the replaced strings.
                boolean changedRoute = composer.changedInstance(navController) | composer.changed(route);
                Object remembered = composer.rememberedValue();
                EmptyMarker empty = ComposerEmpty.EMPTY;
                if (changedRoute || remembered == empty) {
                    remembered = new CaptureAction(8, navController, route);
                    composer.updateRememberedValue(remembered);
                }
                Transform1 callback = (Transform1) remembered;
                boolean changed = composer.changedInstance(navController);
                Object action = composer.rememberedValue();
                if (changed || action == empty) {
                    action = new NavigationAction(navController, 0);
                    composer.updateRememberedValue(action);
                }
                // Passes the possibly replaced strings rather than the route's fields, together
                // with true and the two remembered handlers.
                BraraDorScreens.BraraDorRegisterRoute(navController, hospitalName, address, tel, url, true, callback, (Producer0) action, null, composer, 196608, 256);
                return Unit.INSTANCE;
            }
            // Reservation complete screen: one remembered action keyed on the controller.
            case 16: {
                NavContentScope scope = (NavContentScope) first;
                BackStackEntry entry = (BackStackEntry) second;
                Composer composer = (Composer) third;
                b6_2.o((Integer) fourth, scope, "$this$composable", entry, "it");
                NavController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object action = composer.rememberedValue();
                if (changed || action == ComposerEmpty.EMPTY) {
                    action = new NavigationAction(navController, 3);
                    composer.updateRememberedValue(action);
                }
                ReservationScreensKt.ReservationCompleteRoute((Producer0) action, null, composer, 0);
                return Unit.INSTANCE;
            }
            // Profile: three actions and one two-argument NavigationDispatcher, each with its own
            // key and value slots; the four blocks must stay in this order so each value is read
            // back from the slot it was written to.
            case 17: {
                NavContentScope scope = (NavContentScope) first;
                BackStackEntry entry = (BackStackEntry) second;
                Composer composer = (Composer) third;
                ((Integer) fourth).getClass();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                NavController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                EmptyMarker empty = ComposerEmpty.EMPTY;
                if (changed || remembered == empty) {
                    remembered = new NavigationAction(navController, 9);
                    composer.updateRememberedValue(remembered);
                }
                Producer0 action = (Producer0) remembered;
                boolean changedAgain = composer.changedInstance(navController);
                Object rememberedSecond = composer.rememberedValue();
                if (changedAgain || rememberedSecond == empty) {
                    rememberedSecond = new NavigationAction(navController, 10);
                    composer.updateRememberedValue(rememberedSecond);
                }
                Producer0 secondAction = (Producer0) rememberedSecond;
                boolean changedThird = composer.changedInstance(navController);
                Object rememberedThird = composer.rememberedValue();
                if (changedThird || rememberedThird == empty) {
                    rememberedThird = new NavigationAction(navController, 11);
                    composer.updateRememberedValue(rememberedThird);
                }
                Producer0 thirdAction = (Producer0) rememberedThird;
                boolean changedFourth = composer.changedInstance(navController);
                Object callback = composer.rememberedValue();
                if (changedFourth || callback == empty) {
                    callback = new NavigationDispatcher(navController, 15);
                    composer.updateRememberedValue(callback);
                }
                ProfileScreenKt.ProfileRoute(navController, action, secondAction, thirdAction, (Transform2) callback, null, composer, 0);
                return Unit.INSTANCE;
            }
            // Contact screen: reads three selections left on the previous entry's
            // SavedStateHandle, then remembers one three-argument callback and two actions.
            case 18: {
                NavContentScope scope = (NavContentScope) first;
                BackStackEntry entry = (BackStackEntry) second;
                Composer composer = (Composer) third;
                ((Integer) fourth).getClass();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                NavController navController = this.navController;
                NavStateHolder stateHolder = navController.stateHolder;
                // Selections handed back by the previous entry, if any.
                BackStackEntry previous = stateHolder.getPreviousBackStackEntry();
                // city starts as null and stays null unless a previous entry with a handle holds
                // the key.
                String city = null;
                SavedStateHandle handle;
                Integer contactIndex;
                // Each of the three lookups fetches the previous entry again and tests it for
                // null, so a missing entry or handle yields null for that value. Unlike kind 15 no
                // key is removed, so every recomposition reads the same selection until the
                // handle's contents change.
                if (previous != null && (handle = previous.getSavedStateHandle()) != null) {
                    // Key strings must match the writer's exactly, including the underscores here
                    // and the hyphens in the two keys below.
                    contactIndex = (Integer) handle.get("selected_contact_index");
                } else {
                    contactIndex = null;
                }
                BackStackEntry previousForPref = stateHolder.getPreviousBackStackEntry();
                SavedStateHandle prefHandle;
                String pref;
                if (previousForPref != null && (prefHandle = previousForPref.getSavedStateHandle()) != null) {
                    pref = (String) prefHandle.get("selected-pref");
                } else {
                    pref = null;
                }
                BackStackEntry previousForCity = stateHolder.getPreviousBackStackEntry();
                if (previousForCity != null) {
                    SavedStateHandle cityHandle = previousForCity.getSavedStateHandle();
                    if (cityHandle != null) {
                        city = (String) cityHandle.get("selected-city");
                    }
                }
                // The remembered handlers are keyed only on the controller; the three selections
                // are read fresh on every call and never stored in slots.
                boolean changed = composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                EmptyMarker empty = ComposerEmpty.EMPTY;
                if (changed || remembered == empty) {
                    remembered = new EventDispatcher(navController, 10);
                    composer.updateRememberedValue(remembered);
                }
                Transform3 callback = (Transform3) remembered;
                boolean changedAgain = composer.changedInstance(navController);
                Object rememberedAction = composer.rememberedValue();
                if (changedAgain || rememberedAction == empty) {
                    rememberedAction = new NavigationAction(navController, 14);
                    composer.updateRememberedValue(rememberedAction);
                }
                Producer0 action = (Producer0) rememberedAction;
                boolean changedThird = composer.changedInstance(navController);
                Object secondAction = composer.rememberedValue();
                if (changedThird || secondAction == empty) {
                    secondAction = new NavigationAction(navController, 15);
                    composer.updateRememberedValue(secondAction);
                }
                // Any of the index, pref and city may be null and is passed through as it is.
                ProfileComposablesKt.ContactRoute(navController, callback, contactIndex, pref, city, action, (Producer0) secondAction, false, null, composer, 0, 384);
                return Unit.INSTANCE;
            }
            // Photo screen: one remembered action keyed on the controller.
            case 19: {
                NavContentScope scope = (NavContentScope) first;
                BackStackEntry entry = (BackStackEntry) second;
                Composer composer = (Composer) third;
                b6_2.o((Integer) fourth, scope, "$this$composable", entry, "it");
                NavController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object action = composer.rememberedValue();
                if (changed || action == ComposerEmpty.EMPTY) {
                    action = new NavigationAction(navController, 8);
                    composer.updateRememberedValue(action);
                }
                PhotoComponents.PhotoRoute((Producer0) action, null, composer, 0);
                return Unit.INSTANCE;
            }
            // Profile edit screen: gets the controller and one remembered action.
            case 20: {
                NavContentScope scope = (NavContentScope) first;
                BackStackEntry entry = (BackStackEntry) second;
                Composer composer = (Composer) third;
                b6_2.o((Integer) fourth, scope, "$this$composable", entry, "it");
                NavController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object action = composer.rememberedValue();
                if (changed || action == ComposerEmpty.EMPTY) {
                    action = new NavigationAction(navController, 12);
                    composer.updateRememberedValue(action);
                }
                ProfileScreenKt.ProfileEditRoute(navController, (Producer0) action, null, composer, 0);
                return Unit.INSTANCE;
            }
            // Profile info screen: unlike kind 20 it receives only the remembered action, not the
            // controller itself.
            case 21: {
                NavContentScope scope = (NavContentScope) first;
                BackStackEntry entry = (BackStackEntry) second;
                Composer composer = (Composer) third;
                b6_2.o((Integer) fourth, scope, "$this$composable", entry, "it");
                NavController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object action = composer.rememberedValue();
                if (changed || action == ComposerEmpty.EMPTY) {
                    action = new NavigationAction(navController, 13);
                    composer.updateRememberedValue(action);
                }
                ProfileScreenKt.ProfileInfoRoute((Producer0) action, null, composer, 0);
                return Unit.INSTANCE;
            }
            // Record list: passes a kind 26 RouteContent as its four-argument callback, which
            // turns a selection into an ImageEdit route, plus an action and a three-argument
            // EventDispatcher callback.
            case 22: {
                NavContentScope scope = (NavContentScope) first;
                BackStackEntry entry = (BackStackEntry) second;
                Composer composer = (Composer) third;
                ((Integer) fourth).getClass();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                NavController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                EmptyMarker empty = ComposerEmpty.EMPTY;
                if (changed || remembered == empty) {
                    remembered = new NavigationAction(navController, 17);
                    composer.updateRememberedValue(remembered);
                }
                Producer0 action = (Producer0) remembered;
                boolean changedAgain = composer.changedInstance(navController);
                Object rememberedCallback = composer.rememberedValue();
                if (changedAgain || rememberedCallback == empty) {
                    rememberedCallback = new RouteContent(navController, 26);
                    composer.updateRememberedValue(rememberedCallback);
                }
                Transform4 callback = (Transform4) rememberedCallback;
                boolean changedThird = composer.changedInstance(navController);
                Object secondCallback = composer.rememberedValue();
                if (changedThird || secondCallback == empty) {
                    secondCallback = new EventDispatcher(navController, 11);
                    composer.updateRememberedValue(secondCallback);
                }
                RecordScreensKt.RecordListRoute(navController, action, callback, (Transform3) secondCallback, null, composer, 0);
                return Unit.INSTANCE;
            }
            // Record detail screen: gets the controller and one remembered action.
            case 23: {
                NavContentScope scope = (NavContentScope) first;
                BackStackEntry entry = (BackStackEntry) second;
                Composer composer = (Composer) third;
                b6_2.o((Integer) fourth, scope, "$this$composable", entry, "it");
                NavController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object action = composer.rememberedValue();
                if (changed || action == ComposerEmpty.EMPTY) {
                    action = new NavigationAction(navController, 20);
                    composer.updateRememberedValue(action);
                }
                RecordScreensKt.RecordDetailRoute(navController, (Producer0) action, null, composer, 0);
                return Unit.INSTANCE;
            }
            // Record edit screen: two actions, each keyed on the controller in its own slots.
            case 24: {
                NavContentScope scope = (NavContentScope) first;
                BackStackEntry entry = (BackStackEntry) second;
                Composer composer = (Composer) third;
                ((Integer) fourth).getClass();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                NavController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                EmptyMarker empty = ComposerEmpty.EMPTY;
                if (changed || remembered == empty) {
                    remembered = new NavigationAction(navController, 18);
                    composer.updateRememberedValue(remembered);
                }
                Producer0 action = (Producer0) remembered;
                boolean changedAgain = composer.changedInstance(navController);
                Object secondAction = composer.rememberedValue();
                if (changedAgain || secondAction == empty) {
                    secondAction = new NavigationAction(navController, 19);
                    composer.updateRememberedValue(secondAction);
                }
                RecordScreensKt.RecordEditRoute(navController, action, (Producer0) secondAction, null, composer, 0);
                return Unit.INSTANCE;
            }
            // Record settings screen: gets the controller and one remembered action.
            case 25: {
                NavContentScope scope = (NavContentScope) first;
                BackStackEntry entry = (BackStackEntry) second;
                Composer composer = (Composer) third;
                b6_2.o((Integer) fourth, scope, "$this$composable", entry, "it");
                NavController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object action = composer.rememberedValue();
                if (changed || action == ComposerEmpty.EMPTY) {
                    action = new NavigationAction(navController, 16);
                    composer.updateRememberedValue(action);
                }
                RecordScreensKt.RecordSettingsRoute(navController, (Producer0) action, null, composer, 0);
                return Unit.INSTANCE;
            }
            // Callback branch with no composition work: builds an ImageEdit route from the four
            // arguments and navigates to it. Unlike kinds 5 and 6 it checks neither the id nor
            // either string for null.
            case 26: {
                Long id = (Long) first;
                String text = (String) second;
                // Unboxing to long throws a NullPointerException when the third argument is null,
                // the only argument in this branch that must be present.
                long longValue = (Long) third;
                String secondText = (String) fourth;
                ImageEdit imageEdit = new ImageEdit(id, text, longValue, secondText);
                NavController.navigate(this.navController, imageEdit, null, 6);
                return Unit.INSTANCE;
            }
            // Medical history: one action and two three-argument EventDispatcher callbacks, 12 and
            // 13, each in its own slots.
            case 27: {
                NavContentScope scope = (NavContentScope) first;
                BackStackEntry entry = (BackStackEntry) second;
                Composer composer = (Composer) third;
                ((Integer) fourth).getClass();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                NavController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                EmptyMarker empty = ComposerEmpty.EMPTY;
                if (changed || remembered == empty) {
                    remembered = new NavigationAction(navController, 27);
                    composer.updateRememberedValue(remembered);
                }
                Producer0 action = (Producer0) remembered;
                boolean changedAgain = composer.changedInstance(navController);
                Object rememberedCallback = composer.rememberedValue();
                if (changedAgain || rememberedCallback == empty) {
                    rememberedCallback = new EventDispatcher(navController, 12);
                    composer.updateRememberedValue(rememberedCallback);
                }
                Transform3 callback = (Transform3) rememberedCallback;
                boolean changedThird = composer.changedInstance(navController);
                Object secondCallback = composer.rememberedValue();
                if (changedThird || secondCallback == empty) {
                    secondCallback = new EventDispatcher(navController, 13);
                    composer.updateRememberedValue(secondCallback);
                }
                MedicalHistoryScreens.MedicalHistoryRoute(navController, action, callback, (Transform3) secondCallback, null, composer, 0);
                return Unit.INSTANCE;
            }
            // Illness category screen: gets the controller and one remembered action.
            case 28: {
                NavContentScope scope = (NavContentScope) first;
                BackStackEntry entry = (BackStackEntry) second;
                Composer composer = (Composer) third;
                b6_2.o((Integer) fourth, scope, "$this$composable", entry, "it");
                NavController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object action = composer.rememberedValue();
                if (changed || action == ComposerEmpty.EMPTY) {
                    action = new NavigationAction(navController, 22);
                    composer.updateRememberedValue(action);
                }
                MedicalHistoryScreens.IllnessCategoryRoute(navController, (Producer0) action, null, composer, 0);
                return Unit.INSTANCE;
            }
            // Reached for every kind not listed above, including negative values and anything from
            // 29 upward, and shows the schedule edit screen with two actions keyed on the
            // controller.
            default: {
                NavContentScope scope = (NavContentScope) first;
                BackStackEntry entry = (BackStackEntry) second;
                Composer composer = (Composer) third;
                ((Integer) fourth).getClass();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                NavController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                EmptyMarker empty = ComposerEmpty.EMPTY;
                if (changed || remembered == empty) {
                    remembered = new NavigationAction(navController, 23);
                    composer.updateRememberedValue(remembered);
                }
                Producer0 action = (Producer0) remembered;
                boolean changedAgain = composer.changedInstance(navController);
                Object secondAction = composer.rememberedValue();
                if (changedAgain || secondAction == empty) {
                    secondAction = new NavigationAction(navController, 24);
                    composer.updateRememberedValue(secondAction);
                }
                MedicalHistoryScreens.ScheduleEditRoute(navController, action, (Producer0) secondAction, null, composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
