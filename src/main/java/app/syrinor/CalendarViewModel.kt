/*
 * Holds the calendar screen's list state and fills it from the forecast repository. State starts
 * as loading with an empty list and the current year. A caller runs loadEvents from a coroutine,
 * which fetches events for the user's id and that year, then either replaces the list or clears
 * it, ending loading in both cases.
 */
package app.syrinor

import android.content.Context
import androidx.lifecycle.ViewModel
import app.data.ForecastRepository
import app.health.UserParcelable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import java.time.LocalDate

class CalendarViewModel(
    private val context: Context,
    private val repository: ForecastRepository
) : ViewModel() {

    /**
     * member stays null and year is never changed here, so every load asks for the year that was
     * current when the view model was built.
     */
    private val stateFlow = MutableStateFlow(
        SyriNorListState(
            isLoading = true,
            member = null,
            syriNorList = listOf(),
            year = LocalDate.now().year
        )
    )
    val state = stateFlow.asStateFlow()

    suspend fun loadEvents(user: UserParcelable) {
        val s = repository.fetchEvents(user.user.id, state.value.year)
        // A Result is either a success or a failure, so exactly one of this block and the one
        // below runs.
        if (s.isSuccess) {
            val list = s.getOrThrow()
            stateFlow.update {
                it.copy(
                    isLoading = false,
                    syriNorList = list.map {
                        SyriNorUiState(
                            reserveId = it.id,
                            date = it.date,
                            hospitalName = it.hospitalName,
                            department = it.department,
                            doctorName = it.doctorName,
                            reservationType = it.reserveType,
                            reservationId = it.reservationId,
                            reservationEndDate = it.reservationEndDate,
                            reservationStatus = it.reservationStatus
                        )
                    }
                )
            }
        }
        if (s.exceptionOrNull() != null) {
            stateFlow.update {
                it.copy(
                    isLoading = false,
                    syriNorList = listOf()
                )
            }
        }
    }
}
