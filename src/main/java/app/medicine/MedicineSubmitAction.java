/*
 * Click handler that clears the view model's error and then navigates to a register screen for the
 * member shown in the prescription list. The mode fixed at construction picks the target: 0 calls
 * onNavigatePrescriptionRegister, and any other value calls onNavigateMedicineRegister. Both
 * branches read the member from the PrescriptionListUiState held in stateHolder and pass its user
 * id and full name as the two callback arguments.
 */
package app.medicine;

import app.health.UserParcelable;
import app.health.UserProfile;
import app.karte.navigation.MyKarteNavigationEvents;
import androidx.compose.runtime.f1_2;
import androidx.compose.runtime.h3_2;
import app.functions2.Function0;
import app.functions2.Function2;
import mm.Unit;

public final class MedicineSubmitAction implements Function0 {
    public final int mode;
    public final HospitalViewModel viewModel;
    public final MyKarteNavigationEvents handler;
    public final f1_2 stateHolder;

    public MedicineSubmitAction(HospitalViewModel hospitalViewModel, MyKarteNavigationEvents myKarteNavigationEventsHandler, f1_2 stateHolder, int mode) {
        this.mode = mode;
        this.viewModel = hospitalViewModel;
        this.handler = myKarteNavigationEventsHandler;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Only 0 selects prescription registration; every other mode value, not just 1, falls to
        // the medicine branch.
        switch (this.mode) {
            case 0:
                this.viewModel.clearError();
                Function2 transform2 = this.handler.onNavigatePrescriptionRegister;
                h3_2 stateHolder = this.stateHolder;
                UserParcelable userParcelable = ((PrescriptionListUiState) stateHolder.getValue()).member;
                UserProfile user;
                // Each argument becomes null when the state has no member or the member has no
                // user; for example, a null member gives the call (null, null), so the navigation
                // callback must accept nulls.
                Long l = (userParcelable == null || (user = userParcelable.getUser()) == null) ? null : user.userId;
                UserParcelable userParcelable2 = ((PrescriptionListUiState) stateHolder.getValue()).member;
                UserProfile user2;
                transform2.invoke(l, (userParcelable2 == null || (user2 = userParcelable2.getUser()) == null) ? null : user2.getFullName());
                return unit;
            default:
                this.viewModel.clearError();
                Function2 transform22 = this.handler.onNavigateMedicineRegister;
                h3_2 stateHolder2 = this.stateHolder;
                UserParcelable userParcelable3 = ((PrescriptionListUiState) stateHolder2.getValue()).member;
                UserProfile user3;
                Long l2 = (userParcelable3 == null || (user3 = userParcelable3.getUser()) == null) ? null : user3.userId;
                UserParcelable userParcelable4 = ((PrescriptionListUiState) stateHolder2.getValue()).member;
                UserProfile user4;
                transform22.invoke(l2, (userParcelable4 == null || (user4 = userParcelable4.getUser()) == null) ? null : user4.getFullName());
                return unit;
        }
    }
}
