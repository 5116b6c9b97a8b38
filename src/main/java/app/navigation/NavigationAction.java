/*
 * Performs one navigation step on a NavController when produced, with caseId picking one of thirty
 * ids. The steps are popping the top entry, popping back to a vaccine history detail entry,
 * navigating to a route object, with or without options, or reading values from the current
 * entry's saved state. Every id returns Unit, so callers use it only for its effect. Several ids
 * share a target, so changing one case leaves the others with the same target as they were.
 */
package app.navigation;

import app.chat.NavOptionsKt;
import app.functions2.Producer0;
import app.lazy.MappingLambda;
import app.navigation.graph.FamilyListRoute;
import app.navigation.graph.HealthSettingRoute;
import app.navigation.graph.LoginRoute;
import app.navigation.graph.PasswordReissueRoute;
import app.navigation.graph.PrivacyPolicyRoute;
import app.navigation.graph.RegisterAccountRoute;
import app.navigation.graph.RegisterMailSentRoute;
import app.navigation.graph.SelectResidenceRoute;
import app.navigation.graph.SelectUsageRoute;
import app.navigation.graph.StartRoute;
import app.navigation.graph.TermsRoute;
import androidx.lifecycle.SavedStateHandle;
import core.Unit;
import lang.Reflection;
import navhost.BackStackEntry;
import navhost.NavController;
import navstate.NavBackStack;

public final class NavigationAction implements Producer0 {
    /**
     * Ids 0 through 28 have their own case; any other value, negatives included, pops the back
     * stack like the pop cases.
     */
    public final int caseId;
    public final NavController navController;

    public NavigationAction(NavController navController, int i) {
        this.caseId = i;
        this.navController = navController;
    }

    @Override // app.functions2.Producer0
    public final Object produce() {
        int i = this.caseId;
        NavController navController = this.navController;
        switch (i) {
            case 0:
                // Ids 0, 2, 3, 7, 10 to 14, 17, 21, 23 and every unlisted id all do this same
                // single pop.
                navController.popBackStack();
                return Unit.INSTANCE;
            case 1:
                // Pops toward the entry whose route class is VaccineHistoryDetail, looked up as a
                // Kotlin class through Reflection, passing true as the second argument.
                navController.popBackStackTo(Reflection.getOrCreateKotlinClass(VaccineHistoryDetail.class), true);
                return Unit.INSTANCE;
            case 2:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 3:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 4:
                // navigate$default takes a mask of arguments left to their defaults; 6 goes with a
                // null options argument, while cases 8 and 24 pass 4 together with built options.
                NavController.navigate$default(navController, StartRoute.INSTANCE, null, 6);
                return Unit.INSTANCE;
            case 5:
                NavController.navigate$default(navController, PasswordReissueRoute.INSTANCE, null, 6);
                return Unit.INSTANCE;
            case 6:
                NavController.navigate$default(navController, RegisterAccountRoute.INSTANCE, null, 6);
                return Unit.INSTANCE;
            case 7:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 8:
                // Privacy policy is reached here with options built by navOptions from
                // MappingLambda(15), unlike case 19, which goes to the same route with default
                // options.
                NavController.navigate$default(navController, PrivacyPolicyRoute.INSTANCE, NavOptionsKt.navOptions(new MappingLambda(15)), 4);
                return Unit.INSTANCE;
            case 9:
                // Reads the values left in the current entry's saved state; they are not used further.
                NavBackStack navBackStack = navController.backStack;
                // Each read fetches the current entry afresh and is skipped when the entry or its
                // saved-state handle is null; a stored value of another type throws
                // ClassCastException at the cast.
                BackStackEntry backStackEntry = navBackStack.currentEntry();
                if (backStackEntry != null) {
                    SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        Integer num = (Integer) savedStateHandle.get("selected_contact_index");
                    }
                }
                BackStackEntry backStackEntry2 = navBackStack.currentEntry();
                if (backStackEntry2 != null) {
                    SavedStateHandle savedStateHandle2 = backStackEntry2.getSavedStateHandle();
                    if (savedStateHandle2 != null) {
                        String str = (String) savedStateHandle2.get("selected-pref");
                    }
                }
                BackStackEntry backStackEntry3 = navBackStack.currentEntry();
                if (backStackEntry3 != null) {
                    SavedStateHandle savedStateHandle3 = backStackEntry3.getSavedStateHandle();
                    if (savedStateHandle3 != null) {
                        String str2 = (String) savedStateHandle3.get("selected-city");
                    }
                }
                return Unit.INSTANCE;
            case 10:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 11:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 12:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 13:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 14:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 15:
                // LoginRoute is also the target of 22 and, with options, of 24, just as
                // RegisterAccountRoute is shared by 6 and 16.
                NavController.navigate$default(navController, LoginRoute.INSTANCE, null, 6);
                return Unit.INSTANCE;
            case 16:
                NavController.navigate$default(navController, RegisterAccountRoute.INSTANCE, null, 6);
                return Unit.INSTANCE;
            case 17:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 18:
                NavController.navigate$default(navController, TermsRoute.INSTANCE, null, 6);
                return Unit.INSTANCE;
            case 19:
                NavController.navigate$default(navController, PrivacyPolicyRoute.INSTANCE, null, 6);
                return Unit.INSTANCE;
            case 20:
                NavController.navigate$default(navController, RegisterMailSentRoute.INSTANCE, null, 6);
                return Unit.INSTANCE;
            case 21:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 22:
                NavController.navigate$default(navController, LoginRoute.INSTANCE, null, 6);
                return Unit.INSTANCE;
            case 23:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 24:
                // Options come from MappingLambda(14) rather than the 15 used in case 8, so the
                // two option-bearing navigations are configured separately.
                NavController.navigate$default(navController, LoginRoute.INSTANCE, NavOptionsKt.navOptions(new MappingLambda(14)), 4);
                return Unit.INSTANCE;
            case 25:
                // Ids 25 to 28 each push a different setup route with default options.
                NavController.navigate$default(navController, SelectUsageRoute.INSTANCE, null, 6);
                return Unit.INSTANCE;
            case 26:
                NavController.navigate$default(navController, SelectResidenceRoute.INSTANCE, null, 6);
                return Unit.INSTANCE;
            case 27:
                NavController.navigate$default(navController, HealthSettingRoute.INSTANCE, null, 6);
                return Unit.INSTANCE;
            case 28:
                NavController.navigate$default(navController, FamilyListRoute.INSTANCE, null, 6);
                return Unit.INSTANCE;
            default:
                navController.popBackStack();
                return Unit.INSTANCE;
        }
    }
}
