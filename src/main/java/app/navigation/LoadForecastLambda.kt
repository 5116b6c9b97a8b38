/*
 * Runs one of three suspend operations on a VaccineHistoryDetailViewModel, chosen by caseId: 0
 * loads a stored record into the form fields, 1 saves the edited record, and any other value adds
 * a new one. Each branch first checks the owner's ids and, if one is missing, reports an
 * IllegalStateException through errorModalState. Otherwise it sets isLoading, calls the owner's
 * dataSource and writes the outcome back into uiStateFlow. The update and add branches both build
 * their payload from owner.uiState.value.toVaccineHistory(), so the form state must hold the
 * user's input before apply is called.
 */
package app.navigation

import app.editing.DateItem
import app.editing.EnumItem
import app.editing.TextItem
import app.health.Lesson
import app.health.StringValueLookup
import app.ui.dialog.ShowError
import kotlinx.coroutines.flow.update

internal class LoadForecastLambda private constructor(
    private val caseId: Int,
    private val owner: VaccineHistoryDetailViewModel
) {
    suspend fun apply() {
        when (caseId) {
            0 -> {
                // A missing id returns before isLoading is set, so the loading flag is never left
                // on by this check.
                val vaccineHistoryId = owner.vaccineHistoryId ?: run {
                    owner.uiStateFlow.update {
                        it.copy(
                            errorModalState = ShowError(IllegalStateException())
                        )
                    }
                    return
                }
                owner.uiStateFlow.update { it.copy(isLoading = true) }
                val result = owner.dataSource.fetchVaccineHistory(vaccineHistoryId)
                if (result.isSuccess) {
                    val history = result.getOrThrow()
                    owner.uiStateFlow.update {
                        it.copy(
                            vaccineHistory = history,
                            inoculationDate = DateItem(history.inoculationDate.toLocalDate()),
                            // Throws NoSuchElementException when no entry has the stored raw value.
                            inoculationCount = EnumItem(Lesson.values().first { it.rawValue == history.inoculationCount }),
                            vaccineName = EnumItem(StringValueLookup.fromRawValue(history.vaccineName)),
                            serialNumber = TextItem(history.serialNumber),
                            isLoading = false
                        )
                    }
                }
                if (result.isFailure) {
                    // On failure the loading flag is cleared in the same update that sets the
                    // error modal, so both change together.
                    result.exceptionOrNull()?.let { e ->
                        owner.uiStateFlow.update { it.copy(isLoading = false, errorModalState = ShowError(e)) }
                    }
                }
            }
            1 -> {
                val userId = owner.userId
                // Both ids must be present even though only userId is passed to the repository,
                // because the record sent comes from the form state.
                if (userId == null || owner.vaccineHistoryId == null) {
                    owner.uiStateFlow.update {
                        it.copy(
                            isUpdateDialogVisible = false,
                            errorModalState = ShowError(IllegalStateException())
                        )
                    }
                    return
                }
                owner.uiStateFlow.update { it.copy(isLoading = true) }
                val result = owner.dataSource.updateVaccineHistory(
                    userId = userId,
                    vaccineHistory = owner.uiState.value.toVaccineHistory()
                )
                if (result.isSuccess) {
                    owner.uiStateFlow.update {
                        // Success closes the dialog and leaves edit mode. Failure closes the
                        // dialog too but keeps isEditMode unchanged, so the edited fields stay
                        // editable.
                        it.copy(isUpdateDialogVisible = false, isEditMode = false, isLoading = false)
                    }
                }
                if (result.isFailure) {
                    result.exceptionOrNull()?.let { e ->
                        owner.uiStateFlow.update {
                            it.copy(isUpdateDialogVisible = false, isLoading = false, errorModalState = ShowError(e))
                        }
                    }
                }
            }
            else -> {
                val userId = owner.userId
                // Adding uses the same two-id guard as updating, but unlike that branch it does
                // not hide a dialog when the check fails.
                if (userId == null || owner.vaccineHistoryId == null) {
                    owner.uiStateFlow.update {
                        it.copy(
                            errorModalState = ShowError(IllegalStateException())
                        )
                    }
                    return
                }
                owner.uiStateFlow.update { it.copy(isLoading = true) }
                val result = owner.dataSource.addVaccineHistory(
                    userId = userId,
                    vaccineHistory = owner.uiState.value.toVaccineHistory()
                )
                if (result.isSuccess) {
                    owner.uiStateFlow.update { it.copy(isAddDialogVisible = false, isLoading = false) }
                }
                // On failure isAddDialogVisible is not cleared, so only a successful add hides the
                // add dialog.
                if (result.isFailure) {
                    result.exceptionOrNull()?.let { e ->
                        owner.uiStateFlow.update { it.copy(isLoading = false, errorModalState = ShowError(e)) }
                    }
                }
            }
        }
    }
}
