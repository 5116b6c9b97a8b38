/*
 * Pushes a prescription into an edit view model's UI state, optionally starts a sync, then keeps a
 * back-flags handler in step with four Compose state flags. observeState suspends until its
 * coroutine is cancelled, because collecting the snapshot flow never completes.
 */
package app.medicine

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import app.health.PrescriptionInfo
import app.navigation.BackFlagsHandler
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class PrescriptionStateObserver(
    private val viewModel: PrescriptionEditViewModel,
    private val prescriptionInfo: PrescriptionInfo,
    private val shouldSync: Boolean,
    private val startHasError: State<Boolean>,
    private val endHasError: State<Boolean>,
    private val isEditing: State<Boolean>,
    private val isSaving: State<Boolean>,
    private val backFlagsHandler: BackFlagsHandler,
) {
    suspend fun observeState() {
        viewModel.mutableUiState.update {
            it.copy(prescriptionInfo = prescriptionInfo)
        }

        if (shouldSync) {
            // These flags are read once here, so later flag changes do not affect the sync already
            // launched in viewModelScope, which outlives this observer.
            val databaseIsSafe = !startHasError.value &&
                    !endHasError.value &&
                    !isEditing.value &&
                    !isSaving.value
            viewModel
                .viewModelScope
                .launch { viewModel.sync(databaseIsSafe = databaseIsSafe) }
        }

        // Follow the flags for as long as this observer runs
        snapshotFlow {
            // The result is true if any flag is true; for example, isSaving alone being true
            // yields true.
            startHasError.value || endHasError.value || isEditing.value || isSaving.value
        }.collect { backFlagsHandler.setEnabled(it) }
    }
}
