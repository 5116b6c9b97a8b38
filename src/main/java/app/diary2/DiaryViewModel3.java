/*
 * ViewModel for viewing a diary item. It casts the result of e6_2.d on the SavedStateHandle to
 * DiaryVideoViewer, takes userId, userName and diaryItemId from it, and seeds a MutableStateFlow
 * with a DiaryUiState3 that has no image info, both flags false and AppTextStyle.INSTANCE as the
 * event. LoadDiaryContinuation reads and updates uiState.
 */
package app.diary2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import app.coroutine.DiaryRepository;
import app.ui.dialog.AppTextStyle;
import app.chat.e6_2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DiaryViewModel3 extends ViewModel {
    public final DiaryRepository diaryRepository;
    public final long diaryId;
    public final MutableStateFlow uiState;
    public final qn.m0_2 uiStateFlow;

    public DiaryViewModel3(final SavedStateHandle savedStateHandle, final DiaryRepository diaryRepository) {
        super();
        this.diaryRepository = diaryRepository;
        final DiaryVideoViewer diaryVideoViewer = (DiaryVideoViewer) e6_2.d(savedStateHandle, Reflection.getOrCreateKotlinClass(DiaryVideoViewer.class));
        final Long userId = diaryVideoViewer.userId;
        final String userName = diaryVideoViewer.userName;
        // diaryItemId is a primitive long here and is boxed into the state, so the state's
        // diaryItemId is never null on this path.
        final long diaryItemId = diaryVideoViewer.diaryItemId;
        // 0x78 & 2 is 0, so initialUserName is always the restored userName.
        final String initialUserName = (0x78 & 2) != 0 ? null : userName;
        this.uiState = qn.r0_2.c(new DiaryUiState3(userId, initialUserName, diaryItemId, null, false, false, AppTextStyle.INSTANCE));
        this.uiStateFlow = new qn.m0_2(this.uiState);
        // The same id is kept as a primitive field for direct access.
        this.diaryId = diaryItemId;
    }
}
