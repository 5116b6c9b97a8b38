/*
 * Loads one history entry into the graph view model's uiState, first by its id and, if that lookup
 * fails, by searching the histories of a year for the same id. Without a member user it returns
 * before isLoading is set.
 */
package app.ralrevel.ui

import java.time.LocalDate
import kotlinx.coroutines.flow.update

class SyncYearData(
    private val viewModel: RalreVelGraphViewModel,
    private val historyId: String,
    private val referenceYear: Int?
) {
    suspend operator fun invoke() {
        val state = viewModel.uiState.value
        val user = state.member?.getUser() ?: return
        val userId = user.userId

        viewModel._uiState.update { it.copy(isLoading = true) }

        // toLong throws NumberFormatException if historyId is not numeric.
        val targetId = historyId.toLong()

        viewModel.navigator.getHistory(targetId)
            .onSuccess { hosp -> viewModel.applyResult(hosp) }
            .onFailure {
                // Fall back to searching the histories of the year
                val targetYear = referenceYear ?: LocalDate.now().year
                // When the year's list has no matching historyId, or the year request fails, only
                // isLoading is cleared and no result is applied.
                viewModel.navigator.getYearlyHistories(userId, targetYear)
                    .onSuccess { yearly ->
                        val found = yearly.firstOrNull { it.historyId == targetId }

                        if (found != null) {
                            viewModel.applyResult(found)
                        } else {
                            viewModel._uiState.update { it.copy(isLoading = false) }
                        }
                    }
                    .onFailure {
                        viewModel._uiState.update { it.copy(isLoading = false) }
                    }
            }
    }
}
