/*
 * Holds the display-order editing screen state. The constructor reads EditElleNixDisplayOrder
 * arguments from the SavedStateHandle, seeds a MutableStateFlow with a UiState for that user, and
 * publishes it through a ReadOnlyStateFlow. onDisclosureHandled and onDialogDismissed update the
 * flow with compare-and-set retry loops, so concurrent writers do not overwrite each other.
 */
package app.ellenix;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import analytics.AnalyticsTracker;

import savedargs.SavedArgsReader;
import app.flow.FlowUtils;
import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;
import app.ui.dialog.AppTextStyle;

import kotlin.jvm.internal.Intrinsics;
import internal.Reflection;

public final class ElleNixViewModel extends ViewModel {

    public final AnalyticsTracker analytics;
    public final MutableStateFlow mutableUiState;
    public final ReadOnlyStateFlow uiState;

    public ElleNixViewModel(SavedStateHandle savedStateHandle, AnalyticsTracker scope) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.analytics = scope;

        // The navigation arguments must be present in the saved state; their userId and userName
        // feed the initial UiState.
        EditElleNixDisplayOrder editParams = (EditElleNixDisplayOrder) SavedArgsReader.readArgs(savedStateHandle, Reflection.getOrCreateKotlinClass(EditElleNixDisplayOrder.class));

        mutableUiState = FlowUtils.createStateFlow(new UiState(editParams.userId, editParams.userName, false, null, null, false, false, false, AppTextStyle.NONE));
        uiState = new ReadOnlyStateFlow(mutableUiState);
    }

    public final void onDisclosureHandled() {
        MutableStateFlow mutableStateFlow = mutableUiState;
        // The branch depends on isOrderChanged at the moment of the check, and each loop then
        // rereads the value before every compareAndSet attempt. The order-changed path passes true
        // with mask 383; the other path passes false with mask 447.
        if (((UiState) mutableStateFlow.getValue()).isOrderChanged) {
            Object value;
            do {
            } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), UiState.copy$default((UiState) value, false, null, null, true, null, 383)));
        } else {
            Object value;
            do {
            } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), UiState.copy$default((UiState) value, false, null, null, false, null, 447)));
        }
    }

    public final void onDialogDismissed() {
        Object value;
        // Makes the same copy call as the order-changed branch above, except that the fourth
        // argument is false.
        do {
        } while (!mutableUiState.compareAndSet(value = mutableUiState.getValue(), UiState.copy$default((UiState) value, false, null, null, false, null, 383)));
    }
}
