/*
 * Supplies the body of navigation destinations through a single Transform4 whose apply receives a
 * content scope, a back stack entry, the Composer and an Integer, with the index fixed at
 * construction selecting which screen function runs. Each branch casts the four arguments, checks
 * the scope and entry for null, and then builds the callbacks that screen needs. Most callbacks
 * wrap the shared NavController held in entry, and all of them are cached in the composer's slot
 * table so the same instances survive recomposition. Only index 9 reads data out of the back stack
 * entry, and indexes 0 and 1 read saved selections through the controller. Every branch ends in
 * break and returns Unit.INSTANCE.
 */
package family;

import app.lazy.MappingLambda;
import app.elvotra.WebPageScreens;
import app.sync2.ScreenContentLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.EmptyMarker;
import app.support.SingleActionScreenKt;
import app.support.TextInputUtils;
import app.support.UpdateTermsScreenKt;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.functions2.Transform3;
import app.functions2.Transform4;
import app.functions2.Transform5;
import app.functions2.Transform6;
import app.navigation.EventDispatcher;
import app.navigation.NavRouteLambda;
import app.navigation.graph.NavGraphRegistrar;
import app.navigation.graph.RouteFactory;
import app.chat.CallbackScreenKt;
import app.chat.ChatScreenKt;
import app.chat.InquiryScreen;
import app.chat.LanguageSettingScreens;
import app.chat.PrivacyConsentScreenKt;
import app.chat.RouteDecoder;
import app.chat.TwoActionScreenKt;
import app.chat.WebPageScreenKt;
import kotlin.jvm.internal.Intrinsics;
import cn.Reflection;
import com.google.android.gms.internal.measurement.ArgumentChecks;
import app.home.navigation.NavigationCallbacks;
import app.home.navigation.NavigationDispatcher;
import account.StepRunner;
import app.domain.search.MapComposablesKt;
import app.feature.list.MessageNavigationEvents;
import app.feature.list.NoticeScreenKt;
import app.goalsetting.VitalsScreensKt;
import gs.NavigateAction;
import app.coroutines.GroupCodeScreensKt;
import ib.BackStackEntry;
import ib.NavController;
import app.pages.load.RequestFactory;
import app.db.query.QueryDispatcher;
import lf.OptionsScreenKt;
import raldenex.RaldeNexScreensKt;
import raldenex.DispatchAction;
import app.actions.MyPageScreensKt;
import mm.BackFlagsTriple;
import mm.Unit;
import app.database.dao.EntityWriter;
import p1.NavContentScope;
import app.profile.ProfileScreenKt;
import terms.route.UpdateTermsRoute;

import net.elrivex.mysos.R;

// Composable content of a navigation destination, chosen by index.
public final class NavDestination implements Transform4 {
    /**
     * Fixed for the lifetime of the object and read only by the switch in apply. Values 0 through
     * 28 each have their own case. Every other value, including 29 and any negative number, falls
     * to the default branch, which calls MapRoute.
     */
    public final int index;
    /**
     * Holds the NavController that every branch either passes straight to its screen or wraps in
     * the callbacks it builds. It is final, so targeting a different controller needs a new
     * instance. The composer's changed calls compare against this value, so swapping it between
     * compositions rebuilds every keyed callback.
     */
    public final NavController entry;

    /**
     * Takes the controller first and the index second, the reverse of the field order. Swapping
     * the arguments at a call site does not compile because their types differ.
     */
    public NavDestination(NavController entry, int index) {
        this.index = index;
        this.entry = entry;
    }

    /**
     * Expects obj to be a NavContentScope, obj2 a BackStackEntry, obj3 the Composer and obj4 an
     * Integer. A wrong type throws ClassCastException from the casts in whichever branch runs. The
     * Integer is never used after the cast and null check, and rebuilding of callbacks is decided
     * only by the composer's changed tracking on the controller. The result is always
     * Unit.INSTANCE, so callers get nothing back from the screen itself.
     */
    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        // Each case is self-contained and ends in break, so no branch falls into another's code.
        // Adding a destination means adding a case with a new index and making sure the creator
        // passes that index.
        switch (this.index) {
            case 0: {
                NavContentScope composable = (NavContentScope) obj;
                BackStackEntry it = (BackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Integer) obj4).getClass();
                // The getClass call on the cast Integer just above throws NullPointerException if
                // obj4 is null. These two checks fail the same way for the scope and the entry,
                // before anything is remembered in the composer.
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                NavController navigator = this.entry;
                // Read on every composition and not cached in a slot, so the Integer and two
                // Strings handed to ResidenceEditRoute below always reflect what the controller
                // holds on that pass. The triple is unpacked in first, second, third order, and
                // the screen receives them in that same order.
                BackFlagsTriple<Integer, String, String> savedSelections = ProfileScreensKt.readSavedSelections(navigator);
                Integer num = savedSelections.first;
                String str = savedSelections.second;
                String str2 = savedSelections.third;
                // This is the Compose remember pattern. changed compares the controller with the
                // value stored at this slot by the previous composition. rememberedValue returns
                // the next cached object, or the EMPTY marker on the first composition. A new
                // EventDispatcher is built only in those two cases, so the screen gets the same
                // callback instance across recompositions. For example, on the first pass EMPTY
                // comes back and the dispatcher is stored. On a second pass with the same
                // controller, changed is false and the stored dispatcher is reused.
                boolean zChanged = composer.changed(navigator);
                Object objRememberedValue = composer.rememberedValue();
                EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
                if (zChanged || objRememberedValue == emptyMarker) {
                    objRememberedValue = new EventDispatcher(navigator, 3);
                    composer.updateRememberedValue(objRememberedValue);
                }
                // The cached object must implement Transform3. The cast would fail at runtime if
                // the slot held something else, which is why these blocks must read their slots in
                // the same order on every composition.
                Transform3 transform3 = (Transform3) objRememberedValue;
                // Slots are positional. The changed and rememberedValue calls must run in the same
                // sequence each time, so adding, removing or reordering one of these blocks shifts
                // every later slot and hands a cached object of the wrong type to the next cast.
                boolean zChanged2 = composer.changed(navigator);
                Object objRememberedValue2 = composer.rememberedValue();
                if (zChanged2 || objRememberedValue2 == emptyMarker) {
                    objRememberedValue2 = new StepRunner(navigator, 18);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                Producer0 producer0 = (Producer0) objRememberedValue2;
                boolean zChanged3 = composer.changed(navigator);
                Object objRememberedValue3 = composer.rememberedValue();
                if (zChanged3 || objRememberedValue3 == emptyMarker) {
                    objRememberedValue3 = new StepRunner(navigator, 19);
                    composer.updateRememberedValue(objRememberedValue3);
                }
                // The callbacks go in the order they were remembered: the dispatcher, then
                // StepRunner 18, then StepRunner 19. Swapping the last two would swap their roles
                // inside the screen while keeping the types valid, so the compiler would not catch
                // it.
                ProfileScreensKt.ResidenceEditRoute(navigator, transform3, num, str, str2, producer0, (Producer0) objRememberedValue3, null, composer, 0);
                break;
            }
            case 1: {
                NavContentScope composable2 = (NavContentScope) obj;
                BackStackEntry it2 = (BackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                ((Integer) obj4).getClass();
                Intrinsics.checkNotNullParameter(composable2, "$this$composable");
                Intrinsics.checkNotNullParameter(it2, "it");
                NavController navigator2 = this.entry;
                // Same flow as index 0, with a fresh read of the saved triple. A NavRouteLambda,
                // used as a Transform4, takes the dispatcher's place because ProfileEditRoute
                // takes a four-argument function. StepRunners 16 and 17 fill the two Producer0
                // positions.
                BackFlagsTriple<Integer, String, String> savedSelections2 = ProfileScreensKt.readSavedSelections(navigator2);
                Integer num2 = savedSelections2.first;
                String str3 = savedSelections2.second;
                String str4 = savedSelections2.third;
                boolean zChanged4 = composer2.changed(navigator2);
                Object objRememberedValue4 = composer2.rememberedValue();
                EmptyMarker emptyMarker2 = ComposerEmpty.EMPTY;
                if (zChanged4 || objRememberedValue4 == emptyMarker2) {
                    objRememberedValue4 = new NavRouteLambda(navigator2, 27);
                    composer2.updateRememberedValue(objRememberedValue4);
                }
                Transform4 transform4 = (Transform4) objRememberedValue4;
                boolean zChanged5 = composer2.changed(navigator2);
                Object objRememberedValue5 = composer2.rememberedValue();
                if (zChanged5 || objRememberedValue5 == emptyMarker2) {
                    objRememberedValue5 = new StepRunner(navigator2, 16);
                    composer2.updateRememberedValue(objRememberedValue5);
                }
                Producer0 producer02 = (Producer0) objRememberedValue5;
                boolean zChanged6 = composer2.changed(navigator2);
                Object objRememberedValue6 = composer2.rememberedValue();
                if (zChanged6 || objRememberedValue6 == emptyMarker2) {
                    objRememberedValue6 = new StepRunner(navigator2, 17);
                    composer2.updateRememberedValue(objRememberedValue6);
                }
                // Argument order mirrors ResidenceEditRoute: controller, function callback, the
                // three saved values, then the two StepRunners in the order they were cached.
                ProfileScreensKt.ProfileEditRoute(navigator2, transform4, num2, str3, str4, producer02, (Producer0) objRememberedValue6, null, composer2, 0);
                break;
            }
            case 2: {
                NavContentScope composable3 = (NavContentScope) obj;
                BackStackEntry it3 = (BackStackEntry) obj2;
                Composer composer3 = (Composer) obj3;
                // Branches alternate between this helper and the inline getClass plus two
                // checkNotNullParameter calls. The helper receives the raw Integer together with
                // the scope and entry and the same parameter names the inline checks use.
                ArgumentChecks.checkComposableArgs((Integer) obj4, composable3, "$this$composable", it3, "it");
                NavController navigator3 = this.entry;
                // Only one cached callback is needed here, so the branch compares against
                // ComposerEmpty.EMPTY directly instead of keeping a local copy of the marker.
                boolean zChanged7 = composer3.changed(navigator3);
                Object objRememberedValue7 = composer3.rememberedValue();
                if (zChanged7 || objRememberedValue7 == ComposerEmpty.EMPTY) {
                    objRememberedValue7 = new StepRunner(navigator3, 21);
                    composer3.updateRememberedValue(objRememberedValue7);
                }
                // showResidenceScreen takes the controller itself as well as StepRunner 21. The
                // single-callback screens in indexes 3 to 5 receive only the callback, so they
                // reach the controller only through it.
                ProfileScreenKt.showResidenceScreen(navigator3, (Producer0) objRememberedValue7, null, composer3, 0);
                break;
            }
            case 3: {
                NavContentScope composable4 = (NavContentScope) obj;
                BackStackEntry it4 = (BackStackEntry) obj2;
                Composer composer4 = (Composer) obj3;
                ArgumentChecks.checkComposableArgs((Integer) obj4, composable4, "$this$composable", it4, "it");
                // Indexes 3, 4 and 5 share one shape: a single StepRunner over the controller,
                // told apart only by its constant (12, 20 and 22), handed to the screen as its
                // sole callback.
                NavController navigator4 = this.entry;
                boolean zChanged8 = composer4.changed(navigator4);
                Object objRememberedValue8 = composer4.rememberedValue();
                if (zChanged8 || objRememberedValue8 == ComposerEmpty.EMPTY) {
                    objRememberedValue8 = new StepRunner(navigator4, 12);
                    composer4.updateRememberedValue(objRememberedValue8);
                }
                // The controller is not passed here, so any navigation from this screen goes
                // through StepRunner 12.
                ProfileScreenKt.showTopBar((Producer0) objRememberedValue8, null, composer4, 0);
                break;
            }
            case 4: {
                NavContentScope composable5 = (NavContentScope) obj;
                BackStackEntry it5 = (BackStackEntry) obj2;
                Composer composer5 = (Composer) obj3;
                ArgumentChecks.checkComposableArgs((Integer) obj4, composable5, "$this$composable", it5, "it");
                NavController navigator5 = this.entry;
                boolean zChanged9 = composer5.changed(navigator5);
                Object objRememberedValue9 = composer5.rememberedValue();
                if (zChanged9 || objRememberedValue9 == ComposerEmpty.EMPTY) {
                    objRememberedValue9 = new StepRunner(navigator5, 20);
                    composer5.updateRememberedValue(objRememberedValue9);
                }
                // Same shape as index 3, with StepRunner 20 as the only link back to the
                // controller.
                ProfileScreensKt.showContactScreen((Producer0) objRememberedValue9, null, composer5, 0);
                break;
            }
            case 5: {
                NavContentScope composable6 = (NavContentScope) obj;
                BackStackEntry it6 = (BackStackEntry) obj2;
                Composer composer6 = (Composer) obj3;
                ArgumentChecks.checkComposableArgs((Integer) obj4, composable6, "$this$composable", it6, "it");
                NavController navigator6 = this.entry;
                boolean zChanged10 = composer6.changed(navigator6);
                Object objRememberedValue10 = composer6.rememberedValue();
                if (zChanged10 || objRememberedValue10 == ComposerEmpty.EMPTY) {
                    objRememberedValue10 = new StepRunner(navigator6, 22);
                    composer6.updateRememberedValue(objRememberedValue10);
                }
                // Same shape again, with StepRunner 22 as the only link back to the controller.
                ProfileScreensKt.showFamilyScreen((Producer0) objRememberedValue10, null, composer6, 0);
                break;
            }
            case 6: {
                NavContentScope composable7 = (NavContentScope) obj;
                BackStackEntry it7 = (BackStackEntry) obj2;
                Composer composer7 = (Composer) obj3;
                ((Integer) obj4).getClass();
                Intrinsics.checkNotNullParameter(composable7, "$this$composable");
                Intrinsics.checkNotNullParameter(it7, "it");
                NavController navigator7 = this.entry;
                // Two cached callbacks of different kinds: a StepRunner (Producer0) and a
                // NavigationDispatcher (Transform2). Both are keyed on the controller, so both are
                // rebuilt together when it changes.
                boolean zChanged11 = composer7.changed(navigator7);
                Object objRememberedValue11 = composer7.rememberedValue();
                EmptyMarker emptyMarker3 = ComposerEmpty.EMPTY;
                if (zChanged11 || objRememberedValue11 == emptyMarker3) {
                    objRememberedValue11 = new StepRunner(navigator7, 23);
                    composer7.updateRememberedValue(objRememberedValue11);
                }
                Producer0 producer03 = (Producer0) objRememberedValue11;
                boolean zChanged12 = composer7.changed(navigator7);
                Object objRememberedValue12 = composer7.rememberedValue();
                if (zChanged12 || objRememberedValue12 == emptyMarker3) {
                    objRememberedValue12 = new NavigationDispatcher(navigator7, 2);
                    composer7.updateRememberedValue(objRememberedValue12);
                }
                // HistoryScreen takes the StepRunner first and the dispatcher second, matching the
                // order in which they were remembered. It does not receive the controller
                // directly.
                VitalsScreensKt.HistoryScreen(producer03, (Transform2) objRememberedValue12, null, composer7, 0);
                break;
            }
            case 7: {
                NavContentScope composable8 = (NavContentScope) obj;
                BackStackEntry it8 = (BackStackEntry) obj2;
                Composer composer8 = (Composer) obj3;
                ((Integer) obj4).getClass();
                Intrinsics.checkNotNullParameter(composable8, "$this$composable");
                Intrinsics.checkNotNullParameter(it8, "it");
                NavController navigator8 = this.entry;
                // The same two kinds of callback as index 6, but cached in the opposite order:
                // NavigationDispatcher 3 before StepRunner 25. Within this branch, the slot reads
                // must keep that order.
                boolean zChanged13 = composer8.changed(navigator8);
                Object objRememberedValue13 = composer8.rememberedValue();
                EmptyMarker emptyMarker4 = ComposerEmpty.EMPTY;
                if (zChanged13 || objRememberedValue13 == emptyMarker4) {
                    objRememberedValue13 = new NavigationDispatcher(navigator8, 3);
                    composer8.updateRememberedValue(objRememberedValue13);
                }
                Transform2 transform2 = (Transform2) objRememberedValue13;
                boolean zChanged14 = composer8.changed(navigator8);
                Object objRememberedValue14 = composer8.rememberedValue();
                if (zChanged14 || objRememberedValue14 == emptyMarker4) {
                    objRememberedValue14 = new StepRunner(navigator8, 25);
                    composer8.updateRememberedValue(objRememberedValue14);
                }
                // Unlike HistoryScreen, EditScreen also takes the controller directly, ahead of
                // the dispatcher and the StepRunner.
                VitalsScreensKt.EditScreen(navigator8, transform2, (Producer0) objRememberedValue14, null, composer8, 0);
                break;
            }
            case 8: {
                NavContentScope composable9 = (NavContentScope) obj;
                BackStackEntry it9 = (BackStackEntry) obj2;
                Composer composer9 = (Composer) obj3;
                // The helper-checked shape with one StepRunner, here constant 24. EntryScreen gets
                // both the controller and that callback.
                ArgumentChecks.checkComposableArgs((Integer) obj4, composable9, "$this$composable", it9, "it");
                NavController navigator9 = this.entry;
                boolean zChanged15 = composer9.changed(navigator9);
                Object objRememberedValue15 = composer9.rememberedValue();
                if (zChanged15 || objRememberedValue15 == ComposerEmpty.EMPTY) {
                    objRememberedValue15 = new StepRunner(navigator9, 24);
                    composer9.updateRememberedValue(objRememberedValue15);
                }
                VitalsScreensKt.EntryScreen(navigator9, (Producer0) objRememberedValue15, null, composer9, 0);
                break;
            }
            case 9: {
                NavContentScope composable10 = (NavContentScope) obj;
                BackStackEntry backStackEntry = (BackStackEntry) obj2;
                Composer composer10 = (Composer) obj3;
                ((Integer) obj4).getClass();
                Intrinsics.checkNotNullParameter(composable10, "$this$composable");
                // This check names the parameter backStackEntry rather than it, because this
                // branch actually reads the entry below.
                Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
                // The only branch that reads the entry's arguments. RouteDecoder.toRoute turns the
                // entry into an UpdateTermsRoute, using the Kotlin class obtained through
                // Reflection. Only the shouldShowPrivacyPolicy flag is kept. The flag is decoded
                // on every composition and not remembered, so it always follows the entry passed
                // in on that pass.
                boolean zBooleanValue = ((UpdateTermsRoute) RouteDecoder.toRoute(backStackEntry, Reflection.getOrCreateKotlinClass(UpdateTermsRoute.class))).shouldShowPrivacyPolicy;
                NavController navController = this.entry;
                boolean zChanged16 = composer10.changed(navController);
                Object objRememberedValue16 = composer10.rememberedValue();
                EmptyMarker emptyMarker5 = ComposerEmpty.EMPTY;
                // StepRunner 29 and NavigateAction 0 are both keyed on the controller, so a
                // controller change rebuilds them but does not re-decode the route any
                // differently.
                if (zChanged16 || objRememberedValue16 == emptyMarker5) {
                    objRememberedValue16 = new StepRunner(navController, 29);
                    composer10.updateRememberedValue(objRememberedValue16);
                }
                Producer0 producer04 = (Producer0) objRememberedValue16;
                boolean zChanged17 = composer10.changed(navController);
                Object objRememberedValue17 = composer10.rememberedValue();
                if (zChanged17 || objRememberedValue17 == emptyMarker5) {
                    objRememberedValue17 = new NavigateAction(navController, 0);
                    composer10.updateRememberedValue(objRememberedValue17);
                }
                // UpdateTermsScreen takes a null first, the decoded flag second and the two
                // callbacks after it. The controller is not passed, so navigation from this screen
                // happens only through StepRunner 29 and NavigateAction 0.
                UpdateTermsScreenKt.UpdateTermsScreen(null, zBooleanValue, producer04, (Producer0) objRememberedValue17, composer10, 0);
                break;
            }
            case 10: {
                NavContentScope composable11 = (NavContentScope) obj;
                BackStackEntry it10 = (BackStackEntry) obj2;
                Composer composer11 = (Composer) obj3;
                ArgumentChecks.checkComposableArgs((Integer) obj4, composable11, "$this$composable", it10, "it");
                NavController navController2 = this.entry;
                boolean zChanged18 = composer11.changed(navController2);
                Object objRememberedValue18 = composer11.rememberedValue();
                // A single NavigateAction, constant 1, keyed on the controller. SingleActionScreen
                // receives only a null and this callback, so the callback is its only path back to
                // navigation.
                if (zChanged18 || objRememberedValue18 == ComposerEmpty.EMPTY) {
                    objRememberedValue18 = new NavigateAction(navController2, 1);
                    composer11.updateRememberedValue(objRememberedValue18);
                }
                SingleActionScreenKt.SingleActionScreen(null, (Producer0) objRememberedValue18, composer11, 0);
                break;
            }
            case 11: {
                NavContentScope composable12 = (NavContentScope) obj;
                BackStackEntry it11 = (BackStackEntry) obj2;
                Composer composer12 = (Composer) obj3;
                ((Integer) obj4).getClass();
                Intrinsics.checkNotNullParameter(composable12, "$this$composable");
                Intrinsics.checkNotNullParameter(it11, "it");
                // Resolved through the composer on every pass and not cached in a slot. The
                // resulting text is handed as the first argument to TitledListScreen, ahead of the
                // callbacks.
                String stringRes = TextInputUtils.getStringRes(R.string.com_select_user, composer12);
                NavController navigator10 = this.entry;
                boolean zChanged19 = composer12.changed(navigator10);
                Object objRememberedValue19 = composer12.rememberedValue();
                EmptyMarker emptyMarker6 = ComposerEmpty.EMPTY;
                if (zChanged19 || objRememberedValue19 == emptyMarker6) {
                    objRememberedValue19 = new NavigateAction(navigator10, 3);
                    composer12.updateRememberedValue(objRememberedValue19);
                }
                Producer0 producer05 = (Producer0) objRememberedValue19;
                boolean zChanged20 = composer12.changed(navigator10);
                Object objRememberedValue20 = composer12.rememberedValue();
                if (zChanged20 || objRememberedValue20 == emptyMarker6) {
                    objRememberedValue20 = new NavigationDispatcher(navigator10, 4);
                    composer12.updateRememberedValue(objRememberedValue20);
                }
                // TitledListScreen gets the text, NavigateAction 3 and NavigationDispatcher 4, in
                // that order. The controller itself is not passed.
                MyPageScreensKt.TitledListScreen(stringRes, producer05, (Transform2) objRememberedValue20, null, composer12, 0);
                break;
            }
            case 12: {
                NavContentScope composable13 = (NavContentScope) obj;
                BackStackEntry it12 = (BackStackEntry) obj2;
                Composer composer13 = (Composer) obj3;
                ((Integer) obj4).getClass();
                Intrinsics.checkNotNullParameter(composable13, "$this$composable");
                Intrinsics.checkNotNullParameter(it12, "it");
                NavController navController3 = this.entry;
                boolean zChanged21 = composer13.changed(navController3);
                Object objRememberedValue21 = composer13.rememberedValue();
                EmptyMarker emptyMarker7 = ComposerEmpty.EMPTY;
                if (zChanged21 || objRememberedValue21 == emptyMarker7) {
                    objRememberedValue21 = new NavigateAction(navController3, 2);
                    composer13.updateRememberedValue(objRememberedValue21);
                }
                Producer0 producer06 = (Producer0) objRememberedValue21;
                // No changed check here. RouteFactory(19) does not capture the controller, so it
                // is created on the first composition only, and the same instance is kept even
                // when the controller changes.
                Object objRememberedValue22 = composer13.rememberedValue();
                if (objRememberedValue22 == emptyMarker7) {
                    objRememberedValue22 = new RouteFactory(19);
                    composer13.updateRememberedValue(objRememberedValue22);
                }
                Producer0 producer07 = (Producer0) objRememberedValue22;
                boolean zChanged22 = composer13.changed(navController3);
                Object objRememberedValue23 = composer13.rememberedValue();
                if (zChanged22 || objRememberedValue23 == emptyMarker7) {
                    // NavigationCallbacks takes the number before the controller, the reverse of
                    // the other callback constructors in this method. Swapping them would not
                    // compile, because the types differ.
                    objRememberedValue23 = new NavigationCallbacks(3, navController3);
                    composer13.updateRememberedValue(objRememberedValue23);
                }
                Transform6 transform6 = (Transform6) objRememberedValue23;
                // A second RouteFactory(19) in its own slot. The two are distinct instances even
                // though they are built the same way, since each slot stores its own object.
                Object objRememberedValue24 = composer13.rememberedValue();
                if (objRememberedValue24 == emptyMarker7) {
                    objRememberedValue24 = new RouteFactory(19);
                    composer13.updateRememberedValue(objRememberedValue24);
                }
                // EditPageRoute gets the controller, NavigateAction 2, the first RouteFactory,
                // NavigationCallbacks 3 and the second RouteFactory, in slot order. The trailing
                // literal differs from the 0 used by most branches and is forwarded unchanged with
                // the composer.
                WebPageScreens.EditPageRoute(navController3, producer06, producer07, transform6, (Producer0) objRememberedValue24, null, composer13, 24960);
                break;
            }
            case 13: {
                NavContentScope composable14 = (NavContentScope) obj;
                BackStackEntry it13 = (BackStackEntry) obj2;
                Composer composer14 = (Composer) obj3;
                ((Integer) obj4).getClass();
                Intrinsics.checkNotNullParameter(composable14, "$this$composable");
                Intrinsics.checkNotNullParameter(it13, "it");
                NavController navController4 = this.entry;
                boolean zChanged23 = composer14.changed(navController4);
                Object objRememberedValue25 = composer14.rememberedValue();
                EmptyMarker emptyMarker8 = ComposerEmpty.EMPTY;
                if (zChanged23 || objRememberedValue25 == emptyMarker8) {
                    objRememberedValue25 = new StepRunner(navController4, 27);
                    composer14.updateRememberedValue(objRememberedValue25);
                }
                Producer0 producer08 = (Producer0) objRememberedValue25;
                boolean zChanged24 = composer14.changed(navController4);
                Object objRememberedValue26 = composer14.rememberedValue();
                if (zChanged24 || objRememberedValue26 == emptyMarker8) {
                    objRememberedValue26 = new StepRunner(navController4, 28);
                    composer14.updateRememberedValue(objRememberedValue26);
                }
                // StepRunners 27 and 28 are both keyed on the controller. PrivacyConsentRoute
                // takes them in cache order and does not receive the controller.
                PrivacyConsentScreenKt.PrivacyConsentRoute(producer08, (Producer0) objRememberedValue26, null, composer14, 0);
                break;
            }
            case 14: {
                NavContentScope composable15 = (NavContentScope) obj;
                BackStackEntry it14 = (BackStackEntry) obj2;
                Composer composer15 = (Composer) obj3;
                ((Integer) obj4).getClass();
                Intrinsics.checkNotNullParameter(composable15, "$this$composable");
                Intrinsics.checkNotNullParameter(it14, "it");
                NavController navController5 = this.entry;
                boolean zChanged25 = composer15.changed(navController5);
                Object objRememberedValue27 = composer15.rememberedValue();
                EmptyMarker emptyMarker9 = ComposerEmpty.EMPTY;
                if (zChanged25 || objRememberedValue27 == emptyMarker9) {
                    objRememberedValue27 = new NavigateAction(navController5, 6);
                    composer15.updateRememberedValue(objRememberedValue27);
                }
                Producer0 producer09 = (Producer0) objRememberedValue27;
                boolean zChanged26 = composer15.changed(navController5);
                Object objRememberedValue28 = composer15.rememberedValue();
                if (zChanged26 || objRememberedValue28 == emptyMarker9) {
                    // NavGraphRegistrar is built with the controller and 17 and used as a
                    // Transform1. ChatScreen therefore gets one no-argument callback and one
                    // one-argument callback, both over the same controller.
                    objRememberedValue28 = new NavGraphRegistrar(navController5, 17);
                    composer15.updateRememberedValue(objRememberedValue28);
                }
                ChatScreenKt.ChatScreen(producer09, (Transform1) objRememberedValue28, null, composer15, 0);
                break;
            }
            case 15: {
                NavContentScope composable16 = (NavContentScope) obj;
                BackStackEntry it15 = (BackStackEntry) obj2;
                Composer composer16 = (Composer) obj3;
                ArgumentChecks.checkComposableArgs((Integer) obj4, composable16, "$this$composable", it15, "it");
                NavController navController6 = this.entry;
                boolean zChanged27 = composer16.changed(navController6);
                Object objRememberedValue29 = composer16.rememberedValue();
                if (zChanged27 || objRememberedValue29 == ComposerEmpty.EMPTY) {
                    objRememberedValue29 = new NavigateAction(navController6, 7);
                    composer16.updateRememberedValue(objRememberedValue29);
                }
                // WebPageRoute receives only NavigateAction 7, so this destination has no other
                // handle on the controller.
                WebPageScreenKt.WebPageRoute((Producer0) objRememberedValue29, null, composer16, 0);
                break;
            }
            case 16: {
                NavContentScope composable17 = (NavContentScope) obj;
                BackStackEntry backStackEntry2 = (BackStackEntry) obj2;
                Composer composer17 = (Composer) obj3;
                ((Integer) obj4).getClass();
                Intrinsics.checkNotNullParameter(composable17, "$this$composable");
                // The entry is bound to a variable named backStackEntry2, but it is only
                // null-checked under the name it and never read.
                Intrinsics.checkNotNullParameter(backStackEntry2, "it");
                NavController navController7 = this.entry;
                boolean zChanged28 = composer17.changed(navController7);
                Object objRememberedValue30 = composer17.rememberedValue();
                EmptyMarker emptyMarker10 = ComposerEmpty.EMPTY;
                if (zChanged28 || objRememberedValue30 == emptyMarker10) {
                    objRememberedValue30 = new NavigateAction(navController7, 9);
                    composer17.updateRememberedValue(objRememberedValue30);
                }
                Producer0 producer010 = (Producer0) objRememberedValue30;
                boolean zChanged29 = composer17.changed(navController7);
                Object objRememberedValue31 = composer17.rememberedValue();
                if (zChanged29 || objRememberedValue31 == emptyMarker10) {
                    objRememberedValue31 = new NavigateAction(navController7, 10);
                    composer17.updateRememberedValue(objRememberedValue31);
                }
                // GroupCodeSaveRoute gets the controller plus NavigateActions 9 and 10, in the
                // order they were cached.
                GroupCodeScreensKt.GroupCodeSaveRoute(navController7, producer010, (Producer0) objRememberedValue31, null, composer17, 0);
                break;
            }
            case 17: {
                NavContentScope composable18 = (NavContentScope) obj;
                BackStackEntry it16 = (BackStackEntry) obj2;
                Composer composer18 = (Composer) obj3;
                ArgumentChecks.checkComposableArgs((Integer) obj4, composable18, "$this$composable", it16, "it");
                NavController navController8 = this.entry;
                boolean zChanged30 = composer18.changed(navController8);
                Object objRememberedValue32 = composer18.rememberedValue();
                if (zChanged30 || objRememberedValue32 == ComposerEmpty.EMPTY) {
                    objRememberedValue32 = new NavigateAction(navController8, 8);
                    composer18.updateRememberedValue(objRememberedValue32);
                }
                // Helper-checked single-callback shape. GroupCodeRoute gets the controller and
                // NavigateAction 8.
                GroupCodeScreensKt.GroupCodeRoute(navController8, (Producer0) objRememberedValue32, null, composer18, 0);
                break;
            }
            case 18: {
                NavContentScope composable19 = (NavContentScope) obj;
                BackStackEntry it17 = (BackStackEntry) obj2;
                Composer composer19 = (Composer) obj3;
                ((Integer) obj4).getClass();
                Intrinsics.checkNotNullParameter(composable19, "$this$composable");
                Intrinsics.checkNotNullParameter(it17, "it");
                NavController navController9 = this.entry;
                boolean zChanged31 = composer19.changed(navController9);
                Object objRememberedValue33 = composer19.rememberedValue();
                EmptyMarker emptyMarker11 = ComposerEmpty.EMPTY;
                if (zChanged31 || objRememberedValue33 == emptyMarker11) {
                    objRememberedValue33 = new NavigateAction(navController9, 16);
                    composer19.updateRememberedValue(objRememberedValue33);
                }
                Producer0 producer011 = (Producer0) objRememberedValue33;
                boolean zChanged32 = composer19.changed(navController9);
                Object objRememberedValue34 = composer19.rememberedValue();
                if (zChanged32 || objRememberedValue34 == emptyMarker11) {
                    // RequestFactory over the controller with 0, used as a Transform5. Index 25
                    // builds the same type with 1 for its own screen.
                    objRememberedValue34 = new RequestFactory(navController9, 0);
                    composer19.updateRememberedValue(objRememberedValue34);
                }
                // renderScreen receives NavigateAction 16 and the RequestFactory, but not the
                // controller.
                EntityWriter.renderScreen(producer011, (Transform5) objRememberedValue34, null, composer19, 0);
                break;
            }
            case 19: {
                NavContentScope composable20 = (NavContentScope) obj;
                BackStackEntry it18 = (BackStackEntry) obj2;
                Composer composer20 = (Composer) obj3;
                ((Integer) obj4).getClass();
                Intrinsics.checkNotNullParameter(composable20, "$this$composable");
                Intrinsics.checkNotNullParameter(it18, "it");
                NavController navController10 = this.entry;
                boolean zChanged33 = composer20.changed(navController10);
                Object objRememberedValue35 = composer20.rememberedValue();
                EmptyMarker emptyMarker12 = ComposerEmpty.EMPTY;
                if (zChanged33 || objRememberedValue35 == emptyMarker12) {
                    objRememberedValue35 = new NavigateAction(navController10, 13);
                    composer20.updateRememberedValue(objRememberedValue35);
                }
                Producer0 producer012 = (Producer0) objRememberedValue35;
                boolean zChanged34 = composer20.changed(navController10);
                Object objRememberedValue36 = composer20.rememberedValue();
                if (zChanged34 || objRememberedValue36 == emptyMarker12) {
                    objRememberedValue36 = new NavigateAction(navController10, 14);
                    composer20.updateRememberedValue(objRememberedValue36);
                }
                Producer0 producer013 = (Producer0) objRememberedValue36;
                boolean zChanged35 = composer20.changed(navController10);
                Object objRememberedValue37 = composer20.rememberedValue();
                if (zChanged35 || objRememberedValue37 == emptyMarker12) {
                    // The same screen as index 12, but here all four callbacks are keyed on the
                    // controller. No unkeyed RouteFactory is used, and the trailing argument is 0,
                    // so every callback is rebuilt together when the controller changes.
                    objRememberedValue37 = new NavigationCallbacks(4, navController10);
                    composer20.updateRememberedValue(objRememberedValue37);
                }
                Transform6 transform62 = (Transform6) objRememberedValue37;
                boolean zChanged36 = composer20.changed(navController10);
                Object objRememberedValue38 = composer20.rememberedValue();
                if (zChanged36 || objRememberedValue38 == emptyMarker12) {
                    objRememberedValue38 = new NavigateAction(navController10, 15);
                    composer20.updateRememberedValue(objRememberedValue38);
                }
                // Order: controller, NavigateAction 13, NavigateAction 14, NavigationCallbacks 4,
                // NavigateAction 15. The two Producer0 arguments before the Transform6 share one
                // type, so swapping them would compile silently.
                WebPageScreens.EditPageRoute(navController10, producer012, producer013, transform62, (Producer0) objRememberedValue38, null, composer20, 0);
                break;
            }
            case 20: {
                NavContentScope composable21 = (NavContentScope) obj;
                BackStackEntry it19 = (BackStackEntry) obj2;
                Composer composer21 = (Composer) obj3;
                ArgumentChecks.checkComposableArgs((Integer) obj4, composable21, "$this$composable", it19, "it");
                NavController navController11 = this.entry;
                boolean zChanged37 = composer21.changed(navController11);
                Object objRememberedValue39 = composer21.rememberedValue();
                if (zChanged37 || objRememberedValue39 == ComposerEmpty.EMPTY) {
                    objRememberedValue39 = new NavigateAction(navController11, 17);
                    composer21.updateRememberedValue(objRememberedValue39);
                }
                // CallbackScreen receives only NavigateAction 17.
                CallbackScreenKt.CallbackScreen((Producer0) objRememberedValue39, null, composer21, 0);
                break;
            }
            case 21: {
                NavContentScope composable22 = (NavContentScope) obj;
                BackStackEntry it20 = (BackStackEntry) obj2;
                Composer composer22 = (Composer) obj3;
                ((Integer) obj4).getClass();
                Intrinsics.checkNotNullParameter(composable22, "$this$composable");
                Intrinsics.checkNotNullParameter(it20, "it");
                NavController navController12 = this.entry;
                boolean zChanged38 = composer22.changed(navController12);
                Object objRememberedValue40 = composer22.rememberedValue();
                EmptyMarker emptyMarker13 = ComposerEmpty.EMPTY;
                if (zChanged38 || objRememberedValue40 == emptyMarker13) {
                    objRememberedValue40 = new NavGraphRegistrar(navController12, 20);
                    composer22.updateRememberedValue(objRememberedValue40);
                }
                Transform1 transform1 = (Transform1) objRememberedValue40;
                boolean zChanged39 = composer22.changed(navController12);
                Object objRememberedValue41 = composer22.rememberedValue();
                if (zChanged39 || objRememberedValue41 == emptyMarker13) {
                    objRememberedValue41 = new NavigateAction(navController12, 18);
                    composer22.updateRememberedValue(objRememberedValue41);
                }
                // MessageNavigationEvents is constructed fresh on every composition from the two
                // cached callbacks, so its identity changes on each pass even though its contents
                // stay the same. It takes the Producer0 first and the Transform1 second, the
                // reverse of the order in which they were remembered.
                NoticeScreenKt.NoticeRoute(new MessageNavigationEvents((Producer0) objRememberedValue41, transform1), null, composer22, 0);
                break;
            }
            case 22: {
                NavContentScope composable23 = (NavContentScope) obj;
                BackStackEntry it21 = (BackStackEntry) obj2;
                Composer composer23 = (Composer) obj3;
                ArgumentChecks.checkComposableArgs((Integer) obj4, composable23, "$this$composable", it21, "it");
                NavController navController13 = this.entry;
                boolean zChanged40 = composer23.changed(navController13);
                Object objRememberedValue42 = composer23.rememberedValue();
                if (zChanged40 || objRememberedValue42 == ComposerEmpty.EMPTY) {
                    objRememberedValue42 = new NavigateAction(navController13, 19);
                    composer23.updateRememberedValue(objRememberedValue42);
                }
                // InquiryDialogHost receives only NavigateAction 19 and no controller.
                InquiryScreen.InquiryDialogHost((Producer0) objRememberedValue42, null, composer23, 0);
                break;
            }
            case 23: {
                NavContentScope composable24 = (NavContentScope) obj;
                BackStackEntry it22 = (BackStackEntry) obj2;
                Composer composer24 = (Composer) obj3;
                ((Integer) obj4).getClass();
                Intrinsics.checkNotNullParameter(composable24, "$this$composable");
                Intrinsics.checkNotNullParameter(it22, "it");
                NavController navController14 = this.entry;
                boolean zChanged41 = composer24.changed(navController14);
                Object objRememberedValue43 = composer24.rememberedValue();
                EmptyMarker emptyMarker14 = ComposerEmpty.EMPTY;
                if (zChanged41 || objRememberedValue43 == emptyMarker14) {
                    objRememberedValue43 = new NavigateAction(navController14, 21);
                    composer24.updateRememberedValue(objRememberedValue43);
                }
                Producer0 producer014 = (Producer0) objRememberedValue43;
                boolean zChanged42 = composer24.changed(navController14);
                Object objRememberedValue44 = composer24.rememberedValue();
                if (zChanged42 || objRememberedValue44 == emptyMarker14) {
                    objRememberedValue44 = new NavigateAction(navController14, 22);
                    composer24.updateRememberedValue(objRememberedValue44);
                }
                // TwoActionScreen takes the controller, then a null, then NavigateActions 21 and
                // 22. The two callbacks share a type, so their order alone decides which action
                // each one triggers.
                TwoActionScreenKt.TwoActionScreen(navController14, null, producer014, (Producer0) objRememberedValue44, composer24, 0);
                break;
            }
            case 24: {
                NavContentScope composable25 = (NavContentScope) obj;
                BackStackEntry it23 = (BackStackEntry) obj2;
                Composer composer25 = (Composer) obj3;
                ArgumentChecks.checkComposableArgs((Integer) obj4, composable25, "$this$composable", it23, "it");
                NavController navController15 = this.entry;
                boolean zChanged43 = composer25.changed(navController15);
                Object objRememberedValue45 = composer25.rememberedValue();
                if (zChanged43 || objRememberedValue45 == ComposerEmpty.EMPTY) {
                    objRememberedValue45 = new NavigateAction(navController15, 20);
                    composer25.updateRememberedValue(objRememberedValue45);
                }
                // LanguageSettingRoute gets the controller and NavigateAction 20.
                LanguageSettingScreens.LanguageSettingRoute(navController15, (Producer0) objRememberedValue45, null, composer25, 0);
                break;
            }
            case 25: {
                NavContentScope composable26 = (NavContentScope) obj;
                BackStackEntry it24 = (BackStackEntry) obj2;
                Composer composer26 = (Composer) obj3;
                ((Integer) obj4).getClass();
                Intrinsics.checkNotNullParameter(composable26, "$this$composable");
                Intrinsics.checkNotNullParameter(it24, "it");
                NavController navController16 = this.entry;
                boolean zChanged44 = composer26.changed(navController16);
                Object objRememberedValue46 = composer26.rememberedValue();
                EmptyMarker emptyMarker15 = ComposerEmpty.EMPTY;
                if (zChanged44 || objRememberedValue46 == emptyMarker15) {
                    objRememberedValue46 = new NavigateAction(navController16, 26);
                    composer26.updateRememberedValue(objRememberedValue46);
                }
                Producer0 producer015 = (Producer0) objRememberedValue46;
                boolean zChanged45 = composer26.changed(navController16);
                Object objRememberedValue47 = composer26.rememberedValue();
                if (zChanged45 || objRememberedValue47 == emptyMarker15) {
                    objRememberedValue47 = new RequestFactory(navController16, 1);
                    composer26.updateRememberedValue(objRememberedValue47);
                }
                // RequestFactory with 1, used as a Transform5. It is keyed on the controller like
                // the NavigateActions around it, so all three are rebuilt together.
                Transform5 transform52 = (Transform5) objRememberedValue47;
                boolean zChanged46 = composer26.changed(navController16);
                Object objRememberedValue48 = composer26.rememberedValue();
                if (zChanged46 || objRememberedValue48 == emptyMarker15) {
                    objRememberedValue48 = new NavigateAction(navController16, 27);
                    composer26.updateRememberedValue(objRememberedValue48);
                }
                // EditRoute order: controller, NavigateAction 26, the RequestFactory, then
                // NavigateAction 27.
                RaldeNexScreensKt.EditRoute(navController16, producer015, transform52, (Producer0) objRememberedValue48, null, composer26, 0);
                break;
            }
            case 26: {
                NavContentScope composable27 = (NavContentScope) obj;
                BackStackEntry it25 = (BackStackEntry) obj2;
                Composer composer27 = (Composer) obj3;
                ((Integer) obj4).getClass();
                Intrinsics.checkNotNullParameter(composable27, "$this$composable");
                Intrinsics.checkNotNullParameter(it25, "it");
                NavController navController17 = this.entry;
                boolean zChanged47 = composer27.changed(navController17);
                Object objRememberedValue49 = composer27.rememberedValue();
                EmptyMarker emptyMarker16 = ComposerEmpty.EMPTY;
                if (zChanged47 || objRememberedValue49 == emptyMarker16) {
                    objRememberedValue49 = new NavigateAction(navController17, 29);
                    composer27.updateRememberedValue(objRememberedValue49);
                }
                Producer0 producer016 = (Producer0) objRememberedValue49;
                boolean zChanged48 = composer27.changed(navController17);
                Object objRememberedValue50 = composer27.rememberedValue();
                if (zChanged48 || objRememberedValue50 == emptyMarker16) {
                    // DispatchAction with 0 is the second callback. DeleteRoute receives it after
                    // NavigateAction 29 and the controller.
                    objRememberedValue50 = new DispatchAction(navController17, 0);
                    composer27.updateRememberedValue(objRememberedValue50);
                }
                RaldeNexScreensKt.DeleteRoute(navController17, producer016, (Producer0) objRememberedValue50, null, composer27, 0);
                break;
            }
            case 27: {
                NavContentScope composable28 = (NavContentScope) obj;
                BackStackEntry it26 = (BackStackEntry) obj2;
                Composer composer28 = (Composer) obj3;
                ArgumentChecks.checkComposableArgs((Integer) obj4, composable28, "$this$composable", it26, "it");
                NavController navController18 = this.entry;
                boolean zChanged49 = composer28.changed(navController18);
                Object objRememberedValue51 = composer28.rememberedValue();
                if (zChanged49 || objRememberedValue51 == ComposerEmpty.EMPTY) {
                    objRememberedValue51 = new NavigateAction(navController18, 28);
                    composer28.updateRememberedValue(objRememberedValue51);
                }
                // SaveRoute gets the controller and NavigateAction 28.
                RaldeNexScreensKt.SaveRoute(navController18, (Producer0) objRememberedValue51, null, composer28, 0);
                break;
            }
            case 28: {
                NavContentScope composable29 = (NavContentScope) obj;
                BackStackEntry it27 = (BackStackEntry) obj2;
                Composer composer29 = (Composer) obj3;
                ((Integer) obj4).getClass();
                Intrinsics.checkNotNullParameter(composable29, "$this$composable");
                Intrinsics.checkNotNullParameter(it27, "it");
                NavController navController19 = this.entry;
                boolean zChanged50 = composer29.changed(navController19);
                Object objRememberedValue52 = composer29.rememberedValue();
                EmptyMarker emptyMarker17 = ComposerEmpty.EMPTY;
                if (zChanged50 || objRememberedValue52 == emptyMarker17) {
                    objRememberedValue52 = new NavigateAction(navController19, 23);
                    composer29.updateRememberedValue(objRememberedValue52);
                }
                Producer0 producer017 = (Producer0) objRememberedValue52;
                // From here on, six slots are unkeyed: MappingLambda 4, four RouteFactory 19
                // instances and QueryDispatcher 14. Each is made once on the first composition and
                // never rebuilt, since none of them receives the controller. Only NavigateAction
                // 23 above follows the controller.
                Object objRememberedValue53 = composer29.rememberedValue();
                if (objRememberedValue53 == emptyMarker17) {
                    objRememberedValue53 = new MappingLambda(4);
                    composer29.updateRememberedValue(objRememberedValue53);
                }
                Transform1 transform12 = (Transform1) objRememberedValue53;
                Object objRememberedValue54 = composer29.rememberedValue();
                if (objRememberedValue54 == emptyMarker17) {
                    objRememberedValue54 = new RouteFactory(19);
                    composer29.updateRememberedValue(objRememberedValue54);
                }
                Producer0 producer018 = (Producer0) objRememberedValue54;
                Object objRememberedValue55 = composer29.rememberedValue();
                if (objRememberedValue55 == emptyMarker17) {
                    objRememberedValue55 = new RouteFactory(19);
                    composer29.updateRememberedValue(objRememberedValue55);
                }
                Producer0 producer019 = (Producer0) objRememberedValue55;
                Object objRememberedValue56 = composer29.rememberedValue();
                if (objRememberedValue56 == emptyMarker17) {
                    objRememberedValue56 = new QueryDispatcher(14);
                    composer29.updateRememberedValue(objRememberedValue56);
                }
                Transform1 transform13 = (Transform1) objRememberedValue56;
                Object objRememberedValue57 = composer29.rememberedValue();
                if (objRememberedValue57 == emptyMarker17) {
                    objRememberedValue57 = new RouteFactory(19);
                    composer29.updateRememberedValue(objRememberedValue57);
                }
                Producer0 producer020 = (Producer0) objRememberedValue57;
                Object objRememberedValue58 = composer29.rememberedValue();
                if (objRememberedValue58 == emptyMarker17) {
                    objRememberedValue58 = new RouteFactory(19);
                    composer29.updateRememberedValue(objRememberedValue58);
                }
                // Positional arguments, in order: NavigateAction 23, MappingLambda, a
                // RouteFactory, false, a RouteFactory, QueryDispatcher, false, a RouteFactory, two
                // nulls, the last RouteFactory and a null, followed by the composer and three
                // integers forwarded unchanged. Four arguments share the Producer0 type, so moving
                // one would compile silently.
                OptionsScreenKt.OptionsScreen(producer017, transform12, producer018, false, producer019, transform13, false, producer020, null, null, (Producer0) objRememberedValue58, null, composer29, 14380464, 6, 2816);
                break;
            }
            // Reached for index 29 and for any index outside 0 to 28.
            default: {
                NavContentScope composable30 = (NavContentScope) obj;
                BackStackEntry it28 = (BackStackEntry) obj2;
                Composer composer30 = (Composer) obj3;
                ((Integer) obj4).getClass();
                Intrinsics.checkNotNullParameter(composable30, "$this$composable");
                Intrinsics.checkNotNullParameter(it28, "it");
                NavController navController20 = this.entry;
                boolean zChanged51 = composer30.changed(navController20);
                Object objRememberedValue59 = composer30.rememberedValue();
                EmptyMarker emptyMarker18 = ComposerEmpty.EMPTY;
                if (zChanged51 || objRememberedValue59 == emptyMarker18) {
                    objRememberedValue59 = new NavigateAction(navController20, 24);
                    composer30.updateRememberedValue(objRememberedValue59);
                }
                Producer0 producer021 = (Producer0) objRememberedValue59;
                boolean zChanged52 = composer30.changed(navController20);
                Object objRememberedValue60 = composer30.rememberedValue();
                if (zChanged52 || objRememberedValue60 == emptyMarker18) {
                    objRememberedValue60 = new NavigateAction(navController20, 25);
                    composer30.updateRememberedValue(objRememberedValue60);
                }
                Producer0 producer022 = (Producer0) objRememberedValue60;
                // ScreenContentLambda(4) is unkeyed, so it is created once and kept even if the
                // controller changes. The two NavigateActions, 24 and 25, are rebuilt when it
                // does.
                Object objRememberedValue61 = composer30.rememberedValue();
                if (objRememberedValue61 == emptyMarker18) {
                    objRememberedValue61 = new ScreenContentLambda(4);
                    composer30.updateRememberedValue(objRememberedValue61);
                }
                // MapRoute gets the controller, both NavigateActions and the lambda as a
                // Transform4, with a nonzero trailing value forwarded unchanged with the composer.
                MapComposablesKt.MapRoute(navController20, producer021, producer022, (Transform4) objRememberedValue61, null, composer30, 3072);
                break;
            }
        }
        // Reached after every branch. The screen functions' own results are not used, so callers
        // always receive the shared Unit instance.
        return Unit.INSTANCE;
    }
}
