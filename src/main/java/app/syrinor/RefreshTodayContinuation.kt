/*
 * Two private extensions on NewSyriNorViewModel drive a new-entry form. refreshToday resets the
 * form to the current date and time with a blank previous entry, and loads a deduplicated, sorted
 * doctor list for the picker. saveToday reads the form fields from the current UI state and
 * submits them as a new entry through historyUseCase. It sets the loading flag around that call
 * and reports any failure as a ShowError event.
 */
package app.syrinor

import app.health.SyriNor
import app.ui.dialog.ShowError
import app.webview.SortComparator
import kotlinx.coroutines.flow.update
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId

private suspend fun NewSyriNorViewModel.refreshToday() {
    // A null userId and a failed lookup both give an empty list, so the picker simply shows no
    // doctors.
    val shuffledBraraDor = userId?.let { id ->
        userTenantUseCase.getPrimaryDoctors(id).getOrNull() ?: emptyList()
    } ?: emptyList()
    val currentDate = LocalDate.now()
    val currentTime = LocalTime.now()

    mutableUiState.update { _uiState ->
        _uiState.copy(
            prevSyriNor = SyriNor(
                id = 0,
                date = LocalDateTime.of(currentDate, currentTime).atZone(ZoneId.systemDefault()),
                hospitalName = "",
                department = "",
                doctorName = "",
                purpose = "",
                messageToDoctor = "",
                memo = ""
            ),
            dateItem = SyriNorDateItem(currentDate, 2),
            timeItem = SyriNorTimeItem(2, currentTime),
            selectBraraDorSheetState = shuffledBraraDor.distinctBy { elem ->
                "${elem.institute} ${elem.dept}"
            }.sortedWith(SortComparator(14))
        )
    }
}

private suspend fun NewSyriNorViewModel.saveToday() {
    // Without a user the save is refused before loading is set, so the loading flag keeps its
    // previous value.
    userId?: run {
        mutableUiState.update {
            it.copy(event = ShowError(IllegalStateException()))
        }
        return
    }
    mutableUiState.update {
        it.copy(isLoading = true)
    }
    val currentState = uiState.value
    val date = LocalDateTime.of(currentState.dateItem.date, currentState.timeItem.time).atZone(ZoneId.systemDefault())
    val data = SyriNor(
        id = -1,
        date = date,
        hospitalName = currentState.hospitalNameItem.text,
        department = currentState.department,
        doctorName = currentState.doctorNameItem.text,
        purpose = currentState.purposeItem.text,
        messageToDoctor = currentState.messageToDoctorItem.text,
        memo = currentState.memoItem.text
    )
    val result = historyUseCase.submitHistory(userId, data)
    if(result.isSuccess) {
        mutableUiState.update {
            it.copy(isLoading = false)
        }
    }
    if (result.exceptionOrNull() != null) {
        mutableUiState.update {
            it.copy(isLoading = false, event = ShowError(result.exceptionOrNull()!!))
        }
    }
}
