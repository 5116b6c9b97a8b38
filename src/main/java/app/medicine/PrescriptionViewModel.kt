/*
 * Holds the prescription screen's state, built from navigation arguments and two repositories. The
 * state is exposed read-only as uiState, while extension functions such as loadPrescription write
 * through mutableUiState.
 */
package app.medicine

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.coroutine.MedicationHistoryRepository
import app.prescription.PrescriptionRepository
import app.ui.dialog.ShowError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class PrescriptionViewModel(
    savedStateHandle: SavedStateHandle,
    internal val prescriptionRepository: PrescriptionRepository,
    internal val medicationRepository: MedicationHistoryRepository,
) : ViewModel() {
    internal val userId = savedStateHandle.get<Long>("userId")
    internal val prescriptionId = savedStateHandle.get<Long>("prescriptionId")

    /**
     * A missing isMe defaults to true and a missing isParent to false, while name may be null.
     */
    internal val mutableUiState = MutableStateFlow(
        PrescriptionUiState(
            name = savedStateHandle.get<String>("userName"),
            isMe = savedStateHandle.get<Boolean>("isMe") ?: true,
            isParent = savedStateHandle.get<Boolean>("isParent") ?: false,
        )
    )

    val uiState: StateFlow<PrescriptionUiState> = mutableUiState.asStateFlow()

    internal suspend fun fetchPrescriptionPeriod() {
        val year = uiState.value.prescription
            ?.prescribedAt
            ?.year

        val userId = userId

        // A missing user, or no prescribedAt year in the loaded prescription, is reported as an
        // IllegalStateException error.
        if (userId == null || year == null) {
            mutableUiState.update { it.copy(error = ShowError(IllegalStateException())) }
            return
        }

        // Only a failure result changes state; on success the UI state is left as it was.
        prescriptionRepository.fetchHistoryPeriod(userId, year).exceptionOrNull()?.let { e ->
            mutableUiState.update { it.copy(error = ShowError(e)) }
        }
    }
}
