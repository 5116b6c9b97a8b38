/*
 * Owns the questionnaire screen's state as one ElvoTraUiState held in a mutable state flow, which
 * observers see through a read-only wrapper. Each update method replaces the whole snapshot inside
 * a compare-and-set retry loop around copyWith$default, so an update written by someone else
 * between the read and the write is not overwritten. updateDirtyFlag turns the response comparison
 * into either an exit confirmation or a back navigation. The two clear methods each reset a single
 * field, and loadData starts the loading work in the view model's coroutine scope.
 */
package app.elvotra;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.diary.ElvoTraCacheStore;
import app.flow.FlowUtils;
import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;
import app.ui.dialog.AppTextStyle;
import app.ui.dialog.UiEvent;
import async.CoroutineLauncher;
import data.DataSource;
import kotlin.jvm.internal.Intrinsics;
import app.health.CompletionStatus;
import app.health.EditMode;
import parsing.ParseException;

public final class ElvoTraViewModel extends ViewModel {
    public final Context appContext;
    public final DataSource repository;
    public final ElvoTraCacheStore elvoTraCacheStore;
    public final MutableStateFlow uiStateFlow;
    public final ReadOnlyStateFlow uiState;

    public ElvoTraViewModel(Context context, DataSource repository, ElvoTraCacheStore elvoTraCacheStore) {
        super();
        Intrinsics.checkNotNullParameter(elvoTraCacheStore, "elvoTraCacheStore");
        this.appContext = context;
        this.repository = repository;
        this.elvoTraCacheStore = elvoTraCacheStore;
        // Starts with everything empty or false, an empty cacheKey, submitStatus COMPLETED and
        // AppTextStyle.INSTANCE as the error event, which satisfies the constructor's two null
        // checks.
        MutableStateFlow stateOf = FlowUtils.stateOf(new ElvoTraUiState((String) null, (String) null, (Long) null, (Long) null, (String) null, (String) null, (String) null, "", (String) null, false, (EditMode) null, false, CompletionStatus.COMPLETED, false, false, false, false, false, false, (String) null, (String) null, AppTextStyle.INSTANCE));
        this.uiStateFlow = stateOf;
        // Observers receive this wrapper over the same flow, and updateDirtyFlag reads the current
        // value back through its source.
        this.uiState = new ReadOnlyStateFlow(stateOf);
    }

    /**
     * Repeats the baseline-versus-current comparison of hasUnsavedChanges, but without its
     * loading, restore and preparing guards and without counting hasRestoredResponse.
     */
    public final void updateDirtyFlag() {
        boolean dirty;
        ElvoTraUiState elvoTraUiState = (ElvoTraUiState) this.uiState.source.getValue();
        String defaultResponse = elvoTraUiState.defaultQuestionnaireResponse;
        if (defaultResponse == null) {
            dirty = false;
        } else {
            String response = elvoTraUiState.questionnaireResponse;
            if (response == null) {
                dirty = true;
            } else {
                boolean equals;
                try {
                    equals = ComposeHelper.parseItemArray(defaultResponse).equals(ComposeHelper.parseItemArray(response));
                } catch (ParseException ignored) {
                    // Fall back to comparing the raw strings.
                    equals = Intrinsics.areEqual(defaultResponse, response);
                }
                dirty = !equals;
            }
        }
        MutableStateFlow mutableStateFlow = this.uiStateFlow;
        Object value;
        // Each update retries until the state is swapped atomically.
        if (dirty) {
            // Mask 8257535 has every bit from 1 to 4194304 set except 131072, so only
            // showExitConfirmDialog changes, and it becomes true.
            while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), ElvoTraUiState.copyWith$default((ElvoTraUiState) value, (String) null, (String) null, (Long) null, (Long) null, (String) null, (String) null, (String) null, (String) null, (String) null, false, (EditMode) null, false, (CompletionStatus) null, false, false, false, true, false, (String) null, (String) null, (UiEvent) null, 8257535))) {
            }
        } else {
            // Mask 8323071 clears only bit 65536, so navBack becomes true and every other field is
            // kept.
            while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), ElvoTraUiState.copyWith$default((ElvoTraUiState) value, (String) null, (String) null, (Long) null, (Long) null, (String) null, (String) null, (String) null, (String) null, (String) null, false, (EditMode) null, false, (CompletionStatus) null, false, false, false, false, false, (String) null, (String) null, (UiEvent) null, 8323071))) {
            }
        }
    }

    /**
     * Mask 8126463 clears only bit 262144, so this sets shouldShowNetworkErrorModal to false and
     * keeps every other field, including errorModalState.
     */
    public final void clearErrorFlags() {
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.uiStateFlow;
        } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), ElvoTraUiState.copyWith$default((ElvoTraUiState) value, (String) null, (String) null, (Long) null, (Long) null, (String) null, (String) null, (String) null, (String) null, (String) null, false, (EditMode) null, false, (CompletionStatus) null, false, false, false, false, false, (String) null, (String) null, (UiEvent) null, 8126463)));
    }

    /**
     * Mask 8388351 clears only bit 256, so the single effect is resetting responseToRestore to
     * null, which lets hasUnsavedChanges compare the responses again.
     */
    public final void clearSubmitFlags() {
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.uiStateFlow;
        } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), ElvoTraUiState.copyWith$default((ElvoTraUiState) value, (String) null, (String) null, (Long) null, (Long) null, (String) null, (String) null, (String) null, (String) null, (String) null, false, (EditMode) null, false, (CompletionStatus) null, false, false, false, false, false, (String) null, (String) null, (UiEvent) null, 8388351)));
    }

    // Starts the loading coroutine in the view model's scope.
    public final void loadData() {
        CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(this), null, null, new ElvoTraViewModel$loadData$1(this, null, 1), 3);
    }
}
