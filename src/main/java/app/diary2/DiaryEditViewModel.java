/*
 * ViewModel for editing a diary entry. At construction it reads userId, userName and diaryItemId
 * from the SavedStateHandle and seeds a MutableStateFlow with a DiaryDetailUiState that has no
 * image info, both flags false and AppTextStyle.INSTANCE as the event. It also keeps that flow
 * wrapped in qn.m0_2 as uiStateFlow.
 */
package app.diary2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import app.coroutine.DiaryRepository;
import app.ui.dialog.AppTextStyle;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DiaryEditViewModel extends ViewModel {
    public final DiaryRepository diaryRepository;
    public final Long diaryItemId;
    public final MutableStateFlow uiState;
    public final qn.m0_2 uiStateFlow;

    public DiaryEditViewModel(SavedStateHandle savedStateHandle, DiaryRepository diaryRepository) {
        super();
        this.diaryRepository = diaryRepository;
        Long l = (Long) savedStateHandle.get("userId");
        String str = (String) savedStateHandle.get("userName");
        Long l2 = (Long) savedStateHandle.get("diaryItemId");
        // 0x78 & 2 is 0, so the condition is always false and the saved userName is used as it is.
        this.uiState = qn.r0_2.c(new DiaryDetailUiState(l, (0x78 & 2) != 0 ? null : str, l2, null, false, false, AppTextStyle.INSTANCE));
        this.uiStateFlow = new qn.m0_2(this.uiState);
        // This reads the same diaryItemId key again, so the field matches the id placed in the
        // initial state.
        this.diaryItemId = (Long) savedStateHandle.get("diaryItemId");
    }
}
