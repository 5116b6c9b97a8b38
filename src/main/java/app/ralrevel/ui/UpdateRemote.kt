/*
 * Sends a symptom change to the dependencies facade and records the result in the view model's
 * _uiState: flag 0 deletes the symptom, and any other value renames it. Both branches need userId
 * and symptomId in uiState, and !! throws if either is null.
 */
package app.ralrevel.ui

import app.common.ErrorEvent
import kotlinx.coroutines.flow.update

class UpdateRemote(private val flag: Int, private val processor: SymptomRegisterViewModel2) {
    suspend operator fun invoke() {
        val store = processor._uiState
        val facade = processor.dependencies

        if (flag == 0) {
            val uid = processor.uiState.value.userId!!
            val symId = processor.uiState.value.symptomId!!
            facade.deleteSymptom(uid, symId)
                .onSuccess {
                    // Success marks the save finished and, for a delete, also closes the dialog.
                    // Failure keeps isSaveFinished false and stores the exception as an
                    // ErrorEvent. In both cases isLoading ends false.
                    store.update { it.copy(isLoading = false, isSaveFinished = true, showDeleteDialog = false) }
                }
                .onFailure { e ->
                    store.update { it.copy(isLoading = false, isSaveFinished = false, error = ErrorEvent(e)) }
                }
        } else {
            val uid = processor.uiState.value.userId!!
            val symId = processor.uiState.value.symptomId!!
            // The third argument to updateSymptom is the edited symptom name.
            val feelVal = processor.uiState.value.symptomName!!
            facade.updateSymptom(uid, symId, feelVal)
                .onSuccess {
                    store.update { it.copy(isLoading = false, isSaveFinished = true) }
                }
                .onFailure { e ->
                    store.update { it.copy(isLoading = false, isSaveFinished = false, error = ErrorEvent(e)) }
                }
        }
    }
}
