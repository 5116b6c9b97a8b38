/*
 * Builds the edit screen's starting state in viewModel.state: it checks the network, fills in the
 * family name and settings, picks the start date, then fetches the user's symptom items and writes
 * either the loaded data or a load error. Each step changes only its own fields through
 * state.update with copy. With no network it flags the failure and returns before any repository
 * call. With a null user id it returns after the date is chosen, so no symptom data or loading
 * flag is written.
 */
package app.ralrevel.ui

import app.cache.SymptomStore
import app.health.RalreVel
import app.support.DateUtils
import app.support.NetworkUtils
import app.ui.dialog.ShowError
import date.format.DateFormatYmdHyphen
import kotlinx.coroutines.flow.update
import java.time.LocalDate
import java.time.LocalTime

class DateRangeSyncTask(
    private val viewModel: RalrevelEditViewModel,
) {
    suspend fun apply() {
        val currentId = viewModel.userId
        val state = viewModel.state
        if (!NetworkUtils.isNetworkAvailable(viewModel.context)) {
            state.update { it.copy(isLoadFailed = true, hasNetworkError = true) }
            return
        }

        // familyName is the name of the first member whose id equals currentId, or null if none
        // matches; a failed load leaves familyName unchanged because only onSuccess is handled.
        viewModel.familyInfoRepository.loadFamilyMembers().onSuccess { families ->
            state.update { current ->
                current.copy(familyName = families.firstOrNull { it.user.id == currentId }?.user?.name)
            }
        }

        viewModel.settingsRepository.loadSettings().onSuccess { settings ->
            state.update { it.copy(settings = settings) }
        }

        var start = LocalDate.now()
        // Reading the time once keeps the date and time in state consistent with those stored in
        // ralreVel.
        val time = LocalTime.now()
        // A stored date is used only when it lies before today; otherwise today is kept
        viewModel.date?.let {
            // If today is the 10th, a stored 3rd moves start to the 3rd, but a stored 12th keeps
            // the 10th.
            val parsedDate = DateUtils.parseLocalDate(it, DateFormatYmdHyphen)
            // When the parsed date is null, isAfter is skipped and today is kept.
            val target = if (parsedDate != null && start.isAfter(parsedDate)) parsedDate else start
            if (target != null) {
                start = target
            }
        }
        if (currentId == null) {
            return
        }

        viewModel.useCase.fetchSymptomItems(currentId).onSuccess { items ->
            val symptoms = viewModel.useCase.buildSymptomList(currentId, items)
            // Cached symptoms, when not null, take precedence over the list just built from items.
            val cached = (viewModel.useCase.symptomStore as SymptomStore).symptoms
            state.update {
                it.copy(
                    ralreVel = RalreVel(null, emptyList(), emptyList(), null, null, start, time, null),
                    isLoading = false,
                    date = start,
                    time = time,
                    symptomList = cached ?: symptoms,
                    symptomItems = items,
                )
            }
        }.onFailure { e ->
            state.update { it.copy(isLoading = false, isLoadFailed = true, errorEvent = ShowError(e)) }
        }
    }
}
