/*
 * Keeps a SelectResidenceUiState in state and moves navigator to the next MenuDestination around
 * usage choice. resetSelection and openUsageSelection rewrite the state through
 * SelectResidenceUiState.copy with fixed masks, and openUsageSelection first moves to
 * SELECT_USAGE. applyUsage is static and takes the view model as its first argument. Every update
 * reads the state again, builds a copy and repeats until j accepts the old and new values.
 */
package app.sync2;

import androidx.lifecycle.ViewModel;

import app.coroutine.MemberRepository;
import app.coroutine.ProfileSyncRepository;
import app.health.MenuDestination;
import app.health.SicknessCategory;
import app.health.UsageSwitchMap;
import app.healthsync.HealthSyncTask;
import app.profile.SelectResidenceUiState;

public final class UsageViewModel extends ViewModel {

    public final MemberRepository coordinator;
    public final ProfileSyncRepository navigator;
    public final HealthSyncTask store;
    public final qn.c1_2 state;
    public final qn.m0_2 stateFlow;

    public UsageViewModel(MemberRepository coordinator, ProfileSyncRepository navigator, HealthSyncTask store) {
        this.coordinator = coordinator;
        this.navigator = navigator;
        this.store = store;
        this.state = qn.r0_2.c(new SelectResidenceUiState(null, null, null, null, 65535));
        this.stateFlow = new qn.m0_2(state);
    }

    public final void resetSelection() {
        qn.c1_2 selectResidence = this.state;
        // When j rejects the pair, the loop reads the state again and builds the copy from that
        // newer value.
        while (true) {
            Object oldState = selectResidence.getValue();
            if (selectResidence.j(oldState, SelectResidenceUiState.copy((SelectResidenceUiState) oldState,
                    null,
                    null,
                    false,
                    null,
                    false,
                    false,
                    false,
                    null, 56319))) {
                return;
            }
        }
    }

    public final void openUsageSelection() {
        // The destination is set before the state loop runs, so it is already SELECT_USAGE while
        // the copy is being retried.
        navigator.setStatus(MenuDestination.SELECT_USAGE);
        qn.c1_2 selectResidence = this.state;
        while (true) {
            Object oldState = selectResidence.getValue();
            SelectResidenceUiState newState = SelectResidenceUiState.copy((SelectResidenceUiState) oldState,
                    null,
                    null,
                    false,
                    null,
                    false,
                    false,
                    false,
                    null, 57327);
            if (selectResidence.j(oldState, newState)) {
                return;
            }
        }
    }

    public static final void applyUsage(UsageViewModel usageViewModel, SicknessCategory usage, boolean isCountrySelected) {
        qn.c1_2 uiState = usageViewModel.state;
        ProfileSyncRepository navigator = usageViewModel.navigator;

        // Here a selected country routes by usage, unlike
        // UsageSelectionViewModel.navigateAfterUsage, where a selected country always leads to
        // SELECT_RESIDENCE; without a selected country, the destination is always HOME.
        if (isCountrySelected) {
            MenuDestination menuDestination;
            Object oldState;
            SelectResidenceUiState newState;
            // Uses the same table as UsageSelectionViewModel: a null usage or slots 1 to 3 give
            // HOME, 4 and 5 HEALTH_SETTING, 6 FAMILY_LIST, and any other slot throws before
            // navigator or the state changes.
            switch (usage == null ? -1 : UsageSwitchMap.$SwitchMap$app$health$SicknessCategory[usage.ordinal()]) {
                case -1:
                case 1:
                case 2:
                case 3:
                    menuDestination = MenuDestination.HOME;
                    break;
                case 4:
                case 5:
                    menuDestination = MenuDestination.HEALTH_SETTING;
                    break;
                case 6:
                    menuDestination = MenuDestination.FAMILY_LIST;
                    break;
                default:
                    throw new androidx.fragment.app.h0_2(0);
            }

            navigator.setStatus(menuDestination);
            // This do-while repeats until j accepts, just as the while loops above do; this branch
            // uses mask 49135.
            do {
                oldState = uiState.getValue();
                newState = SelectResidenceUiState.copy(
                        (SelectResidenceUiState) oldState,
                        null,
                        null,
                        false,
                        null,
                        false,
                        false,
                        false,
                        null,
                        49135
                );
            } while (!uiState.j(oldState, newState));
        } else {
            navigator.setStatus(MenuDestination.HOME);
            Object oldState;
            SelectResidenceUiState newState;
            // Uses the same retry as the branch above, with mask 32751 for the case with no
            // selected country.
            do {
                oldState = uiState.getValue();
                newState = SelectResidenceUiState.copy(
                        (SelectResidenceUiState) oldState,
                        null,
                        null,
                        false,
                        null,
                        false,
                        false,
                        false,
                        null,
                        32751
                );
            } while (!uiState.j(oldState, newState));
        }
    }
}
