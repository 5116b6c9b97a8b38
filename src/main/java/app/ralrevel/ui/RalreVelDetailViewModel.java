/*
 * Holds the edit-screen state for one record as a RalreVelEditUiState in a MutableStateFlow, read
 * through the uiState wrapper. ralreVelId and userId are taken from SavedStateHandle at
 * construction. Each mutator reads the current value, builds a copy through
 * RalreVelEditUiState.copy and retries compareAndSet until no concurrent write has slipped in
 * between, so updates from different callers are not lost. refreshState chooses its copy from the
 * hasUnsavedChanges and completeEdit flags. clearError and setMemo always write the same shape of
 * copy.
 */
package app.ralrevel.ui;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.callbacks.TokenRefresher;
import app.channel.ActionChannel;
import app.coroutine.FamilyInfoRepository;
import app.editing.Success;
import app.flow.ReadOnlyStateFlow;
import app.forecast.ForecastRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class RalreVelDetailViewModel extends ViewModel {

    public final TokenRefresher ralreVelRepository;
    public final Context context;
    public final FamilyInfoRepository karteRepository;
    public final ForecastRepository navigator;

    public final Long ralreVelId;
    public final Long userId;

    public final MutableStateFlow mutableUiState;
    public final ReadOnlyStateFlow uiState;

    public final ActionChannel pendingActions;

    public RalreVelDetailViewModel(TokenRefresher ralreVelRepository, Context context, SavedStateHandle savedStateHandle, ForecastRepository navigator, FamilyInfoRepository karteRepository) {
        // Only savedStateHandle is null-checked; the other dependencies are stored as given.
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");

        this.context = context;
        this.ralreVelRepository = ralreVelRepository;
        this.karteRepository = karteRepository;
        this.navigator = navigator;

        // SavedStateHandle.get returns null for an absent key, so either id may be null here.
        this.ralreVelId = (Long) savedStateHandle.get("ralreVelId");
        this.userId = (Long) savedStateHandle.get("userId");

        RalreVelEditUiState initialState = new RalreVelEditUiState(null, null, null, null, null, null, 67108863);
        this.mutableUiState = StateFlowKt.MutableStateFlow(initialState);
        this.uiState = new ReadOnlyStateFlow(this.mutableUiState);
        this.pendingActions = new ActionChannel(16);
    }

    public final void refreshState() {
        ReadOnlyStateFlow stateFlow = this.uiState;
        // Both flags are read once, before any loop. A retry re-reads the state it copies but
        // never switches branch.
        boolean isEdited = ((RalreVelEditUiState) ((MutableStateFlow) stateFlow.source).getValue()).hasUnsavedChanges;
        MutableStateFlow target = this.mutableUiState;

        if (isEdited && !((RalreVelEditUiState) ((MutableStateFlow) stateFlow.source).getValue()).completeEdit) {
            while (true) {
                Object curr = target.getValue();
                // The two branches differ only in which trailing boolean argument is true and in
                // the mask that RalreVelEditUiState.copy reads to decide which arguments replace
                // fields.
                RalreVelEditUiState copy = RalreVelEditUiState.copy((RalreVelEditUiState) curr, null, false, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, true, false, false, false, null, 66060287);
                if (target.compareAndSet(curr, copy)) {
                    break;
                }
            }
        } else {
             while (true) {
                Object curr = target.getValue();
                RalreVelEditUiState copy = RalreVelEditUiState.copy((RalreVelEditUiState) curr, null, false, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, false, false, true, false, null, 62914559);
                if (target.compareAndSet(curr, copy)) {
                    break;
                }
            }
        }
    }

    public final void clearError() {
        MutableStateFlow target = this.mutableUiState;
        while (true) {
            Object curr = target.getValue();
            // The mask given to copy decides which fields take these false and null arguments; the
            // others are kept from the current state.
            RalreVelEditUiState copy = RalreVelEditUiState.copy((RalreVelEditUiState) curr, null, false, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, false, false, false, false, null, 65011711);
            if (target.compareAndSet(curr, copy)) {
                return;
            }
        }
    }

    public final void setMemo(String newValue) {
        // A null memo is rejected here, before the state is touched.
        Intrinsics.checkNotNullParameter(newValue, "memo");
        MutableStateFlow target = this.mutableUiState;
        while (true) {
            Object curr = target.getValue();
            // This is built inside the loop, so every retry pairs the new text with
            // Success.INSTANCE again.
            MemoItem memoItem = new MemoItem(newValue, Success.INSTANCE);
            RalreVelEditUiState copy = RalreVelEditUiState.copy((RalreVelEditUiState) curr, null, false, null, null, null, null, null, null, null, memoItem, null, false, false, false, null, null, null, null, false, false, false, false, null, 67106815);
            if (target.compareAndSet(curr, copy)) {
                return;
            }
        }
    }
}
