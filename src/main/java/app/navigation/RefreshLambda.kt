/*
 * Refreshes one of four screen models chosen by caseId, casting receiver to the matching type: 0
 * is ForecastViewModel, 1 is DialysisLoader, 2 is CalendarViewModel, and any other value is
 * medicalhistory.ForecastViewModel. Each branch reads the selected member from the receiver's
 * state and returns with no change when none is selected. It then either fetches fresh data from
 * the repository or calls the receiver's own load method. A receiver whose type does not match its
 * caseId fails with a ClassCastException at the cast.
 */
package app.navigation

import app.dialysis.ui.DialysisLoader
import app.health.SyriNor
import app.syrinor.CalendarViewModel
import app.syrinor.SyriNorUiState
import app.support.NetworkUtils
import kotlinx.coroutines.flow.update

internal class RefreshLambda private constructor(
    private val caseId: Int,
    private val receiver: Any,
    private val forceRefresh: Boolean
) {
    // Fetches from the server only when a refresh is forced and the device is online;
    // otherwise, or when the fetch fails, the owner's own load runs instead.
    suspend fun apply() {
        when (caseId) {
            0 -> {
                // The loading flag set below is cleared by the success update, or by
                // fetchAndUpdate, which sets isLoading false on both of its outcomes.
                val vm = receiver as ForecastViewModel
                val member = vm.state.value.member ?: return
                vm.mutableState.update { it.copy(isLoading = true) }
                // Example: forceRefresh true while offline skips fetchForecasts and calls
                // fetchAndUpdate, which reads through loadForecasts for the same member and the
                // year held in state.
                if (forceRefresh && NetworkUtils.isOnline(vm.context)) {
                    val s = vm.weatherApi.fetchForecasts(member.user.userId, vm.state.value.year)
                    if (s.isSuccess) {
                        vm.mutableState.update {
                            it.copy(
                                vaccineHistoryList = s.getOrThrow(),
                                isLoading = false
                            )
                        }
                    }
                    if (s.isFailure) {
                        vm.fetchAndUpdate(member)
                    }
                } else {
                    vm.fetchAndUpdate(member)
                }
            }
            1 -> {
                // This branch sets no loading flag, and on success it writes only dialysisList.
                val loader = receiver as DialysisLoader
                val member = loader.state.value.member ?: return
                if (forceRefresh && NetworkUtils.isOnline(loader.context)) {
                    val s = loader.repository.fetchDialysisList(member.user.userId)
                    if (s.isSuccess) {
                        loader.mutableState.update { it.copy(dialysisList = s.getOrThrow()) }
                    }
                    if (s.isFailure) {
                        loader.loadDialysis(member)
                    }
                } else {
                    loader.loadDialysis(member)
                }
            }
            2 -> {
                val vm = receiver as CalendarViewModel
                val member = vm.state.value.member ?: return
                vm.stateFlow.update { it.copy(isLoading = true) }
                if (forceRefresh && NetworkUtils.isOnline(vm.context)) {
                    // As in case 0, the year stored in state chooses the period fetched.
                    val s = vm.repository.fetchSyriNor(member.user.userId, vm.state.value.year)
                    if (s.isSuccess) {
                        // Repository records are copied field by field into UI state, so a new
                        // field on SyriNor is not shown until it is added here.
                        val list = s.getOrThrow().map { h: SyriNor ->
                            SyriNorUiState(
                                historyId = h.historyId,
                                date = h.date,
                                hospitalName = h.hospitalName,
                                department = h.department,
                                doctorName = h.doctorName,
                                reservationType = h.reservationType,
                                reservationId = h.reservationId,
                                reservationEndDate = h.reservationEndDate,
                                reservationStatus = h.reservationStatus
                            )
                        }
                        // The list and the cleared flag go into one update, so observers never see
                        // the new list while isLoading is still true.
                        vm.stateFlow.update { it.copy(isLoading = false, syriNorList = list) }
                    }
                    if (s.isFailure) {
                        // The fallback receives the member captured at the start of this branch
                        // and does not read the state again.
                        vm.loadEvents(member)
                    }
                } else {
                    vm.loadEvents(member)
                }
            }
            else -> {
                // This is a different class from the ForecastViewModel of case 0. It is read
                // through uiStateFlow, written through uiState, and its online check uses
                // appContext.
                val vm = receiver as medicalhistory.ForecastViewModel
                val member = vm.uiStateFlow.value.member ?: return
                vm.uiState.update { it.copy(isLoading = true) }
                if (forceRefresh && NetworkUtils.isOnline(vm.appContext)) {
                    val s = vm.repository.fetchMedicalHistory(member.user.userId)
                    if (s.isSuccess) {
                        vm.uiState.update {
                            it.copy(
                                medicalHistoryList = s.getOrThrow(),
                                isLoading = false
                            )
                        }
                    }
                    // If the server fetch fails, loadForecast runs with the same member, just as
                    // it would with no forced refresh or while offline.
                    if (s.isFailure) {
                        vm.loadForecast(member)
                    }
                } else {
                    vm.loadForecast(member)
                }
            }
        }
    }
}
