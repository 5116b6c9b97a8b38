/*
 * Loads the diary list for one family member into a shared state flow. reload cancels any running
 * load and starts a ReloadCoroutine in viewModelScope. fetchDiaries queries the repository and
 * writes either the result or an empty list into uiState, which uiStateFlow exposes read-only.
 */
package app.diary2

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat2.ReloadCoroutine
import app.coroutine.DiaryRepository
import app.flow.FlowUtils
import app.flow.ReadOnlyStateFlow
import app.health.UserParcelable
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FamilyListViewModel(private val context: Context, private val repository: DiaryRepository) : ViewModel() {
    val uiState = FlowUtils.mutableStateFlow(DiaryUiState())
    val uiStateFlow = ReadOnlyStateFlow(uiState)

    private var loadJob: Job? = null

    fun reload(isDiary: Boolean, error: Boolean) {
        // Cancelling first means at most one load job started here runs at a time.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(block = ReloadCoroutine(this, error, isDiary))
    }

    companion object {
        /**
         * Fetches the Diary's of this specific member.
         */

        suspend fun fetchDiaries(viewModel: FamilyListViewModel, member: UserParcelable, error: Boolean) {
            val uiState = viewModel.uiState
            // The year comes from the current state, so it must be set before this call.
            val result = viewModel.repository.fetchDiaryItems(member.userIdServer.value, viewModel.uiStateFlow.value.year)
            if (result.isSuccess) {
                val diaryList = result.getOrThrow()
                uiState.update { copy(diaries = diaryList, refreshedFamily = error, loading = false) }
            }
            result.exceptionOrNull()?.let {
                // If there is an error, clear the diary list
                uiState.update {
                    copy(diaries = emptyList(), loading = false)
                }
            }
        }


    }
}
