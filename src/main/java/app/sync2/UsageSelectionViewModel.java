/*
 * Handles usage selection: it keeps a UiState3 in state, checks typed text with usageSearch and
 * picks the next MenuDestination for navigator. selectUsage is the entry point: valid text for a
 * real usage goes to RecordSyncLambda, and Unselected goes straight to navigateAfterUsage. Each
 * state change reads the current value, builds a copy and repeats until j accepts the old and new
 * values.
 */
package app.sync2;

import androidx.lifecycle.ViewModel;

import app.coroutine.ProfileSyncRepository;
import app.data.DataSource;
import app.doctor.DoctorRepository;
import app.editing.NumericRangeRule;
import app.editing.Success;
import app.editing.TextItem;
import app.editing.ValidationMessage;
import app.health.MenuDestination;
import app.health.SicknessCategory;
import app.health.UsageSwitchMap;
import app.healthsync.HealthSyncTask;
import app.profile.Hidden;
import app.profile.ShowState;
import app.support.CollectionUtils;
import app.ui.dialog.AppTextStyle;

public final class UsageSelectionViewModel extends ViewModel {

    public final ProfileSyncRepository navigator;
    public final DataSource repository;
    public final HealthSyncTask store;
    public final qn.c1_2 state;
    public final qn.m0_2 stateFlow;
    public final DoctorRepository usageSearch;

    public UsageSelectionViewModel(ProfileSyncRepository navigator, DataSource repository, HealthSyncTask store) {
        this.navigator = navigator;
        this.repository = repository;
        this.store = store;
        // Starts as loading, with no user or country, the sheet hidden, both navigation flags
        // false and AppTextStyle.INSTANCE as the error event.
        this.state = qn.r0_2.c(new UiState3(true, null, null, Hidden.HIDE, false, false, AppTextStyle.INSTANCE));
        this.stateFlow = new qn.m0_2(state);
        // Checks usage text against a single NumericRangeRule.
        this.usageSearch = new DoctorRepository(CollectionUtils.listOf(new NumericRangeRule(30, 1)));
    }

    public final void selectUsage(SicknessCategory currentUsage, String text, boolean navigate) {
        cn.k.e(currentUsage, "currentUsage");

        // When the check fails, mask 247 replaces only the sheet state with a ShowState that
        // carries the usage, the text and the validation message, and every other field keeps its
        // value.
        ValidationMessage validationResult = usageSearch.validate(text);
        if (!Success.INSTANCE.equals(validationResult)) {
            qn.c1_2 uiState = this.state;
            while (true) {
                Object value = uiState.getValue();
                UiState3 copy = UiState3.copy((UiState3) value, false, null, null, new ShowState(currentUsage, new TextItem(text, validationResult, 4)), null, 247);
                if (uiState.j(value, copy)) {
                    return;
                }
            }
        } else if (currentUsage == SicknessCategory.Unselected) {
            navigateAfterUsage(currentUsage, navigate);
        } else {
            // Valid text for a usage other than Unselected is handed to RecordSyncLambda through
            // nn.b0_2.x, together with this view model and the navigate flag.
            nn.b0_2.x(androidx.lifecycle.a1_2.h(this), null, null, new RecordSyncLambda(this, currentUsage, text, navigate, null), 3);
        }
    }

    /**
     * isAllOtherSelected receives the navigate argument of selectUsage; when it is false, the
     * destination is always HOME.
     */
    public final void navigateAfterUsage(SicknessCategory usageType, boolean isAllOtherSelected) {
        qn.c1_2 uiState = this.state;
        ProfileSyncRepository navigator = this.navigator;
        if (isAllOtherSelected) {
            MenuDestination nextPage;
            // A selected country, one for which isJapan holds, leads to SELECT_RESIDENCE whatever
            // the usage is.
            if (((UiState3) ((qn.c1_2) stateFlow.s).getValue()).isCountrySelected) {
                nextPage = MenuDestination.SELECT_RESIDENCE;
            } else {
                // A null usage maps to -1 and goes to HOME, as slots 1 to 3 do; slots 4 and 5 go
                // to HEALTH_SETTING, slot 6 to FAMILY_LIST, and any other slot throws before
                // navigator or state is touched.
                switch (usageType == null ? -1 : UsageSwitchMap.$SwitchMap$app$health$SicknessCategory[usageType.ordinal()]) {
                    case -1:
                    case 1:
                    case 2:
                    case 3:
                        nextPage = MenuDestination.HOME;
                        break;
                    case 4:
                    case 5:
                        nextPage = MenuDestination.HEALTH_SETTING;
                        break;
                    case 6:
                        nextPage = MenuDestination.FAMILY_LIST;
                        break;
                    default:
                        throw new androidx.fragment.app.h0_2(0);
                }
            }

            navigator.setStatus(nextPage);
            while (true) {
                Object value2 = uiState.getValue();
                // Mask 222 sets isLoading to false and navigateNext to true and keeps everything
                // else.
                UiState3 update2 = UiState3.copy((UiState3) value2, false, null, null, null, null, 222);
                if (uiState.j(value2, update2)) {
                    return;
                }
            }
        } else {
            navigator.setStatus(MenuDestination.HOME);
            while (true) {
                Object value3 = uiState.getValue();
                // Mask 238 sets isLoading to false and navigateHome to true and keeps everything
                // else.
                UiState3 update3 = UiState3.copy((UiState3) value3, false, null, null, null, null, 238);
                if (uiState.j(value3, update3)) {
                    return;
                }
            }
        }
    }
}
