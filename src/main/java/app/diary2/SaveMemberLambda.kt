/*
 * Saves the edited diary for the user. It checks the user id and diary, checks connectivity and
 * sets loading, then refreshes an existing diary or syncs a new one and updates the state with the
 * result.
 */
package app.diary2

import app.health.DiaryInfo
import app.support.NetworkUtils
import app.ui.dialog.ShowError
import java.time.ZonedDateTime

suspend fun DiaryViewModel2.saveMember(timeZone: Int) {
	val uiStateHold = uiState
	val userIdHold = userId
	val diaryHold = uiStateFlow
	if(userIdHold == null || diaryHold.value.diaryInfo == null) {
		uiStateHold.update { copy(alertUser = ShowError(IllegalStateException())) }
		return
	}
	if(!NetworkUtils.isOnline(context)) {
		uiStateHold.update { copy(noConnection = true) }
		return
	}
	uiStateHold.update { copy(loading = true) }

	val diaryInfo = diaryHold.value.diaryInfo ?: return
	val isNewDiary = isNewDiary
	// An existing diary keeps its id and date. A new one takes the state's diaryId, or 0 if none,
	// and the current time.
	val result = if (!isNewDiary) {
			// Update the diary stored under diaryId
			val serverDiary = DiaryInfo(diaryId!!, diaryInfo.dateTime, diaryInfo.title, diaryInfo.content, diaryInfo.summary, diaryInfo.note, timeZone, null, diaryInfo.type, diaryInfo.status, 0, renewKey = diaryInfo.renewKey)
			hospitalRepository.refreshDiary(userIdHold, serverDiary)
		} else {
			val tempDiary = DiaryInfo(diaryHold.value.diaryId ?: 0, ZonedDateTime.now(), diaryInfo.title, diaryInfo.content, diaryInfo.summary, diaryInfo.note, timeZone, null, diaryInfo.type, diaryInfo.status, 0, renewKey = diaryInfo.renewKey)
			hospitalRepository.syncDiaryEntries(userIdHold, tempDiary)
		}
	if(result.isSuccess) uiStateHold.update(DiaryUiState2::disableLoading)
	result.exceptionOrNull()?.let {
		// Failures are sent to analytics before they are shown to the user.
		analytics.reportRegistrationError(it)
		uiStateHold.update { copy(loading = false, alertUser = ShowError(it)) }
	}
}
