/*
 * Dispatches on `classId` so one `Function4` class serves two jobs: building navigation
 * destinations and building routes. Destination cases cast their four arguments to an
 * `AnimatedContentScope`, a `NavBackStackEntry`, a `Composer` and an `Integer`. They then remember
 * a set of callback objects keyed on the shared `NavController` and pass them to a screen
 * composable. Route cases take ids, strings and a flag or number, build a route object, and hand
 * it to `NavController.e`. Destination cases also create nested `NavContentLambda` instances with
 * route class ids (13, 17, 24 to 26, 28 and 29), so screens receive these route builders as
 * callbacks.
 */
package medicalhistory;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import app.support.me_2;
import app.support.ta;

import com.google.android.gms.internal.measurement.b6_2;

import detailnav.DetailNavLambda;
import detailnav.DetailNavRoute;

import entrycallbacks.EntryCallbackLambda;

import extrascreens.ExtraScreenLambda;
import extrascreens.ExtraScreens;

import app.compose.screens.FamilyScreens;

import familyroutes.FamilyRoute;
import familyroutes.FamilyRouteLambda;

import forms.FormScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import lambdas.StaticLambda;

import main.MainScreens;

import mainnav.MainCallbacks;

import memberroutes.MemberRoute;

import navactions.NavActionCallback;
import navactions.NavActionLambda;

import navcallbacks.NavCallbackLambda;

import navhandlers.NavHandlerLambda;

import navigate.IndexedNavigateLambda;
import navigate.NavigateLambda;

import net.elrivex.mysos.R;

import screens.DetailRoute;
import screens.EntryActionLambda;
import screens.EntryRoute;
import screens.EntryScreens;
import screens.GuideScreens;
import screens.OptionScreens;
import screens.RecordScreens;
import screens.WebPageRoute;

import simplescreen.SimpleScreens;

/**
 * Shared body for navigation destination contents and route callbacks;
 * {@code classId} selects which destination or route is handled.
 */
public final class NavContentLambda implements Function4 {
    /**
     * Picks the branch of `invoke` and is fixed at construction, so one instance always runs the
     * same branch. Value 27 selects the main screen. Values 13, 17, 24, 25, 26 and 28 build
     * routes. Any value without its own case, including 29 and negative numbers, falls to the
     * default branch, which builds a `MemberRoute`.
     */
    public final int classId;
    /**
     * The controller every branch uses. Destination cases pass it to the screen and into each
     * callback they create, and route cases hand their route to it. It is also the value
     * `composer.changed` compares. If a later call comes from an instance holding a different
     * controller, `changed` reports true and each controller-keyed callback is rebuilt.
     */
    public final NavController navController;

    /**
     * Takes the controller before the id. Some sibling lambdas created here, such as
     * `IndexedNavigateLambda` and `EntryCallbackLambda`, take the id first, so argument order must
     * be checked per class when adding a callback.
     */
    public NavContentLambda(NavController navController, int classId) {
        this.classId = classId;
        this.navController = navController;
    }

    /** Builds the main screen with all of its navigation callbacks. */
    private final Object mainDestination(Object first, Object second, Object third, Object fourth) {
        // Receives the same four arguments as a destination case of `invoke`, cast in order. A
        // wrong type in any position throws `ClassCastException` before anything is remembered.
        AnimatedContentScope scope = (AnimatedContentScope) first;
        NavBackStackEntry entry = (NavBackStackEntry) second;
        Composer composer = (Composer) third;
        ((Integer) fourth).getClass();
        // The `getClass` call above throws `NullPointerException` when the fourth argument is
        // null. These two checks throw with the given names when the scope or entry is null, so a
        // bad call fails before any remembered slot is read or written.
        Intrinsics.checkNotNullParameter(scope, "$this$composable");
        Intrinsics.checkNotNullParameter(entry, "it");
        // Copied into a local so every remember block below keys on, and captures, the same
        // controller reference.
        NavController controller = navController;
        // Each block follows one pattern. `changed` compares the controller with the value
        // recorded at its position and reports a difference. `rememberedValue` reads the next
        // stored slot. A new lambda is built and stored only when the controller changed or the
        // slot is still empty. Slots are matched by position, so these blocks must run in the same
        // order on every composition. Inserting, removing or making one block conditional would
        // hand each later block the object stored by another.
        boolean navAction3Changed = composer.changed(controller);
        Object navAction3Cached = composer.rememberedValue();
        // Fetched once and compared by identity in every block below. A slot equal to this marker
        // has never been written at this position.
        Object empty = Composer.Companion.getEmpty();
        // Traced for id 3: on the first composition the slot equals the empty marker, so a
        // `NavActionLambda` with id 3 is created and stored. On a later composition with the same
        // controller, `changed` is false and the slot holds that lambda, so the screen receives
        // the same instance as before.
        if (navAction3Changed || navAction3Cached == empty) {
            navAction3Cached = new NavActionLambda(controller, 3);
            // Writing the new lambda into the slot is what lets the next composition read it back.
            // Without this call, every pass would see an empty slot and build a fresh lambda.
            composer.updateRememberedValue(navAction3Cached);
        }
        // The slot value comes back as `Object` and is cast to the type `MainCallbacks` expects at
        // this position.
        bn.e_2 navAction3 = (bn.e_2) navAction3Cached;
        boolean navigate21Changed = composer.changed(controller);
        Object navigate21Cached = composer.rememberedValue();
        if (navigate21Changed || navigate21Cached == empty) {
            // `NavigateLambda` takes the controller first and the id second, the same order as
            // this class.
            navigate21Cached = new NavigateLambda(controller, 21);
            composer.updateRememberedValue(navigate21Cached);
        }
        bn.e_2 navigate21 = (bn.e_2) navigate21Cached;
        boolean familyRoute17Changed = composer.changed(controller);
        Object familyRoute17Cached = composer.rememberedValue();
        if (familyRoute17Changed || familyRoute17Cached == empty) {
            // Within this file, `FamilyRouteLambda` ids 16 to 20 appear only in this method. They
            // are created in the order 17, 18, 19, 20 and then 16, because the sequence follows
            // the order of the `MainCallbacks` arguments rather than the ids.
            familyRoute17Cached = new FamilyRouteLambda(controller, 17);
            composer.updateRememberedValue(familyRoute17Cached);
        }
        bn.f_2 familyRoute17 = (bn.f_2) familyRoute17Cached;
        boolean indexedNavigate10Changed = composer.changed(controller);
        Object indexedNavigate10Cached = composer.rememberedValue();
        if (indexedNavigate10Changed || indexedNavigate10Cached == empty) {
            // `IndexedNavigateLambda` takes the id first and the controller second, the reverse of
            // most classes around it.
            indexedNavigate10Cached = new IndexedNavigateLambda(10, controller);
            composer.updateRememberedValue(indexedNavigate10Cached);
        }
        bn.i_2 indexedNavigate10 = (bn.i_2) indexedNavigate10Cached;
        boolean navAction0Changed = composer.changed(controller);
        Object navAction0Cached = composer.rememberedValue();
        if (navAction0Changed || navAction0Cached == empty) {
            // The `NavActionLambda` ids are not created in numeric order. Id 3 comes first, then
            // 0, 1, 2 and 4, matching their positions in the `MainCallbacks` call.
            navAction0Cached = new NavActionLambda(controller, 0);
            composer.updateRememberedValue(navAction0Cached);
        }
        bn.e_2 navAction0 = (bn.e_2) navAction0Cached;
        boolean navActionCallback2Changed = composer.changed(controller);
        Object navActionCallback2Cached = composer.rememberedValue();
        if (navActionCallback2Changed || navActionCallback2Cached == empty) {
            // `NavActionCallback` values are cast to `Function4` rather than a `bn` type, so
            // `MainCallbacks` receives them as four-argument functions.
            navActionCallback2Cached = new NavActionCallback(controller, 2);
            composer.updateRememberedValue(navActionCallback2Cached);
        }
        Function4 navActionCallback2 = (Function4) navActionCallback2Cached;
        boolean familyRoute18Changed = composer.changed(controller);
        Object familyRoute18Cached = composer.rememberedValue();
        if (familyRoute18Changed || familyRoute18Cached == empty) {
            familyRoute18Cached = new FamilyRouteLambda(controller, 18);
            composer.updateRememberedValue(familyRoute18Cached);
        }
        bn.f_2 familyRoute18 = (bn.f_2) familyRoute18Cached;
        boolean navHandler7Changed = composer.changed(controller);
        Object navHandler7Cached = composer.rememberedValue();
        if (navHandler7Changed || navHandler7Cached == empty) {
            // `NavHandlerLambda` values are cast to `bn.h_2`. Ids 7, 8 and 9 come before 6 in this
            // sequence.
            navHandler7Cached = new NavHandlerLambda(controller, 7);
            composer.updateRememberedValue(navHandler7Cached);
        }
        bn.h_2 navHandler7 = (bn.h_2) navHandler7Cached;
        boolean navAction1Changed = composer.changed(controller);
        Object navAction1Cached = composer.rememberedValue();
        if (navAction1Changed || navAction1Cached == empty) {
            navAction1Cached = new NavActionLambda(controller, 1);
            composer.updateRememberedValue(navAction1Cached);
        }
        bn.e_2 navAction1 = (bn.e_2) navAction1Cached;
        boolean navAction2Changed = composer.changed(controller);
        Object navAction2Cached = composer.rememberedValue();
        if (navAction2Changed || navAction2Cached == empty) {
            navAction2Cached = new NavActionLambda(controller, 2);
            composer.updateRememberedValue(navAction2Cached);
        }
        bn.e_2 navAction2 = (bn.e_2) navAction2Cached;
        boolean navHandler8Changed = composer.changed(controller);
        Object navHandler8Cached = composer.rememberedValue();
        if (navHandler8Changed || navHandler8Cached == empty) {
            navHandler8Cached = new NavHandlerLambda(controller, 8);
            composer.updateRememberedValue(navHandler8Cached);
        }
        bn.h_2 navHandler8 = (bn.h_2) navHandler8Cached;
        boolean familyRoute19Changed = composer.changed(controller);
        Object familyRoute19Cached = composer.rememberedValue();
        if (familyRoute19Changed || familyRoute19Cached == empty) {
            familyRoute19Cached = new FamilyRouteLambda(controller, 19);
            composer.updateRememberedValue(familyRoute19Cached);
        }
        bn.f_2 familyRoute19 = (bn.f_2) familyRoute19Cached;
        boolean navHandler9Changed = composer.changed(controller);
        Object navHandler9Cached = composer.rememberedValue();
        if (navHandler9Changed || navHandler9Cached == empty) {
            navHandler9Cached = new NavHandlerLambda(controller, 9);
            composer.updateRememberedValue(navHandler9Cached);
        }
        bn.h_2 navHandler9 = (bn.h_2) navHandler9Cached;
        boolean familyRoute20Changed = composer.changed(controller);
        Object familyRoute20Cached = composer.rememberedValue();
        if (familyRoute20Changed || familyRoute20Cached == empty) {
            familyRoute20Cached = new FamilyRouteLambda(controller, 20);
            composer.updateRememberedValue(familyRoute20Cached);
        }
        bn.f_2 familyRoute20 = (bn.f_2) familyRoute20Cached;
        boolean navActionCallback3Changed = composer.changed(controller);
        Object navActionCallback3Cached = composer.rememberedValue();
        if (navActionCallback3Changed || navActionCallback3Cached == empty) {
            navActionCallback3Cached = new NavActionCallback(controller, 3);
            composer.updateRememberedValue(navActionCallback3Cached);
        }
        Function4 navActionCallback3 = (Function4) navActionCallback3Cached;
        boolean navAction4Changed = composer.changed(controller);
        Object navAction4Cached = composer.rememberedValue();
        if (navAction4Changed || navAction4Cached == empty) {
            navAction4Cached = new NavActionLambda(controller, 4);
            composer.updateRememberedValue(navAction4Cached);
        }
        bn.e_2 navAction4 = (bn.e_2) navAction4Cached;
        boolean navContent24Changed = composer.changed(controller);
        Object navContent24Cached = composer.rememberedValue();
        if (navContent24Changed || navContent24Cached == empty) {
            // A nested instance of this class with `classId` 24. Called with a long, a nullable
            // `Long`, a `String` and a boolean, its `invoke` builds a `DetailNavRoute` and hands
            // it to `NavController.e`.
            navContent24Cached = new NavContentLambda(controller, 24);
            composer.updateRememberedValue(navContent24Cached);
        }
        // Cast to `Function4` because nested `NavContentLambda` instances are four-argument
        // functions, and `MainCallbacks` takes them in that form.
        Function4 navContent24 = (Function4) navContent24Cached;
        boolean familyRoute16Changed = composer.changed(controller);
        Object familyRoute16Cached = composer.rememberedValue();
        if (familyRoute16Changed || familyRoute16Cached == empty) {
            familyRoute16Cached = new FamilyRouteLambda(controller, 16);
            composer.updateRememberedValue(familyRoute16Cached);
        }
        bn.f_2 familyRoute16 = (bn.f_2) familyRoute16Cached;
        boolean navContent25Changed = composer.changed(controller);
        Object navContent25Cached = composer.rememberedValue();
        if (navContent25Changed || navContent25Cached == empty) {
            // `classId` 25 takes the same four argument types as 24 but builds a `DetailRoute`.
            // The two callbacks therefore have the same call shape but lead to different route
            // classes.
            navContent25Cached = new NavContentLambda(controller, 25);
            composer.updateRememberedValue(navContent25Cached);
        }
        Function4 navContent25 = (Function4) navContent25Cached;
        boolean navCallback24Changed = composer.changed(controller);
        Object navCallback24Cached = composer.rememberedValue();
        if (navCallback24Changed || navCallback24Cached == empty) {
            // `NavCallbackLambda` 24 is cast to `bn.a_2`, the same type the single-callback
            // destination cases pass to their screens.
            navCallback24Cached = new NavCallbackLambda(controller, 24);
            composer.updateRememberedValue(navCallback24Cached);
        }
        bn.a_2 navCallback24 = (bn.a_2) navCallback24Cached;
        boolean navHandler6Changed = composer.changed(controller);
        Object navHandler6Cached = composer.rememberedValue();
        if (navHandler6Changed || navHandler6Cached == empty) {
            navHandler6Cached = new NavHandlerLambda(controller, 6);
            composer.updateRememberedValue(navHandler6Cached);
        }
        bn.h_2 navHandler6 = (bn.h_2) navHandler6Cached;
        boolean navigate22Changed = composer.changed(controller);
        Object navigate22Cached = composer.rememberedValue();
        if (navigate22Changed || navigate22Cached == empty) {
            // Within this file, `NavigateLambda` ids 21 to 29 are all created in this method: 21
            // near the top, and 22 to 29 here and below. Cases 4, 5, 9 and 23 use ids 16 to 20.
            navigate22Cached = new NavigateLambda(controller, 22);
            composer.updateRememberedValue(navigate22Cached);
        }
        bn.e_2 navigate22 = (bn.e_2) navigate22Cached;
        boolean navigate23Changed = composer.changed(controller);
        Object navigate23Cached = composer.rememberedValue();
        if (navigate23Changed || navigate23Cached == empty) {
            navigate23Cached = new NavigateLambda(controller, 23);
            composer.updateRememberedValue(navigate23Cached);
        }
        bn.e_2 navigate23 = (bn.e_2) navigate23Cached;
        boolean navigate24Changed = composer.changed(controller);
        Object navigate24Cached = composer.rememberedValue();
        if (navigate24Changed || navigate24Cached == empty) {
            navigate24Cached = new NavigateLambda(controller, 24);
            composer.updateRememberedValue(navigate24Cached);
        }
        bn.e_2 navigate24 = (bn.e_2) navigate24Cached;
        boolean navContent26Changed = composer.changed(controller);
        Object navContent26Cached = composer.rememberedValue();
        if (navContent26Changed || navContent26Cached == empty) {
            // `classId` 26 builds a `FamilyRoute` from a nullable `Long`, a `String`, a `long` and
            // a non-null `familyType`.
            navContent26Cached = new NavContentLambda(controller, 26);
            composer.updateRememberedValue(navContent26Cached);
        }
        Function4 navContent26 = (Function4) navContent26Cached;
        boolean navigate25Changed = composer.changed(controller);
        Object navigate25Cached = composer.rememberedValue();
        if (navigate25Changed || navigate25Cached == empty) {
            navigate25Cached = new NavigateLambda(controller, 25);
            composer.updateRememberedValue(navigate25Cached);
        }
        bn.e_2 navigate25 = (bn.e_2) navigate25Cached;
        boolean navContent28Changed = composer.changed(controller);
        Object navContent28Cached = composer.rememberedValue();
        if (navContent28Changed || navContent28Cached == empty) {
            // `classId` 28 takes the same argument shape as 26 but builds a `FamilyTypeRoute`.
            navContent28Cached = new NavContentLambda(controller, 28);
            composer.updateRememberedValue(navContent28Cached);
        }
        Function4 navContent28 = (Function4) navContent28Cached;
        boolean navigate26Changed = composer.changed(controller);
        Object navigate26Cached = composer.rememberedValue();
        if (navigate26Changed || navigate26Cached == empty) {
            navigate26Cached = new NavigateLambda(controller, 26);
            composer.updateRememberedValue(navigate26Cached);
        }
        bn.e_2 navigate26 = (bn.e_2) navigate26Cached;
        boolean navigate27Changed = composer.changed(controller);
        Object navigate27Cached = composer.rememberedValue();
        if (navigate27Changed || navigate27Cached == empty) {
            navigate27Cached = new NavigateLambda(controller, 27);
            composer.updateRememberedValue(navigate27Cached);
        }
        bn.e_2 navigate27 = (bn.e_2) navigate27Cached;
        boolean navigate28Changed = composer.changed(controller);
        Object navigate28Cached = composer.rememberedValue();
        if (navigate28Changed || navigate28Cached == empty) {
            navigate28Cached = new NavigateLambda(controller, 28);
            composer.updateRememberedValue(navigate28Cached);
        }
        bn.e_2 navigate28 = (bn.e_2) navigate28Cached;
        boolean navContent29Changed = composer.changed(controller);
        Object navContent29Cached = composer.rememberedValue();
        if (navContent29Changed || navContent29Cached == empty) {
            // No case in `invoke` matches 29, so this instance runs the default branch and builds
            // a `MemberRoute`. Giving 29 its own case would change what this callback does.
            navContent29Cached = new NavContentLambda(controller, 29);
            composer.updateRememberedValue(navContent29Cached);
        }
        Function4 navContent29 = (Function4) navContent29Cached;
        boolean navigate29Changed = composer.changed(controller);
        Object navigate29Cached = composer.rememberedValue();
        if (navigate29Changed || navigate29Cached == empty) {
            navigate29Cached = new NavigateLambda(controller, 29);
            composer.updateRememberedValue(navigate29Cached);
        }
        bn.e_2 navigate29 = (bn.e_2) navigate29Cached;
        boolean navActionCallback0Changed = composer.changed(controller);
        Object navActionCallback0Cached = composer.rememberedValue();
        if (navActionCallback0Changed || navActionCallback0Cached == empty) {
            // `NavActionCallback` ids are created in the order 2, 3 and 0, and all three are cast
            // to `Function4`.
            navActionCallback0Cached = new NavActionCallback(controller, 0);
            composer.updateRememberedValue(navActionCallback0Cached);
        }
        Function4 navActionCallback0 = (Function4) navActionCallback0Cached;
        boolean indexedNavigate9Changed = composer.changed(controller);
        Object indexedNavigate9Cached = composer.rememberedValue();
        if (indexedNavigate9Changed || indexedNavigate9Cached == empty) {
            // `IndexedNavigateLambda` 9 is the last block, after id 10 near the top. Cases 3, 16
            // and 18 create ids 6, 7 and 8.
            indexedNavigate9Cached = new IndexedNavigateLambda(9, controller);
            composer.updateRememberedValue(indexedNavigate9Cached);
        }
        bn.i_2 indexedNavigate9 = (bn.i_2) indexedNavigate9Cached;
        // The leading null and trailing 0 are passed as-is. `MainCallbacks` is positional, so each
        // callback must keep its slot in the constructor call. That slot order matches the order
        // in which the blocks above create the callbacks.
        MainScreens.MainScreen(null, controller,
                new MainCallbacks(navAction3, navigate21, familyRoute17, indexedNavigate10, navAction0,
                navActionCallback2, familyRoute18, navHandler7, navAction1, navAction2, navHandler8, familyRoute19,
                navHandler9, familyRoute20, navActionCallback3, navAction4, navContent24, familyRoute16, navContent25,
                navCallback24, navHandler6, navigate22, navigate23, navigate24, navContent26, navigate25,
                navContent28, navigate26, navigate27, navigate28, navContent29, navigate29, navActionCallback0,
                indexedNavigate9), composer, 0);
        // Returned so case 27 of `invoke` can pass this value straight back. Every other branch
        // returns the same `Unit` after its break.
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on `classId` with a switch. Each case reinterprets the four untyped arguments, so
     * a caller must pass the types of the branch this instance was built for; otherwise a
     * `ClassCastException` or `NullPointerException` follows. Every path ends in `Unit.INSTANCE`,
     * either at the bottom or through `mainDestination`, so the branches matter only for their
     * effects on the composer or controller.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        // Destination cases are 0 to 12, 14 to 16, 18 to 23, and 27 through `mainDestination`;
        // each casts the third argument to a `Composer`. Route cases are 13, 17, 24 to 26, 28 and
        // the default, and none of them touches a `Composer`.
        switch (this.classId) {
            case 0:
                {
                    // Case 0 remembers one `DetailNavLambda` with id 21 and passes it, with the
                    // controller, to `NavHostScreens.SingleActionScreen`.
                    AnimatedContentScope scope = (AnimatedContentScope) first;
                    NavBackStackEntry entry = (NavBackStackEntry) second;
                    Composer composer = (Composer) third;
                    // Cases 0, 6, 7, 14, 15 and 20 call `b6_2.o` with the fourth argument, the
                    // scope, the entry and their names. The other destination cases call
                    // `getClass` and `checkNotNullParameter` directly instead.
                    b6_2.o((Integer) fourth, scope, "$this$composable", entry, "it");
                    NavController controller = navController;
                    boolean detailNav21Changed = composer.changed(controller);
                    Object detailNav21Cached = composer.rememberedValue();
                    // Only one remembered value is read in this case, so the empty marker is
                    // fetched inline rather than kept in a local.
                    if (detailNav21Changed || detailNav21Cached == Composer.Companion.getEmpty()) {
                        detailNav21Cached = new DetailNavLambda(controller, 21);
                        composer.updateRememberedValue(detailNav21Cached);
                    }
                    // The cast to `bn.a_2` is applied straight to the slot value. The trailing
                    // null and 0 are passed unchanged.
                    NavHostScreens.SingleActionScreen(controller, (bn.a_2) detailNav21Cached, null, composer, 0);
                    break;
                }
            case 1:
                {
                    // Case 1 remembers `DetailNavLambda` ids 25 and 26, in that order, and passes
                    // them as the first and second callbacks of `NavHostScreens.DualActionScreen`.
                    AnimatedContentScope scope = (AnimatedContentScope) first;
                    NavBackStackEntry entry = (NavBackStackEntry) second;
                    Composer composer = (Composer) third;
                    ((Integer) fourth).getClass();
                    Intrinsics.checkNotNullParameter(scope, "$this$composable");
                    Intrinsics.checkNotNullParameter(entry, "it");
                    NavController controller = navController;
                    boolean detailNav25Changed = composer.changed(controller);
                    Object detailNav25Cached = composer.rememberedValue();
                    // Kept in a local because more than one block in this case compares against
                    // it.
                    Object empty = Composer.Companion.getEmpty();
                    if (detailNav25Changed || detailNav25Cached == empty) {
                        detailNav25Cached = new DetailNavLambda(controller, 25);
                        composer.updateRememberedValue(detailNav25Cached);
                    }
                    bn.a_2 detailNav25 = (bn.a_2) detailNav25Cached;
                    boolean detailNav26Changed = composer.changed(controller);
                    Object detailNav26Cached = composer.rememberedValue();
                    if (detailNav26Changed || detailNav26Cached == empty) {
                        detailNav26Cached = new DetailNavLambda(controller, 26);
                        composer.updateRememberedValue(detailNav26Cached);
                    }
                    NavHostScreens.DualActionScreen(controller, detailNav25, (bn.a_2) detailNav26Cached, null, composer, 0);
                    break;
                }
            case 2:
                {
                    // Case 2 passes a `DetailNavLambda` with id 28 and two `StaticLambda`
                    // instances with id 19 to `ta.b`, with a leading null and 3456 as its last
                    // argument.
                    AnimatedContentScope scope = (AnimatedContentScope) first;
                    NavBackStackEntry entry = (NavBackStackEntry) second;
                    Composer composer = (Composer) third;
                    ((Integer) fourth).getClass();
                    Intrinsics.checkNotNullParameter(scope, "$this$composable");
                    Intrinsics.checkNotNullParameter(entry, "it");
                    NavController controller = navController;
                    boolean detailNav28Changed = composer.changed(controller);
                    Object detailNav28Cached = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (detailNav28Changed || detailNav28Cached == empty) {
                        detailNav28Cached = new DetailNavLambda(controller, 28);
                        composer.updateRememberedValue(detailNav28Cached);
                    }
                    bn.a_2 detailNav28 = (bn.a_2) detailNav28Cached;
                    // `StaticLambda` captures no controller, so there is no `changed` check. It is
                    // built only when the slot is empty and then kept for as long as this position
                    // stays in the composition; a new controller never replaces it.
                    Object staticAction19Cached = composer.rememberedValue();
                    if (staticAction19Cached == empty) {
                        staticAction19Cached = new StaticLambda(19);
                        composer.updateRememberedValue(staticAction19Cached);
                    }
                    bn.a_2 staticAction19 = (bn.a_2) staticAction19Cached;
                    // A second `StaticLambda(19)` in its own slot. `rememberedValue` returns the
                    // next stored value, so this block gets a separate instance from the one
                    // above, and on later passes each block reads back its own object.
                    Object nextStaticAction19Cached = composer.rememberedValue();
                    if (nextStaticAction19Cached == empty) {
                        nextStaticAction19Cached = new StaticLambda(19);
                        composer.updateRememberedValue(nextStaticAction19Cached);
                    }
                    ta.b(null, detailNav28, staticAction19, (bn.a_2) nextStaticAction19Cached, composer, 3456);
                    break;
                }
            case 3:
                {
                    // Case 3 remembers `DetailNavLambda` 29, `NavCallbackLambda` 0,
                    // `IndexedNavigateLambda` 6 and a `StaticLambda` 19, in that order, for
                    // `FormScreens.FormScreen`.
                    AnimatedContentScope scope = (AnimatedContentScope) first;
                    NavBackStackEntry entry = (NavBackStackEntry) second;
                    Composer composer = (Composer) third;
                    ((Integer) fourth).getClass();
                    Intrinsics.checkNotNullParameter(scope, "$this$composable");
                    Intrinsics.checkNotNullParameter(entry, "it");
                    NavController controller = navController;
                    boolean detailNav29Changed = composer.changed(controller);
                    Object detailNav29Cached = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (detailNav29Changed || detailNav29Cached == empty) {
                        detailNav29Cached = new DetailNavLambda(controller, 29);
                        composer.updateRememberedValue(detailNav29Cached);
                    }
                    bn.a_2 detailNav29 = (bn.a_2) detailNav29Cached;
                    boolean navCallback0Changed = composer.changed(controller);
                    Object navCallback0Cached = composer.rememberedValue();
                    if (navCallback0Changed || navCallback0Cached == empty) {
                        navCallback0Cached = new NavCallbackLambda(controller, 0);
                        composer.updateRememberedValue(navCallback0Cached);
                    }
                    bn.a_2 navCallback0 = (bn.a_2) navCallback0Cached;
                    boolean indexedNavigate6Changed = composer.changed(controller);
                    Object indexedNavigate6Cached = composer.rememberedValue();
                    if (indexedNavigate6Changed || indexedNavigate6Cached == empty) {
                        indexedNavigate6Cached = new IndexedNavigateLambda(6, controller);
                        composer.updateRememberedValue(indexedNavigate6Cached);
                    }
                    bn.i_2 indexedNavigate6 = (bn.i_2) indexedNavigate6Cached;
                    // Same empty-only rule as in case 2. Each case runs its own remember sequence,
                    // so this slot is independent of the `StaticLambda` slots there.
                    Object staticAction19Cached = composer.rememberedValue();
                    if (staticAction19Cached == empty) {
                        staticAction19Cached = new StaticLambda(19);
                        composer.updateRememberedValue(staticAction19Cached);
                    }
                    // The null and 24576 are passed as-is. Case 18 calls the same composable with
                    // the same trailing values but different callbacks.
                    FormScreens.FormScreen(controller, detailNav29, navCallback0, indexedNavigate6, (bn.a_2) staticAction19Cached, null, composer, 24576);
                    break;
                }
            case 4:
                {
                    // Case 4 computes a title first, then remembers `NavCallbackLambda` 4 and
                    // `NavigateLambda` 16 for `FamilyScreens.FamilyMenuScreen`.
                    AnimatedContentScope scope = (AnimatedContentScope) first;
                    NavBackStackEntry entry = (NavBackStackEntry) second;
                    Composer composer = (Composer) third;
                    ((Integer) fourth).getClass();
                    Intrinsics.checkNotNullParameter(scope, "$this$composable");
                    Intrinsics.checkNotNullParameter(entry, "it");
                    // The `String` returned by `me_2.a` for the `menu_family` resource. It is
                    // computed with the composer before any remember block and passed as the
                    // screen's first argument.
                    String title = me_2.a(R.string.menu_family, composer);
                    NavController controller = navController;
                    boolean navCallback4Changed = composer.changed(controller);
                    Object navCallback4Cached = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (navCallback4Changed || navCallback4Cached == empty) {
                        navCallback4Cached = new NavCallbackLambda(controller, 4);
                        composer.updateRememberedValue(navCallback4Cached);
                    }
                    bn.a_2 navCallback4 = (bn.a_2) navCallback4Cached;
                    boolean navigate16Changed = composer.changed(controller);
                    Object navigate16Cached = composer.rememberedValue();
                    if (navigate16Changed || navigate16Cached == empty) {
                        navigate16Cached = new NavigateLambda(controller, 16);
                        composer.updateRememberedValue(navigate16Cached);
                    }
                    // As in case 2, the controller itself is not passed to the screen. Only the
                    // title and the two callbacks that capture the controller are passed.
                    FamilyScreens.FamilyMenuScreen(title, navCallback4, (bn.e_2) navigate16Cached, null, composer, 0);
                    break;
                }
            case 5:
                {
                    // Case 5 remembers `NavCallbackLambda` 2 and `NavigateLambda` 17 and 18 for
                    // `ExtraScreens.ExtraListScreen`, which takes the controller first and a null
                    // second.
                    AnimatedContentScope scope = (AnimatedContentScope) first;
                    NavBackStackEntry entry = (NavBackStackEntry) second;
                    Composer composer = (Composer) third;
                    ((Integer) fourth).getClass();
                    Intrinsics.checkNotNullParameter(scope, "$this$composable");
                    Intrinsics.checkNotNullParameter(entry, "it");
                    NavController controller = navController;
                    boolean navCallback2Changed = composer.changed(controller);
                    Object navCallback2Cached = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (navCallback2Changed || navCallback2Cached == empty) {
                        navCallback2Cached = new NavCallbackLambda(controller, 2);
                        composer.updateRememberedValue(navCallback2Cached);
                    }
                    bn.a_2 navCallback2 = (bn.a_2) navCallback2Cached;
                    boolean navigate17Changed = composer.changed(controller);
                    Object navigate17Cached = composer.rememberedValue();
                    if (navigate17Changed || navigate17Cached == empty) {
                        navigate17Cached = new NavigateLambda(controller, 17);
                        composer.updateRememberedValue(navigate17Cached);
                    }
                    bn.e_2 navigate17 = (bn.e_2) navigate17Cached;
                    boolean navigate18Changed = composer.changed(controller);
                    Object navigate18Cached = composer.rememberedValue();
                    if (navigate18Changed || navigate18Cached == empty) {
                        navigate18Cached = new NavigateLambda(controller, 18);
                        composer.updateRememberedValue(navigate18Cached);
                    }
                    ExtraScreens.ExtraListScreen(controller, null, navCallback2, navigate17, (bn.e_2) navigate18Cached, composer, 0);
                    break;
                }
            case 6:
                {
                    // Case 6 gives `ExtraScreens.ExtraInfoScreen` a single `NavCallbackLambda`
                    // with id 3.
                    AnimatedContentScope scope = (AnimatedContentScope) first;
                    NavBackStackEntry entry = (NavBackStackEntry) second;
                    Composer composer = (Composer) third;
                    b6_2.o((Integer) fourth, scope, "$this$composable", entry, "it");
                    NavController controller = navController;
                    boolean navCallback3Changed = composer.changed(controller);
                    Object navCallback3Cached = composer.rememberedValue();
                    if (navCallback3Changed || navCallback3Cached == Composer.Companion.getEmpty()) {
                        navCallback3Cached = new NavCallbackLambda(controller, 3);
                        composer.updateRememberedValue(navCallback3Cached);
                    }
                    ExtraScreens.ExtraInfoScreen(controller, null, (bn.a_2) navCallback3Cached, composer, 0);
                    break;
                }
            case 7:
                {
                    // Case 7 has the same shape as case 6, with `NavCallbackLambda` 1 and
                    // `ExtraScreens.ExtraDetailScreen`.
                    AnimatedContentScope scope = (AnimatedContentScope) first;
                    NavBackStackEntry entry = (NavBackStackEntry) second;
                    Composer composer = (Composer) third;
                    b6_2.o((Integer) fourth, scope, "$this$composable", entry, "it");
                    NavController controller = navController;
                    boolean navCallback1Changed = composer.changed(controller);
                    Object navCallback1Cached = composer.rememberedValue();
                    if (navCallback1Changed || navCallback1Cached == Composer.Companion.getEmpty()) {
                        navCallback1Cached = new NavCallbackLambda(controller, 1);
                        composer.updateRememberedValue(navCallback1Cached);
                    }
                    ExtraScreens.ExtraDetailScreen(controller, null, (bn.a_2) navCallback1Cached, composer, 0);
                    break;
                }
            case 8:
                {
                    // Case 8 remembers `NavCallbackLambda` 14 and `FamilyRouteLambda` 15 for
                    // `RecordScreens.SelectScreen`.
                    AnimatedContentScope scope = (AnimatedContentScope) first;
                    NavBackStackEntry entry = (NavBackStackEntry) second;
                    Composer composer = (Composer) third;
                    ((Integer) fourth).getClass();
                    Intrinsics.checkNotNullParameter(scope, "$this$composable");
                    Intrinsics.checkNotNullParameter(entry, "it");
                    NavController controller = navController;
                    boolean navCallback14Changed = composer.changed(controller);
                    Object navCallback14Cached = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (navCallback14Changed || navCallback14Cached == empty) {
                        navCallback14Cached = new NavCallbackLambda(controller, 14);
                        composer.updateRememberedValue(navCallback14Cached);
                    }
                    bn.a_2 navCallback14 = (bn.a_2) navCallback14Cached;
                    boolean familyRoute15Changed = composer.changed(controller);
                    Object familyRoute15Cached = composer.rememberedValue();
                    if (familyRoute15Changed || familyRoute15Cached == empty) {
                        familyRoute15Cached = new FamilyRouteLambda(controller, 15);
                        composer.updateRememberedValue(familyRoute15Cached);
                    }
                    RecordScreens.SelectScreen(controller, navCallback14, (bn.f_2) familyRoute15Cached, null, composer, 0);
                    break;
                }
            case 9:
                {
                    // Case 9 remembers three controller-keyed callbacks and one
                    // `EntryActionLambda` that also captures the back-stack entry, then calls
                    // `RecordScreens.ListScreen`.
                    AnimatedContentScope scope = (AnimatedContentScope) first;
                    NavBackStackEntry entry = (NavBackStackEntry) second;
                    Composer composer = (Composer) third;
                    ((Integer) fourth).getClass();
                    Intrinsics.checkNotNullParameter(scope, "$this$composable");
                    Intrinsics.checkNotNullParameter(entry, "it");
                    NavController controller = navController;
                    boolean navCallback9Changed = composer.changed(controller);
                    Object navCallback9Cached = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (navCallback9Changed || navCallback9Cached == empty) {
                        navCallback9Cached = new NavCallbackLambda(controller, 9);
                        composer.updateRememberedValue(navCallback9Cached);
                    }
                    bn.a_2 navCallback9 = (bn.a_2) navCallback9Cached;
                    boolean navCallback10Changed = composer.changed(controller);
                    Object navCallback10Cached = composer.rememberedValue();
                    if (navCallback10Changed || navCallback10Cached == empty) {
                        navCallback10Cached = new NavCallbackLambda(controller, 10);
                        composer.updateRememberedValue(navCallback10Cached);
                    }
                    bn.a_2 navCallback10 = (bn.a_2) navCallback10Cached;
                    boolean navigate19Changed = composer.changed(controller);
                    Object navigate19Cached = composer.rememberedValue();
                    if (navigate19Changed || navigate19Cached == empty) {
                        navigate19Cached = new NavigateLambda(controller, 19);
                        composer.updateRememberedValue(navigate19Cached);
                    }
                    bn.e_2 navigate19 = (bn.e_2) navigate19Cached;
                    // The single `|` evaluates both `changed` calls on every pass. With `||`, the
                    // entry check would be skipped whenever the controller changed, so the
                    // composer's sequence of reads would differ between compositions. The lambda
                    // is rebuilt when either the controller or the entry differs from the last
                    // composition.
                    boolean entryAction1Changed = composer.changed(controller) | composer.changed(entry);
                    Object entryAction1Cached = composer.rememberedValue();
                    if (entryAction1Changed || entryAction1Cached == empty) {
                        // `EntryActionLambda` takes the controller, the entry and then the id. The
                        // result is cast to `Function4` for the screen.
                        entryAction1Cached = new EntryActionLambda(controller, entry, 1);
                        composer.updateRememberedValue(entryAction1Cached);
                    }
                    RecordScreens.ListScreen(controller, navCallback9, navCallback10, navigate19, (Function4) entryAction1Cached, null, composer, 0);
                    break;
                }
            case 10:
                {
                    // Case 10 remembers `NavCallbackLambda` 23 and a nested `NavContentLambda`
                    // with `classId` 17, then calls `EntryScreens.EntryScreen`.
                    AnimatedContentScope scope = (AnimatedContentScope) first;
                    NavBackStackEntry entry = (NavBackStackEntry) second;
                    Composer composer = (Composer) third;
                    ((Integer) fourth).getClass();
                    Intrinsics.checkNotNullParameter(scope, "$this$composable");
                    Intrinsics.checkNotNullParameter(entry, "it");
                    NavController controller = navController;
                    boolean navCallback23Changed = composer.changed(controller);
                    Object navCallback23Cached = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (navCallback23Changed || navCallback23Cached == empty) {
                        navCallback23Cached = new NavCallbackLambda(controller, 23);
                        composer.updateRememberedValue(navCallback23Cached);
                    }
                    bn.a_2 navCallback23 = (bn.a_2) navCallback23Cached;
                    boolean navContent17Changed = composer.changed(controller);
                    Object navContent17Cached = composer.rememberedValue();
                    if (navContent17Changed || navContent17Cached == empty) {
                        // Calling this instance with a long, a nullable `Long`, a `String` and an
                        // int makes case 17 below build an `EntryRoute` and hand it to
                        // `NavController.e`.
                        navContent17Cached = new NavContentLambda(controller, 17);
                        composer.updateRememberedValue(navContent17Cached);
                    }
                    EntryScreens.EntryScreen(controller, navCallback23, (Function4) navContent17Cached, null, composer, 0);
                    break;
                }
            case 11:
                {
                    // Case 11 pairs `NavCallbackLambda` 7 with `ExtraScreenLambda` 2, cast to
                    // `bn.c_2`, for `OptionScreens.OptionScreen`.
                    AnimatedContentScope scope = (AnimatedContentScope) first;
                    NavBackStackEntry entry = (NavBackStackEntry) second;
                    Composer composer = (Composer) third;
                    ((Integer) fourth).getClass();
                    Intrinsics.checkNotNullParameter(scope, "$this$composable");
                    Intrinsics.checkNotNullParameter(entry, "it");
                    NavController controller = navController;
                    boolean navCallback7Changed = composer.changed(controller);
                    Object navCallback7Cached = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (navCallback7Changed || navCallback7Cached == empty) {
                        navCallback7Cached = new NavCallbackLambda(controller, 7);
                        composer.updateRememberedValue(navCallback7Cached);
                    }
                    bn.a_2 navCallback7 = (bn.a_2) navCallback7Cached;
                    boolean extraScreen2Changed = composer.changed(controller);
                    Object extraScreen2Cached = composer.rememberedValue();
                    if (extraScreen2Changed || extraScreen2Cached == empty) {
                        extraScreen2Cached = new ExtraScreenLambda(controller, 2);
                        composer.updateRememberedValue(extraScreen2Cached);
                    }
                    OptionScreens.OptionScreen(controller, navCallback7, (bn.c_2) extraScreen2Cached, null, composer, 0);
                    break;
                }
            case 12:
                {
                    // Case 12 remembers `NavCallbackLambda` 18 and 19 and `ExtraScreenLambda` 4
                    // for `EntryScreens.EntryEditScreen`.
                    AnimatedContentScope scope = (AnimatedContentScope) first;
                    NavBackStackEntry entry = (NavBackStackEntry) second;
                    Composer composer = (Composer) third;
                    ((Integer) fourth).getClass();
                    Intrinsics.checkNotNullParameter(scope, "$this$composable");
                    Intrinsics.checkNotNullParameter(entry, "it");
                    NavController controller = navController;
                    boolean navCallback18Changed = composer.changed(controller);
                    Object navCallback18Cached = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (navCallback18Changed || navCallback18Cached == empty) {
                        navCallback18Cached = new NavCallbackLambda(controller, 18);
                        composer.updateRememberedValue(navCallback18Cached);
                    }
                    bn.a_2 navCallback18 = (bn.a_2) navCallback18Cached;
                    boolean navCallback19Changed = composer.changed(controller);
                    Object navCallback19Cached = composer.rememberedValue();
                    if (navCallback19Changed || navCallback19Cached == empty) {
                        navCallback19Cached = new NavCallbackLambda(controller, 19);
                        composer.updateRememberedValue(navCallback19Cached);
                    }
                    bn.a_2 navCallback19 = (bn.a_2) navCallback19Cached;
                    boolean extraScreen4Changed = composer.changed(controller);
                    Object extraScreen4Cached = composer.rememberedValue();
                    if (extraScreen4Changed || extraScreen4Cached == empty) {
                        extraScreen4Cached = new ExtraScreenLambda(controller, 4);
                        composer.updateRememberedValue(extraScreen4Cached);
                    }
                    EntryScreens.EntryEditScreen(controller, navCallback18, navCallback19, (bn.c_2) extraScreen4Cached, null, composer, 0);
                    break;
                }
            case 13:
                {
                    // Case 13 is a route callback, created as a nested instance by case 22. Its
                    // arguments are an id, a url, a text and a flag rather than composition
                    // objects.
                    Long itemId = (Long) first;
                    // `getClass` throws `NullPointerException` when the id is null, so this route
                    // requires an id even though it is held as a boxed `Long`.
                    itemId.getClass();
                    String url = (String) second;
                    String text = (String) third;
                    // Unboxing throws `NullPointerException` on a null flag. The text is not
                    // checked in this method.
                    boolean flag = (Boolean) fourth;
                    Intrinsics.checkNotNullParameter(url, "url");
                    // The id, url, text and flag go to `WebPageRoute` in the order they arrived.
                    WebPageRoute route = new WebPageRoute(itemId, url, text, flag);
                    // The route is handed to `NavController.e` with null and 6 as the remaining
                    // arguments. Every route case below uses the same call shape.
                    NavController.e(navController, route, null, 6);
                    break;
                }
            case 14:
                {
                    // Case 14 gives `GuideScreens.GuideScreen` one `NavCallbackLambda` with id 8.
                    AnimatedContentScope scope = (AnimatedContentScope) first;
                    NavBackStackEntry entry = (NavBackStackEntry) second;
                    Composer composer = (Composer) third;
                    b6_2.o((Integer) fourth, scope, "$this$composable", entry, "it");
                    NavController controller = navController;
                    boolean navCallback8Changed = composer.changed(controller);
                    Object navCallback8Cached = composer.rememberedValue();
                    if (navCallback8Changed || navCallback8Cached == Composer.Companion.getEmpty()) {
                        navCallback8Cached = new NavCallbackLambda(controller, 8);
                        composer.updateRememberedValue(navCallback8Cached);
                    }
                    GuideScreens.GuideScreen(controller, (bn.a_2) navCallback8Cached, null, composer, 0);
                    break;
                }
            case 15:
                {
                    // Case 15 gives `SimpleScreens.SimpleScreen` one `NavCallbackLambda` with id
                    // 15.
                    AnimatedContentScope scope = (AnimatedContentScope) first;
                    NavBackStackEntry entry = (NavBackStackEntry) second;
                    Composer composer = (Composer) third;
                    b6_2.o((Integer) fourth, scope, "$this$composable", entry, "it");
                    NavController controller = navController;
                    boolean navCallback15Changed = composer.changed(controller);
                    Object navCallback15Cached = composer.rememberedValue();
                    if (navCallback15Changed || navCallback15Cached == Composer.Companion.getEmpty()) {
                        navCallback15Cached = new NavCallbackLambda(controller, 15);
                        composer.updateRememberedValue(navCallback15Cached);
                    }
                    SimpleScreens.SimpleScreen(controller, (bn.a_2) navCallback15Cached, null, composer, 0);
                    break;
                }
            case 16:
                {
                    // Case 16 remembers `NavCallbackLambda` 16, `IndexedNavigateLambda` 7 and
                    // `NavCallbackLambda` 17 for `FormScreens.FormListScreen`.
                    AnimatedContentScope scope = (AnimatedContentScope) first;
                    NavBackStackEntry entry = (NavBackStackEntry) second;
                    Composer composer = (Composer) third;
                    ((Integer) fourth).getClass();
                    Intrinsics.checkNotNullParameter(scope, "$this$composable");
                    Intrinsics.checkNotNullParameter(entry, "it");
                    NavController controller = navController;
                    boolean navCallback16Changed = composer.changed(controller);
                    Object navCallback16Cached = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (navCallback16Changed || navCallback16Cached == empty) {
                        navCallback16Cached = new NavCallbackLambda(controller, 16);
                        composer.updateRememberedValue(navCallback16Cached);
                    }
                    bn.a_2 navCallback16 = (bn.a_2) navCallback16Cached;
                    boolean indexedNavigate7Changed = composer.changed(controller);
                    Object indexedNavigate7Cached = composer.rememberedValue();
                    if (indexedNavigate7Changed || indexedNavigate7Cached == empty) {
                        indexedNavigate7Cached = new IndexedNavigateLambda(7, controller);
                        composer.updateRememberedValue(indexedNavigate7Cached);
                    }
                    bn.i_2 indexedNavigate7 = (bn.i_2) indexedNavigate7Cached;
                    boolean navCallback17Changed = composer.changed(controller);
                    Object navCallback17Cached = composer.rememberedValue();
                    if (navCallback17Changed || navCallback17Cached == empty) {
                        navCallback17Cached = new NavCallbackLambda(controller, 17);
                        composer.updateRememberedValue(navCallback17Cached);
                    }
                    // This composable takes a null between the index callback and the second
                    // navigation callback, then another null, the composer and two trailing ints,
                    // 0 and 40. All of these are passed unchanged.
                    FormScreens.FormListScreen(controller, navCallback16, indexedNavigate7, null, (bn.a_2) navCallback17Cached, null, composer, 0, 40);
                    break;
                }
            case 17:
                {
                    // Case 17 is the `EntryRoute` builder that case 10 hands to its screen.
                    // Unboxing the first argument into a long throws on null, while the second
                    // stays a boxed `Long` and may be null.
                    long primaryId = (Long) first;
                    Long secondaryId = (Long) second;
                    String text = (String) third;
                    int number = (Integer) fourth;
                    // The int comes last in the call but first in the `EntryRoute` constructor.
                    // For example, a call with (5L, null, "x", 2) builds `EntryRoute(2, 5, null,
                    // "x")`.
                    EntryRoute route = new EntryRoute(number, primaryId, secondaryId, text);
                    NavController.e(navController, route, null, 6);
                    break;
                }
            case 18:
                {
                    // Case 18 uses the same `FormScreens.FormScreen` as case 3, but with
                    // `NavCallbackLambda` 20 and 21, `IndexedNavigateLambda` 8 and its own
                    // `StaticLambda` 19 slot.
                    AnimatedContentScope scope = (AnimatedContentScope) first;
                    NavBackStackEntry entry = (NavBackStackEntry) second;
                    Composer composer = (Composer) third;
                    ((Integer) fourth).getClass();
                    Intrinsics.checkNotNullParameter(scope, "$this$composable");
                    Intrinsics.checkNotNullParameter(entry, "it");
                    NavController controller = navController;
                    boolean navCallback20Changed = composer.changed(controller);
                    Object navCallback20Cached = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (navCallback20Changed || navCallback20Cached == empty) {
                        navCallback20Cached = new NavCallbackLambda(controller, 20);
                        composer.updateRememberedValue(navCallback20Cached);
                    }
                    bn.a_2 navCallback20 = (bn.a_2) navCallback20Cached;
                    boolean navCallback21Changed = composer.changed(controller);
                    Object navCallback21Cached = composer.rememberedValue();
                    if (navCallback21Changed || navCallback21Cached == empty) {
                        navCallback21Cached = new NavCallbackLambda(controller, 21);
                        composer.updateRememberedValue(navCallback21Cached);
                    }
                    bn.a_2 navCallback21 = (bn.a_2) navCallback21Cached;
                    boolean indexedNavigate8Changed = composer.changed(controller);
                    Object indexedNavigate8Cached = composer.rememberedValue();
                    if (indexedNavigate8Changed || indexedNavigate8Cached == empty) {
                        indexedNavigate8Cached = new IndexedNavigateLambda(8, controller);
                        composer.updateRememberedValue(indexedNavigate8Cached);
                    }
                    bn.i_2 indexedNavigate8 = (bn.i_2) indexedNavigate8Cached;
                    Object staticAction19Cached = composer.rememberedValue();
                    if (staticAction19Cached == empty) {
                        staticAction19Cached = new StaticLambda(19);
                        composer.updateRememberedValue(staticAction19Cached);
                    }
                    FormScreens.FormScreen(controller, navCallback20, navCallback21, indexedNavigate8, (bn.a_2) staticAction19Cached, null, composer, 24576);
                    break;
                }
            case 19:
                {
                    // Case 19 remembers `NavCallbackLambda` 5 and `ExtraScreenLambda` 1 for
                    // `RecordScreens.InputScreen`.
                    AnimatedContentScope scope = (AnimatedContentScope) first;
                    NavBackStackEntry entry = (NavBackStackEntry) second;
                    Composer composer = (Composer) third;
                    ((Integer) fourth).getClass();
                    Intrinsics.checkNotNullParameter(scope, "$this$composable");
                    Intrinsics.checkNotNullParameter(entry, "it");
                    NavController controller = navController;
                    boolean navCallback5Changed = composer.changed(controller);
                    Object navCallback5Cached = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (navCallback5Changed || navCallback5Cached == empty) {
                        navCallback5Cached = new NavCallbackLambda(controller, 5);
                        composer.updateRememberedValue(navCallback5Cached);
                    }
                    bn.a_2 navCallback5 = (bn.a_2) navCallback5Cached;
                    boolean extraScreen1Changed = composer.changed(controller);
                    Object extraScreen1Cached = composer.rememberedValue();
                    if (extraScreen1Changed || extraScreen1Cached == empty) {
                        extraScreen1Cached = new ExtraScreenLambda(controller, 1);
                        composer.updateRememberedValue(extraScreen1Cached);
                    }
                    RecordScreens.InputScreen(controller, navCallback5, (bn.c_2) extraScreen1Cached, null, composer, 0);
                    break;
                }
            case 20:
                {
                    // Case 20 gives `RecordScreens.InfoScreen` one `NavCallbackLambda` with id 13.
                    AnimatedContentScope scope = (AnimatedContentScope) first;
                    NavBackStackEntry entry = (NavBackStackEntry) second;
                    Composer composer = (Composer) third;
                    b6_2.o((Integer) fourth, scope, "$this$composable", entry, "it");
                    NavController controller = navController;
                    boolean navCallback13Changed = composer.changed(controller);
                    Object navCallback13Cached = composer.rememberedValue();
                    if (navCallback13Changed || navCallback13Cached == Composer.Companion.getEmpty()) {
                        navCallback13Cached = new NavCallbackLambda(controller, 13);
                        composer.updateRememberedValue(navCallback13Cached);
                    }
                    RecordScreens.InfoScreen(controller, (bn.a_2) navCallback13Cached, null, composer, 0);
                    break;
                }
            case 21:
                {
                    // Case 21 remembers `NavCallbackLambda` 11 and 12 and `ExtraScreenLambda` 3
                    // for `RecordScreens.EditScreen`. Cases 11, 12, 19 and 21 are the ones in this
                    // file that pass an `ExtraScreenLambda` as `bn.c_2`.
                    AnimatedContentScope scope = (AnimatedContentScope) first;
                    NavBackStackEntry entry = (NavBackStackEntry) second;
                    Composer composer = (Composer) third;
                    ((Integer) fourth).getClass();
                    Intrinsics.checkNotNullParameter(scope, "$this$composable");
                    Intrinsics.checkNotNullParameter(entry, "it");
                    NavController controller = navController;
                    boolean navCallback11Changed = composer.changed(controller);
                    Object navCallback11Cached = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (navCallback11Changed || navCallback11Cached == empty) {
                        navCallback11Cached = new NavCallbackLambda(controller, 11);
                        composer.updateRememberedValue(navCallback11Cached);
                    }
                    bn.a_2 navCallback11 = (bn.a_2) navCallback11Cached;
                    boolean navCallback12Changed = composer.changed(controller);
                    Object navCallback12Cached = composer.rememberedValue();
                    if (navCallback12Changed || navCallback12Cached == empty) {
                        navCallback12Cached = new NavCallbackLambda(controller, 12);
                        composer.updateRememberedValue(navCallback12Cached);
                    }
                    bn.a_2 navCallback12 = (bn.a_2) navCallback12Cached;
                    boolean extraScreen3Changed = composer.changed(controller);
                    Object extraScreen3Cached = composer.rememberedValue();
                    if (extraScreen3Changed || extraScreen3Cached == empty) {
                        extraScreen3Cached = new ExtraScreenLambda(controller, 3);
                        composer.updateRememberedValue(extraScreen3Cached);
                    }
                    RecordScreens.EditScreen(controller, navCallback11, navCallback12, (bn.c_2) extraScreen3Cached, null, composer, 0);
                    break;
                }
            case 22:
                {
                    // Case 22 feeds `RecordScreens.DetailScreen` four callbacks:
                    // `NavCallbackLambda` 6, `FamilyRouteLambda` 14, an entry-keyed
                    // `EntryActionLambda` 0 and a nested `NavContentLambda` 13.
                    AnimatedContentScope scope = (AnimatedContentScope) first;
                    NavBackStackEntry entry = (NavBackStackEntry) second;
                    Composer composer = (Composer) third;
                    ((Integer) fourth).getClass();
                    Intrinsics.checkNotNullParameter(scope, "$this$composable");
                    Intrinsics.checkNotNullParameter(entry, "it");
                    NavController controller = navController;
                    boolean navCallback6Changed = composer.changed(controller);
                    Object navCallback6Cached = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (navCallback6Changed || navCallback6Cached == empty) {
                        navCallback6Cached = new NavCallbackLambda(controller, 6);
                        composer.updateRememberedValue(navCallback6Cached);
                    }
                    bn.a_2 navCallback6 = (bn.a_2) navCallback6Cached;
                    boolean familyRoute14Changed = composer.changed(controller);
                    Object familyRoute14Cached = composer.rememberedValue();
                    if (familyRoute14Changed || familyRoute14Cached == empty) {
                        familyRoute14Cached = new FamilyRouteLambda(controller, 14);
                        composer.updateRememberedValue(familyRoute14Cached);
                    }
                    bn.f_2 familyRoute14 = (bn.f_2) familyRoute14Cached;
                    // Keyed on both the controller and the entry. The `|` makes the two `changed`
                    // calls always run in the same order.
                    boolean entryAction0Changed = composer.changed(controller) | composer.changed(entry);
                    Object entryAction0Cached = composer.rememberedValue();
                    if (entryAction0Changed || entryAction0Cached == empty) {
                        entryAction0Cached = new EntryActionLambda(controller, entry, 0);
                        composer.updateRememberedValue(entryAction0Cached);
                    }
                    Function4 entryAction0 = (Function4) entryAction0Cached;
                    boolean navContent13Changed = composer.changed(controller);
                    Object navContent13Cached = composer.rememberedValue();
                    if (navContent13Changed || navContent13Cached == empty) {
                        // This nested instance runs case 13, so the detail screen can build
                        // `WebPageRoute` values by calling it with an id, a url, a text and a
                        // flag.
                        navContent13Cached = new NavContentLambda(controller, 13);
                        composer.updateRememberedValue(navContent13Cached);
                    }
                    RecordScreens.DetailScreen(controller, navCallback6, familyRoute14, entryAction0, (Function4) navContent13Cached, null, composer, 0);
                    break;
                }
            case 23:
                {
                    // Case 23 remembers `NavCallbackLambda` 22, `NavigateLambda` 20 and an
                    // `EntryCallbackLambda` keyed on the controller and entry, then calls
                    // `EntryScreens.EntryListScreen`.
                    AnimatedContentScope scope = (AnimatedContentScope) first;
                    NavBackStackEntry entry = (NavBackStackEntry) second;
                    Composer composer = (Composer) third;
                    ((Integer) fourth).getClass();
                    Intrinsics.checkNotNullParameter(scope, "$this$composable");
                    Intrinsics.checkNotNullParameter(entry, "it");
                    NavController controller = navController;
                    boolean navCallback22Changed = composer.changed(controller);
                    Object navCallback22Cached = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (navCallback22Changed || navCallback22Cached == empty) {
                        navCallback22Cached = new NavCallbackLambda(controller, 22);
                        composer.updateRememberedValue(navCallback22Cached);
                    }
                    bn.a_2 navCallback22 = (bn.a_2) navCallback22Cached;
                    boolean navigate20Changed = composer.changed(controller);
                    Object navigate20Cached = composer.rememberedValue();
                    if (navigate20Changed || navigate20Cached == empty) {
                        navigate20Cached = new NavigateLambda(controller, 20);
                        composer.updateRememberedValue(navigate20Cached);
                    }
                    bn.e_2 navigate20 = (bn.e_2) navigate20Cached;
                    boolean entryCallback22Changed = composer.changed(controller) | composer.changed(entry);
                    Object entryCallback22Cached = composer.rememberedValue();
                    if (entryCallback22Changed || entryCallback22Cached == empty) {
                        // `EntryCallbackLambda` takes the id first, then the controller and entry.
                        // It is cast to `bn.f_2`, the same type as the `FamilyRouteLambda`
                        // callbacks.
                        entryCallback22Cached = new EntryCallbackLambda(22, controller, entry);
                        composer.updateRememberedValue(entryCallback22Cached);
                    }
                    EntryScreens.EntryListScreen(controller, navCallback22, navigate20, (bn.f_2) entryCallback22Cached, null, composer, 0);
                    break;
                }
            case 24:
                {
                    // Case 24 is the callback `mainDestination` creates as `navContent24`. The
                    // primary id is unboxed and throws on null; the secondary id may be null.
                    long primaryId = (Long) first;
                    Long secondaryId = (Long) second;
                    String text = (String) third;
                    boolean flag = (Boolean) fourth;
                    // Arguments keep their order. A call with (3L, 7L, "t", true) builds
                    // `DetailNavRoute(3, 7, "t", true)`.
                    DetailNavRoute route = new DetailNavRoute(primaryId, secondaryId, text, flag);
                    NavController.e(navController, route, null, 6);
                    break;
                }
            case 25:
                {
                    // Case 25 takes the same argument shape as case 24 and differs only in
                    // building a `DetailRoute`.
                    long primaryId = (Long) first;
                    Long secondaryId = (Long) second;
                    String text = (String) third;
                    boolean flag = (Boolean) fourth;
                    DetailRoute route = new DetailRoute(primaryId, secondaryId, text, flag);
                    NavController.e(navController, route, null, 6);
                    break;
                }
            case 26:
                {
                    // Case 26 and the two route branches after it share one shape: a nullable
                    // `Long`, a `String`, a `long` and a `familyType` `String` that must not be
                    // null.
                    Long optionalId = (Long) first;
                    String text = (String) second;
                    // Unboxing the third argument throws `NullPointerException` on null, so the
                    // primary id is required while the first id may be null.
                    long primaryId = (Long) third;
                    String familyType = (String) fourth;
                    // Only `familyType` is null-checked. The text passes through without a check
                    // in this method.
                    Intrinsics.checkNotNullParameter(familyType, "familyType");
                    FamilyRoute route = new FamilyRoute(optionalId, text, primaryId, familyType);
                    NavController.e(navController, route, null, 6);
                    break;
                }
            // Case 27 delegates to `mainDestination` and returns its `Unit` result directly
            // instead of breaking to the return below.
            case 27:
                return mainDestination(first, second, third, fourth);
            // Case 28 is the `navContent28` callback of the main screen. It builds a
            // `FamilyTypeRoute` from the same four arguments as case 26.
            case 28:
                {
                    Long optionalId = (Long) first;
                    String text = (String) second;
                    long primaryId = (Long) third;
                    String familyType = (String) fourth;
                    Intrinsics.checkNotNullParameter(familyType, "familyType");
                    FamilyTypeRoute route = new FamilyTypeRoute(optionalId, text, primaryId, familyType);
                    NavController.e(navController, route, null, 6);
                    break;
                }
            // The default branch handles every `classId` without its own case. Within this file,
            // only 29 is created for it, as `navContent29` in `mainDestination`. Any other
            // unmatched id, including a negative one, also builds a `MemberRoute` here rather than
            // failing.
            default:
                {
                    Long optionalId = (Long) first;
                    String text = (String) second;
                    long primaryId = (Long) third;
                    String familyType = (String) fourth;
                    Intrinsics.checkNotNullParameter(familyType, "familyType");
                    // Arguments keep their order. A call with (null, "n", 4L, "type") builds
                    // `MemberRoute(null, "n", 4, "type")`.
                    MemberRoute route = new MemberRoute(optionalId, text, primaryId, familyType);
                    NavController.e(navController, route, null, 6);
                    break;
                }
        }
        // Reached by every case except 27, which returns from `mainDestination` instead.
        return Unit.INSTANCE;
    }
}
