/*
 * View model for commenting on one diary entry. It seeds a DiaryCommentUiState from the
 * saved-state values under diaryId and userName and exposes it read-only through uiStateFlow. It
 * changes that state only through compare-and-set copies, so a concurrent update is never silently
 * overwritten. It also keeps a validator holder built from a required-value rule and a numeric
 * range rule.
 */
package app.diary2;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import app.coroutine.DiaryRepository;
import app.editing.NumericRangeRule;
import app.editing.RequiredValueRule;
import app.editing.TextItem;
import app.editing.Validator;
import app.flow.FlowUtils;
import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;
import app.forms.DoctorRepository;
import app.healthsync.HealthSyncTask;
import app.runtime.Intrinsics;
import app.support.CollectionUtils;
import app.ui.dialog.AppTextStyle;

public final class DiaryViewModel extends ViewModel {
    public final Context context;
    public final DiaryRepository diaryRepository;
    public final HealthSyncTask userPreferences;
    public final MutableStateFlow uiState;
    public final ReadOnlyStateFlow uiStateFlow;
    public final Long diaryId;
    public final DoctorRepository diaryDayList;

    public DiaryViewModel(final SavedStateHandle savedStateHandle, final Context context, final DiaryRepository diaryRepository, final HealthSyncTask userPreferences) {
        super();
        // Context and the two repositories are not checked and are stored as given.
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.context = context;
        this.diaryRepository = diaryRepository;
        this.userPreferences = userPreferences;
        // A missing saved-state key yields null, so the initial state can hold a null id or name.
        this.uiState = FlowUtils.toMutableStateFlow(new DiaryCommentUiState(
                (Long) savedStateHandle.get("diaryId"), (String) savedStateHandle.get("userName"),
                new TextItem(null, null, 7), false,
                false, false, false, AppTextStyle.defaultStyle, false));
        this.uiStateFlow = new ReadOnlyStateFlow(this.uiState);
        // The id is read from the saved state a second time and kept separately from the copy
        // inside the state.
        this.diaryId = (Long) savedStateHandle.get("diaryId");
        // The rule order is fixed: the required-value rule comes first, then the range rule built
        // from 150 and 1.
        this.diaryDayList = new DoctorRepository(CollectionUtils.listOf(new Validator[]{RequiredValueRule.INSTANCE, new NumericRangeRule(150, 1)}));
    }

    // Saving is offered only while sending is possible and has not completed yet.
    public final void updateSaveEnabled() {
        DiaryCommentUiState value;
        // The condition reads the current state only once. The loops below retry only the write,
        // so the chosen flag value stays the same across retries.
        if (((DiaryCommentUiState) uiStateFlow.getValue()).canSend && !((DiaryCommentUiState) uiStateFlow.getValue()).completeSend) {
            // Read, copy with mask 495, and write only if no other update replaced the value in
            // between; otherwise read again and retry.
            do {
                value = (DiaryCommentUiState) uiState.getValue();
            } while (!uiState.compareAndSet(value, DiaryCommentUiState.copy(value, null, true, false, null, false, 495)));
        }
        else {
            do {
                value = (DiaryCommentUiState) uiState.getValue();
            } while (!uiState.compareAndSet(value, DiaryCommentUiState.copy(value, null, false, false, null, false, 495)));
        }
    }

    /**
     * Writes a copy that passes false in its flag arguments, with mask 255, using the same retry
     * loop as updateSaveEnabled.
     */
    public final void resetFlags() {
        DiaryCommentUiState value;
        do {
            value = (DiaryCommentUiState) uiState.getValue();
        } while (!uiState.compareAndSet(value, DiaryCommentUiState.copy(value, null, false, false, null, false, 255)));
    }
}
