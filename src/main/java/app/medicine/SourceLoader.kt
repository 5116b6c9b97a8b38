/*
 * Saves a medicine from an edit screen whose state is a MutableStateFlow carried in EditRequest
 * with the repository, the medicine id and the validators. Both save functions need a non-null id
 * and a prevMedicine already in the state; otherwise they show an error modal holding an
 * IllegalStateException and return. Each sets isLoading before the repository call and clears it
 * when the Result is folded. Success leaves add mode or edit mode, and failure shows the throwable
 * in the error modal.
 */
package app.medicine

import android.net.Uri
import app.editing.Success
import app.editing.TextItem
import app.health.NewFile
import app.health.SavedFile
import app.ui.dialog.ShowError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal suspend fun saveMedicine(
    request: EditRequest,
) {
    val medicineId = request.medicineId
    val uiState = request.uiState
    // saveMedicine hides the add dialog on every path, including these early errors.
    if (medicineId == null) {
        uiState.update {
            it.copy(isAddDialogVisible = false, errorModalState = ShowError(IllegalStateException()))
        }
        return
    }
    val medicineData = uiState.value.prevMedicine
    if (medicineData == null) {
        uiState.update {
            it.copy(isAddDialogVisible = false, errorModalState = ShowError(IllegalStateException()))
        }
        return
    }
    uiState.update {
        it.copy(isLoading = true, isAddDialogVisible = false)
    }
    // addMedicine receives prevMedicine exactly as stored in the state, not the edited name or
    // memo text.
    request.repository.addMedicine(medicineId, medicineData).fold(
        onSuccess = {
            uiState.update {
                it.copy(isLoading = false, isAddMode = false)
            }
        },
        onFailure = {
            uiState.update { mutableState ->
                mutableState.copy(isLoading = false, errorModalState = ShowError(it))
            }
        }
    )
}

internal suspend fun saveMedicineWithImage(
    request: EditRequest,
) {
    val medicineId = request.medicineId
    val uiState = request.uiState
    if (medicineId == null) {
        uiState.update {
            it.copy(errorModalState = ShowError(IllegalStateException()))
        }
        return
    }
    val medicineData = uiState.value.prevMedicine
    if (medicineData == null) {
        uiState.update {
            it.copy(errorModalState = ShowError(IllegalStateException()))
        }
        return
    }
    // Both validators run before the check, so each field gets its own result. Any non-Success
    // result is written back into its TextItem beside the unchanged text, and the save stops
    // without touching isLoading.
    val nameError = request.validators.nameField.validate(uiState.value.medicineName?.text)
    val commentError = request.validators.noteField.validate(uiState.value.memo?.text)
    if (nameError != Success || commentError != Success) {
        uiState.update { medicineState ->
            medicineState.copy(
                medicineName = TextItem(medicineState.medicineName?.text, nameError),
                memo = TextItem(medicineState.memo?.text, commentError)
            )
        }
        return
    }
    uiState.update {
        it.copy(isLoading = true)
    }
    // The saved data is prevMedicine with its name and comment replaced by the current text
    // fields; a null imageUrl passes null as the image.
    request.repository.saveMedicineWithImage(
        medicineId,
        medicineData.copy(
            medicineName = uiState.value.medicineName?.text,
            medicineComment = uiState.value.memo?.text
        ),
        // an unchanged image path is kept as the stored file, anything else is a new one
        uiState.value.imageUrl?.let { imageUrl -> uiState.value.prevMedicine?.imageDataPath?.takeIf { it == imageUrl }?.let(::SavedFile) ?: NewFile(Uri.parse(imageUrl)) }
    ).fold(
        onSuccess = {
            uiState.update {
                it.copy(isLoading = false, isEditMode = false)
            }
        },
        onFailure = {
            uiState.update { medicineState ->
                medicineState.copy(
                    isLoading = false,
                    errorModalState = ShowError(it)
                )
            }
        }
    )
}

/**
 * isLoading defaults to true, and the functions shown only set it back to false once a repository
 * call completes.
 */
internal data class EditRequestUiState(
    val imageUrl: String? = null,
    val medicineName: TextItem? = null,
    val memo: TextItem? = null,
    val errorModalState: ErrorShowState? = null,
    val isLoading: Boolean = true,
    val prevMedicine: PrescriptionMedicineFile? = null,
    val isAddDialogVisible: Boolean = false,
    val isAddMode: Boolean = false,
    val isEditMode: Boolean = false,
)

internal typealias EditRequestStateFlow = MutableStateFlow<EditRequestUiState>

/**
 * A null medicineId makes both save functions stop with an error modal before any repository call.
 */
internal class EditRequest(
    val repository: PrescriptionRepository,
    val medicineId: Long?,
    val uiState: EditRequestStateFlow,
    val validators: EditRequestValidators
)
