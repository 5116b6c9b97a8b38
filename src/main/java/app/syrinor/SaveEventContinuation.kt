/*
 * Saves the detail form through userRepository. With no user, saveEvent raises a ShowError event
 * and stops. Otherwise it marks loading, builds a SyriNor from the current form items with
 * hospitalId as the record id, and creates or updates the record depending on mode. Loading ends
 * on both outcomes, and a failure also raises ShowError.
 */
package app.syrinor

import app.health.SyriNor
import app.ui.dialog.ShowError
import kotlinx.coroutines.flow.update
import java.time.LocalDateTime
import java.time.ZoneId

private suspend fun DetailViewModel.saveEvent(mode: Int) {
    userId?: run {
        uiState.update {
            it.copy(event = ShowError(IllegalStateException()))
        }
        return
    }
    uiState.update {
        it.copy(isLoading = true)
    }
    val currentState = uiStateFlow.value
    val date = LocalDateTime.of(currentState.dateItem.date, currentState.timeItem.time).atZone(ZoneId.systemDefault())
    val data = SyriNor(
        id = hospitalId,
        date = date,
        hospitalName = currentState.hospitalNameItem.text,
        department = currentState.department,
        doctorName = currentState.doctorNameItem.text,
        purpose = currentState.purposeItem.text,
        messageToDoctor = currentState.messageToDoctorItem.text,
        memo = currentState.memoItem.text
    )
    // Only mode 0 creates a record; any other value, not just 1, updates the existing one.
    val result = when(mode) {
        0 -> userRepository.createHistory(
            userId = userId,
            historyId = hospitalId,
            data
        )
        else -> userRepository.updateHistory(
            userId = userId,
            historyId = hospitalId,
            data
        )
    }
    if(result.isSuccess) {
        uiState.update {
            it.copy(isLoading = false)
        }
    }
    if (result.exceptionOrNull() != null) {
        uiState.update {
            it.copy(isLoading = false, event = ShowError(result.exceptionOrNull()!!))
        }
    }
}
