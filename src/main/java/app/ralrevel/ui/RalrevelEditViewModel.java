/*
 * Keeps the edit screen's state in a MutableStateFlow of RalreVelEditUiState, seeded from a
 * constructor call with mask 67108863 and exposed read-only as uiState. userId and date are read
 * once from the SavedStateHandle. Each public method reads the current value and builds a copy
 * that passes one new value, with a mask that differs from 67108863 only in the bits for that
 * value. It then retries compareAndSet until no other write has landed in between.
 * updateSaveButtonEnabled picks between two such copies using hasUnsavedChanges and completeEdit.
 */
package app.ralrevel.ui;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.callbacks.ContainerHost;
import app.coroutine.FamilyInfoRepository;
import app.editing.Success;
import app.focus.FocusHandle;
import app.forecast.ForecastRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Edit screen state for a ralrevel record. Like the view model, it updates state only through
 * compare-and-set loops over copy.
 */
public final class RalrevelEditViewModel extends ViewModel {

    public final FamilyInfoRepository useCase;
    public final Long userId;
    public final MutableStateFlow state;
    public final StateFlow uiState;
    public final Context context;
    public final ContainerHost container;
    public final FocusHandle focusRequester;
    public final ForecastRepository router;
    public final String date;

    public RalrevelEditViewModel(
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
        this.useCase = ralrevelUseCase;
        this.router = forecastRouter;
        // get returns null when the key is absent, and a stored value of another type fails the
        // Long cast.
        this.userId = (Long) savedStateHandle.get("userId");
        this.date = (String) savedStateHandle.get("date");
        // 67108863 is 2^26 − 1, which sets every one of the low 26 bits.
        this.state = StateFlowKt.MutableStateFlow(
                new RalreVelEditUiState(null, null, null, null, null, null, 67108863)
        );
        this.uiState = FlowKt.asStateFlow(state);
        this.focusRequester = new FocusHandle(16);
    }

    public final void updateSaveButtonEnabled() {
        Object value;
        StateFlow uiState = this.uiState;
        // uiState is a read-only view of state, so this reads the same current value.
        boolean hasUnsavedChanges = ((RalreVelEditUiState) uiState.getValue()).hasUnsavedChanges;
        MutableStateFlow stateFlow = state;
        // The branch is chosen once, before the loop. A retry re-reads the value but not this
        // condition, so a concurrent change to these flags does not switch branches.
        if (hasUnsavedChanges && !((RalreVelEditUiState) uiState.getValue()).completeEdit) {
            while (true) {
                value = stateFlow.getValue();
                // 66060287 is 67108863 with only bit 20 clear. That is two above the position of
                // the true argument, the same offset as between the memo argument and bit 11 in
                // updateMemo.
                if (stateFlow.compareAndSet(value,
                        RalreVelEditUiState.copy((RalreVelEditUiState) value, null, false, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, true, false, false, false, null, 66060287))) {
                    break;
                }
            }
        } else {
            while (true) {
                value = stateFlow.getValue();
                // 62914559 clears only bit 22, which again sits two above the position of the true
                // argument.
                if (stateFlow.compareAndSet(value,
                        RalreVelEditUiState.copy((RalreVelEditUiState) value, null, false, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, false, false, true, false, null, 62914559))) {
                    break;
                }
            }
        }
    }

    /**
     * isInitFailed is read from uiState on every retry, because it sits inside the compareAndSet
     * call, and is passed back in. Mask 60817407 clears bits 21 and 22, matching the false
     * argument before it and isInitFailed.
     */
    public final void refreshState() {
        MutableStateFlow stateFlow;
        Object value;
        do {
            stateFlow = state;
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(
                value,
                RalreVelEditUiState.copy(
                        (RalreVelEditUiState) value,
                        null,
                        false,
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
                        false,
                        null,
                        null,
                        null,
                        null,
                        false,
                        false,
                        ((RalreVelEditUiState) this.uiState.getValue()).isInitFailed,
                        false,
                        null,
                        60817407
                )
        ));
    }

    public final void updateMemo(String memo) {
        // Every edit wraps the text in a new MemoItem with Success, which replaces any earlier
        // validation message; 67106815 clears only bit 11, the bit for that MemoItem.
        Intrinsics.checkNotNullParameter(memo, "memo");
        MutableStateFlow stateFlow;
        Object value;
        do {
            stateFlow = state;
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(
                value,
                RalreVelEditUiState.copy(
                        (RalreVelEditUiState) value,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        new MemoItem(memo, Success.INSTANCE),
                        null,
                        false,
                        false,
                        false,
                        null,
                        null,
                        null,
                        null,
                        false,
                        false,
                        false,
                        false,
                        null,
                        67106815
                )
        ));
    }
}
