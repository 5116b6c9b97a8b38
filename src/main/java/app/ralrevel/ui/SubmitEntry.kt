/*
 * Runs one of two actions for a detail screen's view model, chosen by label: 0 deletes the current
 * record, and any other value validates and registers it. Both paths read ids and uiState from the
 * view model and call its ralreVelRepository. Each outcome is written back through
 * _uiState.update, so the screen reacts to loading, dialog and error flags rather than to a return
 * value. The register path checks its preconditions in a fixed order and returns at the first
 * failure, before isLoading is set.
 */
package app.ralrevel.ui

import app.common.ErrorEvent
import app.health.RecordCategory
import app.network.isConnected
import app.util.Logger2
import app.validation.Required
import app.validation.Valid
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.update

class SubmitEntry(
    private val label: Int,
    private val viewModel: RalreVelDetailViewModel
) {
    suspend operator fun invoke() {
        val detailViewModel = viewModel
        // Both ids are read once up front. Each branch rejects a null pair with an ErrorEvent
        // wrapping IllegalStateException instead of calling the repository.
        val id = detailViewModel.ralreVelId
        val user = detailViewModel.userId

        when (label) {
            0 -> {
                // 削除処理
                if (id == null || user == null) {
                    detailViewModel._uiState.update { currentState ->
                        currentState.copy(error = ErrorEvent(IllegalStateException()))
                    }
                    return
                }

                detailViewModel.ralreVelRepository.deleteRalreVel(id, user)
                    .onSuccess {
                        // Success closes the delete dialog and clears isDeleting. Failure also
                        // clears isDeleting but leaves the dialog open and reports the error.
                        detailViewModel._uiState.update { currentState ->
                            currentState.copy(showDeleteDialog = false, isDeleting = false)
                        }
                    }
                    .onFailure { e ->
                        detailViewModel._uiState.update { currentState ->
                            currentState.copy(isDeleting = false, error = ErrorEvent(e))
                        }
                    }
            }

            else -> {
                // 登録処理
                val category = detailViewModel.uiState.value.category
                val symptomIdList = detailViewModel.uiState.value.selectedSymptomIdList
                // Symptoms are required only when none is selected and the category is unset or
                // SYMPTOM. An empty selection with category SYMPTOM yields Required, while the
                // same empty selection under any other category passes as Valid.
                val symptomValidation =
                    if (symptomIdList.isEmpty() && (category == null || category == RecordCategory.SYMPTOM)) {
                        Required
                    } else {
                        Valid
                    }
                if (symptomValidation != Valid) {
                    detailViewModel._uiState.update { currentState ->
                        currentState.copy(symptomValidation = symptomValidation)
                    }
                    return
                }

                // A null memo is validated as an empty string, but the registration call below
                // receives memo.text unchanged, null included.
                val note = detailViewModel.uiState.value.memo.text ?: ""
                val memoValidation = detailViewModel.validator.memoValidator.validate(note)
                if (memoValidation != Valid) {
                    detailViewModel._uiState.update { currentState ->
                        currentState.copy(memo = InputFieldState(currentState.memo.text, memoValidation))
                    }
                    return
                }

                if (id == null || user == null) {
                    detailViewModel._uiState.update { currentState ->
                        currentState.copy(error = ErrorEvent(IllegalStateException()))
                    }
                    return
                }

                // With no connection the error modal is shown and nothing is sent. Because this
                // runs after validation, input errors are reported first.
                if (!detailViewModel.context.isConnected()) {
                    detailViewModel._uiState.update { currentState ->
                        currentState.copy(shouldShowErrorModal = true)
                    }
                    return
                }

                detailViewModel._uiState.update { currentState ->
                    currentState.copy(isLoading = true)
                }

                val categoryValue = detailViewModel.uiState.value.category?.rawValue
                val feelingValue = detailViewModel.uiState.value.feeling?.rawValue
                val medicineList = detailViewModel.uiState.value.medicineList
                // While editing, the ids come from the loaded symptomList, which must be non-null
                // or !! throws. A new entry sends the selected ids instead.
                val symptomIds = if (detailViewModel.uiState.value.isEditing()) {
                    detailViewModel.uiState.value.symptomList?.map { it.id }!!
                } else {
                    detailViewModel.uiState.value.selectedSymptomIdList
                }
                val memoText = detailViewModel.uiState.value.memo.text

                // Date and time are joined and formatted as "yyyy-MM-dd HH:mm", so a time of 9:07
                // gives "09:07". A formatting exception is logged and turned into null, which the
                // elvis rethrows as IllegalArgumentException out of invoke.
                val dateTime = LocalDateTime.of(detailViewModel.uiState.value.date, detailViewModel.uiState.value.time)
                val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
                val dt = try {
                    dateTime.format(formatter)
                } catch (e: Exception) {
                    Logger2.infoLogger.d(e)
                    null
                } ?: throw IllegalArgumentException(
                    "Required value was null."
                )

                detailViewModel.ralreVelRepository.registerRalreVel(
                    id,
                    user,
                    categoryValue,
                    feelingValue,
                    medicineList,
                    symptomIds,
                    memoText,
                    dt
                )
                    .onSuccess {
                        detailViewModel._uiState.update { currentState ->
                            currentState.copy(isLoading = false, errorMessage = null)
                        }
                    }
                    .onFailure { e ->
                        detailViewModel._uiState.update { currentState ->
                            currentState.copy(isLoading = false, error = ErrorEvent(e))
                        }
                    }
            }
        }
    }
}
