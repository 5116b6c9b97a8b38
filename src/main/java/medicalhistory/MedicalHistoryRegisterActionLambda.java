/*
 * Runs one of two register actions for the medical-history list, picked by lambdaId. Id 0 calls
 * registerNavigation and any other id calls secondaryRegisterNavigation, each with the current
 * member's user id and name, and then the view model's error is cleared.
 */
package medicalhistory;

import androidx.compose.runtime.StateHolder;

import app.health.UserParcelable;

import app.karte.navigation.MyKarteNavigationEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MedicalHistoryRegisterActionLambda implements Function0 {
    public final int lambdaId;
    public final ForecastViewModel viewModel;
    public final StateHolder stateHolder;
    public final MyKarteNavigationEvents navigator;

    public MedicalHistoryRegisterActionLambda(ForecastViewModel forecastViewModel, StateHolder stateHolder, MyKarteNavigationEvents myKarteNavigationEvents, int i12) {
        this.lambdaId = i12;
        this.viewModel = forecastViewModel;
        this.stateHolder = stateHolder;
        this.navigator = myKarteNavigationEvents;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                {
                    // The member is read from the state holder at call time, so it reflects the
                    // latest list state. When it is null no navigation happens, but clearError
                    // still runs.
                    UserParcelable userParcelable = ((MedicalHistoryListUiState) this.stateHolder.getValue()).member;
                    if (userParcelable != null) {
                        this.navigator.registerNavigation.invoke(userParcelable.getUser().userId, userParcelable.getUser().getName());
                    }
                    this.viewModel.clearError();
                    break;
                }
            default:
                {
                    UserParcelable userParcelable2 = ((MedicalHistoryListUiState) this.stateHolder.getValue()).member;
                    if (userParcelable2 != null) {
                        this.navigator.secondaryRegisterNavigation.invoke(userParcelable2.getUser().userId, userParcelable2.getUser().getName());
                    }
                    this.viewModel.clearError();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
