/*
 * Holds one member's list of entries for a single year in a state flow and fills it from the
 * repository's loadForecasts. The state starts at the current calendar year. fetchAndUpdate reads
 * the year from the state when it runs, so setting the year first chooses which year's entries it
 * loads. resetState only hides the register-action bottom sheet.
 */
package app.navigation

import android.content.Context
import androidx.lifecycle.ViewModel
import app.coroutine.FamilyInfoRepository
import app.data.ForecastRepository
import app.health.UserParcelable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import java.time.LocalDate

class ForecastViewModel(
    internal val context: Context,
    val weatherApi: ForecastRepository,
    private val preferences: FamilyInfoRepository
) : ViewModel() {

    /**
     * This is internal rather than private, so other code in the module can write it directly as
     * well as through fetchAndUpdate.
     */
    internal val mutableState = MutableStateFlow(
        VaccinationUiState(year = LocalDate.now().year)
    )
    val state = mutableState.asStateFlow()

    // On failure the list is cleared so stale entries are not shown.
    suspend fun fetchAndUpdate(member: UserParcelable) {
        val s = weatherApi.loadForecasts(member.user.userId, state.value.year)
        // A Result is either a success or a failure, never both, so exactly one of the two updates
        // runs and isLoading ends false either way.
        if (s.isSuccess) {
            mutableState.update {
                it.copy(
                    vaccineHistoryList = s.getOrThrow(),
                    isLoading = false
                )
            }
        }
        if (s.isFailure) {
            mutableState.update { it.copy(vaccineHistoryList = emptyList(), isLoading = false) }
        }
    }

    fun resetState() {
        mutableState.update {
            it.copy(
                shouldShowSelectRegisterActionBottomSheet = false
            )
        }
    }
}
