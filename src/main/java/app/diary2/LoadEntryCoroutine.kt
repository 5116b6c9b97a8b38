/*
 * Loads one diary image entry for display. It needs a user id and a loaded diary day and looks the
 * entry up among the day's image items; if any of these is missing, it clears the selection and
 * shows an error. It then loads the entry's thumbnail, and if that gives an image path, the media
 * is shown; otherwise the entry is saved again with media.
 */
package app.diary2

import android.content.Context
import app.health.MediaType
import app.ui.dialog.ShowError
import kotlinx.coroutines.flow.update

class LoadEntryCoroutine(private val vm: FamilyMemberViewModel, private val entryId: Long, private val context: Context, private val mediaType: MediaType) {
    suspend operator fun invoke() {
        val _state = vm.uiState
        val day = vm.state.value.diaryInfo
        val id = vm.userId
        if (id == null || day == null) {
            _state.update { s -> s.copy(mediaType = null, selectedItemId = null, error = ShowError(IllegalStateException())) }
            return
        }
        // An entryId that is not among imageItems is handled like missing state: mediaType and
        // selectedItemId are cleared.
        val entry = day.imageItems.find { it.diaryItemId == entryId } ?: run {
            _state.update { s -> s.copy(mediaType = null, selectedItemId = null, error = ShowError(IllegalStateException())) }
            return
        }
        _state.update { s -> s.copy(isLoading = true) }
        val repo = vm.diaryRepository
        val result = repo.loadThumbnail(entryId)
        // Both an empty imageDataPath and a failed load fall through to saveDiaryWithMedia with
        // the same arguments.
        result
            .onSuccess { enriched ->
                if (enriched.imageDataPath.isNotEmpty()) {
                    _state.update { s -> s.copy(mediaType = mediaType, selectedItemId = entryId, showMedia = true, isLoading = false) }
                } else {
                    // 이미지 데이터 경로가 없으면 미디어와 함께 다시 저장한다
                    vm.saveDiaryWithMedia(context, id, day, entry, entryId)
                }
            }
            .onFailure { vm.saveDiaryWithMedia(context, id, day, entry, entryId) }
    }
}
