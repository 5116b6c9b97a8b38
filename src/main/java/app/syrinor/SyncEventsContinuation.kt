/*
 * Copies one stored entry and a doctor list into DetailViewModel's form state. syncEvents fetches
 * the entry for hospitalId, then the user's doctors, and applies every field in a single state
 * update.
 */
package app.syrinor

import app.webview.SortComparator
import kotlinx.coroutines.flow.update

private suspend fun DetailViewModel.syncEvents() {
    val syriNor = userRepository.getSyriNor(hospitalId).let {
        // If the entry cannot be fetched, the function returns without touching state, so the form
        // keeps whatever it showed before.
        if (it.isFailure) return
        it.getOrThrow()
    }
    val primaryDoctors = userId.let { id ->
        if (id != null) {
            // Primary doctors are used when that call succeeds with a non-empty list. Otherwise
            // the user's doctors are tried, and if that also fails the list is empty.
            hospitalRepository.getPrimaryDoctors(id)
                .getOrNull()
                ?.takeIf{ it.isNotEmpty() }
                    ?: hospitalRepository.getDoctorsByUser(id).getOrNull()
                    ?: emptyList()
        } else {
            emptyList()
        }
    }
    uiState.update { _uiState ->
        _uiState.copy(
            prevSyriNor = syriNor,
            dateItem = SyriNorDateItem(syriNor.date.toLocalDate(), 2),
            timeItem = SyriNorTimeItem(2, syriNor.date.toLocalTime()),
            hospitalNameItem = SyriNorTextItem(syriNor.hospitalName, 2),
            department = syriNor.department,
            doctorNameItem = SyriNorTextItem(syriNor.doctorName, 2),
            purposeItem = SyriNorTextItem(syriNor.purpose ?: "", 2),
            messageToDoctorItem = SyriNorTextItem(syriNor.messageToDoctor ?: "", 2),
            memoItem = SyriNorTextItem(syriNor.memo ?: "", 2),
            selectBraraDorSheetState = primaryDoctors.distinctBy { elem ->
                "${elem.institute} ${elem.dept}"
            }.sortedWith(SortComparator(13))
        )
    }
}
