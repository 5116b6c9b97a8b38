/*
 * Holds a record screen's state as a MutableStateFlow of RalrevelEditUiState, exposed read-only as
 * uiState, with the record and user ids read once from the SavedStateHandle. The starting state
 * has no record data, an empty symptom list, a locale built from null, false flags and the default
 * text style as the error modal state. dismissErrorModal and clearState each replace the value
 * through a compareAndSet retry loop over RalrevelEditUiState.copy, so a write made between the
 * read and the swap is not lost.
 */
package app.ralrevel.ui;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.callbacks.ContainerHost;
import app.coroutine.FamilyInfoRepository;
import app.forecast.ForecastRepository;
import app.health.AppSupportLocale;
import app.prefs.SymptomSelectionStore;
import app.ui.dialog.AppTextStyle;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class RalrevelViewModel extends ViewModel {

    public final FamilyInfoRepository ralreVelUseCase;
    public final ContainerHost container;
    public final ForecastRepository router;
    public final Long ralreVelId;
    public final Long userId;
    public final MutableStateFlow state;
    public final StateFlow uiState;
    public final Context context;

    public RalrevelViewModel(
            ContainerHost container,
            Context context,
            SavedStateHandle savedStateHandle,
            ForecastRepository forecastRouter,
            FamilyInfoRepository ralrevelUseCase
    ) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.context = context;
        this.container = container;
        this.ralreVelUseCase = ralrevelUseCase;
        this.router = forecastRouter;
        // Absent keys give null, and a value of another type fails the Long cast.
        this.ralreVelId = (Long) savedStateHandle.get("ralreVelId");
        this.userId = (Long) savedStateHandle.get("userId");
        // EmptyList passes the constructor's non-null check on the id list, and with no ids no
        // symptom lookup dereferences the locale built from null.
        state = StateFlowKt.MutableStateFlow(
                new RalrevelEditUiState(
                        null,
                        null,
                        new AppSupportLocale(null),
                        null,
                        null,
                        EmptyList.INSTANCE,
                        null,
                        null,
                        null,
                        false,
                        false,
                        false,
                        AppTextStyle.DEFAULT
                )
        );
        uiState = FlowKt.asStateFlow(state);
    }

    /**
     * Mask 5119 keeps every field up to isLoading, plus errorModalState, from the current value.
     * It sets shouldShowNetworkErrorModal to the false argument and, because bit 2048 is clear,
     * sets shouldNavigationBack to true.
     */
    public final void dismissErrorModal() {
        MutableStateFlow stateFlow;
        Object value;
        do {
            stateFlow = state;
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(
                value,
                RalrevelEditUiState.copy(
                        (RalrevelEditUiState) value,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        false,
                        null,
                        5119
                )
        ));
    }

    /**
     * Clears the shared symptom selection once, before the loop. It then copies with mask 6143,
     * which keeps every field except shouldNavigationBack; that becomes true because bit 2048 is
     * clear, and the false and null arguments are ignored.
     */
    public final void clearState() {
        ((SymptomSelectionStore) container.symptomSelectionStore).selection = null;
        MutableStateFlow stateFlow;
        Object value;
        do {
            stateFlow = state;
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, RalrevelEditUiState.copy((RalrevelEditUiState) value, null, null, null, null, null, null, null, null, null, false, false, null, 6143)));
    }
}
