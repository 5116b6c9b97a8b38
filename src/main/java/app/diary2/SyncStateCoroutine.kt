/*
 * Refreshes the diary screen state for the current user id and diary id, and sets an error if
 * either is missing. When online, it first fetches the member, then loads the diary items and
 * resolves an image URL. When offline, it reads the cached diary and leaves the member fields as
 * they were. Failures other than ErrorCodeException are reported, every failure is logged, and
 * every path after loading starts clears isLoading.
 */
package app.diary2

import app.exception.ErrorCodeException
import app.support.NetworkUtils
import app.ui.dialog.ShowError
import app.util.Logger2
import kotlinx.coroutines.flow.update

class SyncStateCoroutine(private val vm: FamilyMemberViewModel) {
    suspend operator fun invoke() {
        val _state = vm.uiState
        val id = vm.userId ?: run { _state.update { s -> s.copy(error = ShowError(IllegalStateException())) }; return }
        val dayKey = vm.diaryId ?: run { _state.update { s -> s.copy(error = ShowError(IllegalStateException())) }; return }
        _state.update { s -> s.copy(isLoading = true) }
        if (NetworkUtils.isConnected(vm.context)) {
            // 멤버 조회에 실패하면 로딩을 끝내고 오류만 표시한다
            val member = vm.memberRepository.fetch().getOrElse { error -> _state.update { s -> s.copy(isLoading = false, error = ShowError(error)) }; return }
            vm.diaryRepository.loadDiaryItems(id, dayKey)
                .onSuccess { info ->
                    val imageUrl = info.imagePath?.let { vm.imageRepository.getImageUrl(vm.userId.toString(), it).getOrNull() }
                    _state.update { s ->
                        s.copy(
                            userId = id,
                            memberId = member,
                            diaryId = dayKey,
                            diaryInfo = info,
                            imageUrl = imageUrl,
                            isLoading = false,
                            memberChanged = !s.memberId.isNullOrEmpty() && s.memberId != member
                        )
                    }
                }
                .onFailure { error ->
                    if (error !is ErrorCodeException) vm.errorReporter.report(error)
                    Logger2.e(error)
                    // On failure, diaryInfo and imageUrl keep their previous values; only the ids,
                    // the loading flag, memberChanged and the error change.
                    _state.update { s ->
                        s.copy(
                            userId = id,
                            memberId = member,
                            diaryId = dayKey,
                            isLoading = false,
                            memberChanged = !s.memberId.isNullOrEmpty() && s.memberId != member,
                            error = ShowError(error)
                        )
                    }
                }
        } else {
            // The cached path never sets memberId or memberChanged, so the copies keep whatever
            // the last online sync stored.
            vm.diaryRepository.loadCachedDiary(id, dayKey)
                .onSuccess { info ->
                    val imageUrl = info.imagePath?.let { vm.imageRepository.getImageUrl(id.toString(), it).getOrNull() }
                    _state.update { s -> s.copy(userId = id, diaryId = dayKey, diaryInfo = info, imageUrl = imageUrl, isLoading = false) }
                }
                .onFailure { error ->
                    if (error !is ErrorCodeException) vm.errorReporter.report(error)
                    Logger2.e(error)
                    _state.update { s -> s.copy(userId = id, diaryId = dayKey, isLoading = false, error = ShowError(error)) }
                }
        }
    }
}
