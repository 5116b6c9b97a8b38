/*
 * Turns one of several navigation actions into a no-argument callback. On each produce call, the
 * index fixed at construction chooses whether to push a destination, go back, hand off to a
 * saved-selection helper, or write an agreement result on the previous entry before going back.
 * Every branch returns Unit.
 */
package account;

import androidx.lifecycle.SavedStateHandle;

import alarm.AlarmRegister;

import backstack.BackStack;

import chat.ChatRegistry;

import common.Unit;

import app.compose.MixedLambda;

import family.FamilyRegister;
import family.ProfileScreensKt;

import app.functions2.Producer0;

import nav.BackStackEntry;
import nav.NavArgs;
import nav.NavController;

import app.domain.search.SearchFacilityAedInfo;

import terms.TermsDestination;

public final class StepRunner implements Producer0 {

    /**
     * Fixed at construction. Values 0 through 28 have their own case, and any other value,
     * negative included, opens TermsDestination.
     */
    public final int caseIndex;

    /**
     * The controller every branch acts on. Cases 2 and 3 read saved state from its current back
     * stack entry, and cases 27 and 28 write to its previous one.
     */
    public final NavController host;



    public StepRunner(NavController host, int caseIndex) {

        this.caseIndex = caseIndex;

        this.host = host;

    }



    @Override

    public final Object produce() {

        switch (caseIndex) {

            case 0:

                PasswordDetailDestination destination = PasswordDetailDestination.INSTANCE;

                // Pushes with null arguments and 6 as the last value, as every plain push here
                // does except case 26.
                NavController.navigate(host, destination, null, 6);

                break;



            case 1:

                WithdrawCompletedDestination destination2 = WithdrawCompletedDestination.INSTANCE;

                NavController.navigate(host, destination2, null, 6);

                break;



            case 2:

                BackStack backStack = host.backStack;

                BackStackEntry entry = backStack.currentBackStackEntry();

                if (entry != null) {

                    SavedStateHandle savedStateHandle = entry.savedStateHandle();

                    if (savedStateHandle != null) {

                        Long selUserId = (Long) savedStateHandle.get("selectedUserId");

                    }

                }



                BackStackEntry entry2 = backStack.currentBackStackEntry();

                if (entry2 != null) {

                    SavedStateHandle savedStateHandle2 = entry2.savedStateHandle();

                    if (savedStateHandle2 != null) {

                        String selUserName = (String) savedStateHandle2.get("selectedUserName");

                    }

                }



                BackStackEntry entry3 = backStack.currentBackStackEntry();

                if (entry3 != null) {

                    SavedStateHandle savedStateHandle3 = entry3.savedStateHandle();

                    if (savedStateHandle3 != null) {

                        Boolean result = (Boolean) savedStateHandle3.get("selectUserResult");

                    }

                }

                return Unit.INSTANCE;



            case 3:

                BackStackEntry currentEntry = host.backStack.currentBackStackEntry();

                if (currentEntry != null) {

                    SavedStateHandle savedStateHandle4 = currentEntry.savedStateHandle();

                    if (savedStateHandle4 != null) {

                        Boolean result2 = (Boolean) savedStateHandle4.get("medicalServiceAgreementResult");

                    }

                }

                return Unit.INSTANCE;



            case 4:

                // Indexes 4, 5, 7, 9 through 14, 17 and 19 through 25 all just pop back with
                // navigateUp and nothing else.
                host.navigateUp();

                break;



            case 5:

                host.navigateUp();

                break;



            case 6:

                SearchFacilityAedInfo destination3 = SearchFacilityAedInfo.INSTANCE;

                NavController.navigate(host, destination3, null, 6);

                break;



            case 7:

                host.navigateUp();

                break;



            case 8:

                AlarmRegister destination4 = AlarmRegister.INSTANCE;

                NavController.navigate(host, destination4, null, 6);

                break;



            case 9:

                host.navigateUp();

                break;



            case 10:

                host.navigateUp();

                break;



            case 11:

                host.navigateUp();

                break;



            case 12:

                host.navigateUp();

                break;



            case 13:

                host.navigateUp();

                break;



            case 14:

                host.navigateUp();

                break;



            case 15:

                FamilyRegister destination5 = FamilyRegister.INSTANCE;

                NavController.navigate(host, destination5, null, 6);

                break;



            case 16:

                // Indexes 16 and 18 both hand the same controller to the profile screens'
                // consumeSavedSelections helper.
                ProfileScreensKt.consumeSavedSelections(host);

                break;



            case 17:

                host.navigateUp();

                break;



            case 18:

                ProfileScreensKt.consumeSavedSelections(host);

                break;



            case 19:

                host.navigateUp();

                break;



            case 20:

                host.navigateUp();

                break;



            case 21:

                host.navigateUp();

                break;



            case 22:

                host.navigateUp();

                break;



            case 23:

                host.navigateUp();

                break;



            case 24:

                host.navigateUp();

                break;



            case 25:

                host.navigateUp();

                break;



            case 26:

                TermsDestination destination6 = TermsDestination.INSTANCE;

                // Unlike the other pushes, this one builds arguments from a MixedLambda and passes
                // 4 instead of 6 as the last value.
                NavArgs args = ChatRegistry.create(new MixedLambda(2));

                NavController.navigate(host, destination6, args, 4);

                break;



            case 27:

                NavController navController = host;

                // When there is no previous entry, the result is not written, but navigateUp still
                // runs.
                BackStackEntry prevEntry = navController.previousBackStackEntry();

                if (prevEntry != null) {

                    // Written before navigateUp because the previous entry is the screen that
                    // becomes current once this one is popped. After popping,
                    // previousBackStackEntry would refer to a different entry. The key matches the
                    // one case 3 reads from the current entry.
                    prevEntry.savedStateHandle().set("medicalServiceAgreementResult", Boolean.FALSE);

                }

                navController.navigateUp();

                break;



            case 28:

                NavController navController2 = host;

                BackStackEntry prevEntry2 = navController2.previousBackStackEntry();

                if (prevEntry2 != null) {

                    // Same order and null handling as case 27, but it reports the agreement as
                    // true.
                    prevEntry2.savedStateHandle().set("medicalServiceAgreementResult", Boolean.TRUE);

                }

                navController2.navigateUp();

                break;



            default:

                // Reached for any index outside 0 through 28. It opens TermsDestination without
                // the arguments that case 26 builds.
                TermsDestination destination7 = TermsDestination.INSTANCE;

                NavController.navigate(host, destination7, null, 6);

                break;

        }

        return Unit.INSTANCE;

    }

}
