/*
 * Implements Transform4 so one apply entry point can render any of seven screen layouts, chosen by
 * the index given at construction. Each branch casts its four arguments to a NavContentScope, a
 * BackStackEntry, a Composer and an Integer of change flags, creates one to four navigation
 * callbacks, caches each in the composer's remembered slots, and passes them with the shared
 * StepRunner to a single screen function. The remember calls in a branch must keep their order,
 * because each rememberedValue read pairs with the slot written at the same position in the
 * previous composition. Every branch returns Unit.INSTANCE.
 */
package app.navigation.graph;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.EmptyMarker;

import app.support.AgreementScreenKt;
import app.support.ComposeUtils;
import app.support.EntryScreenKt;
import app.support.NavigationScreenKt;
import app.support.UsageScreenKt;
import app.support.WebFlowKt;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform4;

import app.navigation.NavControllerAction;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.b6_2;

import app.errorscreen.RegistrationScreensKt;

import account.StepRunner;

import ib.BackStackEntry;
import ib.NavController;

import mm.Unit;

import p1.NavContentScope;

// Renders the screen of one destination; callbacks are remembered per NavController.
public final class RouteContentComposable implements Transform4 {
    /**
     * Passed unchanged as the StepRunner argument to whichever screen the branch renders; it is
     * not part of the remember keys, so a change in it alone does not rebuild callbacks.
     */
    public final StepRunner dependencies;
    /**
     * Fixed branch selector: 0 entry screen, 1 agreement screen, 2 three-action screen, 3 usage
     * screen, 4 web-flow screen, 5 single-action screen, 6 navigation screen; any other value,
     * including negatives, renders the four-action screen.
     */
    public final int index;
    /**
     * Both the remember key and the target every callback wraps; a different controller in a later
     * composition makes composer.changed report true and replaces the cached callbacks.
     */
    public final NavController navController;

    /**
     * Stores the arguments as given with no validation, so an out-of-range index simply reaches
     * the default branch.
     */
    public RouteContentComposable(NavController navController, StepRunner stepRunner, int index) {
        this.index = index;
        this.navController = navController;
        this.dependencies = stepRunner;
    }

    @Override
    public final Object apply(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0: {
                NavContentScope composable = (NavContentScope) scopeArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Dereferencing the boxed flags just above throws NullPointerException when
                // changedArg is null; these checks then run before any remembered slot is touched,
                // so a null scope or entry fails without altering composer state.
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter((BackStackEntry) entryArg, "it");
                NavController navController = this.navController;
                // changed compares navController with the value it stored at this point in the
                // previous composition and stores the current one.
                boolean changed = composer.changed(navController);
                Object remembered = composer.rememberedValue();
                EmptyMarker empty = ComposerEmpty.empty;
                // Worked case: on first composition rememberedValue yields the empty marker, so a
                // NavControllerAction with index 7 is created and stored; on a later composition
                // with the same controller changed is false and the slot holds that action, so it
                // is reused; after switching controllers a fresh action replaces it.
                if (changed || remembered == empty) {
                    remembered = new NavControllerAction(navController, 7);
                    composer.updateRememberedValue(remembered);
                }
                Producer0 firstAction = (Producer0) remembered;
                boolean changed2 = composer.changed(navController);
                Object remembered2 = composer.rememberedValue();
                // The second callback uses its own changed check and slot, so both actions are
                // cached independently and are rebuilt together when the controller changes.
                if (changed2 || remembered2 == empty) {
                    remembered2 = new NavControllerAction(navController, 8);
                    composer.updateRememberedValue(remembered2);
                }
                // The entry screen receives null first, then the index 7 and 8 actions, the
                // StepRunner and the composer.
                EntryScreenKt.entryScreen(null, firstAction, (Producer0) remembered2, this.dependencies, composer, 0);
                // Unit.INSTANCE is the only result; the screen's output is the composition itself.
                return Unit.INSTANCE;
            }
            case 1: {
                NavContentScope composable = (NavContentScope) scopeArg;
                Composer composer = (Composer) composerArg;
                b6_2.o((Integer) changedArg, composable, "$this$composable", (BackStackEntry) entryArg, "it");
                NavController navController = this.navController;
                boolean changed = composer.changed(navController);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == ComposerEmpty.empty) {
                    // Index 14 is the only callback this agreement branch builds.
                    remembered = new NavControllerAction(navController, 14);
                    composer.updateRememberedValue(remembered);
                }
                AgreementScreenKt.agreementScreen(null, false, (Producer0) remembered, this.dependencies, composer, 0, 3);
                return Unit.INSTANCE;
            }
            case 2: {
                NavContentScope composable = (NavContentScope) scopeArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter((BackStackEntry) entryArg, "it");
                NavController navController = this.navController;
                boolean changed = composer.changed(navController);
                Object remembered = composer.rememberedValue();
                EmptyMarker empty = ComposerEmpty.empty;
                if (changed || remembered == empty) {
                    // Case 2 builds its three callbacks from RouteNavigateAction, indices 4, 5 and
                    // 6, rather than NavControllerAction; each reads and writes its own slot in
                    // that order.
                    remembered = new RouteNavigateAction(navController, 4);
                    composer.updateRememberedValue(remembered);
                }
                Producer0 firstAction = (Producer0) remembered;
                boolean changed2 = composer.changed(navController);
                Object remembered2 = composer.rememberedValue();
                if (changed2 || remembered2 == empty) {
                    remembered2 = new RouteNavigateAction(navController, 5);
                    composer.updateRememberedValue(remembered2);
                }
                Producer0 secondAction = (Producer0) remembered2;
                boolean changed3 = composer.changed(navController);
                Object remembered3 = composer.rememberedValue();
                if (changed3 || remembered3 == empty) {
                    remembered3 = new RouteNavigateAction(navController, 6);
                    composer.updateRememberedValue(remembered3);
                }
                // The callbacks go to threeActionScreen in creation order: index 4 first, 5
                // second, 6 third.
                RegistrationScreensKt.threeActionScreen(null, firstAction, secondAction, (Producer0) remembered3, this.dependencies, composer, 0);
                return Unit.INSTANCE;
            }
            case 3: {
                NavContentScope composable = (NavContentScope) scopeArg;
                Composer composer = (Composer) composerArg;
                b6_2.o((Integer) changedArg, composable, "$this$composable", (BackStackEntry) entryArg, "it");
                NavController navController = this.navController;
                boolean changed = composer.changed(navController);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == ComposerEmpty.empty) {
                    // The usage branch caches a single RouteNavigateAction with index 3, passed as
                    // the first argument ahead of the StepRunner.
                    remembered = new RouteNavigateAction(navController, 3);
                    composer.updateRememberedValue(remembered);
                }
                UsageScreenKt.usageScreen((Producer0) remembered, this.dependencies, null, composer, 0);
                return Unit.INSTANCE;
            }
            case 4: {
                NavContentScope composable = (NavContentScope) scopeArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter((BackStackEntry) entryArg, "it");
                NavController navController = this.navController;
                boolean changed = composer.changed(navController);
                Object remembered = composer.rememberedValue();
                EmptyMarker empty = ComposerEmpty.empty;
                if (changed || remembered == empty) {
                    // The web-flow branch returns to NavControllerAction, caching indices 12 and
                    // 13 in that order.
                    remembered = new NavControllerAction(navController, 12);
                    composer.updateRememberedValue(remembered);
                }
                Producer0 firstAction = (Producer0) remembered;
                boolean changed2 = composer.changed(navController);
                Object remembered2 = composer.rememberedValue();
                if (changed2 || remembered2 == empty) {
                    remembered2 = new NavControllerAction(navController, 13);
                    composer.updateRememberedValue(remembered2);
                }
                WebFlowKt.webFlowScreen(firstAction, (Producer0) remembered2, this.dependencies, null, composer, 0);
                return Unit.INSTANCE;
            }
            case 5: {
                NavContentScope composable = (NavContentScope) scopeArg;
                Composer composer = (Composer) composerArg;
                b6_2.o((Integer) changedArg, composable, "$this$composable", (BackStackEntry) entryArg, "it");
                NavController navController = this.navController;
                boolean changed = composer.changed(navController);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == ComposerEmpty.empty) {
                    // Index 11 is the sole callback handed to singleActionScreen.
                    remembered = new NavControllerAction(navController, 11);
                    composer.updateRememberedValue(remembered);
                }
                ComposeUtils.singleActionScreen((Producer0) remembered, this.dependencies, null, composer, 0);
                return Unit.INSTANCE;
            }
            case 6: {
                NavContentScope composable = (NavContentScope) scopeArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter((BackStackEntry) entryArg, "it");
                NavController navController = this.navController;
                boolean changed = composer.changed(navController);
                Object remembered = composer.rememberedValue();
                EmptyMarker empty = ComposerEmpty.empty;
                if (changed || remembered == empty) {
                    // Case 6 interleaves two kinds of cached value: RouteNavigateAction 1 and 2
                    // are Producer0 callbacks taking no argument, while RouteValueAction 0 and 1
                    // are Transform1 callbacks taking one value; the four slots are used in the
                    // order 1, value 0, 2, value 1.
                    remembered = new RouteNavigateAction(navController, 1);
                    composer.updateRememberedValue(remembered);
                }
                Producer0 firstAction = (Producer0) remembered;
                boolean changed2 = composer.changed(navController);
                Object remembered2 = composer.rememberedValue();
                if (changed2 || remembered2 == empty) {
                    remembered2 = new RouteValueAction(navController, 0);
                    composer.updateRememberedValue(remembered2);
                }
                Transform1 firstValueAction = (Transform1) remembered2;
                boolean changed3 = composer.changed(navController);
                Object remembered3 = composer.rememberedValue();
                if (changed3 || remembered3 == empty) {
                    remembered3 = new RouteNavigateAction(navController, 2);
                    composer.updateRememberedValue(remembered3);
                }
                Producer0 secondAction = (Producer0) remembered3;
                boolean changed4 = composer.changed(navController);
                Object remembered4 = composer.rememberedValue();
                if (changed4 || remembered4 == empty) {
                    remembered4 = new RouteValueAction(navController, 1);
                    composer.updateRememberedValue(remembered4);
                }
                Transform1 secondValueAction = (Transform1) remembered4;
                // Unlike the other branches, this screen also receives navController itself, and
                // its argument order differs from creation order: the StepRunner sits between the
                // first callback and the first value callback.
                NavigationScreenKt.navigationScreen(navController, firstAction, this.dependencies, firstValueAction, secondAction, secondValueAction, null, composer, 0);
                return Unit.INSTANCE;
            }
            // Reached for every index outside 0 to 6, such as 7 or -1; builds four
            // NavControllerAction callbacks with indices 25 to 28.
            default: {
                NavContentScope composable = (NavContentScope) scopeArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter((BackStackEntry) entryArg, "it");
                NavController navController = this.navController;
                boolean changed = composer.changed(navController);
                Object remembered = composer.rememberedValue();
                EmptyMarker empty = ComposerEmpty.empty;
                if (changed || remembered == empty) {
                    remembered = new NavControllerAction(navController, 25);
                    composer.updateRememberedValue(remembered);
                }
                Producer0 firstAction = (Producer0) remembered;
                boolean changed2 = composer.changed(navController);
                Object remembered2 = composer.rememberedValue();
                if (changed2 || remembered2 == empty) {
                    remembered2 = new NavControllerAction(navController, 26);
                    composer.updateRememberedValue(remembered2);
                }
                Producer0 secondAction = (Producer0) remembered2;
                boolean changed3 = composer.changed(navController);
                Object remembered3 = composer.rememberedValue();
                if (changed3 || remembered3 == empty) {
                    remembered3 = new NavControllerAction(navController, 27);
                    composer.updateRememberedValue(remembered3);
                }
                Producer0 thirdAction = (Producer0) remembered3;
                boolean changed4 = composer.changed(navController);
                Object remembered4 = composer.rememberedValue();
                if (changed4 || remembered4 == empty) {
                    remembered4 = new NavControllerAction(navController, 28);
                    composer.updateRememberedValue(remembered4);
                }
                // fourActionScreen takes null first, then indices 25, 26, 27 and 28 in order, then
                // the StepRunner.
                RegistrationScreensKt.fourActionScreen(null, firstAction, secondAction, thirdAction, (Producer0) remembered4, this.dependencies, composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
