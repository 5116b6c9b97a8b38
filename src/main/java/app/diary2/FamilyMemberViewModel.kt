/*
 * Saves a diary picture for a family member and shows the outcome in a state flow whose initial
 * values come from the saved state handle. savePicture checks connectivity, then calls the diary
 * repository. On success or failure it writes the avatar, member id and error fields. resetState
 * clears the offline alert afterwards.
 */
package app.diary2

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker
import app.coroutine.DiaryRepository
import app.coroutine.MemberRepository
import app.flow.FlowUtils
import app.flow.ReadOnlyStateFlow
import app.health.DiaryImageInfo
import app.health.DiaryInfo
import app.healthsync.HealthSyncTask
import app.support.NetworkUtils
import app.ui.dialog.ShowError

class FamilyMemberViewModel(private val context: Context,
							savedStateHandle: SavedStateHandle,
							private val memberRepository: MemberRepository,
							private val diaryRepository: DiaryRepository,
							private val analytics: AnalyticsTracker,
							private val errorReporter: HealthSyncTask) : ViewModel() {
	/**
	 * This is null when the key is absent from the saved state handle, as is diaryId.
	 */
	private val userId: Long? = savedStateHandle["userId"]
	private val diaryId: Long? =savedStateHandle["diaryId"]
	private val uiState = FlowUtils.mutableStateFlow(DiaryUiState4(
			familyType = savedStateHandle["familyType"],
			userId = userId,
			memberName = savedStateHandle["userName"],
			sharedMemberId = diaryId
	))
	val uiStateFlow = ReadOnlyStateFlow(uiState)

	companion object {
		suspend fun savePicture(viewModel: FamilyMemberViewModel, context: Context, userId: Long, diaryInfo: DiaryInfo, tempDiaryPicture: DiaryImageInfo, sharedMemberId: Long) {
			val uiState = viewModel.uiState

			// When offline the repository is never called, and the alert stays set until
			// resetState clears it.
			if (!NetworkUtils.isOnline(context)) {
				uiState.update {
					copy(
							loading = false,
							alertUser = true
					)
				}
					return
			}

			val result = viewModel.diaryRepository.savePicture(userId, diaryInfo.id, tempDiaryPicture)


			if (result.isSuccess) {
				uiState.update { copy(memberId = sharedMemberId, avatarImage = tempDiaryPicture.image, hasImage = true, loading = false) }
			}
			result.exceptionOrNull()?.let {
				// On failure the avatar and member id are cleared so no partial image stays shown.
				uiState.update { copy(avatarImage = null, memberId = null, loading = false, error = ShowError(it)) }
			}
		}


	}


	fun resetState() {
		uiState.update {
			copy(
					alertUser = false
			)
		}
	}
}
